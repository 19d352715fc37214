/*
 * Declares the contract for a ListOfAllowOrCharge element: its qualified type name, its attribute
 * holder, and an array of AllowOrCharge entries. The entries can be accessed one index at a time
 * or as a whole array.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfAllowOrCharge extends ElementType {
    /**
     * ListOfAllowOrChargeImpl's default constructor passes this name to its superclass, and
     * SYSTEM_ID repeats the same URN string.
     */
    final static QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfAllowOrCharge");
    final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    public ListOfAllowOrChargeAttributes getListOfAllowOrChargeAttributes();
/** Array support
*/ 
    public void setAllowOrCharge(AllowOrCharge value, int index)
        throws EventIllegalValueException;

    public AllowOrCharge getAllowOrCharge(int index)
        throws EventIllegalValueException;

    public void setAllowOrCharge(AllowOrCharge[] value)
        throws EventIllegalValueException;

    public AllowOrCharge[] getAllowOrCharge();
}
