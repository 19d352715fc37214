package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the attributes of a PriceCatAction choice through a Marshaller. The choice defines none,
 * so nothing reaches the Writer.
 */
public class PriceCatActionAttrMarshall
    {
    /**
     * This is null after the no-argument constructor, and toStream() then hands null to
     * acceptVisitor.
     */
    private PriceCatActionAttributes obj;

    /**
     * An instance method which outputs this bean's attributes to the given Writer
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException
        {
        // A fresh Marshaller is created per call around the given Writer.
        MarshalVisitor visitor = new Marshaller(osw);
        acceptVisitor(visitor, obj, null);
        }

    /**
     * A class method which outputs the given bean's attributes to the given Writer
     */
    public static void toStream(Writer osw, PriceCatActionAttributes obj)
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
        // This cast is the whole effect. A PriceCatActionAttributes of another class throws
        // ClassCastException, while null passes.
        PriceCatActionAttributesImpl attributes = (PriceCatActionAttributesImpl) obj;
        }

    /**
     * A bean instance public constructor
     */
    public PriceCatActionAttrMarshall()
        {
        obj = null;
        }

    /**
     * A bean instance public constructor which initializes internal variables
     */
    public PriceCatActionAttrMarshall(PriceCatActionAttributes obj)
        {
        this.obj = obj;
        }

    } // end of class PriceCatActionAttrMarshall
