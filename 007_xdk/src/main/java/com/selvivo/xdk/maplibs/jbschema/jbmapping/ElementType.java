package com.selvivo.xdk.maplibs.jbschema.jbmapping;

import com.selvivo.xdk.swi.metadox.meta.Document;

/**
 * This class is the basis for all documents created by the Japi Binding Compiler.
 * All "complexTypes" within the XSD will be reflected by a class that implements
 * the ElementType.
 */
public interface ElementType extends Document {

    /**
     * May be null when no attributes were set.
     */
    Attributes getAttributes();

}
