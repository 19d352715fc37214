/*
 * SignedDocument marks a document for signing by wrapping it in a DocumentWrapper typed by
 * DOC_TYPE, with or without an explicit identity.
 */
package com.selvivo.xdk.metadox.dox;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.metadox.meta.DocumentWrapper;
import com.selvivo.xdk.metadox.type.DocumentType;
import com.selvivo.xdk.swi.metadox.meta.Document;

/**
 * Wraps a document that is to be signed
 */
public class SignedDocument extends DocumentWrapper {
    public static final QName DOC_TYPE = new QName(
                   null,
                   "urn:x-selvivo:document:com:selvivo:xdk:metadox:Dox.sox$1.0",
                   "SignedDocument");
    /**
     * The wrapped document is passed up unchanged; nothing here reads or alters its content.
     */
    public SignedDocument(Document doc_to_sign) {
        super(new DocumentType(DOC_TYPE), doc_to_sign);
    }
    /**
     * The Identity argument goes to the three-argument DocumentWrapper constructor.
     */
    public SignedDocument(Document doc_to_sign, Identity id) {
        super(new DocumentType(DOC_TYPE), doc_to_sign, id);
    }
}
