/*
 * Base for documents that carries the four values every document shares: type, locale, identity
 * and version, each fixed at construction. Constructors fill in any value not passed with the
 * default locale, a newly created UUID identity or the shared 1.0 version. Subclasses supply the
 * encoded serialization, and equality and hashing rest on type and identity alone.
 */
package com.selvivo.xdk.metadox.meta;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.NumberedVersion;
import com.selvivo.util.identity.Uuid;
import com.selvivo.util.identity.Version;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.metadox.factory.BasicBodyPartFactory;
import com.selvivo.xdk.swi.metadox.factory.BodyPartFactory;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.type.Type;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

public abstract class AbstractDocument implements Document
{
    /**
     * Writes the document using the default encoding.
     */
    public final synchronized void toStream(OutputStream out)
            throws DocumentExchangeException, IOException
    {
        // "UTF8" is a Java alias for UTF-8. Only calls made through this overload hold the
        // instance lock, because the abstract overload is not declared synchronized.
        toStream(out, DEFAULT_ENCODING);
    }

    public abstract void toStream(OutputStream out, String encoding)
            throws DocumentExchangeException, IOException;

    public Document getDocument()
    {
        return this;
    }

    /**
     * No argument is null-checked here. Without a given identity each document gets a new UUID, so
     * two documents of the same type compare equal only when a caller gives them one shared
     * identity.
     */
    public AbstractDocument(Type type)
    {
        m_locale = Locale.getDefault();
        m_identity = Uuid.create();
        m_type = type;
        m_version = s_version;
    }

    public AbstractDocument(Type type, Identity identity)
    {
        m_locale = Locale.getDefault();
        m_identity = identity;
        m_type = type;
        m_version = s_version;
    }

    public AbstractDocument(Type type, Locale locale)
    {
        m_locale = locale;
        m_identity = Uuid.create();
        m_type = type;
        m_version = s_version;
    }

    public AbstractDocument(Type type, Identity identity, Locale locale)
    {
        m_locale = locale;
        m_identity = identity;
        m_type = type;
        m_version = s_version;
    }

    /**
     * Only this constructor and the last one take a Version; every other constructor uses the
     * shared s_version instance.
     */
    public AbstractDocument(Type type, Identity identity, Version version)
    {
        m_locale = Locale.getDefault();
        m_identity = identity;
        m_type = type;
        m_version = version;
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    public AbstractDocument(Type type, Identity identity, Version version, Locale locale)
    {
        m_locale = locale;
        m_identity = identity;
        m_type = type;
        m_version = version;
    }

    /**
     * Hashing identity alone stays consistent with equals, because equal documents have equal
     * identities.
     */
    public final synchronized int hashCode()
    {
        return  m_identity.hashCode();
    }

    public String toString()
    {
        return "<D type=" + m_type + " id=" + m_identity + "/D>";
    }

    public Version getVersion()
    {
        return m_version;
    }

    public final boolean equals(Object ob)
    {
        // Only type and identity are compared, not the concrete class, so instances of different
        // subclasses can be equal. A null argument fails instanceof and returns false.
        if (!(ob instanceof AbstractDocument))
            return false;
        AbstractDocument doc = (AbstractDocument) ob;
        return m_type.equals(doc.m_type) && m_identity.equals(doc.m_identity);
    }

    public Type getType()
    {
        return m_type;
    }

    public Identity getIdentity()
    {
        return m_identity;
    }

    public BodyPartFactory getPartFactory()
    {
        // A new factory wraps this document on each call. Subclasses override this method to
        // choose how the body is written.
        return new BasicBodyPartFactory(this);
    }

    private static final Version s_version = new NumberedVersion(1,0);

    private static final String DEFAULT_ENCODING = "UTF8";

    private final Type m_type;
    private final Locale m_locale;
    private final Identity m_identity;
    private final Version m_version;
}
