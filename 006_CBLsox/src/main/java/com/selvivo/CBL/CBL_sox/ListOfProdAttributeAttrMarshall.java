/*
 * Streams a ListOfProdAttributeAttributes through a Marshaller over the given Writer. Each
 * toStream form builds a new Marshaller and hands it, the object and a null name to the static
 * acceptVisitor. The instance form writes the object passed to the constructor, which is null
 * after the no-argument constructor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfProdAttributeAttrMarshall {

    private ListOfProdAttributeAttributes obj;

    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void toStream(Writer osw, ListOfProdAttributeAttributes obj) throws IOException,ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
     * Null passes the cast, but any other Attributes implementation throws ClassCastException.
     */
    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException,ConstraintViolationException {
        ListOfProdAttributeAttributesImpl        aobj = (ListOfProdAttributeAttributesImpl)obj;

    }

    public ListOfProdAttributeAttrMarshall() {
        obj = null;
    }

    public ListOfProdAttributeAttrMarshall(ListOfProdAttributeAttributes obj) {
        this.obj = obj;
    }
}
