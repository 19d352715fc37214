/*
 * Unmarshals a Document from a character Reader. The reader is wrapped in a SimpleExternalSource
 * together with the EntityManager given at construction, and a DocumentFactory created in the
 * constructor builds the result. The two-argument fromStream delegates to the three-argument one
 * with a null root tag.
 */
package com.selvivo.xdk.metadox.factory;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.base.parser.SimpleExternalSource;
import com.selvivo.xdk.excp.metadox.send.ProcessingException;
import com.selvivo.xdk.excp.metadox.send.ResourceProcessingException;
import com.selvivo.xdk.swi.metadox.marshall.Unmarshaller;
import com.selvivo.xdk.swi.metadox.meta.Document;

import java.io.Reader;

public class BasicDocumentFactory implements Unmarshaller
{
    public BasicDocumentFactory (EntityManager em)
    {
        docFactory = new DocumentFactory();
        entityMgr = em;
    }

    public Document fromStream(Reader reader)
                                throws ResourceProcessingException,
                                ProcessingException {
        Document reply_doc = null;
        // Every call uses this same URI built from constant parts, with the literal fakeURIString
        // as the source's first argument.
        URI fakeURI = new URI("http", "x-selvivo", "/com/selvivo/xdk/metadox/factory/basicdocumentfactory", null);
        SimpleExternalSource doc_source = new SimpleExternalSource("fakeURIString", fakeURI, reader, entityMgr);
        // The source carries the entity manager, so entity resolution during parsing goes through
        // entityMgr.
        reply_doc = docFactory.fromSource(doc_source);
        return reply_doc;
    }

    public Document fromStream(Reader reader, Identity identity)
                                throws ResourceProcessingException,
                                ProcessingException {
        return fromStream(reader, identity, null);
    }
    
    public Document fromStream(Reader reader, Identity identity, QName roottag)
                    throws ResourceProcessingException,
                           ProcessingException {
        Document reply_doc = null;
        URI fakeURI = new URI( "http",
                               "x-selvivo",
                               "/com/selvivo/xdk/metadox/factory/basicdocumentfactory",
                               null);
        // Here the identity's string form takes the place of the literal name, so a null identity
        // fails with NullPointerException at identity.toString().
        SimpleExternalSource doc_source = new SimpleExternalSource(identity.toString(), fakeURI, reader, entityMgr);
        // Identity and root tag are passed on to DocumentFactory together with the source.
        reply_doc = docFactory.fromSource(doc_source, identity, roottag);
        return reply_doc;
    }

    // Work data
    private DocumentFactory docFactory = null;
    /**
     * Both fields are set only in the constructor and shared by every fromStream call on this
     * instance.
     */
    private EntityManager entityMgr = null;
}
