/*
 * Holds one request and its response as a single record: the correlation id that pairs them, the
 * transaction type, the file name and date of each side, the envelopes themselves, and a flag for
 * each side marking unsaved changes. It performs no checks, so every field stays null or false
 * until its setter is called, and toString prints all of them, envelopes included.
 */
package com.selvivo.xpc.tools.invoker.model;

import com.selvivo.xdk.swi.metadox.meta.Envelope;

import java.util.Date;

public class Transaction {
    private String mCorrelationID;

    private String mDocumentType;

    private String mRequestFileName;

    private String mResponseFileName;

    private Date mRequestDate;

    private Date mResponseDate;

    private Envelope mRequest;

    private Envelope mResponse;

    /**
     * Both flags start false and change only through setRequestNeedsSave and setResponseNeedsSave.
     */
    boolean mDirtyRequest = false;

    boolean mDirtyResponse = false;

    public void setResponseNeedsSave(boolean newValue) {
        mDirtyResponse = newValue;
    }

    public void setRequestEnvelope(Envelope envelope) {
        mRequest = envelope;
    }

    public Envelope getRequestEnvelope() {
        return mRequest;
    }

    public String getDocumentType() {
        return mDocumentType;
    }

    /**
     * TransactionArchiveDefaultImpl stores a transaction type here and uses this value as the key
     * in add and delete, so changing it after a transaction is archived leaves the entry under the
     * old key.
     */
    public void setDocumentType(String newValue) {
        mDocumentType = newValue;
    }

    public String getRequestFileName() {
        return mRequestFileName;
    }

    public void setRequestFileName(String newValue) {
        mRequestFileName = newValue;
    }

    /**
     * Built through the getters; StringBuffer.append writes "null" for unset fields, so an empty
     * transaction still prints every label.
     */
    public String toString() {
        StringBuffer strBuff = new StringBuffer("Transaction { ");
        strBuff.append("\n");
        strBuff.append("mCorrelationID:");
        strBuff.append(getCorrelationID());
        strBuff.append("\n");
        strBuff.append("mDocumentType:");
        strBuff.append(getDocumentType());
        strBuff.append("\n");
        strBuff.append("mRequestFileName:");
        strBuff.append(getRequestFileName());
        strBuff.append("\n");
        strBuff.append("mResponseFileName:");
        strBuff.append(getResponseFileName());
        strBuff.append("\n");
        strBuff.append("mRequestDate:");
        strBuff.append(getRequestDate());
        strBuff.append("\n");
        strBuff.append("mResponseDate:");
        strBuff.append(getResponseDate());
        strBuff.append("\n");
        strBuff.append("mDirtyRequest:");
        strBuff.append(requestNeedsSave());
        strBuff.append("\n");
        strBuff.append("mDirtyResponse:");
        strBuff.append(responseNeedsSave());
        strBuff.append("\n");
        strBuff.append("mRequest:");
        strBuff.append(getRequestEnvelope());
        strBuff.append("\n");
        strBuff.append("mResponse:");
        strBuff.append(getResponseEnvelope());
        strBuff.append("\n");
        strBuff.append("}");
        strBuff.append("\n");
        return strBuff.toString();
    }

    public Date getRequestDate() {
        return mRequestDate;
    }

    public void setRequestDate(Date newValue) {
        mRequestDate = newValue;
    }

    public void setResponseEnvelope(Envelope envelope) {
        mResponse = envelope;
    }

    public Envelope getResponseEnvelope() {
        return mResponse;
    }

    public String getResponseFileName() {
        return mResponseFileName;
    }

    public void setResponseFileName(String newValue) {
        mResponseFileName = newValue;
    }

    public Date getResponseDate() {
        return mResponseDate;
    }

    public void setResponseDate(Date newValue) {
        mResponseDate = newValue;
    }

    public void setRequestNeedsSave(boolean newValue) {
        mDirtyRequest = newValue;
    }

    public String getCorrelationID() {
        return mCorrelationID;
    }

    public void setCorrelationID(String newValue) {
        // The archive's findTransaction calls equalsIgnoreCase on this value, so an archived
        // transaction needs a non-null id, and ids differing only in case count as the same.
        mCorrelationID = newValue;
    }

    public boolean requestNeedsSave() {
        return mDirtyRequest;
    }

    public boolean responseNeedsSave() {
        return mDirtyResponse;
    }
}
