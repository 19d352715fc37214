/*
 * Serializable marshalling base. A subclass implements acceptVisitor, which receives a
 * MarshalVisitor, an element type and its qualified name, and may throw I/O or constraint errors.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmapping;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;

import java.io.IOException;
import java.io.Serializable;

public abstract class MarshalDocument implements Serializable {

    public abstract void acceptVisitor(MarshalVisitor visitor, ElementType doc, String qname)
        throws IOException, ConstraintViolationException;


}
