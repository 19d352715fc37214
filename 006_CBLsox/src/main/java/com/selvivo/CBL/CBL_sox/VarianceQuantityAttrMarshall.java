package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;

/**
 * Streams the attribute set of a VarianceQuantity. The no-arg constructor leaves obj null, and
 * toStream then visits null.
 */
public class VarianceQuantityAttrMarshall
{
    private VarianceQuantityAttributes obj;

    /**
     * toStream(java.io.Writer osw)
     * Creates a new MarshalVisitor with a reference to a java.io.Writer
     * then calls the acceptVisitor method and passes in the new
     * MarshalVisitor
     */
    public void toStream(java.io.Writer osw)
                throws IOException, ConstraintViolationException
    {
        // Uses whatever obj the constructor was given, which may be null.
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
     * toStream(java.io.Writer osw, VarianceQuantityAttributes obj)
     * Creates a new MarshalVisitor with a reference to a java.io.Writer
     * then calls the acceptVisitor method and passes in the new
     * MarshalVisitor
     */
    public static void toStream(java.io.Writer osw,
                                VarianceQuantityAttributes obj)
                    throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
     * acceptVisitor(MarshalVisitor v, Attributes obj, String name)
     * VarianceQuantity has no attributes, so nothing is visited.
     */
    public static void acceptVisitor(MarshalVisitor v,
                                     Attributes obj,
                                     String name)
                    throws IOException, ConstraintViolationException
    {
        // obj must be a VarianceQuantityAttributesImpl or null, or this cast throws
        // ClassCastException. Nothing is passed to the visitor.
        VarianceQuantityAttributesImpl aobj =
                                (VarianceQuantityAttributesImpl)obj;

    }

    public VarianceQuantityAttrMarshall()
    {
        obj = null;
    }

    public VarianceQuantityAttrMarshall(VarianceQuantityAttributes obj)
    {
        this.obj = obj;
    }
}
