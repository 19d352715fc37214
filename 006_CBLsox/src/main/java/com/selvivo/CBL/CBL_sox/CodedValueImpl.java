/*
 * Holds a CodedValue element's data (an Agency, a code list and a value) and links it to the
 * marshalling framework through ElementTypeImpl. Every constructor sets the local type, the
 * document URN, the package and a new CodedValueAttributesImpl. toStream hands this object to a
 * fresh CodedValueDocument, which reads the PI URN and URN stored here and needs Agency and Value
 * to be set. getMarshalDocument returns a single document instance shared by all objects of this
 * class, and namespace declarations and a default namespace are kept here for the marshalling
 * code.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

// CodedValue Implementation Class

public class CodedValueImpl extends ElementTypeImpl implements CodedValue

{
    
    /**
     * Static and created lazily, so every CodedValueImpl returns the same target-less
     * CodedValueDocument.
     */
    private static CodedValueDocument mdoc = null;

    
    
    private Agency  Agency0 = null;
    private String  CodeListstring = null;
    private String  Valuestring = null;

    /**
     * Null until the first addToNamespaceList call, so getNamespaceDecls returns null before that.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;
    


    
    public CodedValueAttributes getCodedValueAttributes(){
	// The cast holds because each constructor here stores a CodedValueAttributesImpl in _attr.
	return (CodedValueAttributes) super._attr;
    }
    
    
    public Attributes getAttributes(){
	return super._attr;
    }




    
    // Accessor for Agency

    public void setAgency(Agency Agency) {
	this.Agency0 = Agency;
    }

    public Agency getAgency() {
	return Agency0;
    }
    
    
    
    
    // Accessor for CodeList

    public void setCodeList(String CodeList) {
	this.CodeListstring = CodeList;
    }

    public String getCodeList() {
	return CodeListstring;
    }
    
    
    
    
    // Accessor for Value

    public void setValue(String Value) {
	this.Valuestring = Value;
    }

    public String getValue() {
	return Valuestring;
    }
    
    
    
    


    public void toStream(Writer w) throws IOException, ConstraintViolationException{
	// A fresh document bound to this object, so toStream writes a complete document with
	// beginDocument, unlike the shared target-less one.
	CodedValueDocument pd =  new CodedValueDocument(this);
	pd.toStream(w);
    }
    
    public MarshalDocument getMarshalDocument(){
	if (mdoc == null)
	    mdoc = new CodedValueDocument();
	return (MarshalDocument)mdoc;
    }


    public void addToNamespaceList(Object namespaceDecl){
	if (_nsVector == null)
	    _nsVector = new Vector();
	// Declarations are appended in call order and duplicates are kept.
	_nsVector.addElement(namespaceDecl);
	
    }


    public void setDefaultNamespace(String namespace){
	_defaultNS = namespace;
    }

    public void setPIUrn(String piUrn){
	// When set, CodedValueDocument begins the document with this value instead of the element's
	// URN.
	_piUrn = piUrn;
    }

    public Vector getNamespaceDecls(){
	return _nsVector;
    }

    public String getDefaultNamespace(){
	return _defaultNS;
    }

    public String getPIUrn(){
	return _piUrn;
    }




    public CodedValueImpl(){
	// Uses the interface's DOC_TYPE and a newly created Uuid as identity.
	super(DOC_TYPE, Uuid.create());
	setLocalType("CodedValue");
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setPackage("com.selvivo.CBL.CBL_sox");
	_attr = new CodedValueAttributesImpl();
    }


    public CodedValueImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity){
	super(doc_type, _identity);
	setLocalType("CodedValue");
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setPackage("com.selvivo.CBL.CBL_sox");
	_attr = new CodedValueAttributesImpl();
    }

    /**
     * Only plain setters run here and nothing checks the values, so a null Agency or Value
     * surfaces only when the element is marshalled.
     */
    public CodedValueImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity,  Agency n_Agency, String n_CodeList, String n_Value) throws ConstraintViolationException {
	super(doc_type, _identity);
	setLocalType("CodedValue");
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setPackage("com.selvivo.CBL.CBL_sox");
	_attr = new CodedValueAttributesImpl();
	setAgency(n_Agency);
	setCodeList(n_CodeList);
	setValue(n_Value);
    }

    
}
