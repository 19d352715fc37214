/*
 * Ack gives a wrapped document the Ack type, built from DOC_TYPE. It passes the document, and
 * optionally an identity, up to DocumentWrapper.
 */
package com.selvivo.xdk.metadox.dox;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.metadox.meta.DocumentWrapper;
import com.selvivo.xdk.metadox.type.DocumentType;
import com.selvivo.xdk.swi.metadox.meta.Document;

public class Ack extends DocumentWrapper {
    /**
     * Shares its URN string with the other nine Dox types here; only the last argument, the
     * class's own name, differs.
     */
    public static final QName DOC_TYPE = new QName(
                   null,
                   "urn:x-selvivo:document:com:selvivo:xdk:metadox:Dox.sox$1.0",
                   "Ack");
    public Ack (Document doc_to_Ack) {
        super(new DocumentType(DOC_TYPE), doc_to_Ack);
    }
    public Ack(Document doc_to_reply, Identity id) {
        super(new DocumentType(DOC_TYPE), doc_to_reply, id);
    }
}
