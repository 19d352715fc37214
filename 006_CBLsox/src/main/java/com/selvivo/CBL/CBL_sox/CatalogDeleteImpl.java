/*
 * Holds the CatalogDelete element in memory: a PartNum, an optional SDate effective date, the
 * attribute object in the inherited _attr field, and namespace and PI-URN settings. toStream wraps
 * this instance in a new CatalogDeleteDocument. That document's two-pass output reads getPIUrn and
 * getURN to open the document and then visits the children through the getters. getMarshalDocument
 * hands out one shared CatalogDeleteDocument, which needs the element passed in.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class CatalogDeleteImpl extends		ElementTypeImpl
	implements	CatalogDelete {

/**
 * Created on first use by getMarshalDocument and shared by every instance. It holds no element, so
 * its acceptVisitor must be given one.
 */
private static CatalogDeleteDocument	mdoc 	= null;

private	 PartNum	PartNum0 = null;
private	 SDate	EffectiveDatedate = null;

/**
 * Filled by addToNamespaceList and null until the first add, so getNamespaceDecls can return null.
 */
protected Vector	_nsVector = null;
protected String	_defaultNS = null;
/**
 * When this is non-null, CatalogDeleteDocument's one-argument toStream passes it to beginDocument
 * in place of the URN.
 */
protected String	_piUrn = null;

public CatalogDeleteAttributes
getCatalogDeleteAttributes() {
	// All three constructors store a CatalogDeleteAttributesImpl in _attr, which keeps this cast
	// valid.
	return (CatalogDeleteAttributes)super._attr;
} 
                

public Attributes
getAttributes() {
	return super._attr;
}

public void
setPartNum(PartNum x_)
{
	PartNum0 = x_;
}

public PartNum
getPartNum()
{
	return PartNum0;
}

public void
setEffectiveDate(SDate x_)
{
	EffectiveDatedate = x_;
}

public SDate
getEffectiveDate()
{
	return EffectiveDatedate;
}


public void
toStream(Writer	w)
throws IOException, ConstraintViolationException {
	// Uses the document's one-argument toStream, so the output gets the namespace pass and the
	// beginDocument header.
	CatalogDeleteDocument	pd = new CatalogDeleteDocument (this);
	pd.toStream (w);
}

/**
 *	@exclude
 */
public MarshalDocument
getMarshalDocument() {
	// The first caller builds the document, and later calls from any instance receive the same
	// one.
	if (mdoc == null)
		mdoc = new CatalogDeleteDocument();

	return (MarshalDocument)mdoc;
}

public void
addToNamespaceList(Object	d)
{
	if (_nsVector == null)
		_nsVector = new Vector();

	_nsVector.addElement (d);
}

public void
setDefaultNamespace (String ns)
{
	_defaultNS = ns;
}

public void
setPIUrn (String piUrn)
{
	_piUrn = piUrn;
}

public Vector
getNamespaceDecls ()
{
	return _nsVector;
}

public String
getDefaultNamespace ()
{
	return _defaultNS;
}

public String
getPIUrn ()
{
	return _piUrn;
}

		public
		CatalogDeleteImpl () {
			// DOC_TYPE comes from the interface, and a new Uuid gives each default-built element
			// its own identity.
			super (DOC_TYPE, Uuid.create());

			setLocalType 	("CatalogDelete");
			setURN 			(SYSTEM_ID);
			setPackage 		("com.selvivo.CBL.CBL_sox");

			super._attr = new CatalogDeleteAttributesImpl();
		}

		/** @exclude */
		public
		CatalogDeleteImpl
			(QName	doc_type,
			 Identity _identity) {
			super (doc_type, _identity);

			setLocalType 	("CatalogDelete");
			setURN			(SYSTEM_ID);
			setPackage 		("com.selvivo.CBL.CBL_sox");

			super._attr = new CatalogDeleteAttributesImpl();
		}


		/** @exclude */
		public
		CatalogDeleteImpl
			(QName	doc_type,
			 Identity	_identity,
			 PartNum	cPartNum0,
			 SDate	cEffectiveDatedate)
		throws ConstraintViolationException
	{
			// Arguments are stored without checks. A null PartNum is accepted here but makes
			// CatalogDeleteDocument throw EventNotDefinedException when the element is written.
			super (doc_type, _identity);

			setLocalType 	("CatalogDelete");
			setURN 			(SYSTEM_ID);
			setPackage 		("com.selvivo.CBL.CBL_sox");

			super._attr = new CatalogDeleteAttributesImpl();
			setPartNum	(cPartNum0);
			setEffectiveDate	(cEffectiveDatedate);
		}
}
