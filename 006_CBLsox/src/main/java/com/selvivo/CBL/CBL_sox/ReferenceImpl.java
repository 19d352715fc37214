/*
 * Holds a reference's number and optional date, plus the element's namespace list, default
 * namespace and a PI URN that ReferenceDocument prefers over the URN. Each constructor records
 * local type, URN and package and installs a ReferenceAttributesImpl as _attr, which
 * getReferenceAttributes casts back. toStream wraps the element in a ReferenceDocument, and the
 * namespace fields are protected so ReferenceCodedImpl shares them.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.io.IOException;
import java.io.Writer;

public class ReferenceImpl extends ElementTypeImpl
	implements Reference
{
    /**
     * Required when marshalling: ReferenceDocument throws if this is null.
     */
    private String RefNumstring = null;
    /**
     * Optional; skipped by the writer when null.
     */
    private com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime RefDatedatetime = null;

    public ReferenceAttributes
    getReferenceAttributes()
    {
	// Subclasses may install a subclass of ReferenceAttributesImpl, as ReferenceCodedImpl does,
	// and the cast still holds for them.
	return (ReferenceAttributes)this._attr;
    }

    public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes()
    {
	return this._attr;
    }

    public void
    setRefNum( String s)
    {
	this.RefNumstring = s;
    }
    public String
    getRefNum()
    {
	return this.RefNumstring;
    }

    public void
    setRefDate( com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime s)
    {
	this.RefDatedatetime = s;
    }
    public com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime
    getRefDate()
    {
	return this.RefDatedatetime;
    }


    public void
    toStream(Writer w) 
	throws IOException, ConstraintViolationException
    {
	ReferenceDocument pd = new ReferenceDocument(this);
	pd.toStream(w);
    }

    /**
     * Created on the first getMarshalDocument call and shared by every ReferenceImpl; it wraps no
     * element, so it writes only what is passed to toStream(Writer, Reference) or acceptVisitor.
     */
    private static ReferenceDocument mdoc = null;

    public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument()
    {
	if (mdoc == null) 
	    mdoc = new ReferenceDocument();
	return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument)mdoc;
    }


    /**
     * Stays null until the first addToNamespaceList call, so getNamespaceDecls returns null for an
     * element that never had one added.
     */
    protected java.util.Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * When set, ReferenceDocument.toStream passes this to beginDocument instead of the URN.
     */
    protected String _piUrn = null;
    public void
    addToNamespaceList(Object d)
    {
        if (_nsVector == null)
            _nsVector = new java.util.Vector();
        _nsVector.addElement(d);
    }
    public void
    setDefaultNamespace(String ns)
    {
	_defaultNS = ns;
    }
    public void
    setPIUrn(String s)
    {
	_piUrn = s;
    }
    public java.util.Vector
    getNamespaceDecls()
    {
        return _nsVector;
    }
    public String
    getDefaultNamespace()
    {
        return _defaultNS;
    }
    public String
    getPIUrn()
    {
        return _piUrn;
    }



    public
    ReferenceImpl()
    {
        super(Reference.DOC_TYPE, com.selvivo.util.identity.Uuid.create());
        setLocalType("Reference");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        this._attr = new ReferenceAttributesImpl();
    }

        public
        ReferenceImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity)
    {
        super(doc_type, _identity);
        setLocalType("Reference");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            setPackage("com.selvivo.CBL.CBL_sox");
        this._attr = new ReferenceAttributesImpl();
    }


        /**
         * Takes the field values directly; both may be null, and a null RefNum is only rejected
         * when marshalling.
         */
        public
        ReferenceImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity, String RefNumstring, com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime RefDatedatetime)
            throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        super(doc_type, _identity);
        setLocalType("Reference");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
            setPackage("com.selvivo.CBL.CBL_sox");
            this._attr = new ReferenceAttributesImpl();

        setRefNum(RefNumstring);
        setRefDate(RefDatedatetime);
    }
}
