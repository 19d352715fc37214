/*
 * Describes opaque content that is identified only by its MIME type string. Owner, type name and
 * version are fixed constants. For that reason equality and hashing depend on the MIME string
 * alone. The parameter list carries the constants, and the property value wraps that list with the
 * instance's MIME type.
 */
package com.selvivo.xdk.metadox.type;

import com.selvivo.util.identity.NumberedVersion;
import com.selvivo.util.identity.Version;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xdk.swi.metadox.type.Type;

import javax.mail.internet.ParameterList;

public class SimpleType implements Type {
    public static final String MIME_TYPE = "application/octet-stream";
    private static final QName Q_TYPE = new QName(null, null, "Simple");
    private static final String DEFAULT_OWNER = "x-selvivo";
    private static final Version DEFAULT_VERSION = new NumberedVersion(1, 0);
    private final String m_mime_type;

    public String getOwner() {
        return DEFAULT_OWNER;
    }

    public String toString() {
        // Unlike DocumentType, this string has no urn: prefix and reads the constant owner, type
        // name and version.
        return getOwner() + ":" + getDocumentType() + ":" + getTypeVersion();
    }

    public SimpleType(String mime_type) {
        m_mime_type = mime_type;
    }

    public int hashCode() {
        // Matches equals, which also compares only the MIME string.
        return m_mime_type.hashCode();
    }

    // Type interface method
    public String getMimeType() {
        return m_mime_type;
    }

    public boolean equals(Object obj) {
        if (obj instanceof SimpleType) {
            SimpleType structuredCandidate = (SimpleType) obj;
            // Two instances with the same MIME string are equal, since nothing else varies between
            // instances.
            return structuredCandidate.m_mime_type.equals(m_mime_type);
        }
        return false;
    }

    // Type interface method
    public Version getTypeVersion() {
        return DEFAULT_VERSION;
    }

    // Type interface method
    public ParameterList toParameterList() {
        ParameterList params = new ParameterList();
        params.set("owner", getOwner());
        // Uses the whole QName's string form rather than its local name, and no ns parameter is
        // added.
        params.set("type", getDocumentType().toString());
        params.set("version", getTypeVersion().toString());
        return params;
    }

    // Type interface method
    public PropertyValue toPropertyValue() {
        ParameterList params = toParameterList();
        // Uses this instance's MIME type, not the MIME_TYPE constant.
        PropertyValue value = new EnvelopePropertyValue(getMimeType(), params);
        return value;
    }

    public QName getDocumentType() {
        return Q_TYPE;
    }

}
