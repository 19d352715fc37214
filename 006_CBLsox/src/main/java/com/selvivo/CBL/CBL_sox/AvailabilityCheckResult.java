/*
 * Declares the typed view of an AvailabilityCheckResult element: attributes, a header, a list of
 * result items and a summary. AvailabilityCheckResultDocument writes it and requires the header
 * and summary to be non-null.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface AvailabilityCheckResult 
 extends ElementType  {

    /**
     * The namespace part equals SYSTEM_ID, and the no-argument constructor of
     * AvailabilityCheckResultImpl passes DOC_TYPE to its superclass.
     */
    public final static QName DOC_TYPE = 
	    new QName(null,
	     "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 
	     "AvailabilityCheckResult");

    public final static String SYSTEM_ID =
	    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public
    AvailabilityCheckResultAttributes getAvailabilityCheckResultAttributes();
    public void setAvailabilityCheckHeader (AvailabilityCheckHeader obj);
    public AvailabilityCheckHeader getAvailabilityCheckHeader ();
    public void setListOfAvailabilityResultItem (ListOfAvailabilityResultItem obj);
    public ListOfAvailabilityResultItem getListOfAvailabilityResultItem ();
    public void setAvailabilityCheckSummary (AvailabilityCheckSummary obj);
    public AvailabilityCheckSummary getAvailabilityCheckSummary ();
}
