/*
 * Static constants for a topic, a tag, a key prefix and consumer tuning values. Two helpers build
 * a group name and a message key by joining strings with fixed separators.
 */
package com.gb.soa.omp.dbsync.util;

/**
 * dbsync - util
 */
public class DbsyncUtil {

    /** redis sql存储key的开始值 */
    public static final String  redisKeyStart            = "waithandlesql_";
    /** mq topic name */
    public static final String  mqTopic                  = "DBSYNC_0001";
    /** mq tag */
    public static final String  mqTag                    = "DBSYNC_0001_1";

    /** 并发消费的线程数 */
    public static final Integer ConsumeThreadNums        = 5;

    /** 重试消费的间隔 */
    public static final Integer SuspendTimeMillis        = 50;
    /** 最大重试消费次数 */
    public static final Integer MaxReconsumeTimes        = 10;
    /** 消息消费的超时时间 */
    public static final Integer ConsumeTimeout           = 50;

    /** 一次批量处理msg数量 */
    public static final Integer MESS_BATCH_NUM           = 10;

    /**
     * These Integer constants are boxed, and 30000 and 10000 lie outside the cached Integer range,
     * so compare them with equals or after unboxing, not with ==.
     */
    public static final Integer HeartbeatBroker           = 30_000;
    
    public static final Integer MAX_QUEUQ_SIZE = 10000;

    
    /**
     * 拼接mq表示的组名
     * 
     * @param topic 主题
     * @param tag 标签
     */
    public static String buildMqGroup(String topic, String tag) {
        // Joins with a hyphen; buildMqGroup(mqTopic, mqTag) gives "DBSYNC_0001-DBSYNC_0001_1".
        return topic + "-" + tag;
    }

    /**
     * 拼接mq消息的key
     * 
     * @param bizKey 唯一键
     */
    public static String buildMqMessageKey(String bizKey, String sourceDb, String sourceTable,
                                           String targetDb) {
        // Joins the four parts with underscores, so ("42", "a", "t", "b") gives "42_a_t_b". A null
        // part is appended as the text "null".
        return bizKey + "_" + sourceDb + "_" + sourceTable + "_" + targetDb;
    }
}
