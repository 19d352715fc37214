package com.selvivo.xdk.metadox.model.object;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.metadox.meta.AbstractDocument;
import com.selvivo.xdk.swi.metadox.model.Representation;
import com.selvivo.xdk.swi.metadox.type.Type;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * A document held as beans, the base of every generated bean. It writes itself as XML.
 */
public abstract class DocumentObject extends AbstractDocument {

    /**
     * Converts a document into beans.
     */
    public static final Representation REPRESENTATION = new DocumentObjectRepresentation();

    private static final String DEFAULT_ENCODING = "UTF8";

    protected DocumentObject(Type type, Identity identity) {
        super(type, identity);
    }

    /**
     * Writes the document as XML.
     */
    public abstract void toStream(Writer w) throws DocumentExchangeException, IOException;

    /**
     * Writes the document as XML in the given Java encoding, UTF8 when it is null. The stream is
     * flushed, not closed.
     */
    public void toStream(OutputStream out, String encoding) throws DocumentExchangeException, IOException {
        Writer w = new OutputStreamWriter(out, encoding != null ? encoding : DEFAULT_ENCODING);
        toStream(w);
        w.flush();
    }
}
