/*
 * Holds a ListOfIdentifier element: an Identifier array, its attribute object, and the namespace
 * and PIUrn settings that ListOfIdentifierDocument reads when writing. Index access is
 * bounds-checked against the stored array. toStream builds a new document for each call, while
 * getMarshalDocument returns one static document shared by every instance.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class ListOfIdentifierImpl extends ElementTypeImpl
                                implements ListOfIdentifier 
{

	/**
	 * Shared by every instance and created on the first getMarshalDocument call. It carries no
	 * element, so callers pass the element to its acceptVisitor.
	 */
	private static ListOfIdentifierDocument mdoc = null; 

	protected Vector _nsVector = null;
	protected String _defaultNS = null; 
	protected String _piUrn = null; 

	/**
	 * Stays null until setIdentifier(Identifier[]) runs. Until then, indexed access throws and
	 * marshalling raises EventNotDefinedException.
	 */
	private Identifier[] identifiers = null; 
 
	public ListOfIdentifierAttributes getListOfIdentifierAttributes() {
		return (ListOfIdentifierAttributes)_attr; 
	}

	public Attributes getAttributes() { 
		return _attr; 
	} 

	public void setIdentifier(Identifier value, int index) throws EventIllegalValueException 
	{   
		// Valid indexes run from 0 to length-1. With a two-element array, index 2 or -1 throws,
		// and so does any index while the array is null.
		if(identifiers == null || index >= identifiers.length || index < 0)
		{     
			throw new EventIllegalValueException("Array index " + index + "out of bounds.", 
                                                 "setIdentifier", index); 
		}
		identifiers[index] = value; 
	} 
 
	public Identifier getIdentifier(int index) throws EventIllegalValueException 
	{   
		if(identifiers == null || index >= identifiers.length  || index < 0)
		{     
			throw new EventIllegalValueException("Array index " + index + "out of bounds.", 
                                                 "getIdentifier", index); 
		}
		return identifiers[index]; 
	} 

	public void setIdentifier(Identifier[] value) throws EventIllegalValueException 
	{   
        if(value == null)
        {
            throw new EventIllegalValueException("Array length out of bounds.", 
                                                 "setIdentifier", "*", 1); 

        }
		// The caller's array is stored as given, so later changes to it show through
		// getIdentifier() and in the written output.
		identifiers = value; 
	} 

	public Identifier[] getIdentifier()  {   
		return identifiers; 
	} 

	public void toStream(Writer w) throws IOException, ConstraintViolationException 
	{
		ListOfIdentifierDocument pd = new ListOfIdentifierDocument(this); 
		pd.toStream(w); 
	}

	public MarshalDocument getMarshalDocument() {

		if (ListOfIdentifierImpl.mdoc == null) 
                     ListOfIdentifierImpl.mdoc = new ListOfIdentifierDocument(); 
		return (MarshalDocument)ListOfIdentifierImpl.mdoc;
	}

	public void addToNamespaceList(Object decl)
	{
		// Created lazily, so getNamespaceDecls returns null until the first declaration is added.
		if (this._nsVector == null)
		{
			this._nsVector = new Vector();
		}
		this._nsVector.addElement(decl);
	}
	
	public void setDefaultNamespace(String ns)
	{
		this._defaultNS = ns;
	}
	
	public void setPIUrn(String piUrn)
	{
		this._piUrn = piUrn;
	}
	
	public Vector getNamespaceDecls()
	{
		return this._nsVector;
	}

	 public String getDefaultNamespace()
	{
		return this._defaultNS;
	}
	
	/**
	 * When non-null, ListOfIdentifierDocument.toStream begins the document with this value instead
	 * of the URN.
	 */
	public String getPIUrn()
	{
		return this._piUrn;
	}
	

	public ListOfIdentifierImpl () {
		// Uses the interface's DOC_TYPE and a fresh Uuid; identifiers stays null.
		super(ListOfIdentifier.DOC_TYPE, Uuid.create());
		this.setLocalType("ListOfIdentifier");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
			this.setPackage("com.selvivo.CBL.CBL_sox");
		
		_attr = new ListOfIdentifierAttributesImpl(); 

	}
	public ListOfIdentifierImpl (QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		this.setLocalType("ListOfIdentifier");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
			this.setPackage("com.selvivo.CBL.CBL_sox");
		
		_attr = new ListOfIdentifierAttributesImpl();
	}
	public ListOfIdentifierImpl (QName doc_type, Identity _identity,
                                 Identifier[] identifiers)
                 throws ConstraintViolationException {
		super(doc_type, _identity);
		this.setLocalType("ListOfIdentifier");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
        this.setPackage("com.selvivo.CBL.CBL_sox");
		
		_attr = new ListOfIdentifierAttributesImpl();


                                        // setIdentifier rejects a null array with
                                        // EventIllegalValueException, so construction fails.
                                        setIdentifier(identifiers); 

	}

}
