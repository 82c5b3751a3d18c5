/*
 * Builds one sync request with two table details and one MQ message for its first key, then
 * derives the MQ group, the message key and the Redis key through DbsyncUtil. It sends each model
 * through Java serialization to bytes and back, and prints what arrives. That one message key
 * feeds the Redis key and both models, so it must be derived before either message is filled.
 */
import com.gb.soa.omp.dbsync.model.MqSyncModel;
import com.gb.soa.omp.dbsync.model.RdisSyncDetailModel;
import com.gb.soa.omp.dbsync.model.RdisSyncModel;
import com.gb.soa.omp.dbsync.util.DbsyncUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * A caller's part: builds the sync messages, names the MQ group and keys with DbsyncUtil, and
 * sends each message through Java serialization as a sender and a receiver would.
 * Run after the build: java -cp target/classes examples/DbsyncExample.java
 */
public class DbsyncExample {

    public static void main(String[] args) throws Exception {
        RdisSyncModel sync = new RdisSyncModel();
        sync.setSourceDb("order_db");
        sync.setTargetDb("report_db");
        sync.setRdisSyncDetailModel(Arrays.asList(
            detail("t_order", "p_2026", "1001", "1002"), detail("t_order_item", "p_2027", "2001", "2002")));

        RdisSyncDetailModel first = sync.getRdisSyncDetailModel().get(0);
        // Per DbsyncUtilTest, joining the util's topic and tag gives DBSYNC_0001-DBSYNC_0001_1.
        String group = DbsyncUtil.buildMqGroup(DbsyncUtil.mqTopic, DbsyncUtil.mqTag);
        // Only the first key of the first detail is used, so the keys 1002, 2001 and 2002 get no
        // key of their own; by the underscore joining DbsyncUtilTest checks, 1001, order_db,
        // t_order and report_db give 1001_order_db_t_order_report_db.
        String messageKey = DbsyncUtil.buildMqMessageKey(first.getColumnKeyValue().get(0),
            sync.getSourceDb(), first.getSourceTable(), sync.getTargetDb());
        // The Redis key is the util's prefix plus the message key, so both stay tied to the same
        // row.
        String redisKey = DbsyncUtil.redisKeyStart + messageKey;
        sync.setMessageKey(messageKey);

        MqSyncModel mq = new MqSyncModel();
        mq.setTargetDb(sync.getTargetDb());
        // The statements delete and then reinsert row 1001, so applying them in list order
        // replaces the row; serialization keeps that order.
        mq.setSql(Arrays.asList("DELETE FROM t_order WHERE id = 1001",
            "INSERT INTO t_order (id, state) VALUES (1001, 'PAID')"));
        mq.setRedisKey(redisKey);
        mq.setTargetTable(first.getSourceTable());
        mq.setColumnKeyValue(first.getColumnKeyValue().get(0));
        mq.setMessageKey(messageKey);

        System.out.println("group: " + group);
        System.out.println("message key: " + messageKey);
        System.out.println("redis key: " + redisKey);

        // The cast assumes the bytes hold an RdisSyncModel; any other type would throw
        // ClassCastException.
        RdisSyncModel syncBack = (RdisSyncModel) receive(send(sync));
        System.out.println("RdisSyncModel sourceDb=" + syncBack.getSourceDb() + " targetDb="
            + syncBack.getTargetDb() + " messageKey=" + syncBack.getMessageKey());
        for (RdisSyncDetailModel d : syncBack.getRdisSyncDetailModel()) {
            System.out.println("  RdisSyncDetailModel sourceTable=" + d.getSourceTable()
                + " sourceTablePartition=" + d.getSourceTablePartitionName() + ":" + d.getSourceTablePartitionValue()
                + " targetTablePartition=" + d.getTargetTablePartitionName() + ":" + d.getTargetTablePartitionValue()
                + " columnKeyName=" + d.getColumnKeyName() + " columnKeyValue=" + d.getColumnKeyValue());
        }

        MqSyncModel mqBack = (MqSyncModel) receive(send(mq));
        System.out.println("MqSyncModel targetDb=" + mqBack.getTargetDb() + " sql=" + mqBack.getSql()
            + " redisKey=" + mqBack.getRedisKey() + " targetTable=" + mqBack.getTargetTable()
            + " columnKeyValue=" + mqBack.getColumnKeyValue() + " messageKey=" + mqBack.getMessageKey());
    }

    /**
     * Uses the same partition value for source and target, and turns the varargs keys into a list
     * that Arrays.asList makes serializable.
     */
    private static RdisSyncDetailModel detail(String table, String partition, String... keys) {
        RdisSyncDetailModel detail = new RdisSyncDetailModel();
        detail.setSourceTable(table);
        detail.setSourceTablePartitionName("src_month");
        detail.setSourceTablePartitionValue(partition);
        detail.setTargetTablePartitionName("tgt_month");
        detail.setTargetTablePartitionValue(partition);
        detail.setColumnKeyName("id");
        detail.setColumnKeyValue(Arrays.asList(keys));
        return detail;
    }

    private static byte[] send(Object message) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes its buffered block data, so toByteArray
        // below sees the whole object.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
        }
        return bytes.toByteArray();
    }

    private static Object receive(byte[] bytes) throws Exception {
        // Reads exactly one object, matching the single writeObject in send.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        }
    }
}
