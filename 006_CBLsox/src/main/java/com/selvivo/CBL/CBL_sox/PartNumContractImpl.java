/*
 * Concrete PartNumContract that adds a PartIdent child to the fields inherited from ContractImpl
 * and ties the type to its marshalling class. toStream writes a whole document through a new
 * PartNumContractDocument. getMarshalDocument shares one such document for embedding the element
 * in a parent. Namespace and PIUrn values are kept in fields inherited from ContractImpl.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class PartNumContractImpl extends ContractImpl
	implements PartNumContract {

	/**
	 * Static, so one document serves every instance; it is created with no bound element because
	 * callers pass the element to acceptVisitor.
	 */
	private static PartNumContractDocument mdoc=null;
	private PartNum	partIdent = null;

	/**
	 * The cast holds because every constructor installs a PartNumContractAttributesImpl in _attr.
	 */
	public PartNumContractAttributes getPartNumContractAttributes() {
		return (
			PartNumContractAttributes)_attr; 
	}

	public Attributes getAttributes() {
		return _attr; 
	}

	public void setPartIdent(PartNum partIdentValue) {
		partIdent = partIdentValue;
	}

	public PartNum getPartIdent() {
		return partIdent;
	}


	public void toStream(Writer w)
		throws IOException, ConstraintViolationException {
	
		PartNumContractDocument pd = new PartNumContractDocument( this );
		pd.toStream( w );
	}

	public MarshalDocument getMarshalDocument(){
		if ( mdoc == null ) {
			mdoc = new PartNumContractDocument();
		}
		return (MarshalDocument)mdoc;
	}

	/**
	 * Creates the inherited Vector on first use; getNamespaceDecls returns null until then.
	 */
	public void addToNamespaceList( Object d ) {
		if ( super._nsVector == null ) {
			super._nsVector = new Vector();
		}
		super._nsVector.addElement(d);
	}
	public void setDefaultNamespace( String ns ) {
		super._defaultNS = ns;
	}
	public void setPIUrn( String piUrn ) {
		super._piUrn = piUrn;
	}
	public Vector getNamespaceDecls() { return super._nsVector; }
	public String getDefaultNamespace() { return super._defaultNS; }
	public String getPIUrn() { return super._piUrn; }


	/**
	 * Generates a new Uuid identity. ContractID, the dates and PartIdent stay null, so marshalling
	 * throws until the required values are set.
	 */
	public PartNumContractImpl() {
		super( PartNumContract.DOC_TYPE, Uuid.create() );
		setLocalType( "PartNumContract" );
		setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
		setPackage( "com.selvivo.CBL.CBL_sox" );

		_attr = new PartNumContractAttributesImpl();
	}


	public PartNumContractImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		setLocalType( "PartNumContract" );
		setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
		setPackage( "com.selvivo.CBL.CBL_sox" );

		_attr = new PartNumContractAttributesImpl();
	}


	public PartNumContractImpl(
		QName  doc_type, 
		Identity	_identity
		, String	contractID_in, SDate	startDate_in, SDate	endDate_in, PartNum	partIdent_in 
		) throws ConstraintViolationException {
		super(doc_type, _identity);
		setLocalType( "PartNumContract" );
		setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
		setPackage( "com.selvivo.CBL.CBL_sox" );

		_attr = new PartNumContractAttributesImpl();	
		// ContractID and the two dates go to setters inherited from ContractImpl;
		// PartNumContractDocument requires all four values when writing.
		setContractID( contractID_in );
		setStartDate( startDate_in );
		setEndDate( endDate_in );
		setPartIdent( partIdent_in );
	}


}
