package com.selvivo.xdk.metadox.meta;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.excp.metadox.model.DifferentIdentityException;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.metadox.factory.CompositeBodyPartFactory;
import com.selvivo.xdk.metadox.type.SimpleType;
import com.selvivo.xdk.swi.metadox.factory.BodyPartFactory;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.type.Type;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * A DocumentWrapper is backed by another document.
 */
public abstract class DocumentWrapper extends AbstractDocument
{
    public void toStream(OutputStream out, String encoding)
            throws DocumentExchangeException, IOException
    {
        // Output goes through getPartFactory, so the composite factory decides how the wrapper and
        // the wrapped document are written.
        BodyPartFactory factory = getPartFactory();
        factory.toStream(out, encoding);
    }

    public String toString()
    {
        return "<W" + super.toString() + " doc  = " + m_document + auxToString() + "/W>";
    }

    /**
     * Create a wrapper document with the default wrapper type around the
     * given document.
     *
     * @param wrapped the document to wrap
     */
    public DocumentWrapper(Document wrapped)
    {
        super(s_type);
        if (wrapped == null)
            throw new IllegalArgumentException("ducument is null");
        m_document = wrapped;
    }

    /**
     * Create a wrapper document with the specified type, and wrapped document...
     *
     * @param type the wrapper type
     * @param wrapped the document to wrap
     */
    protected DocumentWrapper(Type type, Document wrapped)
    {
        // Java requires super() first, so a null type reaches AbstractDocument before it is
        // rejected here. The object is still never returned.
        super(type);
        if (wrapped == null)
            throw new IllegalArgumentException("document is null");
        if (type == null)
            throw new IllegalArgumentException("type is null");
        m_document = wrapped;
    }

    /**
     * Create a wrapper document with the specified identity, and wrapped document...
     *
     * @param wrapped the document to wrap
     * @param id the wrapper identity
     */
    public DocumentWrapper(Document wrapped, Identity id)
    {
        super(s_type, id);
        if (wrapped == null)
            throw new IllegalArgumentException("document is null");
        if (id == null)
            throw new IllegalArgumentException("identity is null");
        m_document = wrapped;
    }

    protected DocumentWrapper(Type type, Document wrapped, Identity id)
    {
        // When several arguments are null, the check order decides which message is thrown: type,
        // then identity, then document.
        super(type, id);
        if (type == null)
            throw new IllegalArgumentException("type is null");
        if (id == null)
            throw new IllegalArgumentException("identity is null");
        if (wrapped == null)
            throw new IllegalArgumentException("document is null");
        m_document = wrapped;
    }

    protected DocumentWrapper(Type type, Document wrapped, Identity id, Locale locale)
    {
        super(type, id, locale);
        if (type == null)
            throw new IllegalArgumentException("type is null");
        if (id == null)
            throw new IllegalArgumentException("identity is null");
        if (wrapped == null)
            throw new IllegalArgumentException("document is null");
        if (locale == null)
            throw new IllegalArgumentException("locale is null");
        m_document = wrapped;
    }

    protected DocumentWrapper(Type type, Document wrapped, Locale locale)
    {
        super(type, locale);
        if (type == null)
            throw new IllegalArgumentException("type is null");
        if (wrapped == null)
            throw new IllegalArgumentException("document is null");
        if (locale == null)
            throw new IllegalArgumentException("locale is null");
        m_document = wrapped;
    }

    /**
     * Retrieve the wrapped document
     */
    public final Document getDocument()
    {
        // Unlike AbstractDocument, this returns the wrapped document, not the wrapper. It is final
        // so the evolve check and this accessor always agree.
        return m_document;
    }

    public BodyPartFactory getPartFactory()
    {
        return new CompositeBodyPartFactory(this);
    }

    protected String auxToString()
    {
        return "";
    }

    /**
     * Update the wrapped document.
     * @param doc the new document, which must have the same identity
     * @throws DifferentIdentityException if the identities differ
     */
    public synchronized void evolve(Document doc)
            throws DifferentIdentityException
    {
        // Replacement is allowed only when the new document has the old one's identity. The
        // wrapper's own identity never changes. A null doc throws NullPointerException here.
        if (doc.getIdentity().equals(getDocument().getIdentity()))
            m_document = doc;
        else
            throw new DifferentIdentityException("Old document has identity ["
                    + getDocument().getIdentity().toString()
                    + "], new document has different identity ["
                    + doc.getIdentity().toString()
                    + "].", getDocument().getIdentity(), doc.getIdentity());
    }

    /**
     * Not final because evolve replaces it.
     */
    private volatile Document m_document;

    /**
     * Type used by constructors that take none; defaults to application/x-wrapper.
     */
    private static final Type s_type = new SimpleType("application/x-wrapper");


}
