/*
 * Serves as the attribute object for an AvailabilityCheckSummary element, and toStream passes
 * itself to AvailabilityCheckSummaryAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

public class AvailabilityCheckSummaryAttributesImpl
 extends AttributeImpl
 implements AvailabilityCheckSummaryAttributes {
    
    public AvailabilityCheckSummaryAttributesImpl () {
	try {
	    // The exception is caught at once, so construction always completes normally.
	    throw new ConstraintViolationException ();
	}
	catch (ConstraintViolationException e) {
	    return;
	}
    }

    public void toStream (java.io.Writer osw) 
	throws ConstraintViolationException, java.io.IOException {
	AvailabilityCheckSummaryAttrMarshall.toStream (osw, this);
    }
}
