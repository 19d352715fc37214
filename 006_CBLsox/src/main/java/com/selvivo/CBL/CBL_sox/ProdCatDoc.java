/*
 * Declares the contract for a ProdCatDoc element: its document type name built from the CBL.sox
 * URN, an attributes getter, and paired accessors for the DocName, DocNameOther, Agency and DocNum
 * children, which ProdCatDocDocument writes in that order.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ProdCatDoc extends ElementType {
	public static final QName DOC_TYPE = new QName((String)null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ProdCatDoc"); public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
	public ProdCatDocAttributes getProdCatDocAttributes();
	public void setDocName(DocumentCode value);
	public DocumentCode getDocName();
	public void setDocNameOther(String value);
	public String getDocNameOther();
	public void setAgency(Agency value);
	public Agency getAgency();
	public void setDocNum(String value);
	public String getDocNum();
}
