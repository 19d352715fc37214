/*
 * Declares the contract for a ListOfAttachment element: its qualified type name, its attribute
 * holder, and an array of Attachment entries. The entries can be accessed one index at a time or
 * as a whole array.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfAttachment extends ElementType {
    /**
     * Its URN string also serves as SYSTEM_ID, and the local name matches the element type.
     */
    final static QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfAttachment");
    final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    public ListOfAttachmentAttributes getListOfAttachmentAttributes();
/** Array support
*/ 
    public void setAttachment(Attachment value, int index)
        throws EventIllegalValueException;

    public Attachment getAttachment(int index)
        throws EventIllegalValueException;

    public void setAttachment(Attachment[] value)
        throws EventIllegalValueException;

    public Attachment[] getAttachment();
}
