/*
 * Serializable bean describing a source table by its name, partition name/value pairs for both
 * source and target, and a key column name with a list of key values. Every field is reached
 * through a plain getter and setter with no validation, so each stays null until set.
 */
package com.gb.soa.omp.dbsync.model;

import java.io.Serializable;
import java.util.List;

public class RdisSyncDetailModel implements Serializable {

    /**
     * Fixed at 1L; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String            sourceTablePartitionName;
    private String            sourceTablePartitionValue;
    private String            targetTablePartitionName;
    private String            targetTablePartitionValue;
    private String            columnKeyName;
    /**
     * Unlike MqSyncModel's columnKeyValue, which is one String, this is a list, so several key
     * values share the single columnKeyName.
     */
    private List<String>      columnKeyValue;
    private String            sourceTable;

    public String getSourceTablePartitionName() {
        return sourceTablePartitionName;
    }

    public void setSourceTablePartitionName(String sourceTablePartitionName) {
        this.sourceTablePartitionName = sourceTablePartitionName;
    }

    public String getSourceTablePartitionValue() {
        return sourceTablePartitionValue;
    }

    public void setSourceTablePartitionValue(String sourceTablePartitionValue) {
        this.sourceTablePartitionValue = sourceTablePartitionValue;
    }

    public String getTargetTablePartitionName() {
        return targetTablePartitionName;
    }

    public void setTargetTablePartitionName(String targetTablePartitionName) {
        this.targetTablePartitionName = targetTablePartitionName;
    }

    public String getTargetTablePartitionValue() {
        return targetTablePartitionValue;
    }

    public void setTargetTablePartitionValue(String targetTablePartitionValue) {
        this.targetTablePartitionValue = targetTablePartitionValue;
    }

    public String getColumnKeyName() {
        return columnKeyName;
    }

    public void setColumnKeyName(String columnKeyName) {
        this.columnKeyName = columnKeyName;
    }

    public List<String> getColumnKeyValue() {
        return columnKeyValue;
    }

    /**
     * Keeps the given list reference rather than a copy, so the caller and this bean share one
     * list.
     */
    public void setColumnKeyValue(List<String> columnKeyValue) {
        this.columnKeyValue = columnKeyValue;
    }

    public String getSourceTable() {
        return sourceTable;
    }

    public void setSourceTable(String sourceTable) {
        this.sourceTable = sourceTable;
    }

}
