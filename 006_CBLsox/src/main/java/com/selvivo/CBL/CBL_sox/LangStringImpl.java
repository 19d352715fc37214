/*
 * Holds a LangString element's text content, its LangStringAttributesImpl and per-instance
 * namespace settings, and produces output through LangStringDocument. Every constructor fills in
 * the local type, the URN from LangString.SYSTEM_ID and the package on the ElementTypeImpl base
 * and installs fresh attributes; the three-argument form also stores the given text. toStream
 * creates a document bound to this instance, whereas getMarshalDocument returns a single unbound
 * document shared across all instances.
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

public class LangStringImpl extends ElementTypeImpl implements LangString {

	/**
	 * Created lazily on the first getMarshalDocument call and then returned to every caller,
	 * whichever instance asks.
	 */
	private static LangStringDocument mdoc = null;
	private String text = null;
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;

	public LangStringAttributes getLangStringAttributes(){
		// Returns the attributes object that the constructors installed in the inherited _attr
		// field.
		return (LangStringAttributes)super._attr;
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

		LangStringDocument pd = new LangStringDocument(this);
		pd.toStream(w);
	}

	public MarshalDocument getMarshalDocument() {
		if(mdoc == null) {
			mdoc = new LangStringDocument();
		}
		return (MarshalDocument) mdoc;

	}

	public void addToNamespaceList(Object d) {

		// Created on first use, so getNamespaceDecls returns null for an element with no
		// declarations.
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

	public LangStringImpl() {
		// Each no-argument construction generates a new identity.
		super(LangString.DOC_TYPE, Uuid.create());
		super.setLocalType("LangString");
		super.setURN(LangString.SYSTEM_ID);
		super.setPackage("com.selvivo.CBL.CBL_sox");

		super._attr = new LangStringAttributesImpl();
	}


	public LangStringImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		super.setLocalType("LangString");
		super.setURN(LangString.SYSTEM_ID);
		super.setPackage("com.selvivo.CBL.CBL_sox");
 
		super._attr = new LangStringAttributesImpl();
	}


	public LangStringImpl(QName doc_type, Identity _identity, String text) throws ConstraintViolationException {
		super(doc_type, _identity);
		super.setLocalType("LangString");
		super.setURN(LangString.SYSTEM_ID);
		super.setPackage("com.selvivo.CBL.CBL_sox");
 
		super._attr = new LangStringAttributesImpl();

		setstring(text);

	}

}
