/*
 * Holds one StatusReason element: a StatusReasonCode child, a free-text companion string, and an
 * attributes object that every constructor installs in the inherited _attr field. Serialisation
 * goes through StatusReasonDocument: toStream wraps this instance in a new document on each call,
 * while getMarshalDocument hands out a single lazily built document shared by every
 * StatusReasonImpl. Namespace declarations, a default namespace and a PI URN are kept alongside
 * the element and read back through their getters.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class StatusReasonImpl extends ElementTypeImpl implements StatusReason {
    /**
     * Shared across all instances; stays null until the first getMarshalDocument call builds it.
     */
    private static StatusReasonDocument mdoc = null;

    private StatusReasonCode StatusReasonCode0 = null;
    private String StatusReasonCodeOtherstring = null;


    /**
     * Returns the {@link StatusReasonAttributes} for the element.
     * @return StatusReasonAttributes
     */
    public StatusReasonAttributes getStatusReasonAttributes() {
        // The cast holds because every constructor stores a StatusReasonAttributesImpl in _attr;
        // it would throw ClassCastException if _attr were replaced with another Attributes type.
        return (StatusReasonAttributes) super._attr;
    }

    public Attributes getAttributes() {
        return super._attr;
    }


    /**
     * Sets the StatusReasonCode element.
     * @param s The StatusReasonCode element to use.
     */
    public void setStatusReasonCodeElement(StatusReasonCode s) {
        StatusReasonCode0 = s;
    }

    /**
     * Returns the StatusReasonCode element.
     * @return StatusReasonCode
     */
    public StatusReasonCode getStatusReasonCodeElement() {
        return StatusReasonCode0;
    }


    /**
     * Sets the StatusReasonCodeOther element.
     * @param s The StatusReasonCodeOther element to use.
     */
    public void setStatusReasonCodeOther(String s) {
        StatusReasonCodeOtherstring = s;
    }

    /**
     * Returns the StatusReasonCodeOther element.
     * @return StatusReasonCodeOther
     */
    public String getStatusReasonCodeOther() {
        return StatusReasonCodeOtherstring;
    }



    public void toStream(Writer w) throws IOException, ConstraintViolationException {
        // A fresh document wraps this element on each call, so the element's current child values
        // are what get written; the shared mdoc is not used here.
        StatusReasonDocument pd = new StatusReasonDocument(this);
        pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument() {
        // Built on the first call and then reused, so every instance gets the same object back.
        if (mdoc == null) {
            mdoc = new StatusReasonDocument();
        }
        return (MarshalDocument) mdoc;
    }

    public void addToNamespaceList(Object d) {
        // The vector is created on first add, so getNamespaceDecls returns null until a
        // declaration has been added.
        if (_nsVector == null) {
            _nsVector = new Vector();
        }
        _nsVector.addElement(d);
    }

    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }

    public void setPIUrn(String s) {
        _piUrn = s;
    }

    protected Vector _nsVector = null;

    protected String _defaultNS = null;

    public Vector getNamespaceDecls() {
        return _nsVector;
    }

    public String getDefaultNamespace() {
        return _defaultNS;
    }

    public String getPIUrn() {
        return _piUrn;
    }

    protected String _piUrn = null;

    public StatusReasonImpl() {
        // Uses this type's own DOC_TYPE and a newly created identity, unlike the other
        // constructors, which take both from the caller.
        super(StatusReason.DOC_TYPE, Uuid.create());
        this.setLocalType("StatusReason");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new StatusReasonAttributesImpl();
    }

    public StatusReasonImpl(QName doc_type, Identity _identity) {
        super(doc_type, _identity);
        this.setLocalType("StatusReason");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new StatusReasonAttributesImpl();
    }

    public StatusReasonImpl(QName doc_type, Identity _identity, StatusReasonCode StatusReasonCode0, String StatusReasonCodeOtherstring) throws ConstraintViolationException {
        super(doc_type, _identity);
        this.setLocalType("StatusReason");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new StatusReasonAttributesImpl();

        // Children are set after the attributes object is installed; either argument may be null,
        // since the setters store values without checks.
        setStatusReasonCodeElement(StatusReasonCode0);
        setStatusReasonCodeOther(StatusReasonCodeOtherstring);
    }
}
