/*
 * Attribute holder for the availability check header element, created by every
 * AvailabilityCheckHeaderImpl constructor; toStream passes itself to the static
 * AvailabilityCheckHeaderAttrMarshall.toStream, which builds a new Marshaller over the given
 * Writer.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * AvailabilityCheckHeaderAttributesImpl Class
 *  access return stream
 */

public class AvailabilityCheckHeaderAttributesImpl extends
   AttributeImpl  implements AvailabilityCheckHeaderAttributes
{

	 /**
        * access return stream
        */

	public void toStream(Writer osw) throws ConstraintViolationException,IOException {
		AvailabilityCheckHeaderAttrMarshall.toStream(osw,this);
	}
          

        /**
        * no cardinality
        */

	public AvailabilityCheckHeaderAttributesImpl() {
		super();
		try {
			throw new ConstraintViolationException();
		} catch (ConstraintViolationException e) { return; }
	}

}
