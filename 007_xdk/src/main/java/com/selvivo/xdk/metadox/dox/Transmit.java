/*
 * Transmit wraps a document in a DocumentWrapper carrying the Transmit type from DOC_TYPE,
 * optionally with an identity.
 */
package com.selvivo.xdk.metadox.dox;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.metadox.meta.DocumentWrapper;
import com.selvivo.xdk.metadox.type.DocumentType;
import com.selvivo.xdk.swi.metadox.meta.Document;

public class Transmit extends DocumentWrapper {
    public static final QName DOC_TYPE = new QName(
                   null,
                   "urn:x-selvivo:document:com:selvivo:xdk:metadox:Dox.sox$1.0",
                   "Transmit");
    public Transmit (Document doc_to_transmit) {
        super(new DocumentType(DOC_TYPE), doc_to_transmit);
    }
    /**
     * The Identity goes to DocumentWrapper alongside a new DocumentType.
     */
    public Transmit(Document doc_to_transmit, Identity id) {
        super(new DocumentType(DOC_TYPE), doc_to_transmit, id);
    }
}
