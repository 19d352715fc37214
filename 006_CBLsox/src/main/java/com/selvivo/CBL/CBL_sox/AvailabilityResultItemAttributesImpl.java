/*
 * Attribute object for AvailabilityResultItem; toStream hands itself to
 * AvailabilityResultItemAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * AvailabilityResultItem element (attr impl)
 * @see com.selvivo.CBL.CBL_sox.AvailabilityResultItemAttributes
 */
public class AvailabilityResultItemAttributesImpl extends AttributeImpl implements AvailabilityResultItemAttributes {

	public void toStream(Writer osw) throws ConstraintViolationException, IOException {
		AvailabilityResultItemAttrMarshall.toStream(osw, this);
	}

	public AvailabilityResultItemAttributesImpl() {
		// The exception thrown here is caught at once in the same block, so the constructor
		// completes normally.
		try {
			throw(new ConstraintViolationException());
		} catch(ConstraintViolationException e) {
		}
	}

}
