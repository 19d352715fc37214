/*
 * Holds a keyed collection of documents plus a free-text description. Writing goes through
 * getPartFactory, which by default yields a DictionaryBodyPartFactory over this object. Without an
 * explicit type, the document takes the shared application/x-dictionary type.
 */
package com.selvivo.xdk.metadox.meta;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.metadox.factory.DictionaryBodyPartFactory;
import com.selvivo.xdk.metadox.type.SimpleType;
import com.selvivo.xdk.swi.metadox.factory.BodyPartFactory;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.type.Type;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Dictionary;
import java.util.Enumeration;

public abstract class DictionaryDocument extends AbstractDocument
{
    public String getDescription()
    {
        return m_description;
    }
    public void toStream(OutputStream out, String encoding)
            throws DocumentExchangeException, IOException
    {
        BodyPartFactory factory = getPartFactory();
        factory.toStream(out, encoding);
    }
    public String toString()
    {
        // Shows the entry count, not the entries. For example, three entries and an empty
        // auxToString give "<W<D type=... id=.../D> doc  = 3/W>".
        return "<W" + super.toString() + " doc  = " + m_documents.size() + auxToString() + "/W>";
    }
    /**
     * The dictionary is stored as passed, not copied, so later changes made through the caller's
     * reference show up here. Only the reference is final.
     */
    protected final Dictionary m_documents;

    public DictionaryDocument(Dictionary documents, String description)
    {
        super(s_type);
        m_documents = documents;
        m_description = description;
    }

    public DictionaryDocument(Type type, Dictionary documents, String description)
    {
        super(type);
        m_documents = documents;
        m_description = description;
    }

    protected DictionaryDocument(Dictionary documents, Identity id, String description)
    {
        super(s_type, id);
        m_documents = documents;
        m_description = description;
    }

    protected DictionaryDocument(Type type, Dictionary documents, Identity id, String description)
    {
        super(type, id);
        m_documents = documents;
        m_description = description;
    }

    /**
     * Subclasses override this to add text before the closing "/W>" of toString.
     */
    protected String auxToString()
    {
        return "";
    }

    public Document getDocument(String key)
    {
        // A missing key returns null. A stored value that is not a Document fails the Contract
        // check instead of being cast.
        Object value = m_documents.get(key);
        if (value != null)
        {
            Contract.require(value instanceof Document);
            return (Document) value;
        }
        return null;
    }

    /**
     * Final, so every subclass returns the dictionary document itself here, never one of its
     * entries.
     */
    public final Document getDocument()
    {
        return this;
    }

    public Enumeration keys()
    {
        return m_documents.keys();
    }

    public BodyPartFactory getPartFactory()
    {
        return new DictionaryBodyPartFactory(this);
    }

    private final String m_description;

    private static final Type s_type = new SimpleType("application/x-dictionary");
}
