/*
 * Stores one AvailabilityResultItem in memory: a quoted item, an available quantity and an error
 * info, along with namespace declarations, a default namespace and a processing instruction URN.
 * Setters store values unchanged, including null. The rule that the first two must be present is
 * checked only later, by AvailabilityResultItemDocument.acceptVisitor. toStream binds this element
 * to a new document, whose toStream reads getPIUrn and getURN to open the output.
 * getMarshalDocument returns one document shared across the class, for parents that pass the
 * element in explicitly.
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
 * AvailabilityResultItem element (impl)
 * @see com.selvivo.CBL.CBL_sox.AvailabilityResultItem
 */
public class AvailabilityResultItemImpl extends ElementTypeImpl implements AvailabilityResultItem {
	
	/**
	 * Created on the first getMarshalDocument call and shared by all instances. It is built with a
	 * null element, which still works because acceptVisitor takes the element as an argument.
	 */
	private static AvailabilityResultItemDocument mdoc = null;
	
	private BaseItemDetail quotedItem = null;
	private Quantity availableQuantity = null;
	private ErrorInfo availabilityErrorInfo = null;
	
	/**
	 * Null until addToNamespaceList first runs, so getNamespaceDecls can return null.
	 */
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	/**
	 * When non-null, AvailabilityResultItemDocument.toStream passes this to beginDocument in place
	 * of getURN().
	 */
	protected String _piUrn = null;
	
	public AvailabilityResultItemAttributes getAvailabilityResultItemAttributes() {
		// The cast holds because every constructor stores an AvailabilityResultItemAttributesImpl
		// in _attr.
		return (AvailabilityResultItemAttributes) _attr;
	}

	public Attributes getAttributes() {
		return _attr;
	}

	/**
	 * Null is accepted here, but it makes marshalling throw EventNotDefinedException.
	 */
	public void setQuotedItem(BaseItemDetail quotedItem) {
		this.quotedItem = quotedItem;
	}

	public BaseItemDetail getQuotedItem() {
		return quotedItem;
	}

	/**
	 * Like quotedItem, this is required only at marshalling time, not when set.
	 */
	public void setAvailableQuantity(Quantity availableQuantity) {
		this.availableQuantity = availableQuantity;
	}

	public Quantity getAvailableQuantity() {
		return availableQuantity;
	}

	/**
	 * Null is allowed; the document then writes no error info child.
	 */
	public void setAvailabilityErrorInfo(ErrorInfo availabilityErrorInfo) {
		this.availabilityErrorInfo = availabilityErrorInfo;
	}

	public ErrorInfo getAvailabilityErrorInfo() {
		return availabilityErrorInfo;
	}

	public void toStream(Writer w) throws IOException, ConstraintViolationException {
		// A new document is bound to this element on each call; the shared mdoc is built without
		// one.
		AvailabilityResultItemDocument pd = new AvailabilityResultItemDocument(this);
		pd.toStream(w);
	}

	public MarshalDocument getMarshalDocument() {
		if (mdoc == null)
			mdoc = new AvailabilityResultItemDocument();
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

	public AvailabilityResultItemImpl() {
		// All three constructors repeat the same local type, URN and package setup; this one uses
		// DOC_TYPE and a fresh Uuid.
		super(AvailabilityResultItem.DOC_TYPE, Uuid.create());
		setLocalType("AvailabilityResultItem");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		
		_attr = new AvailabilityResultItemAttributesImpl();
	}

	public AvailabilityResultItemImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		setLocalType("AvailabilityResultItem");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		
		_attr = new AvailabilityResultItemAttributesImpl();
	}

	public AvailabilityResultItemImpl(QName doc_type, Identity _identity,
	  BaseItemDetail quotedItem, Quantity availableQuantity, ErrorInfo availabilityErrorInfo)
	  throws ConstraintViolationException {
		super(doc_type, _identity);
		setLocalType("AvailabilityResultItem");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		
		_attr = new AvailabilityResultItemAttributesImpl();
		
		// The values pass through the setters, so null arguments are stored. For the first two, a
		// null only fails later, during marshalling.
		setQuotedItem(quotedItem);
		setAvailableQuantity(availableQuantity);
		setAvailabilityErrorInfo(availabilityErrorInfo);
		
	}

}
