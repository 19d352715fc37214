/*
 * Writes a ListOfRelatedPartNum attribute set through a Marshaller. Both toStream forms build a
 * Marshaller on the writer and call the static acceptVisitor. That method casts the object to
 * ListOfRelatedPartNumAttributesImpl and writes nothing more.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfRelatedPartNumAttrMarshall {
    private ListOfRelatedPartNumAttributes obj;

    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, this.obj, null);
    }

    public static void toStream(Writer osw, ListOfRelatedPartNumAttributes obj)
            throws IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException,
            ConstraintViolationException {
        // Any other Attributes type throws ClassCastException here, while null passes the cast.
        ListOfRelatedPartNumAttributesImpl aobj = (ListOfRelatedPartNumAttributesImpl) obj;
    }

    public ListOfRelatedPartNumAttrMarshall() {
        this.obj = null;
    }

    public ListOfRelatedPartNumAttrMarshall(ListOfRelatedPartNumAttributes obj) {
        this.obj = obj;
    }
}
