/*
 * Declares the element type for an allowance or charge description: its type name and system ID, a
 * typed attribute accessor, and get/set pairs for a reference ID, a description list and a service
 * code.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface AllowOrChgDesc
	extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType
{
    /**
     * Both constants carry the same URN string; AllowOrChgDescImpl's default constructor uses
     * DOC_TYPE as its type and SYSTEM_ID as its URN.
     */
    public static  final 
                   com.selvivo.xdk.base.event.QName DOC_TYPE = new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "AllowOrChgDesc"); 
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"; 
 public com.selvivo.CBL.CBL_sox.AllowOrChgDescAttributes getAllowOrChgDescAttributes();
	 public void setRefID(java.lang.String REFID);


    public java.lang.String getRefID();

	 public void setListOfDescription(com.selvivo.CBL.CBL_sox.ListOfDescription LISTOFDESCRIPTION);


    public com.selvivo.CBL.CBL_sox.ListOfDescription getListOfDescription() ;

	 public void setServiceCode(com.selvivo.CBL.CBL_sox.AllowOrChgServCode SERVICECODE);


    public com.selvivo.CBL.CBL_sox.AllowOrChgServCode getServiceCode() ;
}
