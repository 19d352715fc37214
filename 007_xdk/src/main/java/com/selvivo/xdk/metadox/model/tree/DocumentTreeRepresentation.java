/*
 * A representation type, held as the single static representation shared by every tree document.
 */
package com.selvivo.xdk.metadox.model.tree;

import com.selvivo.xdk.swi.metadox.model.Representation;
import com.selvivo.xdk.swi.metadox.model.RepresentationConverter;

public class DocumentTreeRepresentation implements Representation {

    public RepresentationConverter getConverter() {
        throw new RuntimeException("WIP QRS");
    }

}
