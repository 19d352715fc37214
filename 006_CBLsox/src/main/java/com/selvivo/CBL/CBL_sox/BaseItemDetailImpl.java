/*
 * Holds the data of one BaseItemDetail element and hands it to BaseItemDetailDocument for writing.
 * Plain setters and getters store each field. The two primitive fields that may be absent, the
 * sub-line number and the off-catalog flag, each carry a defined flag that only their setter
 * raises, and the document writes them only when that flag is raised. Every constructor fixes the
 * local type, URN and package and puts a fresh attributes object in the inherited _attr field.
 * Namespace declarations, a default namespace and a PI urn can also be stored for the writer,
 * which opens the document with the PI urn when it is set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.util.Vector;

public class BaseItemDetailImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl  implements BaseItemDetail   {

  /**
   * The cast holds because each constructor here stores a BaseItemDetailAttributesImpl in _attr.
   */
  public BaseItemDetailAttributes getBaseItemDetailAttributes(){ return (BaseItemDetailAttributes)super._attr; }

  public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes(){ return super._attr; }

  public void setLineItemNum(int lineItemNum) {
    this.lineItemNum = lineItemNum;
  }

  public int getLineItemNum()  {
    return this.lineItemNum;
  }

  /**
   * Also marks the value as defined; nothing in this class clears the mark.
   */
  public void setSubLineItemNum(int subLineItemNum) {
    this.subLineItemNum = subLineItemNum;
    this.subLineItemNumDefined=true;
  }

  public int getSubLineItemNum()  {
    return this.subLineItemNum;
  }

    /**
     * Reports false until setSubLineItemNum runs; a fresh object reports false and holds 0.
     */
    public boolean SubLineItemNumIsDefined()
    {
        return subLineItemNumDefined;
    }

  /**
   * Required at write time: BaseItemDetailDocument throws EventNotDefinedException if this is
   * still null.
   */
  public void setSupplierPartNum(PartNum supplierPartNum) {
    this.supplierPartNum = supplierPartNum;
  }

  public PartNum getSupplierPartNum()  {
    return this.supplierPartNum;
  }

  public void setBuyerPartNum(PartNum buyerPartNum) {
    this.buyerPartNum = buyerPartNum;
  }

  public PartNum getBuyerPartNum()  {
    return this.buyerPartNum;
  }

  public void setManufacturerPartNum(PartNum manufacturerPartNum) {
    this.manufacturerPartNum = manufacturerPartNum;
  }

  public PartNum getManufacturerPartNum()  {
    return this.manufacturerPartNum;
  }

  public void setCommodityCode(String commodityCode) {
    this.commodityCode = commodityCode;
  }

  public String getCommodityCode()  {
    return this.commodityCode;
  }

  public void setItemDescription(String itemDescription) {
    this.itemDescription = itemDescription;
  }

  public String getItemDescription()  {
    return this.itemDescription;
  }

  public void setQuantity(Quantity quantity) {
    this.quantity = quantity;
  }

  public Quantity getQuantity()  {
    return this.quantity;
  }

  public void setMaxBackOrderQuantity(Quantity maxBackOrderQuantity) {
    this.maxBackOrderQuantity = maxBackOrderQuantity;
  }

  public Quantity getMaxBackOrderQuantity()  {
    return this.maxBackOrderQuantity;
  }

  public void setFinalRecipient(Party finalRecipient) {
    this.finalRecipient = finalRecipient;
  }

  public Party getFinalRecipient()  {
    return this.finalRecipient;
  }

  public void setTransport(Transport transport) {
    this.transport = transport;
  }

  public Transport getTransport()  {
    return this.transport;
  }

  /**
   * Marks the flag as defined, so setOffCatalogFlag(false) makes the document write false, while
   * an untouched object writes no flag at all.
   */
  public void setOffCatalogFlag(boolean offCatalogFlag) {
    this.offCatalogFlag = offCatalogFlag;
    this.offCatalogFlagDefined = true;
  }

  public boolean getOffCatalogFlag()  {
    return this.offCatalogFlag;
  }

    public boolean OffCatalogFlagIsDefined()
    {
        return offCatalogFlagDefined;
    }


  /**
   * Builds a new document bound to this object on each call, so the namespace pass and
   * beginDocument run with this element as the whole document.
   */
  public void toStream(java.io.Writer w) throws java.io.IOException,
              ConstraintViolationException {

      BaseItemDetailDocument pd = new BaseItemDetailDocument(this);
      pd.toStream(w);
  }

  /**
   * mdoc is static, so every BaseItemDetailImpl shares the one document created on the first call;
   * that document holds no object and is driven through acceptVisitor with the object passed in.
   */
  public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument() {
      if (mdoc == null) {
        mdoc = new BaseItemDetailDocument();
      }
      return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument)mdoc;
  }

  /**
   * The vector is created on the first add, so getNamespaceDecls returns null until then;
   * duplicate entries are kept.
   */
  public void addToNamespaceList(Object d)
  {
      if (_nsVector == null)
      {
          _nsVector = new Vector();
      }
      _nsVector.addElement(d);
  }
  public void setDefaultNamespace(String ns)
  {
      _defaultNS = ns;
  }
  /**
   * When this is non-null, BaseItemDetailDocument.toStream(Writer) opens the document with this
   * value instead of getURN().
   */
  public void setPIUrn(String s)
  {
      _piUrn = s;
  }
  public java.util.Vector getNamespaceDecls()
  {
      return _nsVector;
  }
  public String getDefaultNamespace()
  {
      return _defaultNS;
  }
  public String getPIUrn()
  {
      return _piUrn;
  }

  // ------ protected variables
  protected java.util.Vector _nsVector = null;
  protected String _defaultNS = null;
  protected String _piUrn = null;

  /**
   * Uses the type's own DOC_TYPE, and each object gets its own Uuid.create() result as identity.
   */
  public BaseItemDetailImpl(){
    super(BaseItemDetail.DOC_TYPE,com.selvivo.util.identity.Uuid.create());
    setLocalType("BaseItemDetail");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new BaseItemDetailAttributesImpl();
  }

  /**
   * Same setup as the no-argument form but with a caller-supplied type name and identity; every
   * field keeps its default, so both defined flags stay false.
   */
  public BaseItemDetailImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity) {
    super(doc_type, _identity);
    setLocalType("BaseItemDetail");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new BaseItemDetailAttributesImpl();
  }

  /**
   * Goes through the setters, so both defined flags end up true: passing subLineItemNum 0 and
   * offCatalogFlag false still makes the document write SubLineItemNum 0 and OffCatalogFlag false.
   * A null supplier part number is accepted here and only fails at write time.
   */
  public BaseItemDetailImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity, int lineItemNum, int subLineItemNum, PartNum supplierPartNum, PartNum buyerPartNum, PartNum manufacturerPartNum, String commodityCode, String itemDescription, Quantity quantity, Quantity maxBackOrderQuantity, Party finalRecipient, Transport transport, boolean offCatalogFlag) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException  {
    super(doc_type, _identity);
    setLocalType("BaseItemDetail");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new BaseItemDetailAttributesImpl();
    setLineItemNum(lineItemNum);
    setSubLineItemNum(subLineItemNum);
    setSupplierPartNum(supplierPartNum);
    setBuyerPartNum(buyerPartNum);
    setManufacturerPartNum(manufacturerPartNum);
    setCommodityCode(commodityCode);
    setItemDescription(itemDescription);
    setQuantity(quantity);
    setMaxBackOrderQuantity(maxBackOrderQuantity);
    setFinalRecipient(finalRecipient);
    setTransport(transport);
    setOffCatalogFlag(offCatalogFlag);
  }

 // ---- private variables
  private static BaseItemDetailDocument mdoc = null;
  private int lineItemNum = 0;
  /**
   * Means something only while subLineItemNumDefined is true; until then it stays 0.
   */
  private int subLineItemNum = 0;
  private boolean subLineItemNumDefined = false;
  private PartNum supplierPartNum = null;
  private PartNum buyerPartNum = null;
  private PartNum manufacturerPartNum = null;
  private String commodityCode = null;
  private String itemDescription = null;
  private Quantity quantity = null;
  private Quantity maxBackOrderQuantity = null;
  private Party finalRecipient = null;
  private Transport transport = null;
  private boolean offCatalogFlag = false;
  private boolean offCatalogFlagDefined = false;
}
