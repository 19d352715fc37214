/*
 * Holds an XML qualified name made of prefix, namespace and local name, where the local name is
 * required and only the namespace can change after construction. equals and hashCode ignore the
 * prefix, so names that differ only in prefix match.
 */
package com.selvivo.xdk.base.event;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.swi.base.event.QualifiedName;

import java.io.Serializable;

public class QName implements Serializable, QualifiedName
{
    private final String nsprefix;
    private String namespace;
    private final String localname;

    public String toString()
    {
        if (nsprefix != null) {
            return nsprefix + ":" + localname;
        }
        return localname;
    }

    /**
     * Prefix and namespace may be null; the local name is checked with Contract.require.
     */
    public QName(String nsprefix, String namespace, String localname)
    {
        this.nsprefix = nsprefix;
        this.namespace = namespace;
        Contract.require(localname != null);
        this.localname = localname;
    }
    
    public QName(QualifiedName copyFrom)
    {
        this.nsprefix = copyFrom.getPrefix();
        this.namespace = copyFrom.getNamespace();
        this.localname = copyFrom.getLocalName();
        Contract.require(localname != null);
    }

    public int hashCode()
    {
        // Uses only the local name, which equals always compares, so names that are equal hash
        // alike even after setNamespace changes what they equal.
        return localname.hashCode();
    }

    public String getQNameAsString()
    {
        return (getPrefix() != null ? getPrefix() +":": "") + getLocalName();
    }

    public QName deepClone()
    {
        // new String yields distinct String objects, so the clone shares no string instances with
        // this one.
        String newprefix = nsprefix == null ? null : new String(nsprefix);
        String newns = namespace == null ? null : new String(namespace);
        String newname = localname == null ? null : new String(localname);
        return new QName(newprefix, newns, newname);
    }

    public boolean equals(Object obj)
    {
        // Only QName instances can match; other QualifiedName implementations give false.
        if (obj instanceof QName) {
            QName compareTo = (QName)obj;
            // A null namespace and an empty one count as the same, so ("p", null, "a") equals
            // (null, "", "a"); a non-empty namespace must match exactly.
            if (namespace != null && namespace.length() != 0) {
                if (namespace.equals(compareTo.getNamespace()) == false) {
                    return false;
                }
            } else {
                if ((compareTo.getNamespace() != null) &&
                    (compareTo.getNamespace().length() > 0))
                {
                    return false;
                }
            }
            if (localname.equals(compareTo.getLocalName()) == true) {
                return true;
            }
        }
        return false;
    }

    public String getPrefix()
    {
        return nsprefix;
    }

    public String getLocalName()
    {
        return localname;
    }

    public String getNamespace()
    {
        return namespace;
    }
    
    /**
     * Changing the namespace changes equals results but not hashCode.
     */
    public void setNamespace(String s)
    {
        namespace = s;
    }
}
