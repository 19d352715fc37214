/*
 * Writes SpecialCondAttributes to a Writer by wrapping it in a Marshaller and passing the object
 * to acceptVisitor, either from the instance held in obj or from an argument to the static
 * toStream. acceptVisitor only casts the node to SpecialCondAttributesImpl and writes no output of
 * its own.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class SpecialCondAttrMarshall {

    /**
     * Set only by the one-argument constructor; after the no-argument constructor, toStream passes
     * null, which the cast in acceptVisitor lets through.
     */
    private SpecialCondAttributes obj = null;

    public void toStream ( Writer XMLWriter )
        throws java.io.IOException, ConstraintViolationException
    {
        MarshalVisitor mv = new Marshaller (XMLWriter);
        SpecialCondAttrMarshall.acceptVisitor (mv, this.obj,null);
    }


    public static void toStream (Writer XMLWriter, SpecialCondAttributes obj
                                  )
        throws IOException, ConstraintViolationException
    {
        MarshalVisitor mv = new Marshaller (XMLWriter);
        SpecialCondAttrMarshall.acceptVisitor (mv , obj,null);
    }


    public static void acceptVisitor (MarshalVisitor mv, Attributes node,String childXMLNode)
       throws java.io.IOException, ConstraintViolationException
    {

    // A node of any other Attributes class fails here with ClassCastException.
    SpecialCondAttributesImpl impl = (SpecialCondAttributesImpl)node;
    }



    public SpecialCondAttrMarshall () {
    }

    public SpecialCondAttrMarshall (SpecialCondAttributes in) {
        obj = in;
    }
}
