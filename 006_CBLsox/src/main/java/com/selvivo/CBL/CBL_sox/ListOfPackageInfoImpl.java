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
 * Element holding a list of PackageInfo children. It keeps the array by reference, along with the
 * namespace and PI URN settings that ListOfPackageInfoDocument reads.
 */
public class ListOfPackageInfoImpl
   extends  ElementTypeImpl
	implements  ListOfPackageInfo
{
	/**
	 * One document object shared by all instances and created on first use. It carries no element,
	 * so it only works through acceptVisitor.
	 */
	private static ListOfPackageInfoDocument mdoc = null;

	public ListOfPackageInfoImpl() {
		// Each instance built this way gets a fresh Uuid identity.
		super(DOC_TYPE, Uuid.create());
		setLocalType("ListOfPackageInfo");
		setURN(SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
		this._attr =  new ListOfPackageInfoAttributesImpl();
	}

	public ListOfPackageInfoImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		setLocalType("ListOfPackageInfo");
		setURN(SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
		this._attr =  new ListOfPackageInfoAttributesImpl();
	}


	public ListOfPackageInfoImpl( QName doc_type, Identity _identity, com.selvivo.CBL.CBL_sox.PackageInfo[] packageInfos ) throws ConstraintViolationException {
		super(doc_type, _identity);
		setLocalType("ListOfPackageInfo");
		setURN(SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
		this._attr =  new ListOfPackageInfoAttributesImpl();
		// A null array makes this constructor throw EventIllegalValueException.
		setPackageInfo(packageInfos);
	}

	/**
	 * Null until an array is set. The list never grows here: the indexed setter can only replace
	 * entries within the length given.
	 */
	private PackageInfo[] packageInfoArray = null;
  public com.selvivo.CBL.CBL_sox.ListOfPackageInfoAttributes getListOfPackageInfoAttributes() { return (ListOfPackageInfoAttributes)this._attr ;}

	public Attributes getAttributes() { return ((Attributes)this._attr) ;}

	 /**
	 *Stores a packageInfo at the given index.
	 *
	 * @param packageInfo data value
	 * @param index array index
	 * @exception EventIllegalValueException index out of bounds
	 */

	// setPackageInfo
	public void setPackageInfo(com.selvivo.CBL.CBL_sox.PackageInfo  packageInfo , int index )throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
		
		// Valid indexes run from 0 to length-1, and with no array set every index fails. For
		// example, with length 3, both index 3 and index -1 throw.
		if ( packageInfoArray == null || index >= packageInfoArray.length || index < 0 ) {
			throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index " + index + "out of bounds.", "setPackageInfo", index);
		}
		packageInfoArray[index] = packageInfo;
	}

	/**
	 *Retrieves the packageInfo at the given index.
	 *
	 * @return PackageInfo data value
	 * @exception EventIllegalValueException index out of bounds
	 */

	// getPackageInfo
	public com.selvivo.CBL.CBL_sox.PackageInfo getPackageInfo(int index ) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
		
		if ( packageInfoArray == null || index >= packageInfoArray.length || index < 0 ) {
			throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index " + index + "out of bounds.", "getPackageInfo", index);
		}
		return packageInfoArray[index];
	}

	/**
	 *Associates a new PackageInfo array object to PackageInfo array cursor.
	 *
	 * @param packageInfos data value
	 * @exception EventIllegalValueException array is null
	 */

	// setPackageInfo
	public void setPackageInfo(com.selvivo.CBL.CBL_sox.PackageInfo  packageInfos [] ) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
		// An empty array is accepted. Only null is rejected.
		if (packageInfos == null ) {
			throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array length out of bounds.", "setPackageInfo", "*", 1);
		}
		// Stores the caller's array itself, so later changes through either reference are seen by
		// both.
		packageInfoArray = packageInfos;
	}

	/**
	 *Retrieves the PackageInfo array.
	 *
	 * @return PackageInfo data value
	 */

	// getPackageInfo
	public com.selvivo.CBL.CBL_sox.PackageInfo[] getPackageInfo() { return packageInfoArray; }

	 /** 
	 * Marshalls an instance of this element
	 * into a well formed XML document.
	 *
	 * @param w to write the XML document representation of the ListOfPackageInfo to
	 * @exception IOException
	 * @exception ConstraintViolationException
	 */
	public void toStream(Writer w)  throws IOException, ConstraintViolationException {
		// Each call wraps this instance in a new document, so its own PI URN decides how the
		// document begins.
		ListOfPackageInfoDocument pd = new ListOfPackageInfoDocument(this);
		pd.toStream(w);
	}

	 /**
	 * getMarshalDocument() 
	 * This method permits the user to access the Document element.
	 *
	 * @return the shared ListOfPackageInfoDocument
	 */
	 
	public MarshalDocument getMarshalDocument() {
		// Created on the first call and then reused for every instance.
		if(mdoc == null){
			mdoc = new ListOfPackageInfoDocument();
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
	 * When non-null, ListOfPackageInfoDocument.toStream(Writer) begins the document with this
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
