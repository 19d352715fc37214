/*
 * Identifies a document grammar by owner, qualified type name and version. When an owner or
 * version is not given, or is passed as null, the defaults are filled in. The identity can be
 * rendered three ways: as a colon-separated urn string, as a MIME parameter list, and as an
 * envelope property value. toPropertyValue builds on toParameterList, which reads the type's local
 * name and namespace. Equality compares all three parts, while the hash uses only the owner.
 */
package com.selvivo.xdk.metadox.type;

import com.selvivo.util.identity.NumberedVersion;
import com.selvivo.util.identity.Version;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xdk.swi.metadox.type.Type;

import javax.mail.internet.ParameterList;

/**
 * The document type identifies a grammar by owner, type name and version.
 */
public class DocumentType implements Type {
    public static final String MIME_TYPE = "application/xml";
    private static final String DEFAULT_OWNER = "x-selvivo";
    private static final Version DEFAULT_VERSION = new NumberedVersion(1, 0);
    private final String m_owner;
    private final Version m_version;
    private final QName m_type;

    public String getOwner() {
        return m_owner;
    }

    public String toString() {
        // Joins the owner, the type QName's string form and the version's string form after a urn:
        // prefix, separated by colons.
        return "urn:" + getOwner() + ":" + getDocumentType() + ":" + getTypeVersion();
    }

    public DocumentType(String sox_type_str) {
        m_owner = DEFAULT_OWNER;
        m_version = DEFAULT_VERSION;
        // The string becomes the local name of the QName, and the other two QName parts are null.
        m_type = new QName(null, null, sox_type_str);
    }

    public DocumentType(QName sox_type) {
        m_owner = DEFAULT_OWNER;
        m_version = DEFAULT_VERSION;
        m_type = sox_type;
    }

    /**
     * @param owner NULL for default
     */
    public DocumentType(String owner, QName sox_type) {
        // A null owner falls back to the default, so m_owner is never null after any constructor.
        m_owner = owner == null ? DEFAULT_OWNER : owner;
        m_version = DEFAULT_VERSION;
        m_type = sox_type;
    }

    public DocumentType(QName sox_type, Version version) {
        m_owner = DEFAULT_OWNER;
        m_version = version == null ? DEFAULT_VERSION : version;
        m_type = sox_type;
    }

    public DocumentType(String owner, QName sox_type, Version version) {
        m_owner = owner == null ? DEFAULT_OWNER : owner;
        m_version = version == null ? DEFAULT_VERSION : version;
        m_type = sox_type;
    }

    public int hashCode() {
        // Hashing on the owner alone stays consistent with equals, because equal types share an
        // owner. Types that differ only in name or version land in the same bucket.
        return m_owner.hashCode();
    }

    // Type interface method
    public String getMimeType() {
        return MIME_TYPE;
    }

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof DocumentType)) {
            return false;
        }
        DocumentType t = (DocumentType) obj;
        // Owner, version and type QName must all match. Owner and version are compared with equals
        // on values that every constructor has already defaulted when null.
        return m_owner.equals(t.m_owner) && m_version.equals(t.m_version) && m_type.equals(t.m_type);
    }

    // Type interface method
    public Version getTypeVersion() {
        return m_version;
    }

    // Type interface method
    public ParameterList toParameterList() {
        ParameterList params = new ParameterList();
        params.set("owner", getOwner());
        params.set("type", getDocumentType().getLocalName().toString());
        params.set("version", getTypeVersion().toString());
        String ns = getDocumentType().getNamespace();
        // The ns parameter is set only for a non-null, non-empty namespace, so a type without one
        // yields just owner, type and version.
        if (ns != null && ns.length() > 0) {
            params.set("ns", ns.toString());
        }
        return params;
    }

    // Type interface method
    public PropertyValue toPropertyValue() {
        ParameterList params = toParameterList();
        // Pairs the fixed XML MIME type with the parameter list built above.
        PropertyValue value = new EnvelopePropertyValue(getMimeType(), params);
        return value;
    }

    public QName getDocumentType() {
        return m_type;
    }
}
