/*
 * Writes the attributes of a ListOfPartTreeNode element to a Writer. Each toStream wraps the
 * writer in a Marshaller and hands the attributes, with a null name, to the static acceptVisitor.
 * The instance form uses the constructor's object, while ListOfPartTreeNodeAttributesImpl.toStream
 * calls the static form with itself.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfPartTreeNodeAttrMarshall {

    /**
     * Read only by the instance toStream, so after the no-argument constructor acceptVisitor
     * receives null.
     */
    private ListOfPartTreeNodeAttributes obj = null;

    public void toStream(Writer osw) throws IOException,ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }

    public static void toStream(Writer osw, ListOfPartTreeNodeAttributes obj) throws IOException,ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }

    public static void acceptVisitor(MarshalVisitor v,
        Attributes obj,
        String name)
    throws IOException,ConstraintViolationException {
        // Casting needs a ListOfPartTreeNodeAttributesImpl, or ClassCastException is thrown; a
        // null obj casts without error.
        ListOfPartTreeNodeAttributesImpl aobj = (ListOfPartTreeNodeAttributesImpl)obj;
    }

    public ListOfPartTreeNodeAttrMarshall() {
        obj = null;
    }

    public ListOfPartTreeNodeAttrMarshall(ListOfPartTreeNodeAttributes obj) {
        this.obj = obj;
    }

}
