/*
 * Holds the children of one OrderDetail element as plain references and serializes itself by
 * handing itself to an OrderDetailDocument. Setters store values without checks, so nulls are
 * accepted while building. The required BaseItemDetail and BuyerExpectedUnitPrice are enforced
 * only when OrderDetailDocument walks the element. Every constructor fixes the local type, URN and
 * package and attaches a fresh OrderDetailAttributesImpl, which getOrderDetailAttributes relies on
 * when it casts. Namespace declarations, a default namespace and a PI URN can also be recorded;
 * OrderDetailDocument.toStream prefers that PI URN when opening the document.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class OrderDetailImpl extends ElementTypeImpl implements OrderDetail {
//**************************************************************
// Variables:
//**************************************************************
private static OrderDetailDocument mdoc = null;
private BaseItemDetail baseItemDetail = null;
private String specialHandlingNote = null;
private String generalNote = null;
private SDateTime requestedDeliveryDate = null;
private SDateTime shipByDate = null;
private Tax tax = null;
private ListOfAllowOrCharge listOfAllowOrCharge = null;
private Price buyerExpectedUnitPrice = null;
private ListOfAttachment orderDetailAttachment = null;
//**************************************************************
// Constructors:
//**************************************************************
public OrderDetailImpl(){
    // Uses the interface's default element type and a newly created Uuid as the identity.
    super(OrderDetail.DOC_TYPE, Uuid.create());
    setLocalType("OrderDetail");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    // Each constructor attaches its own attributes object. getOrderDetailAttributes casts _attr to
    // OrderDetailAttributes, so _attr must stay of that type.
    super._attr = new OrderDetailAttributesImpl();
}

/**
 * Lets callers supply the element type and identity; the rest of the setup matches the default
 * constructor.
 */
public OrderDetailImpl(QName doc_type, Identity _identity){
    super(doc_type, _identity);
    setLocalType("OrderDetail");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new OrderDetailAttributesImpl();
}

/**
 * Assigns every child through its setter in schema order; the setters shown throw nothing and
 * store nulls as given.
 */
public OrderDetailImpl(QName doc_type, Identity _identity,
BaseItemDetail baseItemDetail,String specialHandlingNote,
String generalNote,SDateTime requestedDeliveryDate,SDateTime shipByDate,
Tax tax,ListOfAllowOrCharge listOfAllowOrCharge,Price buyerExpectedUnitPrice,
ListOfAttachment orderDetailAttachment)
    throws ConstraintViolationException{
    super(doc_type, _identity);
    setLocalType("OrderDetail");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new OrderDetailAttributesImpl();
    setBaseItemDetail(baseItemDetail);
    setSpecialHandlingNote(specialHandlingNote);
    setGeneralNote(generalNote);
    setRequestedDeliveryDate(requestedDeliveryDate);
    setShipByDate(shipByDate);
    setTax(tax);
    setListOfAllowOrCharge(listOfAllowOrCharge);
    setBuyerExpectedUnitPrice(buyerExpectedUnitPrice);
    setOrderDetailAttachment(orderDetailAttachment);
}

//**************************************************************
// Set and Get methods
//**************************************************************
public OrderDetailAttributes getOrderDetailAttributes() {
    // The cast holds because every constructor assigns an OrderDetailAttributesImpl to _attr.
    return (OrderDetailAttributes)super._attr;
}

public Attributes getAttributes() {
    return super._attr;
}


/**
 * Stores the reference without copying or checking it; a null here makes OrderDetailDocument throw
 * EventNotDefinedException when the element is written.
 */
public void setBaseItemDetail(BaseItemDetail baseItemDetail){
    this.baseItemDetail = baseItemDetail;
}

/**
 * Gets the BaseItemDetail child element for this OrderDetail
 * @return baseItemDetail
 */
public BaseItemDetail getBaseItemDetail(){
    return this.baseItemDetail;
}

public void setSpecialHandlingNote(String specialHandlingNote){
    this.specialHandlingNote = specialHandlingNote;
}

/**
 * Gets the SpecialHandlingNote child element for this OrderDetail
 * @return specialHandlingNote
 */
public String getSpecialHandlingNote(){
    return this.specialHandlingNote;
}

public void setGeneralNote(String generalNote){
    this.generalNote = generalNote;
}

/**
 * Gets the GeneralNote child element for this OrderDetail
 * @return generalNote
 */
public String getGeneralNote(){
    return this.generalNote;
}

public void setRequestedDeliveryDate(SDateTime requestedDeliveryDate){
    this.requestedDeliveryDate = requestedDeliveryDate;
}

/**
 * Gets the RequestedDeliveryDate child element for this OrderDetail
 * @return requestedDeliveryDate
 */
public SDateTime getRequestedDeliveryDate(){
    return this.requestedDeliveryDate;
}

public void setShipByDate(SDateTime shipByDate){
    this.shipByDate = shipByDate;
}

/**
 * Gets the ShipByDate child element for this OrderDetail
 * @return shipByDate
 */
public SDateTime getShipByDate(){
    return this.shipByDate;
}

public void setTax(Tax tax){
    this.tax = tax;
}

/**
 * Gets the Tax child element for this OrderDetail
 * @return tax
 */
public Tax getTax(){
    return this.tax;
}

public void setListOfAllowOrCharge(ListOfAllowOrCharge listOfAllowOrCharge){
    this.listOfAllowOrCharge = listOfAllowOrCharge;
}

/**
 * Gets the ListOfAllowOrCharge child element for this OrderDetail
 * @return listOfAllowOrCharge
 */
public ListOfAllowOrCharge getListOfAllowOrCharge(){
    return this.listOfAllowOrCharge;
}

/**
 * Required at write time, like BaseItemDetail; it also decides whether OrderDetailAttachment is
 * written at all.
 */
public void setBuyerExpectedUnitPrice(Price buyerExpectedUnitPrice){
    this.buyerExpectedUnitPrice = buyerExpectedUnitPrice;
}

/**
 * Gets the BuyerExpectedUnitPrice child element for this OrderDetail
 * @return buyerExpectedUnitPrice
 */
public Price getBuyerExpectedUnitPrice(){
    return this.buyerExpectedUnitPrice;
}

public void setOrderDetailAttachment(ListOfAttachment orderDetailAttachment){
    this.orderDetailAttachment = orderDetailAttachment;
}

/**
 * Gets the OrderDetailAttachment child element for this OrderDetail
 * @return orderDetailAttachment
 */
public ListOfAttachment getOrderDetailAttachment(){
    return this.orderDetailAttachment;
}

//**************************************************************
// General methods
//**************************************************************

/**
 * Serializes this data object to a stream.
 * @param w Output stream to which to write.
 */
public void toStream(Writer w) throws IOException, ConstraintViolationException{
    // Builds a new document bound to this element on every call, so no instance name is used and
    // the shared mdoc is left alone.
    OrderDetailDocument pd = new OrderDetailDocument(this);
    pd.toStream(w);
}

/**
 * Lazily creates one unbound OrderDetailDocument that all OrderDetailImpl instances share through
 * the static field. It holds no element, so callers pass the element to acceptVisitor explicitly,
 * as OrderDetailDocument does for its own children.
 */
public MarshalDocument getMarshalDocument() {
    if(mdoc != null)
        return (MarshalDocument)mdoc;
    else {
        mdoc = new OrderDetailDocument();
        return (MarshalDocument)mdoc;
    }
}


//**************************************************************
// Protected and private methods
//**************************************************************
// Namespace support
protected Vector _nsVector = null;
protected String _defaultNS = null;
protected String _piUrn = null;

/**
 * The vector is created on the first add, so getNamespaceDecls returns null until something has
 * been added.
 */
public void addToNamespaceList(Object d) {
    if(_nsVector == null)
            _nsVector = new Vector();
    _nsVector.addElement(d);
    }

public void setDefaultNamespace(String ns) {
    _defaultNS = ns;
    }

/**
 * When set, OrderDetailDocument.toStream opens the document with this URN instead of the element's
 * own URN.
 */
public void setPIUrn(String s) {
    _piUrn = s;
    }

public Vector getNamespaceDecls() {
    return _nsVector;
    }

public String getDefaultNamespace() {
    return  _defaultNS;
    }

public String getPIUrn() {
    return _piUrn;
    }
} // End of OrderDetailImpl.java
