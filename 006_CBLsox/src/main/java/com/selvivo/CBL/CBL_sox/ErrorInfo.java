/*
 * Declares the ErrorInfo element contract: its document type name, its system identifier, access
 * to its attribute set and accessors for six child values.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ErrorInfo extends ElementType {

	public final static QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ErrorInfo");
	public final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public ErrorInfoAttributes getErrorInfoAttributes();

	public void setCompletionCode(String value);
	public String getCompletionCode();

	public void setCompletionMsg(LangString value);
	public LangString getCompletionMsg();

	public void setSeverity(SeverityCode value);
	public SeverityCode getSeverity();

	public void setListOfParameter(ListOfParameter value);
	public ListOfParameter getListOfParameter();

	/**
	 * An int getter cannot signal absence, so MinRetrySecsIsDefined reports whether a value was
	 * set; marshalling writes MinRetrySecs only when it is true.
	 */
	public void setMinRetrySecs(int value);
	public int getMinRetrySecs();
	public boolean MinRetrySecsIsDefined();

	public void setSwVendorErrorRef(String value);
	public String getSwVendorErrorRef();

}
