/*
 * Checks that the three sync models survive Java serialization: each test writes a model to bytes
 * and reads it back through roundTrip, then compares fields. The cases are an RdisSyncModel with
 * two details, one with its detail list unset, and an MqSyncModel with an SQL list. A last test
 * pins each model's serialVersionUID at 1, since changing it would stop either side from reading
 * messages written with the old value.
 */
package com.gb.soa.omp.dbsync.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;

import org.junit.Test;

public class SyncModelSerializationTest {

    /**
     * The output stream is closed before toByteArray so all buffered bytes are written, and the
     * unchecked cast returns the object as the argument's type T.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T model) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(model);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    /**
     * Derives the partition values from the table name and gives two keys; for orders and 1 that
     * is orders_s, orders_t and [1, 10], so the two details differ in every field but the
     * partition and key names.
     */
    private static RdisSyncDetailModel detail(String table, String key) {
        RdisSyncDetailModel detail = new RdisSyncDetailModel();
        detail.setSourceTable(table);
        detail.setSourceTablePartitionName("src_part");
        detail.setSourceTablePartitionValue(table + "_s");
        detail.setTargetTablePartitionName("tgt_part");
        detail.setTargetTablePartitionValue(table + "_t");
        detail.setColumnKeyName("id");
        detail.setColumnKeyValue(Arrays.asList(key, key + "0"));
        return detail;
    }

    @Test
    public void rdisSyncModelKeepsEveryFieldAndBothDetails() throws Exception {
        RdisSyncModel model = new RdisSyncModel();
        model.setSourceDb("src_db");
        model.setTargetDb("tgt_db");
        model.setMessageKey("7_src_db_orders_tgt_db");
        model.setRdisSyncDetailModel(Arrays.asList(detail("orders", "1"), detail("items", "2")));

        RdisSyncModel back = roundTrip(model);

        assertEquals("src_db", back.getSourceDb());
        assertEquals("tgt_db", back.getTargetDb());
        assertEquals("7_src_db_orders_tgt_db", back.getMessageKey());
        assertEquals(2, back.getRdisSyncDetailModel().size());
        // Compares the details by index, so this also checks that the list order survives.
        for (int i = 0; i < 2; i++) {
            RdisSyncDetailModel sent = model.getRdisSyncDetailModel().get(i);
            RdisSyncDetailModel got = back.getRdisSyncDetailModel().get(i);
            assertEquals(sent.getSourceTable(), got.getSourceTable());
            assertEquals(sent.getSourceTablePartitionName(), got.getSourceTablePartitionName());
            assertEquals(sent.getSourceTablePartitionValue(), got.getSourceTablePartitionValue());
            assertEquals(sent.getTargetTablePartitionName(), got.getTargetTablePartitionName());
            assertEquals(sent.getTargetTablePartitionValue(), got.getTargetTablePartitionValue());
            assertEquals(sent.getColumnKeyName(), got.getColumnKeyName());
            assertEquals(sent.getColumnKeyValue(), got.getColumnKeyValue());
        }
    }

    @Test
    public void rdisSyncModelWithoutDetailsComesBackNull() throws Exception {
        RdisSyncModel model = new RdisSyncModel();
        model.setSourceDb("src_db");

        assertNull(roundTrip(model).getRdisSyncDetailModel());
    }

    @Test
    public void mqSyncModelKeepsItsSqlListAndFields() throws Exception {
        MqSyncModel model = new MqSyncModel();
        model.setTargetDb("tgt_db");
        model.setSql(Arrays.asList("DELETE FROM orders WHERE id = 1", "INSERT INTO orders (id) VALUES (1)"));
        model.setRedisKey("waithandlesql_k");
        model.setTargetTable("orders");
        model.setColumnKeyValue("1");
        model.setMessageKey("k");

        MqSyncModel back = roundTrip(model);

        assertEquals("tgt_db", back.getTargetDb());
        assertEquals(model.getSql(), back.getSql());
        assertEquals("waithandlesql_k", back.getRedisKey());
        assertEquals("orders", back.getTargetTable());
        assertEquals("1", back.getColumnKeyValue());
        assertEquals("k", back.getMessageKey());
    }

    @Test
    public void everyModelKeepsSerialVersionOne() {
        for (Class<?> type : Arrays.asList(RdisSyncModel.class, RdisSyncDetailModel.class, MqSyncModel.class)) {
            assertEquals(type.getName(), 1L, ObjectStreamClass.lookup(type).getSerialVersionUID());
        }
    }
}
