/*
 * Serializable bean carrying a target database name, a list of SQL strings, and four string fields
 * for a cache key, target table, key column value and message key. Each field has a plain getter
 * and setter with no checks or defaults, so every field stays null until it is set.
 */
package com.gb.soa.omp.dbsync.model;

import java.io.Serializable;
import java.util.List;

public class MqSyncModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String                  targetDb;
    /**
     * Holds several statements, unlike the other fields, which are single strings.
     */
    private List<String>            sql;
    private String                  redisKey;
    private String                  targetTable;
    private String                  columnKeyValue;
    private String                  messageKey;

    public String getTargetDb() {
        return targetDb;
    }

    public void setTargetDb(String targetDb) {
        this.targetDb = targetDb;

    }

    public List<String> getSql() {
        return sql;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through getSql.
     */
    public void setSql(List<String> sql) {
        this.sql = sql;

    }

    public String getRedisKey() {
        return redisKey;
    }

    public void setRedisKey(String redisKey) {
        this.redisKey = redisKey;
    }

    public String getTargetTable() {
        return targetTable;
    }

    public void setTargetTable(String targetTable) {
        this.targetTable = targetTable;
    }

    public String getColumnKeyValue() {
        return columnKeyValue;
    }

    public void setColumnKeyValue(String columnKeyValue) {
        this.columnKeyValue = columnKeyValue;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }
}
