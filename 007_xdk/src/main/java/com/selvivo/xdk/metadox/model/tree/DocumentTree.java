/*
 * A document whose type comes from a plain type string, with default owner and version, and which
 * shares one static representation object.
 */
package com.selvivo.xdk.metadox.model.tree;

import com.selvivo.xdk.metadox.meta.AbstractDocument;
import com.selvivo.xdk.metadox.type.DocumentType;
import com.selvivo.xdk.swi.metadox.model.Representation;

import java.io.OutputStream;

/**
 * An experimental "tree" document representation
 */
public class DocumentTree extends AbstractDocument {
    public static final Representation REPRESENTATION = new DocumentTreeRepresentation();
    
    public void toStream(OutputStream os, String encoding) {
    }

    public DocumentTree(String type_str) {
        // The string goes through DocumentType's single-string constructor, so owner and version
        // take their defaults.
        super(new DocumentType(type_str));
    }
}
