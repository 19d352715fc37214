/*
 * Concrete Agency element that keeps an AgencyAttributesImpl in the parent's _attr slot. It also
 * holds optional namespace declarations, a default namespace and a URN override that
 * AgencyDocument reads when writing. toStream wraps this element in a new AgencyDocument and
 * delegates to it. Both constructors set the local type, URN and package and create fresh
 * attributes; the no-argument constructor uses DOC_TYPE and a new Uuid.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

public class AgencyImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl implements Agency 
{

	public AgencyAttributes getAgencyAttributes()
	{
		// The cast holds because both constructors store an AgencyAttributesImpl in _attr.
		return (com.selvivo.CBL.CBL_sox.AgencyAttributes)super._attr;
	}

	public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes() 
	{ 
		return super._attr; 
	}

	public void toStream(java.io.Writer w) 
		throws java.io.IOException, ConstraintViolationException 
	{ 
		AgencyDocument pd = new AgencyDocument(this); 
		pd.toStream(w); 
	} 




	/**
	 * Shared by all instances and created lazily with no element, so it carries no per-instance
	 * data.
	 */
	private static AgencyDocument mdoc = null;

    public MarshalDocument getMarshalDocument() 
	{ 
		if(mdoc == null)
			mdoc = new AgencyDocument();

		return (MarshalDocument)mdoc; 
	}

	// [BEGIN] xmlns stuff
	protected Vector _nsVector = null;

	protected String _defaultNS = null;

	protected String _piUrn = null;

	public void addToNamespaceList(Object d)
	{
		if( _nsVector == null)
			_nsVector = new Vector();
		_nsVector.addElement(d);
	}

	public void setDefaultNamespace(String ns)
	{
		_defaultNS = ns;
	}

	public void setPIUrn(String s)
	{
		_piUrn = s;
	}

	public Vector getNamespaceDecls()
	{
		return _nsVector;
	}

	public String getDefaultNamespace()
	{
		return _defaultNS;
	}

	public String getPIUrn() {
		  return _piUrn;
		}
	// [END] xmlns stuff


	// -------------------------------------------
	// Constructor Methods
	// -------------------------------------------

	public AgencyImpl()
	{
		super(DOC_TYPE, Uuid.create());
		super.setLocalType("Agency");
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		super.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new AgencyAttributesImpl();
	}

	public AgencyImpl(QName doc_type, Identity _identity)
	{
		super(doc_type, _identity);
		super.setLocalType("Agency");
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		super.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new AgencyAttributesImpl();
	}

}
