/*
 * Marshals ListOfOrderResponseDetail attributes. Both toStream forms build a Marshaller over the
 * Writer and pass the attributes to acceptVisitor, which casts them to
 * ListOfOrderResponseDetailAttributesImpl and makes no visitor calls.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * This class is responsible for the 
 * Marshalling of Attributes data.
 */

public class ListOfOrderResponseDetailAttrMarshall {

    private ListOfOrderResponseDetailAttributes obj;

    public void toStream(Writer osw) 
	    throws IOException, ConstraintViolationException {
        
        MarshalVisitor v = new Marshaller(osw);
        // Uses the attributes passed to the constructor, which are null after the no-argument one;
        // casting null succeeds, so nothing is raised.
        acceptVisitor(v, this.obj,null);
    }

    public static void toStream(Writer osw, ListOfOrderResponseDetailAttributes obj) 
	    throws IOException, 
	    ConstraintViolationException {

        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj,null);
    }

    public static void acceptVisitor( MarshalVisitor v, 
                Attributes obj, String name)
        throws IOException, ConstraintViolationException {

		// Any other Attributes implementation causes a ClassCastException here.
		ListOfOrderResponseDetailAttributesImpl attrs = 
	    (ListOfOrderResponseDetailAttributesImpl)obj;

    }

    public ListOfOrderResponseDetailAttrMarshall() { obj = null; }

    public ListOfOrderResponseDetailAttrMarshall (ListOfOrderResponseDetailAttributes obj) {
        this.obj = obj;
    }
}
