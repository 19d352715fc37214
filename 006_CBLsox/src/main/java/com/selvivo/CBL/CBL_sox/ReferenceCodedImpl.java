/*
 * A Reference that adds a reference code, which marshalling requires, and an optional free-text
 * other code, and uses ReferenceCodedAttributesImpl as its attribute object. toStream writes the
 * element by wrapping it in a new ReferenceCodedDocument, while getMarshalDocument returns one
 * shared, lazily made document that holds no element. Namespace list, default namespace and PI URN
 * live in the fields inherited from ReferenceImpl.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ReferenceCodedImpl extends ReferenceImpl
	implements ReferenceCoded
{
    /**
     * Written as RefCode; ReferenceCodedDocument throws when this is null.
     */
    private ReferenceCode ReferenceCode0 = null;
    /**
     * Written only when RefCode is also set.
     */
    private String RefCodeOtherstring = null;

    public ReferenceCodedAttributes
    getReferenceCodedAttributes()
    {
	// The cast holds because every constructor here replaces _attr with a
	// ReferenceCodedAttributesImpl after the superclass has stored a ReferenceAttributesImpl.
	return (ReferenceCodedAttributes)this._attr;
    }

    public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes()
    {
	return this._attr;
    }

    public void
    setRefCode( ReferenceCode s)
    {
	this.ReferenceCode0 = s;
    }
    public ReferenceCode
    getRefCode()
    {
	return this.ReferenceCode0;
    }

    public void
    setRefCodeOther( String s)
    {
	this.RefCodeOtherstring = s;
    }
    public String
    getRefCodeOther()
    {
	return this.RefCodeOtherstring;
    }


    public void
    toStream(Writer w) 
	throws IOException, ConstraintViolationException
    {
	ReferenceCodedDocument pd = new ReferenceCodedDocument(this);
	pd.toStream(w);
    }

    /**
     * Separate from ReferenceImpl's private static field of the same name, so each class keeps its
     * own document; created on the first call and shared by all instances.
     */
    private static ReferenceCodedDocument mdoc = null;

    public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument()
    {
	if (mdoc == null) 
	    mdoc = new ReferenceCodedDocument();
	return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument)mdoc;
    }


    public void
    addToNamespaceList(Object d)
    {
        if (super._nsVector == null)
            super._nsVector = new java.util.Vector();
        super._nsVector.addElement(d);
    }
    public void
    setDefaultNamespace(String ns)
    {
	super._defaultNS = ns;
    }
    public void
    setPIUrn(String s)
    {
	super._piUrn = s;
    }
    public java.util.Vector
    getNamespaceDecls()
    {
        return super._nsVector;
    }
    public String
    getDefaultNamespace()
    {
        return super._defaultNS;
    }
    public String
    getPIUrn()
    {
        return super._piUrn;
    }



    public
    ReferenceCodedImpl()
    {
        // Built under ReferenceCoded.DOC_TYPE with a fresh Uuid identity; the settings after super
        // return overwrite the Reference values that ReferenceImpl's constructor stored.
        super(ReferenceCoded.DOC_TYPE, com.selvivo.util.identity.Uuid.create());
        setLocalType("ReferenceCoded");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        this._attr = new ReferenceCodedAttributesImpl();
    }

        public
        ReferenceCodedImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity)
    {
        super(doc_type, _identity);
        setLocalType("ReferenceCoded");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            setPackage("com.selvivo.CBL.CBL_sox");
        this._attr = new ReferenceCodedAttributesImpl();
    }


        public
        ReferenceCodedImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity, String RefNumstring, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime RefDatedatetime, ReferenceCode ReferenceCode0, String RefCodeOtherstring)
            throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        super(doc_type, _identity);
        setLocalType("ReferenceCoded");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            setPackage("com.selvivo.CBL.CBL_sox");
            this._attr = new ReferenceCodedAttributesImpl();

        // Values go through the setters, so a null RefNum or RefCode is accepted here and only
        // rejected when the element is marshalled.
        setRefNum(RefNumstring);
        setRefDate(RefDatedatetime);
	setRefCode(ReferenceCode0);
	setRefCodeOther(RefCodeOtherstring);
    }
}
