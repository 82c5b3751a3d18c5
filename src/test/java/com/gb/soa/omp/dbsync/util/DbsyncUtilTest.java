/*
 * Pins the strings DbsyncUtil builds: the MQ group joins topic and tag with a hyphen, and a
 * message key joins four parts with underscores, writing a null part as null.
 */
package com.gb.soa.omp.dbsync.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DbsyncUtilTest {

    @Test
    public void mqGroupJoinsTopicAndTagWithHyphen() {
        assertEquals("DBSYNC_0001-DBSYNC_0001_1",
            DbsyncUtil.buildMqGroup(DbsyncUtil.mqTopic, DbsyncUtil.mqTag));
    }

    @Test
    public void mqMessageKeyJoinsPartsWithUnderscoresAndNullAsText() {
        assertEquals("7_a_t_b", DbsyncUtil.buildMqMessageKey("7", "a", "t", "b"));
        assertEquals("7_null_t_b", DbsyncUtil.buildMqMessageKey("7", null, "t", "b"));
    }
}
