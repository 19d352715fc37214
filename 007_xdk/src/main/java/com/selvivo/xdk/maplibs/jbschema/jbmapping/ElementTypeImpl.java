/*
 * Base DocumentObject for generated element types; the constructor wraps the QName in a
 * DocumentType. The object keeps attributes, a buffer of content that was not unmarshalled, and
 * local type, URN and package strings. The stream, namespace and PI methods are empty defaults:
 * toStream writes nothing, setPIUrn ignores its input, and getNamespaceDecls, getDefaultNamespace
 * and getPIUrn return null.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmapping;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.filter.StringBufferActor;
import com.selvivo.xdk.metadox.model.object.DocumentObject;
import com.selvivo.xdk.metadox.type.DocumentType;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class ElementTypeImpl extends DocumentObject implements ElementType {

    /**
     * Not assigned in this class, so getAttributes returns null unless a subclass sets it.
     */
    protected Attributes _attr;
    protected StringBufferActor _buf = null;
    protected String _localType = null;
    protected String _urn = null;
    protected String _package = null;

    public void setPackage(String pkg) { _package = pkg; }

    public String _getPackage() { return _package; }

    public void toStream(Writer w) throws IOException, ConstraintViolationException {
    }

    public Vector getNamespaceDecls() {
       return null;
    }

    protected ElementTypeImpl(QName doc_type, Identity identity) {
        super(new DocumentType(doc_type),identity);
    }

    public Attributes getAttributes() {
        return _attr;
    }

    public void setNotUnmarshalledContents(StringBufferActor buf) {
        _buf = buf;
    }

    /**
     * This getter and the import variant below delegate to the buffer, returning null until
     * setNotUnmarshalledContents has supplied one.
     */
    public String getNotUnmarshalledContents() {
        if (_buf != null)
            return _buf.getContents();
        else
            return null;
    }

    public String getNotUnmarshalledImportContents() {
        if (_buf != null)
            return _buf.getImportContents();
        else
            return null;
    }

    public void setLocalType(String ltype) { _localType = ltype; }
    public String getLocalType() { return _localType; }

    public void setURN(String urn) { _urn = urn; }
    public String getURN() { return _urn; }

    public String getDefaultNamespace() { return null; }

    public void setPIUrn(String urn) {}
    public String getPIUrn() { return null; }

}
