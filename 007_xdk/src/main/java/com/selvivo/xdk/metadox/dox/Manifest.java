/*
 * Manifest has the same shape as Guide. toStream emits a fixed Manifest markup line, the type
 * comes from a string-built s_type rather than DOC_TYPE, and the representation argument of
 * getDocument is not consulted.
 */
package com.selvivo.xdk.metadox.dox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.metadox.meta.AbstractDocument;
import com.selvivo.xdk.metadox.type.DocumentType;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.model.Representation;
import com.selvivo.xdk.swi.metadox.type.Type;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class Manifest extends AbstractDocument {
    public static final QName DOC_TYPE = new QName(
                   null,
                   "urn:x-selvivo:document:com:selvivo:xdk:metadox:Dox.sox$1.0",
                   "Manifest");

    public void toStream(OutputStream os, String encoding) throws IOException
    {
        // The encoding must be a Java charset name; an unknown one raises
        // UnsupportedEncodingException, an IOException, right here.
        PrintWriter pw = new PrintWriter (new OutputStreamWriter(os, encoding));
        pw.println("<Manifest a=56><Pest>hest</Pest></Manifest>");
        // Only flushed, so the caller keeps ownership of the stream and closes it.
        pw.flush();
    }

    public Manifest() {
        super(s_type);
    }

    /**
     * Initialised once per class load and shared by every Manifest instance.
     */
    static private final Type s_type = new DocumentType("Manifest");

    public Document getDocument(Representation rep) {
        return getDocument();
    }
}
