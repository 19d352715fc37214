/*
 * Models a Note element with one optional string, its attributes and the namespace data used when
 * writing it. Every constructor sets the local type, URN and package and gives the instance its
 * own NoteAttributesImpl. toStream wraps this note in a new NoteDocument, which visits it once to
 * collect namespaces and again to emit events. It begins the document with the PI URN when one is
 * set and with the URN otherwise.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

public class NoteImpl extends ElementTypeImpl 
                      implements Note
{
    /**
     * One instance serves all notes; it is built lazily by getMarshalDocument and holds no
     * element, so callers pass the note to its acceptVisitor.
     */
    private static NoteDocument mdoc=null;
    /**
     * Constructor for Note.
     */
    public NoteImpl()
    {
        // Uuid.create gives each default-built note a new identity.
        super(Note.DOC_TYPE , Uuid.create());
        this.setLocalType("Note");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	this.setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new NoteAttributesImpl(); 
    }

    /**
     * Constructor for Note
     */
    public NoteImpl(QName doc_type, 
        com.selvivo.util.identity.Identity _identity)
    {
        super(doc_type, _identity);
        this.setLocalType("Note");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	this.setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new NoteAttributesImpl(); 
    }

    /**
     * Constructor for Note.
     */
    public NoteImpl(QName doc_type,
                         com.selvivo.util.identity.Identity _identity,
                         String string)
        throws ConstraintViolationException
    {
        super(doc_type, _identity);
        this.setLocalType("Note");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	this.setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new NoteAttributesImpl(); 

        // Null is accepted here; NoteDocument then emits no string event.
        setstring(string);
    }
                    
    /**
     * Get the NoteAttributes.
     */
    public NoteAttributes getNoteAttributes()
    {
        // The cast holds because each constructor stores a NoteAttributesImpl in _attr.
        return (NoteAttributes)super._attr;
    }

    public Attributes getAttributes() 
    {
        return super._attr;
    }


    /**
    * Optional member field string.
    */
    private String string = null;

    /**
    * Set optional member field string.
    * @param string value to set
    */
    public void setstring(String string)
    {
        this.string = string;
    }
    
    /**
    * Get optional member field string.
    * @return value of string
    */
    public String getstring()
    {
        return string;
    }


  
      public void toStream(java.io.Writer writer)
    throws java.io.IOException, ConstraintViolationException
    { 
        NoteDocument document =
            new NoteDocument(this);
        document.toStream(writer);
    }

    public MarshalDocument getMarshalDocument(){
        if(mdoc==null)
            mdoc = new NoteDocument();
        return mdoc;
    }

    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    public void addToNamespaceList(Object decl) {
        // Created on first add, so getNamespaceDecls returns null until a declaration is added;
        // duplicates are kept.
        if (_nsVector == null)
            _nsVector = new Vector();
        _nsVector.addElement(decl);
    }

    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }

    /**
     * When non-null, NoteDocument.toStream passes this to beginDocument in place of the URN.
     */
    public void setPIUrn(String piUrn) {
        _piUrn = piUrn;
    }

   public Vector getNamespaceDecls() {
        return _nsVector;
    }

    public String getDefaultNamespace(){
        return _defaultNS;
    }

    public String getPIUrn() {
        return _piUrn;
    }

    
}
