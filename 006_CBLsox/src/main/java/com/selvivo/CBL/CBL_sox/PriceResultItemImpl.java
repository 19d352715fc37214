/*
 * Holds a PriceResultItem element: the quoted item, the result price, the optional error info, its
 * attribute object and its namespace settings. Each constructor sets the local type, SYSTEM_ID as
 * URN and the package, and creates a new PriceResultItemAttributesImpl. toStream wraps this object
 * in a new PriceResultItemDocument, which casts back to this class to read getPIUrn, getURN and
 * the three members. getMarshalDocument returns one lazily made document shared across instances,
 * which is given the element as an argument. The setters accept null, so required members are
 * checked only when the element is written.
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

  // ---------------------------------------------------------------------------
  // element object for the PriceResultItem type
  public class PriceResultItemImpl extends ElementTypeImpl implements PriceResultItem {

    // ---------------------------------------------------------------------------
    // shared marshalling document for this element type
    private static PriceResultItemDocument mdoc = null;

    // ---------------------------------------------------------------------------
    // 'members' list for object

    // ==== QuotedItem {1..1}
    private BaseItemDetail quotedItem = null;

    // ==== ResultPrice {1..1}
    private Price resultPrice = null;

    // ==== PriceErrorInfo {0..1}
    private ErrorInfo priceErrorInfo = null;

    // --------------------------------------------------------------------------
    // support for namespace import

    protected Vector _nsVector = null;

    protected String _defaultNS = null;

    /**
     * Read by PriceResultItemDocument.toStream: when non-null it is passed to beginDocument in
     * place of getURN.
     */
    protected String _piUrn = null;

    // ---------------------------------------------------------------------------
    // attribute access methods
    public PriceResultItemAttributes getPriceResultItemAttributes() {
      // Relies on the constructors storing a PriceResultItemAttributesImpl in _attr;
      // PriceResultItemDocument casts the result to that class again.
      return (PriceResultItemAttributes) _attr;
    }

    // ---------------------------------------------------------------------------
    // attribute access methods
    public Attributes getAttributes() {
      return _attr;
    }

    // ---------------------------------------------------------------------------
    // member access functions

    // ==== QuotedItem {1..1}
    public void setQuotedItem(BaseItemDetail m) {
      // No validation here: a null is rejected only when PriceResultItemDocument.acceptVisitor
      // reaches this required member and throws EventNotDefinedException.
      quotedItem = m;
    }

    public BaseItemDetail getQuotedItem() {
      return quotedItem;
    }

    // ==== ResultPrice {1..1}
    public void setResultPrice(Price m) {
      // Marshalling casts the stored value to PriceImpl before calling getMarshalDocument, so any
      // other Price implementation fails when the element is written.
      resultPrice = m;
    }

    public Price getResultPrice() {
      return resultPrice;
    }

    // ==== PriceErrorInfo {0..1}
    public void setPriceErrorInfo(ErrorInfo m) {
      // Optional: a null leaves the error info out of the written output.
      priceErrorInfo = m;
    }

    public ErrorInfo getPriceErrorInfo() {
      return priceErrorInfo;
    }

    /**
     *************************************************************************
     Write the element object to a stream.
     **/
    public void toStream(Writer w)
      throws IOException, ConstraintViolationException {

      // A fresh document per call, bound to this object with no instance name, so the top-level
      // visit passes null as the name.
      PriceResultItemDocument pd = new PriceResultItemDocument(this);
      pd.toStream(w);
    }

    /**
     * Fetch the marshalling doc.
     */

    public MarshalDocument getMarshalDocument() {
      // The static document has a null obj, so its one-argument toStream cannot be used; callers
      // use its acceptVisitor and pass the element in explicitly.
      if (mdoc == null)
        mdoc = new PriceResultItemDocument();
      return (MarshalDocument) mdoc;
    }

    /**
     * Add a namespace declaration.
     */

    public void addToNamespaceList(Object d){
        // Lazily creates the vector; getNamespaceDecls returns null until the first add, and
        // duplicates are kept.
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

    public PriceResultItemImpl() {
      // Uses the interface's DOC_TYPE and a freshly created Uuid as the identity.
      super(PriceResultItem.DOC_TYPE, Uuid.create());
      setLocalType("PriceResultItem");
      setURN(PriceResultItem.SYSTEM_ID);
      setPackage("com.selvivo.CBL.CBL_sox");
      _attr = new PriceResultItemAttributesImpl();
    }

    public PriceResultItemImpl(QName doc_type, Identity _identity) {
      super(doc_type, _identity);
      setLocalType("PriceResultItem");
      setURN(PriceResultItem.SYSTEM_ID);
      setPackage("com.selvivo.CBL.CBL_sox");
      _attr = new PriceResultItemAttributesImpl();
    }

    public PriceResultItemImpl(
      QName doc_type,
      Identity _identity,
      BaseItemDetail quotedItem,
      Price resultPrice,
      ErrorInfo priceErrorInfo)
      throws ConstraintViolationException {
      // _attr is created first; null required members are accepted here and fail only when the
      // element is written.
      super(doc_type, _identity);

      setLocalType("PriceResultItem");
      setURN(PriceResultItem.SYSTEM_ID);
      setPackage("com.selvivo.CBL.CBL_sox");

      _attr = new PriceResultItemAttributesImpl();

      setQuotedItem(quotedItem);
      setResultPrice(resultPrice);
      setPriceErrorInfo(priceErrorInfo);
    }

  }
