package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * <h3>Class PackageMarkAttrMarshall</h3>
 */
public class PackageMarkAttrMarshall
{
    /*
     * Instance variables
     */

    private PackageMarkAttributes obj = null;

    /*
     * Constructors
     */

    /**
     * Constructor
     *
     * @param obj Attribute type to use for this class.
     */
    public PackageMarkAttrMarshall(PackageMarkAttributes obj)
    {
        this.obj = obj;
    }

    /**
     * Constructor
     */
    public PackageMarkAttrMarshall()
    {
    }

    /*
     * Method toStream
     */

    /**
     * Method for writing PackageMark attributes to Writer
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
        // visits nothing for PackageMark attributes either way.
        acceptVisitor(v, obj, null);
    }

    /**
     * Method for writing PackageMark attributes to Writer
     *
     * @param osw java.io.Writer
     * @param obj Attribute type to write.
     * @exception IOException
     * @exception ConstraintViolationException
     */
    public static void toStream(Writer osw, PackageMarkAttributes obj)
        throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);

        acceptVisitor(v, obj, null);
    }

    /*
     * Method acceptVisitor
     */

    /**
     * Method acceptVisitor; PackageMark has no attributes to visit.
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
        PackageMarkAttributesImpl attrs = (PackageMarkAttributesImpl)obj;
    }
}
