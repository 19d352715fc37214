/*
 * Attribute holder for the availability check request element, created by every
 * AvailabilityCheckRequestImpl constructor; toStream passes itself to the static
 * AvailabilityCheckRequestAttrMarshall.toStream, which builds a new Marshaller over the given
 * Writer.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * AvailabilityCheckRequestAttributesImpl Class
 *  access return stream
 */

public class AvailabilityCheckRequestAttributesImpl extends
   AttributeImpl  implements AvailabilityCheckRequestAttributes
{

	 /**
        * access return stream
        */

	public void toStream(Writer osw) throws ConstraintViolationException,IOException {
		AvailabilityCheckRequestAttrMarshall.toStream(osw,this);
	}
          

        /**
        * no cardinality
        */

	public AvailabilityCheckRequestAttributesImpl() {
		super();
		try {
			throw new ConstraintViolationException();
		} catch (ConstraintViolationException e) { return; }
	}

}
