/*
 * Holds the five members of a Price element (unit price, unit of measure, start and end dates,
 * quantity range), its attribute object and its namespace settings, and hands serialization to
 * PriceDocument. Every constructor sets the same local type, URN and package and creates a fresh
 * PriceAttributesImpl, so _attr is set before any accessor runs. toStream builds a new
 * PriceDocument around this object on each call. getMarshalDocument instead returns one lazily
 * created PriceDocument shared by all instances, which is how a parent document visits a Price as
 * a child. The setters store whatever they receive, including null, without checks.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

  // ---------------------------------------------------------------------------
  // element object for the Price type
  public class PriceImpl extends ElementTypeImpl implements Price {

    // ---------------------------------------------------------------------------
    // shared marshalling document for this element type
    private static PriceDocument mdoc = null;

    // ---------------------------------------------------------------------------
    // 'members' list for object

    // ==== UnitPrice
    private UnitPrice unitPrice = null;

    // ==== UnitOfMeasure
    private UnitOfMeasure unitOfMeasure = null;

    // ==== StartDate
    private SDate startDate = null;

    // ==== EndDate
    private SDate endDate = null;

    // ==== QuantityRange
    private QuantityRange quantityRange = null;

    // --------------------------------------------------------------------------
    // support for namespace import

    protected Vector _nsVector = null;

    /**
     * Null until setDefaultNamespace is called.
     */
    protected String _defaultNS = null;

    /**
     * Null until setPIUrn is called; no member here reads or clears it except getPIUrn.
     */
    protected String _piUrn = null;

    // ---------------------------------------------------------------------------
    // attribute access methods
    public PriceAttributes getPriceAttributes() {
      // The cast relies on the constructors storing a PriceAttributesImpl in _attr; any other
      // Attributes class held there would make this throw ClassCastException.
      return (PriceAttributes) _attr;
    }

    // ---------------------------------------------------------------------------
    // attribute access methods
    public Attributes getAttributes() {
      // Returns the same object as getPriceAttributes, typed as the general Attributes interface.
      return _attr;
    }

    // ---------------------------------------------------------------------------
    // member access functions

    // ==== UnitPrice
    public void setUnitPrice(UnitPrice m) {
      // No null or constraint check: passing null clears the member, and the same holds for the
      // other four setters.
      unitPrice = m;
    }

    public UnitPrice getUnitPrice() {
      return unitPrice;
    }

    // ==== UnitOfMeasure
    public void setUnitOfMeasure(UnitOfMeasure m) {
      unitOfMeasure = m;
    }

    public UnitOfMeasure getUnitOfMeasure() {
      return unitOfMeasure;
    }

    // ==== StartDate
    public void setStartDate(SDate m) {
      startDate = m;
    }

    public SDate getStartDate() {
      return startDate;
    }

    // ==== EndDate
    public void setEndDate(SDate m) {
      endDate = m;
    }

    public SDate getEndDate() {
      return endDate;
    }

    // ==== QuantityRange
    public void setQuantityRange(QuantityRange m) {
      quantityRange = m;
    }

    public QuantityRange getQuantityRange() {
      return quantityRange;
    }

    /**
     *************************************************************************
     Write the element object to a stream.
     **/
    public void toStream(Writer w)
      throws IOException, ConstraintViolationException {

      // A new PriceDocument bound to this object is built on every call, so the output reflects
      // the member values at call time; marshalling exceptions pass straight to the caller.
      PriceDocument pd = new PriceDocument(this);
      pd.toStream(w);
    }

    /**
     * Fetch the marshalling doc.
     */

    public MarshalDocument getMarshalDocument() {
      // The first call on any PriceImpl creates the static document, and every later call from any
      // instance reuses it.
      if (mdoc == null)
        mdoc = new PriceDocument();
      return (MarshalDocument) mdoc;
    }

    /**
     * Add a namespace declaration.
     */

    public void addToNamespaceList(Object d){
        // The vector is created on first use, so getNamespaceDecls returns null until one
        // declaration is added; adding a declaration twice stores it twice.
        if (_nsVector == null)
            _nsVector = new Vector();
        _nsVector.addElement(d);
    }

    public void setDefaultNamespace(String ns){
        _defaultNS = ns;
    }

    /**
     * Set the Processing Instruction URN of this document.
     */

    public void setPIUrn(String s) {
        _piUrn = s;
    }

    /**
     * 
     * Get the Vector of namespace declarations.
     * 
     * @return A list of namespace declarations.
     * 
     */

    public Vector getNamespaceDecls(){
        return _nsVector;
    }

    /**
     * 
     * Get the default namespace.
     * 
     * @return The default namespace.
     * 
     */
     
    public String getDefaultNamespace(){
        return _defaultNS;
    }

    /**
     * Get the Processing Instruction that specifies the URN of this document.
     */

    public String getPIUrn() {
        return _piUrn;
    }

    // ---------------------------------------------------------------------------
    // constructor(s)

    public PriceImpl() {
      // Uses the interface's DOC_TYPE and a freshly created Uuid as the identity.
      super(Price.DOC_TYPE, Uuid.create());
      setLocalType("Price");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");
      _attr = new PriceAttributesImpl();
    }

    /**
     * Keeps the caller's type and identity; only the local type, URN, package and attribute object
     * are fixed.
     */
    public PriceImpl(QName doc_type, Identity _identity) {
      super(doc_type, _identity);
      setLocalType("Price");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");
      _attr = new PriceAttributesImpl();
    }

    public PriceImpl(
      QName doc_type,
      Identity _identity,
      UnitPrice unitPrice,
      UnitOfMeasure unitOfMeasure,
      SDate startDate,
      SDate endDate,
      QuantityRange quantityRange)
      throws ConstraintViolationException {
      // _attr is created before the members are assigned; the setters called below do not throw,
      // and null arguments are stored as given.
      super(doc_type, _identity);

      setLocalType("Price");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");

      _attr = new PriceAttributesImpl();

      setUnitPrice(unitPrice);
      setUnitOfMeasure(unitOfMeasure);
      setStartDate(startDate);
      setEndDate(endDate);
      setQuantityRange(quantityRange);
    }

  }
