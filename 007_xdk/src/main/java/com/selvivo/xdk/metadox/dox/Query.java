/*
 * Query is an abstract document whose subclasses supply a yes-or-no test on a Document through
 * query. Like Guide, it writes a fixed markup line, here to a Writer, and takes its type from a
 * string-built s_type.
 */
package com.selvivo.xdk.metadox.dox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.metadox.meta.AbstractDocument;
import com.selvivo.xdk.metadox.type.DocumentType;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.type.Type;

import java.io.PrintWriter;
import java.io.Writer;

/**
 * Base class for query objects
 */
public abstract class Query extends AbstractDocument {
    public static final QName DOC_TYPE = new QName(
                   null,
                   "urn:x-selvivo:document:com:selvivo:xdk:metadox:Dox.sox$1.0",
                   "Query");
    /**
     * Each concrete subclass decides what a match means for the given document.
     */
    public abstract boolean query(Document doc);

    public void toStream(Writer writer) {
        PrintWriter pw = new PrintWriter (writer);
        pw.println("<Query a=56><Pest>hest</Pest></Query>");
        // Flushes the PrintWriter but leaves the caller's Writer open.
        pw.flush();
    }
    public Query() {
        super(s_type);
    }

    /**
     * Built from the string name, not from DOC_TYPE, and shared by every subclass instance.
     */
    static private final Type s_type = new DocumentType("Query");
}
