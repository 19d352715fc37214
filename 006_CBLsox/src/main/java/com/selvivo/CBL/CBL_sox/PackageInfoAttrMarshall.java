package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * <h3>Class PackageInfoAttrMarshall</h3>
 */
public class PackageInfoAttrMarshall
{
    /*
     * Instance variables
     */

    private PackageInfoAttributes obj = null;

    /*
     * Constructors
     */

    /**
     * Constructor
     *
     * @param obj Attribute type to use for this class.
     */
    public PackageInfoAttrMarshall(PackageInfoAttributes obj)
    {
        this.obj = obj;
    }

    /**
     * Constructor
     */
    public PackageInfoAttrMarshall()
    {
    }

    /*
     * Method toStream
     */

    /**
     * Method for writing PackageInfo attributes to Writer
     *
     * @param osw java.io.Writer
     * @exception IOException
     * @exception ConstraintViolationException
     */
    public void toStream(Writer osw)
        throws IOException, ConstraintViolationException
    {
        // Each call writes through a new Marshaller on osw. No state is kept between calls.
        MarshalVisitor v = new Marshaller(osw); 

        // obj is null when this marshaller was built with the no-arg constructor. acceptVisitor
        // visits nothing for PackageInfo attributes either way.
        acceptVisitor(v, obj, null);
    }

    /**
     * Method for writing PackageInfo attributes to Writer
     *
     * @param osw java.io.Writer
     * @param obj Attribute type to write.
     * @exception IOException
     * @exception ConstraintViolationException
     */
    public static void toStream(Writer osw, PackageInfoAttributes obj)
        throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);

        acceptVisitor(v, obj, null);
    }

    /*
     * Method acceptVisitor
     */

    /**
     * Method acceptVisitor; PackageInfo has no attributes to visit.
     *
     * @param v MarshalVisitor
     * @param obj Attribute type to use for this class.
     * @param name
     * @exception IOException
     * @exception ConstraintViolationException
     */
    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
        throws IOException, ConstraintViolationException
    {
        // The cast throws ClassCastException for any other Attributes implementation. A null obj
        // passes the cast.
        PackageInfoAttributesImpl attrs = (PackageInfoAttributesImpl)obj;
    }
}
