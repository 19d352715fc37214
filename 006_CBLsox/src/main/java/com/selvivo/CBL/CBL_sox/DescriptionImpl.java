/*
 * Concrete Description element holding a text value, a DescriptionAttributesImpl created in every
 * constructor, and namespace and PI URN settings that DescriptionDocument reads when writing.
 * toStream wraps this element in a new DescriptionDocument and writes it. getMarshalDocument
 * instead returns one empty DescriptionDocument shared by all instances. Each constructor sets
 * local type, URN and package the same way, so the cast in getDescriptionAttributes holds for
 * objects built here.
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

public class DescriptionImpl extends ElementTypeImpl implements Description
{
    /**
     * Static and created on the first getMarshalDocument call, so every DescriptionImpl shares one
     * document that holds no element.
     */
    private static DescriptionDocument mdoc = null;
    private String string = null;

    protected Vector _nsVector=null;
    protected String _defaultNS=null;
    protected String _piUrn=null;

    public DescriptionAttributes getDescriptionAttributes ()
    {
        // The cast holds because every constructor stores a DescriptionAttributesImpl in _attr.
        // Replacing _attr with another Attributes type would make it throw ClassCastException.
        return (DescriptionAttributes)super._attr;
    }

    public Attributes getAttributes ()
    {
        return super._attr;
    }

    public void setstring(String s) 
    {
        this.string = s;
    }

    public String getstring()
    {
        return this.string;
    }


    public void toStream(Writer w) 
        throws IOException, ConstraintViolationException
    {
    // Builds a fresh document on each call, so each write uses this element rather than the shared
    // mdoc.
    DescriptionDocument pd = new DescriptionDocument(this);
        pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument() 
    {
        if (mdoc == null) {
            mdoc = new DescriptionDocument();
        }
        return (MarshalDocument)mdoc;
    }

	public void addToNamespaceList(Object d)
	{
		// The vector is made on the first add, so getNamespaceDecls returns null until then.
		if(_nsVector==null)
		{
			_nsVector=new Vector();
		}
		_nsVector.addElement(d);
	}

	public void setDefaultNamespace(String ns)
	{
		_defaultNS=ns;
	}

	/**
	 * When non-null, DescriptionDocument.toStream opens the document with this value instead of
	 * getURN().
	 */
	public void setPIUrn(String s)
	{
		_piUrn=s;
	}

	public Vector getNamespaceDecls()
	{
		return _nsVector;
	}
	public String getDefaultNamespace()
	{
		return _defaultNS;
	}

	public String getPIUrn()
	{
		return _piUrn;
	}


    // Constructors of DescriptionImpl

    public DescriptionImpl() 
    {
        // Uuid.create() gives each default-built element its own identity; the other constructors
        // take the identity from the caller.
        super(Description.DOC_TYPE,Uuid.create());
    	super.setLocalType("Description");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new DescriptionAttributesImpl();
    }

    public DescriptionImpl(QName doc_type, Identity _identity) 
    {
        super(doc_type,_identity);
    	super.setLocalType("Description");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new DescriptionAttributesImpl();    
    }

    public DescriptionImpl(QName doc_type,
			   Identity _identity,
			   String string
			   ) 
        throws ConstraintViolationException 
    {
        super(doc_type,_identity);
    	super.setLocalType("Description");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new DescriptionAttributesImpl();
        // The text is set last, after the attributes object exists. Null is accepted, and it later
        // means no text is written.
        this.setstring(string);
    }

}
