/*
 * Holds an availability check header: two Reference children, an optional Party, an attributes
 * object, and namespace and URN settings used when marshalling. toStream wraps this element in a
 * new AvailabilityCheckHeaderDocument. getMarshalDocument instead returns one shared document,
 * made on first use, that receives the element as an argument. Setters accept null; required
 * children are checked only when the element is written.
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

/**
 * AvailabilityCheckHeaderImpl Class
 * mapped class type
 */

public class AvailabilityCheckHeaderImpl extends ElementTypeImpl implements AvailabilityCheckHeader
{

	/**
	 * Shared by every instance and built without an element, which works because acceptVisitor is
	 * given the element on each call.
	 */
	private static AvailabilityCheckHeaderDocument mdoc = null;

	/**
	 * SupplierID and AccountCode are required at write time; the document throws
	 * EventNotDefinedException if either is still null.
	 */
	private Reference SupplierIDReference = null;
	private Reference AccountCodeReference = null;
	/**
	 * Optional; left out of the output when null.
	 */
	private Party AvailabilityShipToPartyParty = null;

	/**
	 * Created by the first addToNamespaceList call, so getNamespaceDecls returns null until then;
	 * entries keep insertion order, duplicates included.
	 */
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	/**
	 * When non-null, the document's toStream begins output with this value instead of the URN.
	 */
	protected String _piUrn = null;

	/**
	 * get AvailabilityCheckHeaderAttributesImpl
	 */

	public AvailabilityCheckHeaderAttributes getAvailabilityCheckHeaderAttributes ( ) { return (AvailabilityCheckHeaderAttributes)super._attr; }

	/**
	 * get ElementType Attribute
	 */
	public Attributes getAttributes () { return super._attr; }

	/**
	 * Set reference
	 */
	public void setSupplierID(Reference s) { SupplierIDReference = s; }

	/**
	 * Get reference
	 */

	public Reference getSupplierID(){ return SupplierIDReference; }
	/**
	 * Set reference
	 */
	public void setAccountCode(Reference s) { AccountCodeReference = s; }

	/**
	 * Get reference
	 */

	public Reference getAccountCode(){ return AccountCodeReference; }
	/**
	 * Set reference
	 */
	public void setAvailabilityShipToParty(Party s) { AvailabilityShipToPartyParty = s; }

	/**
	 * Get reference
	 */

	public Party getAvailabilityShipToParty(){ return AvailabilityShipToPartyParty; }
	/**
	 *	output to stream
	 */
	
	public void toStream(Writer w) throws IOException, ConstraintViolationException {
		
		AvailabilityCheckHeaderDocument pd = new AvailabilityCheckHeaderDocument(this);
                pd.toStream(w);
	}
	
	/**
	 *	access method
	 */

	public MarshalDocument getMarshalDocument() {
        	if (mdoc == null) {
			mdoc = new AvailabilityCheckHeaderDocument();
        	}
        	return (MarshalDocument)mdoc;
        }

	public void addToNamespaceList(Object d) {
		if(_nsVector == null) {
			_nsVector = new Vector();
		}
		_nsVector.addElement(d);
	}

	public void setDefaultNamespace(String ns) {
		_defaultNS = ns;
	}
	public void setPIUrn(String s) { _piUrn = s; }

	public Vector getNamespaceDecls() {
		return _nsVector;
	}

	public String getDefaultNamespace() {
		return _defaultNS;
	}
	public String getPIUrn() {
		return _piUrn;
	}
	/**
	 * no cardinality
	 */
	public AvailabilityCheckHeaderImpl() {
		// Each constructor sets local type, URN and package and installs a new
		// AvailabilityCheckHeaderAttributesImpl; this one uses DOC_TYPE and a fresh Uuid identity.
		super(DOC_TYPE, Uuid.create());
		this.setLocalType("AvailabilityCheckHeader");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr  = new AvailabilityCheckHeaderAttributesImpl();
	}

	/**
	 * Type and identity come from the caller; children start null.
	 */
	public AvailabilityCheckHeaderImpl (QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		this.setLocalType("AvailabilityCheckHeader");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr  = new AvailabilityCheckHeaderAttributesImpl();
	}

	/**
	 * parameterized constructor
	 */
	public AvailabilityCheckHeaderImpl (
			QName doc_type, Identity _identity, Reference SupplierIDReference, Reference AccountCodeReference, Party AvailabilityShipToPartyParty) throws ConstraintViolationException{
		super(doc_type, _identity);
		this.setLocalType("AvailabilityCheckHeader");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr  = new AvailabilityCheckHeaderAttributesImpl();
		// Children are stored as given, null included, so a missing required reference shows up
		// only when marshalling.
		setSupplierID(SupplierIDReference);
		setAccountCode(AccountCodeReference);
		setAvailabilityShipToParty(AvailabilityShipToPartyParty);
	}

}
