/*
 * Holds one package-type element as a plain data object: a type code, an alternative free-text
 * code, a code list, an agency and a list of descriptions, each stored exactly as given.
 * PackageTypeDocument does the serialization. toStream wraps this object in a fresh document,
 * while getMarshalDocument hands out one shared document for visiting the element from elsewhere.
 * Namespace declarations, a default namespace and a PIUrn value are kept alongside for the
 * marshalling code to read. Every constructor fixes the local type, URN and package, and installs
 * a PackageTypeAttributesImpl as the attribute holder.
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

public class PackageTypeImpl extends ElementTypeImpl
	implements PackageType {

	/**
	 * Static, so one document is shared by all instances; it stays null until the first
	 * getMarshalDocument call.
	 */
	private static PackageTypeDocument mdoc=null;
	private PackageTypeCode	packageTypeCode = null;
	private String	typeCodeOther = null;
	private String	codeList = null;
	private Agency	agency = null;
	private ListOfDescription	listOfDescription = null;

	/**
	 * The cast holds because every constructor here stores a PackageTypeAttributesImpl in the
	 * inherited _attr field.
	 */
	public PackageTypeAttributes getPackageTypeAttributes() {
		return (
			PackageTypeAttributes)_attr; 
	}

	public Attributes getAttributes() {
		return _attr; 
	}

	public void setTypeCode(PackageTypeCode typeCode) {
		packageTypeCode = typeCode;
	}

	public PackageTypeCode getTypeCode() {
		return packageTypeCode;
	}

	public void setTypeCodeOther(String typeCodeOtherValue) {
		typeCodeOther = typeCodeOtherValue;
	}

	public String getTypeCodeOther() {
		return typeCodeOther;
	}

	public void setCodeList(String codeListValue) {
		codeList = codeListValue;
	}

	public String getCodeList() {
		return codeList;
	}

	public void setAgency(Agency agencyValue) {
		agency = agencyValue;
	}

	public Agency getAgency() {
		return agency;
	}

	public void setListOfDescription(ListOfDescription listOfDescriptionValue) {
		listOfDescription = listOfDescriptionValue;
	}

	public ListOfDescription getListOfDescription() {
		return listOfDescription;
	}

	/**
	 * Builds a new PackageTypeDocument bound to this object on each call, so writing a whole
	 * document never goes through the shared mdoc.
	 */
	public void toStream(Writer w)
		throws IOException, ConstraintViolationException {
	
		PackageTypeDocument pd = new PackageTypeDocument( this );
		pd.toStream( w );
	}

	/**
	 * Creates the shared document lazily on first use; later calls from any instance return that
	 * same object.
	 */
	public MarshalDocument getMarshalDocument(){
		if ( mdoc == null ) {
			mdoc = new PackageTypeDocument();
		}
		return (MarshalDocument)mdoc;
	}

	/**
	 * Null until the first addToNamespaceList call, so getNamespaceDecls returns null when no
	 * declaration was added.
	 */
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;

	public void addToNamespaceList( Object d ) {
		if ( _nsVector == null ) {
			_nsVector = new Vector();
		}
		_nsVector.addElement(d);
	}
	public void setDefaultNamespace( String ns ) {
		_defaultNS = ns;
	}
	public void setPIUrn( String piUrn ) {
		_piUrn = piUrn;
	}
	/**
	 * Returns the stored Vector itself, so a caller sees later additions and its own changes
	 * affect this object.
	 */
	public Vector getNamespaceDecls() { return _nsVector; }
	public String getDefaultNamespace() { return _defaultNS; }
	public String getPIUrn() { return _piUrn; }


	/**
	 * Uses the type's own DOC_TYPE and a newly created Uuid as identity; all content fields stay
	 * null.
	 */
	public PackageTypeImpl() {
		super( PackageType.DOC_TYPE, Uuid.create() );
		setLocalType( "PackageType" );
		setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
		setPackage( "com.selvivo.CBL.CBL_sox" );

		_attr = new PackageTypeAttributesImpl();
	}


	public PackageTypeImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		setLocalType( "PackageType" );
		setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
		setPackage( "com.selvivo.CBL.CBL_sox" );

		_attr = new PackageTypeAttributesImpl();
	}


	/**
	 * Installs the attribute holder first, then assigns each content value through its setter;
	 * null arguments are stored as null with no check here.
	 */
	public PackageTypeImpl(
		QName  doc_type, 
		Identity	_identity
		, PackageTypeCode	packageTypeCode_in, String	typeCodeOther_in, String	codeList_in, Agency	agency_in, ListOfDescription	listOfDescription_in 
		) throws ConstraintViolationException {
		super(doc_type, _identity);
		setLocalType( "PackageType" );
		setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
		setPackage( "com.selvivo.CBL.CBL_sox" );

		_attr = new PackageTypeAttributesImpl();	
		setTypeCode( packageTypeCode_in );
		setTypeCodeOther( typeCodeOther_in );
		setCodeList( codeList_in );
		setAgency( agency_in );
		setListOfDescription( listOfDescription_in );
	}


}
