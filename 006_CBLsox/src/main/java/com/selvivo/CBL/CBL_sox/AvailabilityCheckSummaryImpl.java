/*
 * Holds an AvailabilityCheckSummary element on top of the ElementTypeImpl base: a count of item
 * errors and an ErrorInfo, plus namespace declarations, a default namespace and a processing
 * instruction URN. Each constructor sets the same local type, URN and package and gives the
 * element a new AvailabilityCheckSummaryAttributesImpl; the third constructor also fills both
 * fields. Output goes through an AvailabilityCheckSummaryDocument. toStream wraps this element in
 * a new document on each call, while getMarshalDocument returns one instance kept in a static
 * field for callers that pass the element in themselves.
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
 * AvailabilityCheckSummary element (impl)
 * @see com.selvivo.CBL.CBL_sox.AvailabilityCheckSummary
 */
public class AvailabilityCheckSummaryImpl extends ElementTypeImpl implements AvailabilityCheckSummary {
	
	/**
	 * Created on the first getMarshalDocument call and then returned to every instance of this
	 * class.
	 */
	private static AvailabilityCheckSummaryDocument mdoc = null;
	
	/**
	 * Starts at 0 and is stored exactly as set, with no range check, so a negative count is kept
	 * as given.
	 */
	private int availabilityItemErrors = 0;
	private ErrorInfo summaryErrorInfo = null;
	
	/**
	 * Stays null until the first addToNamespaceList call, so getNamespaceDecls returns null rather
	 * than an empty Vector when nothing was added.
	 */
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;
	
	public AvailabilityCheckSummaryAttributes getAvailabilityCheckSummaryAttributes() {
		// The cast relies on _attr still holding the attributes object that every constructor
		// assigns.
		return (AvailabilityCheckSummaryAttributes) _attr;
	}

	public Attributes getAttributes() {
		return _attr;
	}

	public void setAvailabilityItemErrors(int availabilityItemErrors) {
		this.availabilityItemErrors = availabilityItemErrors;
	}

	public int getAvailabilityItemErrors() {
		return availabilityItemErrors;
	}

	public void setSummaryErrorInfo(ErrorInfo summaryErrorInfo) {
		this.summaryErrorInfo = summaryErrorInfo;
	}

	public ErrorInfo getSummaryErrorInfo() {
		return summaryErrorInfo;
	}

	public void toStream(Writer w) throws IOException, ConstraintViolationException {
		// A new document bound to this element is built per call, separate from the shared
		// instance that getMarshalDocument returns.
		AvailabilityCheckSummaryDocument pd = new AvailabilityCheckSummaryDocument(this);
		pd.toStream(w);
	}

	public MarshalDocument getMarshalDocument() {
		if (mdoc == null)
			mdoc = new AvailabilityCheckSummaryDocument();
		return mdoc;
	}

	/**
	 * Add a name space declaration.
	 */
	public void addToNamespaceList(Object namespaceDecl) {
		if (_nsVector == null)
			_nsVector = new Vector();
		_nsVector.addElement(namespaceDecl);
	}

	/**
	 * Set the default name space.
	 */
	public void setDefaultNamespace(String ns) {
		_defaultNS = ns;
	}

	/**
	 * Set the processing instruction URN for this document.
	 */
	public void setPIUrn(String piUrn) {
		_piUrn = piUrn;
	}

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
	 * Uses the interface's DOC_TYPE and a fresh identity from Uuid.create(); the fields keep their
	 * defaults of 0 and null.
	 */
	public AvailabilityCheckSummaryImpl() {
		super(AvailabilityCheckSummary.DOC_TYPE, Uuid.create());
		setLocalType("AvailabilityCheckSummary");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		
		_attr = new AvailabilityCheckSummaryAttributesImpl();
	}

	/**
	 * Same setup as the no-argument constructor, but the type and identity come from the caller.
	 */
	public AvailabilityCheckSummaryImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		setLocalType("AvailabilityCheckSummary");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		
		_attr = new AvailabilityCheckSummaryAttributesImpl();
	}

	public AvailabilityCheckSummaryImpl(QName doc_type, Identity _identity,
	  int availabilityItemErrors, ErrorInfo summaryErrorInfo) throws ConstraintViolationException {
		super(doc_type, _identity);
		setLocalType("AvailabilityCheckSummary");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		
		_attr = new AvailabilityCheckSummaryAttributesImpl();
		
		// Both values go through the setters, which store them unchanged, so a null
		// summaryErrorInfo stays null.
		setAvailabilityItemErrors(availabilityItemErrors);
		setSummaryErrorInfo(summaryErrorInfo);
		
	}

}
