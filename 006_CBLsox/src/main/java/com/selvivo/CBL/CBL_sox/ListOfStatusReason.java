/*
 * Declares the typed view of a list element holding an array of StatusReason children, with
 * indexed and whole-array accessors. ListOfStatusReasonImpl implements it, and
 * ListOfStatusReasonDocument writes it out.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/** Use ListOfStatusReason to house the StatusReason elements.
  *
  */
public interface ListOfStatusReason extends ElementType {
    /**
     * ListOfStatusReasonImpl's no-argument constructor hands this DOC_TYPE to the ElementTypeImpl
     * super constructor.
     */
    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfStatusReason");
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public ListOfStatusReasonAttributes getListOfStatusReasonAttributes();

    public void setStatusReason(StatusReason s, int i) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

    public StatusReason getStatusReason (int i) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

    public void setStatusReason(StatusReason[] s) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

    public StatusReason[] getStatusReason();

}
