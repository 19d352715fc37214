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

/**
 * Element holding a list of PackageMark children. It keeps the array by reference, along with the
 * namespace and PI URN settings that ListOfPackageMarkDocument reads.
 */
public class ListOfPackageMarkImpl
   extends  ElementTypeImpl
	implements  ListOfPackageMark
{
	/**
	 * One document object shared by all instances and created on first use. It carries no element,
	 * so it only works through acceptVisitor.
	 */
	private static ListOfPackageMarkDocument mdoc = null;

	public ListOfPackageMarkImpl() {
		// Each instance built this way gets a fresh Uuid identity.
		super(DOC_TYPE, Uuid.create());
		setLocalType("ListOfPackageMark");
		setURN(SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
		this._attr =  new ListOfPackageMarkAttributesImpl();
	}

	public ListOfPackageMarkImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		setLocalType("ListOfPackageMark");
		setURN(SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
		this._attr =  new ListOfPackageMarkAttributesImpl();
	}


	public ListOfPackageMarkImpl( QName doc_type, Identity _identity, com.selvivo.CBL.CBL_sox.PackageMark[] packageMarks ) throws ConstraintViolationException {
		super(doc_type, _identity);
		setLocalType("ListOfPackageMark");
		setURN(SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
		this._attr =  new ListOfPackageMarkAttributesImpl();
		// A null array makes this constructor throw EventIllegalValueException.
		setPackageMark(packageMarks);
	}

	/**
	 * Null until an array is set. The list never grows here: the indexed setter can only replace
	 * entries within the length given.
	 */
	private PackageMark[] packageMarkArray = null;
  public com.selvivo.CBL.CBL_sox.ListOfPackageMarkAttributes getListOfPackageMarkAttributes() { return (ListOfPackageMarkAttributes)this._attr ;}

	public Attributes getAttributes() { return ((Attributes)this._attr) ;}

	 /**
	 *Stores a packageMark at the given index.
	 *
	 * @param packageMark data value
	 * @param index array index
	 * @exception EventIllegalValueException index out of bounds
	 */

	// setPackageMark
	public void setPackageMark(com.selvivo.CBL.CBL_sox.PackageMark  packageMark , int index )throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
		
		// Valid indexes run from 0 to length-1, and with no array set every index fails. For
		// example, with length 3, both index 3 and index -1 throw.
		if ( packageMarkArray == null || index >= packageMarkArray.length || index < 0 ) {
			throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index " + index + "out of bounds.", "setPackageMark", index);
		}
		packageMarkArray[index] = packageMark;
	}

	/**
	 *Retrieves the packageMark at the given index.
	 *
	 * @return PackageMark data value
	 * @exception EventIllegalValueException index out of bounds
	 */

	// getPackageMark
	public com.selvivo.CBL.CBL_sox.PackageMark getPackageMark(int index ) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
		
		if ( packageMarkArray == null || index >= packageMarkArray.length || index < 0 ) {
			throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index " + index + "out of bounds.", "getPackageMark", index);
		}
		return packageMarkArray[index];
	}

	/**
	 *Associates a new PackageMark array object to PackageMark array cursor.
	 *
	 * @param packageMarks data value
	 * @exception EventIllegalValueException array is null
	 */

	// setPackageMark
	public void setPackageMark(com.selvivo.CBL.CBL_sox.PackageMark  packageMarks [] ) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
		// An empty array is accepted. Only null is rejected.
		if (packageMarks == null ) {
			throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array length out of bounds.", "setPackageMark", "*", 1);
		}
		// Stores the caller's array itself, so later changes through either reference are seen by
		// both.
		packageMarkArray = packageMarks;
	}

	/**
	 *Retrieves the PackageMark array.
	 *
	 * @return PackageMark data value
	 */

	// getPackageMark
	public com.selvivo.CBL.CBL_sox.PackageMark[] getPackageMark() { return packageMarkArray; }

	 /** 
	 * Marshalls an instance of this element
	 * into a well formed XML document.
	 *
	 * @param w to write the XML document representation of the ListOfPackageMark to
	 * @exception IOException
	 * @exception ConstraintViolationException
	 */
	public void toStream(Writer w)  throws IOException, ConstraintViolationException {
		// Each call wraps this instance in a new document, so its own PI URN decides how the
		// document begins.
		ListOfPackageMarkDocument pd = new ListOfPackageMarkDocument(this);
		pd.toStream(w);
	}

	 /**
	 * getMarshalDocument() 
	 * This method permits the user to access the Document element.
	 *
	 * @return the shared ListOfPackageMarkDocument
	 */
	 
	public MarshalDocument getMarshalDocument() {
		// Created on the first call and then reused for every instance.
		if(mdoc == null){
			mdoc = new ListOfPackageMarkDocument();
		}
		return (MarshalDocument)mdoc;
	}

	 /**
	 * addToNamespaceList() 
	 * This method permits the user to add a namespace to the namespace list.
	 *
	 * @param namespaceDecl the namespace declaration to be added to the list
	 **/

	protected Vector _nsVector = null;
	public void addToNamespaceList(Object namespaceDecl) {
		// Created lazily, so getNamespaceDecls returns null until the first add. Duplicates are
		// kept, in insertion order.
		if (_nsVector == null) {
			_nsVector = new Vector();
		}
		_nsVector.addElement(namespaceDecl);
	}

	 /**
	 * setDefaultNamespace() 
	 * This method sets the default namespace.
	 *
	 * @param ns the default namespace
	 **/
	protected String _defaultNS = null;
	public void setDefaultNamespace(String ns) { _defaultNS = ns; }

	 /**
	 * setPIUrn() sets the processing instruction Urn on the document.
	 *
	 * @param piUrn the String processing instruction Urn
	 */
	protected String _piUrn = null;
	
	/**
	 * When non-null, ListOfPackageMarkDocument.toStream(Writer) begins the document with this
	 * value instead of getURN().
	 */
	public void setPIUrn(String piUrn) { _piUrn = piUrn; }

	 /**
	 * getNamespaceDecls() returns Vector of Namespace declarations if any.
	 *
	 * @return Vector containing list of Namespace declarations or null
	 *   if no new declaration of this type was made
	 */
	public Vector getNamespaceDecls() { return _nsVector; }

	 /**
	 * getDefaultNamespace() 
	 * This method retrieves the default namespace.
	 *
	 * @return String 
	 **/

	public String getDefaultNamespace() { return _defaultNS; }

	 /**
	 * getPIUrn() retrieves the Processing Instruction Urn.
	 *
	 * @return the String processing instruction Urn
	 */
	public String getPIUrn() { return _piUrn; }
}
