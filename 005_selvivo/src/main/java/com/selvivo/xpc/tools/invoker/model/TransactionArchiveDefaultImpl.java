/*
 * Keeps transactions grouped by transaction type in a Hashtable of Vectors and can rebuild that
 * table from an index file of '#'-separated lines. fill sorts the lines into requests and
 * responses with the DocumentTransactionMapper, then converts all requests before any response, so
 * a response line finds the transaction its request created through the shared correlation id. A
 * transaction's document type is its key for add and delete. getTransactionsByType and put share
 * Vectors with the caller rather than copying them, so changes on either side show up in the
 * archive.
 */
package com.selvivo.xpc.tools.invoker.model;

import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.swi.model.TransactionArchive;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TransactionArchiveDefaultImpl implements TransactionArchive, EventConstants_INVOKER

{
    /**
     * Maps a transaction type to a Vector of Transaction objects; fill replaces the whole table.
     */
    Hashtable archive;

    DocumentTransactionMapper mTranMap;

    Debug mDebug = null;

    /**
     * Returns the first transaction whose correlation id equals cid ignoring case, or null when
     * none matches or docArchive is empty.
     */
    public Transaction findTransaction(Vector docArchive, String cid) {
        Transaction currentTransaction = null;
        Transaction answer = null;
        for (int i = 0; i < docArchive.size(); i++) {
            currentTransaction = (Transaction) docArchive.elementAt(i);
            if (currentTransaction.getCorrelationID().equalsIgnoreCase(cid)) {
                answer = currentTransaction;
                break;
            }
        }
        return answer;
    }

    /**
     * Returns null when index is at or past the end; type must already be a key, since an unknown
     * type gives a null Vector and a NullPointerException.
     */
    public Transaction get(String type, int index) {
        Vector docTypeCollection = (Vector) archive.get(type);
        Transaction selectedTran = null;
        if (index < docTypeCollection.size()) {
            selectedTran = (Transaction) docTypeCollection.elementAt(index);
        }
        return selectedTran;
    }

    /**
     * Replaces any existing collection for the type with trans itself.
     */
    public void put(String type, Vector trans) {
        archive.put(type, trans);
    }

    /**
     * tranMap is the tool's own mapper, read from its transaction map file.
     */
    public TransactionArchiveDefaultImpl(DocumentTransactionMapper tranMap) {
        mDebug = Debug.getDefaultInstance();
        archive = new Hashtable();
        mTranMap = tranMap;
    }

    /**
     * Creates the type's Vector on first use; adding the same transaction twice stores it twice.
     */
    public void add(Transaction transaction) {
        String key = transaction.getDocumentType();
        Vector docTypeCollection = (Vector) archive.get(key);
        if (docTypeCollection == null) {
            docTypeCollection = new Vector(1);
            archive.put(key, docTypeCollection);
        }
        docTypeCollection.addElement(transaction);
    }

    /**
     * Returns null for a type that has never been added.
     */
    public Vector getTransactionsByType(String transactionType) {
        return (Vector) archive.get(transactionType);
    }

    public void fill(File indexFile) throws Exception {
        // The old table is dropped before the file is opened, so a file that cannot be read leaves
        // the archive empty.
        archive = new Hashtable();

        DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(indexFile)));
        String currentLine = null;
        String docType = null;
        Vector fields = null;
        Vector responses = new Vector();
        Vector requests = new Vector();
        try {
            while (in.available() > 0) {
                // Because of the -1 limit, a line "a#b#" gives three fields, "a", "b" and "", and
                // vector2Transaction then reads "" as the file name.
                currentLine = in.readLine();
                // Empty fields are kept, so an envelope without sender or recipient keeps every
                // field in its place.
                fields = new Vector(Arrays.asList(currentLine.split("#", -1)));
                // A line with fewer than six fields throws here, out of fill after the stream is
                // closed, with nothing archived yet.
                docType = (String) fields.elementAt(5);
                if (mTranMap.isRequest(docType)) {
                    requests.addElement(fields);
                } else {
                    responses.addElement(fields);
                }
            }
        } finally {
            in.close();
        }
        // requests first, so responses can be matched to their request
        for (int i = 0; i < requests.size(); i++) {
            vector2Transaction((Vector) requests.elementAt(i));
        }
        for (int i = 0; i < responses.size(); i++) {
            vector2Transaction((Vector) responses.elementAt(i));
        }
    }

    public Enumeration enumerateTypes() {
        return archive.keys();
    }

    public void clear() {
        archive.clear();
    }

    /**
     * Removes the first element equal to transaction; Transaction does not override equals, so
     * only that same object is removed. An emptied type keeps its empty Vector, so enumerateTypes
     * still lists it.
     */
    public void delete(Transaction transaction) {
        String key = transaction.getDocumentType();

        Vector docTypeCollection = (Vector) archive.get(key);

        if (docTypeCollection != null) {
            docTypeCollection.removeElement(transaction);
        } else {
            mDebug.error("Delete Request failed: unknown document Type");
        }
    }

    /**
     * Reads the correlation id from field 1, the document type from field 5, the date from field 9
     * and the file name from the last field. It searches each transaction type mapped to the
     * document type, in order, for a transaction with the same correlation id, and creates one
     * under the first type if none is found. Any failure is reported as an event and logged
     * instead of thrown, and the method returns null or the transaction as far as it was filled.
     */
    private Transaction vector2Transaction(Vector fields) {
        Transaction currentTransaction = null;
        try {
            String correlationId = null;
            String documentType = (String) fields.elementAt(5);
            correlationId = (String) fields.elementAt(1);
            // A line without the date field throws here, before anything is archived.
            String date = (String) fields.elementAt(9);
            // map the document type to its transaction types.

            Vector tranTypeVec = mTranMap.getTranType(documentType);
            String currentTranType = null;
            Vector docArchive;
            for (int i = 0; i < tranTypeVec.size(); i++) {
                currentTranType = (String) tranTypeVec.elementAt(i);
                docArchive = (Vector) archive.get(currentTranType);
                if (docArchive != null) {
                    currentTransaction = findTransaction(docArchive, correlationId);
                }
                // The first transaction type holding a match wins, and currentTranType still names
                // that type when the loop stops.
                if (currentTransaction != null) {
                    break;
                }
            }
            // Make a new transaction with correlationID.
            if (currentTransaction == null) {
                currentTransaction = new Transaction();
                // An empty mapping list makes elementAt(0) throw here, so the line is reported and
                // skipped.
                String preferredTranType = (String) tranTypeVec.elementAt(0);
                currentTranType = preferredTranType;

                docArchive = (Vector) archive.get(preferredTranType);
                if (docArchive == null) {
                    docArchive = new Vector();
                    archive.put(preferredTranType, docArchive);
                }
                docArchive.addElement(currentTransaction);
            }
            currentTransaction.setCorrelationID(correlationId);
            // The transaction is labelled with the type it was found or created under, which
            // matches its Hashtable key for add and delete.
            currentTransaction.setDocumentType(currentTranType);

            Date dateMod = null;
            try {
                // The date field holds milliseconds since the epoch, so "1000" is one second after
                // it; a value that does not parse leaves the date null, but the file name is still
                // recorded.
                long longdate = Long.parseLong(date);
                dateMod = new Date(longdate);
            } catch (Exception ex) {
                mDebug.printStackTrace(ex);
            }

            // Taking the last field keeps the file name correct however many fields come after
            // field 9.
            String fileName = (String) fields.elementAt(fields.size() - 1);

            // The same mapper test used in fill decides which side of the transaction this line
            // fills.
            if (mTranMap.isRequest(documentType)) {
                currentTransaction.setRequestDate(dateMod);
                currentTransaction.setRequestFileName(fileName);
            } else {
                currentTransaction.setResponseDate(dateMod);
                currentTransaction.setResponseFileName(fileName);
            }
        } catch (Exception ex) {
            EventContext ctx = new XPCComponentContext("TransactionArchiveDefaultImpl");
            EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, ex);
            mDebug.printStackTrace(ex);
        }
        return currentTransaction;
    }

}
