/*
 * Holds a KeyVal element's text content, its attribute object and namespace settings, and hands
 * output off to a KeyValDocument. Each constructor sets the local type name, URN and package on
 * the ElementTypeImpl base and installs a fresh KeyValAttributesImpl in the inherited _attr field,
 * which both attribute getters return. toStream builds a new document around this instance on each
 * call, while getMarshalDocument reuses one class-wide document.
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

public class KeyValImpl extends ElementTypeImpl implements KeyVal {

	/**
	 * Shared by all instances and created on the first getMarshalDocument call; it is built
	 * without an element, unlike the one toStream makes.
	 */
	private static KeyValDocument mdoc = null;
	private String text = null;
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;

	public KeyValAttributes getKeyValAttributes(){
		// Relies on _attr still holding the object the constructors installed; storing a different
		// Attributes type there would make this cast throw ClassCastException.
		return (KeyValAttributes)super._attr;
	}

	public Attributes getAttributes() {
		return super._attr;
	}

	public void setstring(String s) {
		text = s;
	}

	public String getstring() {
		return(text);
	}



	public void toStream(Writer w) throws IOException, ConstraintViolationException {

		KeyValDocument pd = new KeyValDocument(this);
		pd.toStream(w);
	}

	public MarshalDocument getMarshalDocument() {
		if(mdoc == null) {
			mdoc = new KeyValDocument();
		}
		return (MarshalDocument) mdoc;

	}

	public void addToNamespaceList(Object d) {

		// The list is created lazily, so getNamespaceDecls returns null until the first entry is
		// added.
		if(_nsVector == null){
			_nsVector = new Vector();
		}

		_nsVector.addElement(d);

	}

	public  void setDefaultNamespace(String ns) {
		_defaultNS = ns;
	}

	public void setPIUrn(String s)  {
		_piUrn = s;
	}

	public Vector getNamespaceDecls() {
		return (_nsVector);
	}

	public String getDefaultNamespace() {
		return (_defaultNS);
	}

	public String getPIUrn() {
		return (_piUrn);
	}

	public KeyValImpl() {
		// Each instance built with the no-argument constructor gets a newly generated identity.
		super(KeyVal.DOC_TYPE, Uuid.create());
		super.setLocalType("KeyVal");
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		super.setPackage("com.selvivo.CBL.CBL_sox");

		super._attr = new KeyValAttributesImpl();
	}


	public KeyValImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		super.setLocalType("KeyVal");
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		super.setPackage("com.selvivo.CBL.CBL_sox");
 
		super._attr = new KeyValAttributesImpl();
	}


	public KeyValImpl(QName doc_type, Identity _identity, String text) throws ConstraintViolationException {
		super(doc_type, _identity);
		super.setLocalType("KeyVal");
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		super.setPackage("com.selvivo.CBL.CBL_sox");
 
		super._attr = new KeyValAttributesImpl();

		setstring(text);

	}

}
