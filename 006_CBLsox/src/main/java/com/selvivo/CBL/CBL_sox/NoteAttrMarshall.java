/*
 * Writes a Note element's attributes to a character stream. Each toStream wraps the writer in a
 * Marshaller and passes it to acceptVisitor: the instance form with the attributes given to the
 * constructor, the static form with those passed in.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;

public class NoteAttrMarshall

{

    public void toStream(java.io.Writer osw)
        throws IOException, ConstraintViolationException

    {
        MarshalVisitor v = new Marshaller(osw);
        this.acceptVisitor(v, this.obj, null);
    }

    public static void toStream(java.io.Writer osw, NoteAttributes obj)
        throws IOException, ConstraintViolationException

    {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
    * acceptVisitor for type Note
    */
    public static void acceptVisitor(MarshalVisitor v, com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes attributes, String name)
        throws IOException, ConstraintViolationException

    {
        // The cast is the only step, so no events reach the visitor. Null passes through, and any
        // other Attributes type throws ClassCastException.
        NoteAttributesImpl obj = (NoteAttributesImpl)attributes;


    }
    private NoteAttributes obj;

    public NoteAttrMarshall()

    {
        obj = null;

    }

    public NoteAttrMarshall(NoteAttributes obj)

    {
        this.obj = obj;

    }


}
