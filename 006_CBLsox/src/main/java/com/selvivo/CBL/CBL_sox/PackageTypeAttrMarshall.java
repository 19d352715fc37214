/*
 * Writes PackageTypeAttributes through a Marshaller, either the held object via the instance
 * toStream or a given one via the static toStream; both go through acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class PackageTypeAttrMarshall
{
    /**
     * Null when built with the no-argument constructor; the instance toStream then passes null to
     * acceptVisitor.
     */
    private PackageTypeAttributes obj;



    public void toStream(Writer osw) throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void toStream(Writer osw, PackageTypeAttributes obj) throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }
    
    
    /**
     * A non-null argument of another Attributes type makes the cast fail with ClassCastException;
     * null passes, and nothing is sent to the visitor in either case.
     */
    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException,
                              ConstraintViolationException
    {
        // The element has no attributes; only the type is checked.
        PackageTypeAttributesImpl attributes = (PackageTypeAttributesImpl)obj;
    }

    public PackageTypeAttrMarshall()
    {
        obj = null;
    }

    public PackageTypeAttrMarshall(PackageTypeAttributes obj)
    {
        this.obj = obj;
    }
}
