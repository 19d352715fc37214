/*
 * Holds an order response header: the inherited order header fields plus an action request or
 * notification and a supplier note, with attributes kept in the inherited _attr. Every constructor
 * sets the local type, document URN and package and installs a new
 * OrderResponseHeaderAttributesImpl, which getOrderResponseHeaderAttributes relies on when it
 * casts _attr. Writing goes through OrderResponseHeaderDocument: toStream wraps this object in a
 * new one, while getMarshalDocument hands a single static instance to parent documents, and they
 * pass the element on each acceptVisitor call.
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

public   class OrderResponseHeaderImpl extends OrderHeaderImpl implements OrderResponseHeader   {
public OrderResponseHeaderAttributes getOrderResponseHeaderAttributes() {return ((OrderResponseHeaderAttributes)this._attr);}
public Attributes getAttributes()
{
	return this._attr;
}
private ActionRequestNotification actionRequestOrNotification = null;

public void setActionRequestOrNotification(ActionRequestNotification actionRequestOrNotification)
{
	this.actionRequestOrNotification = actionRequestOrNotification;
}

public ActionRequestNotification getActionRequestOrNotification()
{
	return actionRequestOrNotification;
}
private String  supplierNote = null;

public void setSupplierNote(String supplierNote)
{
	this.supplierNote = supplierNote;
}

public String getSupplierNote()
{
	return supplierNote;
}
/**
 * Shared by every OrderResponseHeaderImpl; created on the first getMarshalDocument call, it holds
 * no element of its own.
 */
private static OrderResponseHeaderDocument mdoc = null;

/**
 * Builds a new document around this object with a null instance name for each call.
 */
public void toStream(Writer w) throws IOException, ConstraintViolationException
{
	OrderResponseHeaderDocument pd = new OrderResponseHeaderDocument(this);
	pd.toStream(w);
}
public MarshalDocument getMarshalDocument()
{
	if (mdoc == null)
        mdoc = new OrderResponseHeaderDocument();
    return mdoc;
}
/**
 * The namespace vector is created on the first add, so getNamespaceDecls returns null until a
 * declaration has been added.
 */
public void addToNamespaceList(Object namespaceDecl)
{
	if(super._nsVector == null)
		super._nsVector = new Vector();
	super._nsVector.addElement(namespaceDecl);
}
public void setDefaultNamespace(String namespace)
{
	super._defaultNS = namespace;
}
/**
 * When set, the document's toStream begins with this URN instead of the element URN.
 */
public void setPIUrn(String piUrn)
{
	super._piUrn = piUrn;
}
public Vector getNamespaceDecls()
{
	return super._nsVector;
}
public String getDefaultNamespace()
{
	return super._defaultNS;
}
public String getPIUrn()
{
	return super._piUrn;
}
public OrderResponseHeaderImpl()    {
	// Uses the interface's DOC_TYPE and a newly created Uuid as its identity.
	super(OrderResponseHeader.DOC_TYPE,Uuid.create());
 	this.setLocalType("OrderResponseHeader");
 	this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
 	this.setPackage("com.selvivo.CBL.CBL_sox");
 	this._attr = new OrderResponseHeaderAttributesImpl();
 }
public OrderResponseHeaderImpl(QName doc_type, Identity _identity)       {
	super(doc_type, _identity);
 	this.setLocalType("OrderResponseHeader");
 	this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
 	this.setPackage("com.selvivo.CBL.CBL_sox");
 	this._attr = new OrderResponseHeaderAttributesImpl();
 }
/**
 * Installs the attributes first, then assigns each field through its setter in the same order the
 * document walks them.
 */
public OrderResponseHeaderImpl(QName doc_type, Identity _identity, SDateTime pOIssuedDate, SDateTime requestedDeliveryDate, SDateTime shipByDate, OrderReference orderReference, OrderParty orderParty, Tax tax, CurrencyCode orderCurrency, LangCode orderLanguage, Payment payment, ListOfAllowOrCharge listOfAllowOrCharge, boolean partialShipmentAllowed, String specialHandlingNote, String generalNote, String partLocation, Transport transport, TermOfDelivery termOfDelivery, ListOfAttachment orderHeaderAttachment, ActionRequestNotification actionRequestOrNotification, String supplierNote)   throws ConstraintViolationException    {
	super(doc_type, _identity);
 	this.setLocalType("OrderResponseHeader");
 	this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
 	this.setPackage("com.selvivo.CBL.CBL_sox");
 	this._attr = new OrderResponseHeaderAttributesImpl();
 	this.setPOIssuedDate(pOIssuedDate);
 	this.setRequestedDeliveryDate(requestedDeliveryDate);
 	this.setShipByDate(shipByDate);
 	this.setOrderReference(orderReference);
 	this.setOrderParty(orderParty);
 	this.setTax(tax);
 	this.setOrderCurrency(orderCurrency);
 	this.setOrderLanguage(orderLanguage);
 	this.setPayment(payment);
 	this.setListOfAllowOrCharge(listOfAllowOrCharge);
 	this.setPartialShipmentAllowed(partialShipmentAllowed);
 	this.setSpecialHandlingNote(specialHandlingNote);
 	this.setGeneralNote(generalNote);
 	this.setPartLocation(partLocation);
 	this.setTransport(transport);
 	this.setTermOfDelivery(termOfDelivery);
 	this.setOrderHeaderAttachment(orderHeaderAttachment);
 	this.setActionRequestOrNotification(actionRequestOrNotification);
 	this.setSupplierNote(supplierNote);
 }
}
