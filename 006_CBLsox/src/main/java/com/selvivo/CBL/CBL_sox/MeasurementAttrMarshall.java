/*
 * Writes the attributes of a measurement to a marshal visitor, either from a stored attribute
 * object or through a static call that takes a writer. Both toStream forms wrap the writer in a
 * Marshaller and pass it to acceptVisitor. acceptVisitor casts to MeasurementAttributesImpl and
 * emits UnitOfMeasure, which must be defined, and then Equality when it is defined.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.Writer;

/* Marshall Class */
public class MeasurementAttrMarshall {
    /**
     * Attribute set marshalled by the instance toStream; it is null after the no-argument
     * constructor, and then nothing is written.
     */
    private MeasurementAttributes obj;



    public void toStream(Writer osw)
        throws java.io.IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }


    public static void toStream(Writer osw, MeasurementAttributes obj)
    throws java.io.IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }

    public static void acceptVisitor(MarshalVisitor v,
                                     Attributes obj,
                                    String name)
        throws java.io.IOException, ConstraintViolationException {
        // The cast needs the concrete implementation, so any other Attributes type raises
        // ClassCastException; null passes the cast and skips all output.
        MeasurementAttributesImpl aobj = (MeasurementAttributesImpl)obj;
        if (aobj != null) {


                // UnitOfMeasure is visited before Equality; when it is undefined an
                // EventNotDefinedException is thrown and Equality is never reached.
                if (aobj.getUnitOfMeasureDefined()) {
                    v.visit(aobj.getUnitOfMeasureToString()," UnitOfMeasure",
                        5);
                } else {
                    /* Required attribute is not defined */
                    throw new EventNotDefinedException
                            ("Required attribute UnitOfMeasure is not defined", "getUnitOfMeasure");}

                // Equality is optional: when its flag is false it is left out without error.
                if (aobj.getEqualityDefined()) {
                    v.visit(aobj.getEqualityToString()," Equality",
                        5);
                } 

        }
    }

    public MeasurementAttrMarshall() { obj = null; }
    public MeasurementAttrMarshall(MeasurementAttributes obj) {
        this.obj = obj;
    }
}
