/*
 * Presents a list of transactions as a read-only Swing table with two string columns. The first
 * column is a status derived from the request and response dates. The second is the request date,
 * formatted for the locale. Status labels and column headers come from a resource bundle for the
 * locale given at construction. setData adopts a caller's Vector, sorts it in place and tells
 * every registered listener that the whole table changed. Sorting puts new before pending before
 * completed, and within one status the later request comes first. sort and getIndexOfTransaction
 * lock on the data Vector itself, and getData hands out that same Vector.
 */
package com.selvivo.xpc.tools.invoker.model;

import com.selvivo.util.debug.Debug;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;

import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class TransactionTableModel implements TableModel,
                                       Constants
{

    Vector tableMdlListeners;
    String[] columnNames;
    Vector data;
    ResourceBundle mBundle;
    String NEWVALUE;
    String COMPLETEDVALUE;
    String WAITNGVALUE;
    int[] maskingArray;

    /**
     * Maps each localized status label to its sort rank, so ranks are looked up by label text
     * rather than by transaction state.
     */
    Hashtable statusTbl = null;

    Debug mDebug = null;

    Locale mLocale = null;

    DateFormat mDateFormatter = null;

    public void addTableModelListener(TableModelListener l){
        tableMdlListeners.addElement(l);
    }

    /**
     * Compares tran1 to tran2 and returns:
     * -1 if tran1 ranks lower than tran2.
     * 0 if both rank equally.
     * 1 if tran1 ranks higher than tran2.
     */
    private int compareTransaction(Transaction tran1, Transaction tran2) {
        int status = 0;

        /* Compare the status rank first; if equal, compare the request dates
         */
        String tran1StatusString = getStatus(tran1);
        String tran2StatusString = getStatus(tran2);
        // getStatus only returns one of the three labels put into statusTbl by the constructor, so
        // these lookups find an entry.
        Integer tran1Int = (Integer) statusTbl.get(tran1StatusString);
        Integer tran2Int = (Integer) statusTbl.get(tran2StatusString);
        Date tran1Date = null;
        Date tran2Date = null;

        if (tran1Int.intValue() < tran2Int.intValue()) {
            status = -1;
        } else if (tran1Int.intValue() > tran2Int.intValue()) {
            status = 1;
        } else {
            tran1Date = tran1.getRequestDate();
            tran2Date = tran2.getRequestDate();

            // Equal ranks mean equal status, so both transactions have a request date unless both
            // are new. Two new transactions have no request dates and compare as 0. In the other
            // cases tran2Date is also non-null here.
            if (tran1Date != null) {
                if (tran1Date.getTime() < tran2Date.getTime()) {
                    status = -1;
                } else if (tran1Date.getTime() > tran2Date.getTime()) {
                    status = 1;
                }
            }
        }

        return status;
    }

    /**
     * Matches by reference (==), not equals, so an equal but distinct Transaction object yields
     * -1.
     */
    public int getIndexOfTransaction(Transaction tran) {
        synchronized (data) {
            for (int i = 0; i < data.size(); i++) {
                if (tran == data.elementAt(i))
                    return i;
            }
            return -1;
        }
    }

    /**
     * Returns null for an out-of-range index instead of throwing, unlike getValueAt.
     */
    public Transaction getTransaction(int index) {
        Transaction specifiedTransaction = null;

        if ((index >= 0) && (index < data.size()))
            specifiedTransaction = (Transaction)data.elementAt(index);

        return specifiedTransaction;

    }

    public int getRowCount(){
        return data.size();
    }

    public int getColumnCount(){
        return columnNames.length;
    }

    /**
     * Resolves the labels, headers and date format once, so a later change of locale needs a new
     * model. A missing bundle key makes ResourceBundle throw here.
     */
    public TransactionTableModel(Locale locale){
        mDebug = Debug.getDefaultInstance();
        mLocale = locale;

        mBundle =
            ResourceBundle.getBundle("com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",
                                     mLocale);
        NEWVALUE = mBundle.getString("NEW_TABLE_STATUS");
        COMPLETEDVALUE = mBundle.getString("COMPLETED_TABLE_STATUS");
        WAITNGVALUE = mBundle.getString("PENDING_TABLE_STATUS");
        mDateFormatter =
                DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG,
                                               mLocale);
        String[] colNames =
        {
            mBundle.getString("STATUS_TABLECLMNNAME"),
            mBundle.getString("DATE_REQUEST_TABLECLMNNAME")
        };

        columnNames = colNames;

        tableMdlListeners = new Vector();
        data = new Vector();

        // Ranks: new 2, pending 1, completed 0; a higher rank sorts nearer the top.
        statusTbl = new Hashtable();
        statusTbl.put(NEWVALUE, new Integer(2));
        statusTbl.put(COMPLETEDVALUE, new Integer(0));
        statusTbl.put(WAITNGVALUE, new Integer(1));
    }
    public String getColumnName(int columnIndex){
        return columnNames[columnIndex];
    }

    public boolean isCellEditable(int rowIndex, int columnIndex){
        return false;
    }

    /**
     * Reorders the data so that higher ranked transactions come first
     * (new, then pending, then completed; later requests first), using a
     * vector of indices into the current data.
     */
    public void sort() {
        synchronized (data) {
            // Holds row indices in their final order. It starts as n sentinels of -1 that mark
            // slots not yet filled, and it keeps exactly n entries throughout.
            Vector maskingVector = new Vector(data.size());
            maskingArray = new int[data.size()];

            for (int i = 0; i < data.size(); i++) {
                maskingVector.addElement(new Integer(-1));
            }

            Transaction currentInsertTran = null;
            Transaction currentCompareTran = null;

            // Insertion sort into maskingVector, highest rank first. Example with rows [completed
            // A, new B, pending C]: i=0 gives [0,-1,-1]. i=1: B outranks A, so it is inserted at 0
            // and a sentinel dropped, giving [1,0,-1]. i=2: C is below B, then above A, giving
            // [1,2,0], which is B, C, A.
            for (int i = 0; i < data.size(); i++) {
                currentInsertTran = (Transaction)data.elementAt(i);

                for (int j = 0; j < maskingVector.size(); j++) {

                    int currentMaskIndex = ((Integer)maskingVector.elementAt(j)).intValue();

                    // The first sentinel marks the end of the rows placed so far, so the current
                    // row goes there when it ranks below all of them.
                    if (currentMaskIndex == -1)  {
                         maskingVector.removeElementAt(j);
                         maskingVector.insertElementAt(new Integer(i), j);

                        break;
                    } else {
                        currentCompareTran =
                                (Transaction)data.elementAt(currentMaskIndex);

                        int comparison =
                                compareTransaction(currentInsertTran,
                                                   currentCompareTran);

                        // An equal row is put ahead of the earlier equal one, so ties end up in
                        // reverse of their original order. After i rows are placed the last entry
                        // is still a sentinel, so dropping it restores the size of n without
                        // losing an index.
                        if (comparison == 0) {
                            /* Equal to: insert here */
                            maskingVector.insertElementAt(new Integer(i), j);
                            maskingVector.removeElementAt(maskingVector.size() -
                                    1);

                            break;
                        } else if (comparison < 0) {
                            /* Less than: continue */
                        } else {
                            /* Greater than: insert here */
                            maskingVector.insertElementAt(new Integer(i), j);
                            maskingVector.removeElementAt(maskingVector.size() -
                                    1);

                            break;

                        } /* End if else */
                    } /* If else end */
                }

            } /* End for loop */

            Vector newData = new Vector(data.size());

            for (int i = 0; i < maskingVector.size(); i++) {
                newData.insertElementAt(data.elementAt(
                        ((Integer)maskingVector.elementAt(i)).intValue()), i);
            }

            // Replaces each element in place so the same Vector object, which may be the one
            // passed to setData or returned by getData, ends up reordered.
            for (int i = 0; i < newData.size(); i++) {
                data.removeElementAt(i);
                data.insertElementAt(newData.elementAt(i), i);
            }
        }
    }

    public Vector getData() {
        return data;
    }

    /**
     * Column 0 gives the status label and column 1 gives the formatted request date, or "" when
     * there is none. Any other column gives "". A row index past the end throws from
     * Vector.elementAt.
     */
    public Object getValueAt(int rowIndex, int columnIndex){
Transaction currentTransaction = (Transaction)data.elementAt(rowIndex);

        switch (columnIndex) {
        case 0: {
            return getStatus(currentTransaction);
        }
        case 1: {
            Date date = currentTransaction.getRequestDate();

            if (date != null) {
                return mDateFormatter.format(date);
            } else {
                return "";
            }
        }
        default:

            return "";
        } /* Switch case */
    }

    /**
     * Does nothing, which matches isCellEditable reporting every cell as read-only.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex){

    }

    /**
     * Keeps the caller's Vector itself as the backing data, so the caller sees it sorted. A null
     * argument becomes a new empty Vector. The event built from the model alone tells listeners
     * that all rows may have changed, and listeners are called on the caller's thread.
     */
    public void setData(Vector newData) {
        mDebug.info("TransactionTableModel.setData(): " + newData);

        if (newData != null) {
            data = newData;
        } else {
            data = new Vector();
        } /* If else */
        sort();

        TableModelEvent event = new TableModelEvent(this);
        for (int i = 0; i < tableMdlListeners.size(); i++) {
            ((TableModelListener)tableMdlListeners.elementAt(i)).tableChanged(event);
        }
    }

    public Class getColumnClass(int columnIndex) {
        return String.class;
    }

    /**
     * A missing request date means new, even if a response date is present. Otherwise a missing
     * response date means pending.
     */
    private String getStatus(Transaction tranasaction) {
        Date request = tranasaction.getRequestDate();
        Date response = tranasaction.getResponseDate();

        if (request == null) {
            return NEWVALUE;
        } else if (response == null) {
            return WAITNGVALUE;
        } else {
            return COMPLETEDVALUE;
        }
    }

    public void removeTableModelListener(TableModelListener l){
        tableMdlListeners.removeElement(l);
    }
}
