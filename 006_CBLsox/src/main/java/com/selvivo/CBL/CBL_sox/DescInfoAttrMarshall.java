/*
 * Entry points for marshalling DescInfo attributes through a Marshaller over a Writer; both
 * toStream forms call acceptVisitor with a null name.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class DescInfoAttrMarshall {
    private DescInfoAttributes obj;

    /**
     * Uses the object given to the constructor, which is null after the no-argument constructor.
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
	MarshalVisitor v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
    }

    public static void toStream(Writer osw, DescInfoAttributes obj) throws IOException, ConstraintViolationException {
	MarshalVisitor v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
    }

    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
            throws IOException, ConstraintViolationException {
	// The cast needs a DescInfoAttributesImpl or null, and any other Attributes implementation
	// throws ClassCastException. Nothing is passed to the visitor.
	DescInfoAttributesImpl aobj = (DescInfoAttributesImpl) obj;
    }

    public DescInfoAttrMarshall() {
	obj = null;
    }

    public DescInfoAttrMarshall(DescInfoAttributes obj) {
	this.obj = obj;
    }

}
