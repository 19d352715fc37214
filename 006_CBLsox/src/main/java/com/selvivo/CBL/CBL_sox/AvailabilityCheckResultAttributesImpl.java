/*
 * Each AvailabilityCheckResultImpl constructor creates one of these as its attribute object, and
 * toStream hands itself to AvailabilityCheckResultAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

public class AvailabilityCheckResultAttributesImpl
 extends AttributeImpl
 implements AvailabilityCheckResultAttributes {
    
    public AvailabilityCheckResultAttributesImpl () {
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
	AvailabilityCheckResultAttrMarshall.toStream (osw, this);
    }
}
