/*
 * Holds a presence code from 0 to 4 and an optional DataItem, and renders both as text.
 */
package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.swi.soxt.ast.datatypes.DataItem;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Presence;

public class PresenceImpl implements Presence {

    /**
     * Codes 0 to 4 print as Implied, Default, Required, Fixed and Scoped; 0 is the starting value.
     */
    private int presence = 0;
    public DataItem dataItem;

    public String toString() {
     String istr=" presence is ";
     switch(presence) {
       case 0: istr += "Implied ";
       break;
       case 1: istr += "Default ";
       break;
       case 2: istr +="Required ";
       break;
       case 3: istr +="Fixed ";
       break;
       case 4: istr +="Scoped ";
       break;
    }
    // The item's value is appended only when an item is set, e.g. code 3 with value x gives "
    // presence is Fixed x".
    if (dataItem!=null)
      istr += dataItem.getValue();
    return istr;
  }

    public PresenceImpl() {
        dataItem = null;
    }

    public PresenceImpl(int candidate) {
        presence = candidate;
        dataItem = null;
    }

    public PresenceImpl(int pres, DataItem candidate) {
        presence = pres;
        dataItem = candidate;
    }

    public DataItem getDataItem() {
      return dataItem;
    }
    public void setDataItem(DataItem candidate) {
      dataItem = candidate;
    }
    public int getPresenceVal() {
        return presence;
    }

    public void setPresenceVal(int val) {
        // Values outside 0 to 4 reach default and leave the stored code unchanged; the
        // constructors store their code without this check.
        switch (val) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:

                this.presence = val;
                break;
            default:
                break;
        }
    }
}
