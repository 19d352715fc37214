/*
 * Writes the attributes of a ListOfPartNum element to a Writer. Both toStream methods wrap the
 * writer in a Marshaller and pass the attributes to the static acceptVisitor with a null name. The
 * instance form uses the object given to the constructor, while
 * ListOfPartNumAttributesImpl.toStream calls the static form.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfPartNumAttrMarshall {

    /**
     * Read only by the instance toStream; it stays null after the no-argument constructor.
     */
    private ListOfPartNumAttributes obj = null;

    public void toStream(Writer osw) throws IOException,ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }

    public static void toStream(Writer osw, ListOfPartNumAttributes obj) throws IOException,ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }

    public static void acceptVisitor(MarshalVisitor v,
        Attributes obj,
        String name)
    throws IOException,ConstraintViolationException {
        // The cast needs a ListOfPartNumAttributesImpl: any other Attributes type throws
        // ClassCastException, while null passes through.
        ListOfPartNumAttributesImpl aobj = (ListOfPartNumAttributesImpl)obj;
    }

    public ListOfPartNumAttrMarshall() {
        obj = null;
    }

    public ListOfPartNumAttrMarshall(ListOfPartNumAttributes obj) {
        this.obj = obj;
    }

}
