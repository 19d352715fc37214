/*
 * Holds the CatHdrRef element's content in memory: five Reference children, an optional
 * ListOfReferenceCoded, the attribute object kept in the inherited _attr field, and namespace and
 * processing-instruction settings kept for output. The setters only store what they are given, so
 * nothing is checked until output. toStream wraps this instance in a new CatHdrRefDocument each
 * time and writes through it. getMarshalDocument returns one CatHdrRefDocument that every instance
 * shares. Each constructor fixes the local type, URN and package and installs a fresh
 * CatHdrRefAttributesImpl.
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

public class CatHdrRefImpl extends		ElementTypeImpl
	implements	CatHdrRef {

/**
 * getMarshalDocument creates this on first use, and all instances then share it. It is built
 * without an element, so callers pass the element to it.
 */
private static CatHdrRefDocument	mdoc 	= null;

private	 Reference	CustRefNumReference = null;
private	 Reference	ContractNumReference = null;
private	 Reference	ProdCatReference = null;
private	 Reference	PriceCatReference = null;
private	 Reference	ProdInqNumReference = null;
private	 ListOfReferenceCoded	ListOfReferenceCoded0 = null;

/**
 * Filled by addToNamespaceList and created only on the first add, so getNamespaceDecls returns
 * null for an element that never had a declaration added.
 */
protected Vector	_nsVector = null;
protected String	_defaultNS = null;
protected String	_piUrn = null;

public CatHdrRefAttributes
getCatHdrRefAttributes() {
	// The cast holds because all three constructors install a CatHdrRefAttributesImpl in _attr;
	// any other object stored there would make this throw ClassCastException.
	return (CatHdrRefAttributes)super._attr;
} 
                

public Attributes
getAttributes() {
	return super._attr;
}

public void
setCustRefNum(Reference x_)
{
	CustRefNumReference = x_;
}

public Reference
getCustRefNum()
{
	return CustRefNumReference;
}

public void
setContractNum(Reference x_)
{
	ContractNumReference = x_;
}

public Reference
getContractNum()
{
	return ContractNumReference;
}

public void
setProdCat(Reference x_)
{
	ProdCatReference = x_;
}

public Reference
getProdCat()
{
	return ProdCatReference;
}

public void
setPriceCat(Reference x_)
{
	PriceCatReference = x_;
}

public Reference
getPriceCat()
{
	return PriceCatReference;
}

public void
setProdInqNum(Reference x_)
{
	ProdInqNumReference = x_;
}

public Reference
getProdInqNum()
{
	return ProdInqNumReference;
}

public void
setListOfReferenceCoded(ListOfReferenceCoded x_)
{
	ListOfReferenceCoded0 = x_;
}

public ListOfReferenceCoded
getListOfReferenceCoded()
{
	return ListOfReferenceCoded0;
}


public void
toStream(Writer	w)
throws IOException, ConstraintViolationException {
	// A fresh document bound to this element is built on each call; the shared instance from
	// getMarshalDocument is not used for direct output.
	CatHdrRefDocument	pd = new CatHdrRefDocument (this);
	pd.toStream (w);
}

/**
 *	@exclude
 */
public MarshalDocument
getMarshalDocument() {
	// The first caller, from any instance, builds the document and every later call returns that
	// same object.
	if (mdoc == null)
		mdoc = new CatHdrRefDocument();

	return (MarshalDocument)mdoc;
}

public void
addToNamespaceList(Object	d)
{
	// Adding nothing leaves the vector null. Entries are kept in insertion order, and duplicates
	// are kept too.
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
		CatHdrRefImpl () {
			// Uses the interface's DOC_TYPE and a newly created Uuid, so each default-built
			// element gets its own identity.
			super (DOC_TYPE, Uuid.create());

			setLocalType 	("CatHdrRef");
			setURN 			(SYSTEM_ID);
			setPackage 		("com.selvivo.CBL.CBL_sox");

			super._attr = new CatHdrRefAttributesImpl();
		}

		/** @exclude */
		public
		CatHdrRefImpl
			(QName	doc_type,
			 Identity _identity) {
			// The caller supplies the type name and identity, but the local type, URN and package
			// are still fixed to the CatHdrRef values.
			super (doc_type, _identity);

			setLocalType 	("CatHdrRef");
			setURN			(SYSTEM_ID);
			setPackage 		("com.selvivo.CBL.CBL_sox");

			super._attr = new CatHdrRefAttributesImpl();
		}


		/** @exclude */
		public
		CatHdrRefImpl
			(QName	                doc_type,
			 Identity	            _identity,
			 Reference	            cCustRefNumReference,
			 Reference	            cContractNumReference,
			 Reference	            cProdCatReference,
			 Reference	            cPriceCatReference,
			 Reference	            cProdInqNumReference,
			 ListOfReferenceCoded	cListOfReferenceCoded0)
		throws ConstraintViolationException
	{
			// Does the same setup as the other constructors, then stores the six children through
			// the setters; null arguments are stored as given.
			super (doc_type, _identity);

			setLocalType 	("CatHdrRef");
			setURN 			(SYSTEM_ID);
			setPackage 		("com.selvivo.CBL.CBL_sox");

			super._attr = new CatHdrRefAttributesImpl();
			setCustRefNum	(cCustRefNumReference);
			setContractNum	(cContractNumReference);
			setProdCat	(cProdCatReference);
			setPriceCat	(cPriceCatReference);
			setProdInqNum	(cProdInqNumReference);
			setListOfReferenceCoded	(cListOfReferenceCoded0);
		}
}
