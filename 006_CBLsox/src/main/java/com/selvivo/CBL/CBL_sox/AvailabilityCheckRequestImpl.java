/*
 * Holds an availability check request: a header, an item detail list, an attributes object, and
 * namespace and URN settings used when marshalling. toStream wraps this element in a new
 * AvailabilityCheckRequestDocument. getMarshalDocument instead returns one shared document, made
 * on first use, that receives the element as an argument. Setters accept null; the header is
 * checked only when the request is written.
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
 * AvailabilityCheckRequestImpl Class
 * mapped class type
 */

public class AvailabilityCheckRequestImpl extends ElementTypeImpl implements AvailabilityCheckRequest
{

	/**
	 * Shared by every instance and built without an element, which works because acceptVisitor is
	 * given the element on each call.
	 */
	private static AvailabilityCheckRequestDocument mdoc = null;

	/**
	 * Required at write time; the document throws EventNotDefinedException if it is still null.
	 */
	private AvailabilityCheckHeader availabilityCheckHeader = null;
	/**
	 * Optional; left out of the output when null.
	 */
	private ListOfBaseItemDetail listOfBaseItemDetail = null;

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
	 * get AvailabilityCheckRequestAttributesImpl
	 */

	public AvailabilityCheckRequestAttributes getAvailabilityCheckRequestAttributes ( ) { return (AvailabilityCheckRequestAttributes)super._attr; }

	/**
	 * get ElementType Attribute
	 */
	public Attributes getAttributes () { return super._attr; }

	/**
	 * Set availabilityCheckHeader
	 */
	public void setAvailabilityCheckHeader(AvailabilityCheckHeader s) { availabilityCheckHeader = s; }

	/**
	 * Get availabilityCheckHeader
	 */

	public AvailabilityCheckHeader getAvailabilityCheckHeader(){ return availabilityCheckHeader; }
	/**
	 * Set listOfBaseItemDetail
	 */
	public void setListOfBaseItemDetail(ListOfBaseItemDetail s) { listOfBaseItemDetail = s; }

	/**
	 * Get listOfBaseItemDetail
	 */

	public ListOfBaseItemDetail getListOfBaseItemDetail(){ return listOfBaseItemDetail; }
	/**
	 *	output to stream
	 */
	
	public void toStream(Writer w) throws IOException, ConstraintViolationException {
		
		AvailabilityCheckRequestDocument pd = new AvailabilityCheckRequestDocument(this);
                pd.toStream(w);
	}
	
	/**
	 *	access method
	 */

	public MarshalDocument getMarshalDocument() {
        	if (mdoc == null) {
			mdoc = new AvailabilityCheckRequestDocument();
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
	public AvailabilityCheckRequestImpl() {
		// Each constructor sets local type, URN and package and installs a new
		// AvailabilityCheckRequestAttributesImpl; this one uses the interface's DOC_TYPE and a
		// fresh Uuid identity.
		super(DOC_TYPE, Uuid.create());
		this.setLocalType("AvailabilityCheckRequest");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr  = new AvailabilityCheckRequestAttributesImpl();
	}

	/**
	 * Type and identity come from the caller; both children start null.
	 */
	public AvailabilityCheckRequestImpl (QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		this.setLocalType("AvailabilityCheckRequest");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr  = new AvailabilityCheckRequestAttributesImpl();
	}

	/**
	 * parameterized constructor
	 */
	public AvailabilityCheckRequestImpl (
			QName doc_type, Identity _identity, AvailabilityCheckHeader availabilityCheckHeader, ListOfBaseItemDetail listOfBaseItemDetail) throws ConstraintViolationException{
		super(doc_type, _identity);
		this.setLocalType("AvailabilityCheckRequest");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr  = new AvailabilityCheckRequestAttributesImpl();
		// Children are stored as given, null included, so a missing header shows up only when
		// marshalling.
		setAvailabilityCheckHeader(availabilityCheckHeader);
		setListOfBaseItemDetail(listOfBaseItemDetail);
	}

}
