package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the attributes of a Price element through a Marshaller. Price defines none, so nothing
 * reaches the Writer.
 */
public class PriceAttrMarshall
    {
    /**
     * This is null when the object is built with the no-argument constructor, and toStream() then
     * passes null to acceptVisitor.
     */
    private PriceAttributes obj;

    /**
     * An instance method which outputs this bean's attributes to the given Writer
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException
        {
        // A new Marshaller wraps the Writer on each call, so no state carries over between calls.
        MarshalVisitor visitor = new Marshaller(osw);
        acceptVisitor(visitor, obj, null);
        }

    /**
     * A class method which outputs the given bean's attributes to the given Writer
     */
    public static void toStream(Writer osw, PriceAttributes obj)
            throws IOException, ConstraintViolationException
        {
        MarshalVisitor visitor = new Marshaller(osw);
        acceptVisitor(visitor, obj, null);
        }

    /**
     * Outputs the attributes of the given bean. This type defines no
     * attributes, so nothing is written.
     * @param visitor An instance of the Visitor class performing the printout of the attributes
     * @param obj The bean whose attributes are to be printed out
     */
    public static void acceptVisitor(
            MarshalVisitor visitor, Attributes obj, String name) 
            throws IOException, ConstraintViolationException
        {
        // The cast is the only effect. A PriceAttributes that is not a PriceAttributesImpl throws
        // ClassCastException, while a null obj passes.
        PriceAttributesImpl attributes = (PriceAttributesImpl) obj;
        }

    /**
     * A bean instance public constructor
     */
    public PriceAttrMarshall()
        {
        obj = null;
        }

    /**
     * A bean instance public constructor which initializes internal variables
     */
    public PriceAttrMarshall(PriceAttributes obj)
        {
        this.obj = obj;
        }

    } // end of class PriceAttrMarshall
