/*
 * Holds the system id, the expanded URI, the reader and the entity manager of one external entity,
 * exactly as they were passed to the constructor.
 */
package com.selvivo.xdk.base.parser;

import com.selvivo.util.net.URI;

import java.io.IOException;
import java.io.Reader;

/**
 * <code>SimpleExternalSource</code> holds the parts of an external source.
 */

public class SimpleExternalSource implements ExternalSource {

    String sysid;
    URI expanded;
    Reader reader;
    EntityManager em;

    public String getSystemId() {
        return sysid;
    }

    public void close() throws IOException {
        // Calling close without a reader, or after a failed close, throws a bare IOException.
        if (reader == null)
            throw new IOException();
        try {
            reader.close();
        }
        catch (IOException ie) {
            // After a failed close, the reader is dropped, so getReader returns null and a second
            // close throws.
            reader = null;
            throw ie;
        }
    }

    public SimpleExternalSource(String sysid, URI expanded, Reader reader, EntityManager em) {
        this.sysid = sysid;
        this.reader = reader;
        this.em = em;
        this.expanded = expanded;
    }

    public Reader getReader() {
        return reader;
    }

    public EntityManager getEntityManager() {
        return em;
    }

    public URI getURI() {
        return expanded;
    }
}
