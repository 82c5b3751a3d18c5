/*
 * Serializable bean pairing a source and a target database name with a message key and a list of
 * RdisSyncDetailModel entries. One instance can carry many table details for a single database
 * pair. All fields are read and written through plain accessors.
 */
package com.gb.soa.omp.dbsync.model;

import java.io.Serializable;
import java.util.List;

public class RdisSyncModel implements Serializable {

    private static final long  serialVersionUID        = 1L;

    private String             sourceDb;

    private String             targetDb;

    /**
     * Null until setRdisSyncDetailModel is called; the setter stores the caller's list reference,
     * not a copy.
     */
    private List<RdisSyncDetailModel> rdisSyncDetailModel;

    private String             messageKey;

    public String getSourceDb() {
        return sourceDb;
    }

    public void setSourceDb(String sourceDb) {
        this.sourceDb = sourceDb;
    }

    public List<RdisSyncDetailModel> getRdisSyncDetailModel() {
        return rdisSyncDetailModel;
    }

    public void setRdisSyncDetailModel(List<RdisSyncDetailModel> rdisSyncDetailModel) {
        this.rdisSyncDetailModel = rdisSyncDetailModel;
    }

    public String getTargetDb() {
        return targetDb;
    }

    public void setTargetDb(String targetDb) {
        this.targetDb = targetDb;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

}
