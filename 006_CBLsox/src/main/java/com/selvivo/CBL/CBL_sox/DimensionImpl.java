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
 *  Validating Dimension class mapping that constructs and marshalls
 * <code>Dimension</code> class consisting of element type
 * Decimal18_3 and DimensionAttributes.
 * <P>
 */
public class DimensionImpl extends ElementTypeImpl implements Dimension {
    /**
     * One document is shared by every instance and holds no element, so it can only marshal
     * through acceptVisitor with an explicit object.
     */
    private static DimensionDocument mdoc = null;
    /* <code>Decimal18_3</code> properties */
    /**
       Element field holding the reference to instance document
       for <code>Decimal18_3</code>.
    */
    private Decimal18_3 decimal18_3 = null;

    protected Vector _nsVector = null;  // Vector of Namespaces
    protected String _defaultNS = null; // Default NS for marshalling
    protected String _piUrn = null; //Processing URN for marshalling to a stream

    /**
       Get the DimensionAttributes for the Dimension.
    */
    public DimensionAttributes getDimensionAttributes() {
	    // The cast holds because every constructor installs a DimensionAttributesImpl in _attr.
	    return (DimensionAttributes) super._attr;
    }

    public Attributes getAttributes() {
	    return super._attr;
    }

    /**
       Set the reference to the instance document for <code>Decimal18_3</code> element.
    */
    public void setDecimal18_3(Decimal18_3 value) {
	decimal18_3 = value;
    }

    /**
       Gets the reference to the instance document for Decimal18_3 element.
    */
    public Decimal18_3 getDecimal18_3() {
	return decimal18_3;
    }

    /**
       This method calls the Visitor pattern pass method that marshalls the instance.
    */
    public void toStream(Writer out)
	throws IOException, ConstraintViolationException {

	// Each call builds a new document bound to this element, separate from the shared one returned
	// by getMarshalDocument.
	DimensionDocument doc = new DimensionDocument(this);
	doc.toStream(out);
    }

    /**
       This method returns the shared MarshalDocument instance, creating it on first use.
    */
    public MarshalDocument getMarshalDocument() {
	if (mdoc == null) mdoc = new DimensionDocument();
	return (DimensionDocument) mdoc;
        }

    /**
     * Adds a namespace declaration to the vector of namespace declarations
     * that will be output with this document element.
     * @param d Namespace declaration.
     */
    public void addToNamespaceList(Object d) {
      // The vector is created on the first add, so getNamespaceDecls returns null until a
      // declaration is added.
      if (_nsVector == null)
        _nsVector = new Vector();
      // Entries are appended in call order and duplicates are kept.
      _nsVector.addElement(d);
    }

    /**
     * Sets the default namespace of the document.
     * @param ns Default namespace.
     *
     */
    public void setDefaultNamespace(String ns) {
      _defaultNS = ns;
    }
    /**
     * Sets the PI URN of the document.
     * @param value URN of the DOM PI to use for this document
     * Default Document processing URN if null.
     *
     */
    public void setPIUrn(String value) {
       // With null, DimensionDocument begins the document with the element's URN instead.
       _piUrn = value;
    }
    /**
     * Retrieves the namespace declarations that are to be output
     * along with this document element.
     */
    public Vector getNamespaceDecls() {
      return _nsVector;
    }
    /**
     * Retrieves the default namespace that is declared for this document.
     */
    public String getDefaultNamespace() {
      return _defaultNS;
    }
        /**
     * Retrieves the PI URN that is to be used for this document.
     */
    public String getPIUrn() {
      return _piUrn;
    }

    /**
       Constructs a new instance.
    */
    public DimensionImpl() {
	// Each instance built this way gets a fresh identity from Uuid.create.
	super(Dimension.DOC_TYPE, Uuid.create());
	super.setLocalType("Dimension");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
        // Every constructor must set this, because getDimensionAttributes and DimensionDocument
        // cast _attr to DimensionAttributesImpl.
        super._attr = new DimensionAttributesImpl();
                }

    /**
       Constructs a new instance with the given document type and identity.
    */
    public DimensionImpl(QName doc_type, Identity identity) {
	super(doc_type, identity);
	super.setLocalType("Dimension");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new DimensionAttributesImpl();
                }

    /**
       Constructs and sets a new instance.
    */
    public DimensionImpl(QName doc_type, Identity identity,
			Decimal18_3 decimal18_3)
	throws ConstraintViolationException {

	super(doc_type, identity);
	super.setLocalType("Dimension");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new DimensionAttributesImpl();
	// A null argument is stored as is and leaves the element without Decimal18_3 content.
	setDecimal18_3(decimal18_3);
                }
    }
