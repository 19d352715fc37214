/*
 * Attribute marshaller for Contract whose acceptVisitor makes no visitor calls. It only casts the
 * attributes to ContractAttributesImpl and returns, so both toStream variants create a Marshaller
 * and emit no attributes through it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * SOX marshalling object (attributes)
 */
public class ContractAttrMarshall {
    /**
     * Element used by the instance toStream; it is null with the no-argument constructor.
     */
    private ContractAttributes obj = null;

    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void toStream(Writer osw, ContractAttributes obj) throws IOException, ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException {
        // Throws ClassCastException for any other Attributes type; a null obj passes the cast.
        ContractAttributesImpl aobj = (ContractAttributesImpl) obj;
        return;
    }

    public ContractAttrMarshall() {
        obj = null;
    }

    public ContractAttrMarshall(ContractAttributes obj) {
        this.obj = obj;
    }

}
