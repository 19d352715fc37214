/*
 * Attributes object for a ListOfOrderDetail element; toStream delegates to
 * ListOfOrderDetailAttrMarshall, passing this instance.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute implementation class for ListOfOrderDetail.
 */
public class ListOfOrderDetailAttributesImpl extends AttributeImpl 
        implements ListOfOrderDetailAttributes {

    // marshalling

    public void toStream(Writer osw) 
            throws ConstraintViolationException, 
	    IOException
	    {
        ListOfOrderDetailAttrMarshall.toStream(osw, this);
    }

	public ListOfOrderDetailAttributesImpl() {
		 
	    try {
				// The exception is caught immediately, so it never leaves the constructor.
				throw(new ConstraintViolationException());
			 
	    } catch (ConstraintViolationException ce) {}	
	}
}
