package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * <h3>Class PackageInfoAttributesImpl</h3>
 */
public class PackageInfoAttributesImpl
    extends AttributeImpl
    implements PackageInfoAttributes
{
    /**
     * Method PackageInfoAttributesImpl.toStream
     *
     * @param osw this can be any of FileWriter, StringWriter or any other Writer
     * @exception ConstraintViolationException
     * @exception IOException
     */
    public void toStream(Writer osw)
        throws ConstraintViolationException, IOException
    {
        // Writing goes through the static PackageInfoAttrMarshall.toStream, which creates its own
        // Marshaller on osw.
        PackageInfoAttrMarshall.toStream(osw, this);
    }

    /**
     * Constructor
     *
     */

    public PackageInfoAttributesImpl()
    {
        // The exception is caught at once, so construction always completes and never passes
        // ConstraintViolationException to the caller.
        try
        {
            throw new ConstraintViolationException();
        }
        catch (ConstraintViolationException e)
        {
            return;
        }
    }
    
}
