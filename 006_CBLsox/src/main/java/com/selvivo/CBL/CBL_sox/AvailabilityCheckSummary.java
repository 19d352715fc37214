/*
 * Declares the typed view of an AvailabilityCheckSummary element: attributes, an int count of item
 * errors and an ErrorInfo. AvailabilityCheckSummaryDocument always writes the count and writes the
 * ErrorInfo only when it is non-null.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface AvailabilityCheckSummary 
 extends ElementType  {

    public final static QName DOC_TYPE = 
	    new QName(null,
	     "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 
	     "AvailabilityCheckSummary");

    public final static String SYSTEM_ID =
	    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public
    AvailabilityCheckSummaryAttributes getAvailabilityCheckSummaryAttributes();
    public void setAvailabilityItemErrors (int s);
    public int getAvailabilityItemErrors ();
    public void setSummaryErrorInfo (ErrorInfo obj);
    public ErrorInfo getSummaryErrorInfo ();
}
