/*
 * Attributes object for a ListOfOrderResponseDetail element; toStream passes this instance to the
 * static ListOfOrderResponseDetailAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute implementation class for ListOfOrderResponseDetail.
 */
public class ListOfOrderResponseDetailAttributesImpl extends AttributeImpl 
        implements ListOfOrderResponseDetailAttributes {

    // marshalling

    public void toStream(Writer osw) 
            throws ConstraintViolationException, 
	    IOException
	    {
        ListOfOrderResponseDetailAttrMarshall.toStream(osw, this);
    }

	public ListOfOrderResponseDetailAttributesImpl() {
		 
	    try {
				// The exception is thrown and caught inside the same try, so it never propagates
				// and the constructor completes normally.
				throw(new ConstraintViolationException());
			 
	    } catch (ConstraintViolationException ce) {}	
	}
}
