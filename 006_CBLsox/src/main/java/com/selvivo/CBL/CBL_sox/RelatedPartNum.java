/*
 * Declares the RelatedPartNum element type, a PartNum whose DOC_TYPE and SYSTEM_ID use the CBL.sox
 * 1.0 URN and whose attributes are RelatedPartNumAttributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface
RelatedPartNum
	extends PartNum
{
    public final static QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "RelatedPartNum");

    public final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public RelatedPartNumAttributes getRelatedPartNumAttributes();

}
