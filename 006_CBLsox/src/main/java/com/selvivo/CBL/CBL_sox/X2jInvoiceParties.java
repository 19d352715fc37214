/*
 * Unmarshals an invoice parties element into an InvoicePartiesImpl held in curObj. setup pushes
 * one ContentElement per party role onto the inherited stack, all typed NameAddress and sharing
 * one namespace URI. When the end tag is accepted, closeUp copies the first collected NameAddress
 * of each role into curObj and marks it done. getContents returns the object only after that step,
 * otherwise it drops curObj.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jInvoiceParties extends ElementUnmarshaller implements Actor
{
  public X2jInvoiceParties()
  {
    super();
  }

  public X2jInvoiceParties(ElementUnmarshaller parent)
  {
    super(parent);
  }

  /**
   * Creates curObj and its listeners at once, without the setPIUrn and setTypeInfo calls that
   * start makes.
   */
  public X2jInvoiceParties(ElementUnmarshaller parent, StartTagEvent e)
  {
    super(parent);
    curObj = new InvoicePartiesImpl((((TagEvent)e).getQualifiedName()), getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
  }

  /**
   * These listeners are public, so other code may read or replace them between setup and closeUp.
   */
  public ContentElement BuyerListener = null;
  public ContentElement SupplierListener = null;
  public ContentElement CarrierInfoListener = null;
  public ContentElement ShipFromListener = null;
  public ContentElement ShipToListener = null;
  public ContentElement DeliveryPartyListener = null;
  public ContentElement InvoiceeListener = null;
  public ContentElement PayeeListener = null;

  protected InvoicePartiesImpl curObj = null;

  /**
   * Buyer and Supplier differ from the other roles only in the sixth constructor argument; the
   * push order is the reverse of the order closeUp reads.
   */
  public void setup()
  {
    PayeeListener = new ContentElement("Payee", "NameAddress", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
    getStack().push(PayeeListener);
    InvoiceeListener = new ContentElement("Invoicee", "NameAddress", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
    getStack().push(InvoiceeListener);
    DeliveryPartyListener = new ContentElement("DeliveryParty", "NameAddress", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
    getStack().push(DeliveryPartyListener);
    ShipToListener = new ContentElement("ShipTo", "NameAddress", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
    getStack().push(ShipToListener);
    ShipFromListener = new ContentElement("ShipFrom", "NameAddress", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
    getStack().push(ShipFromListener);
    CarrierInfoListener = new ContentElement("CarrierInfo", "NameAddress", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
    getStack().push(CarrierInfoListener);
    SupplierListener = new ContentElement("Supplier", "NameAddress", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
    getStack().push(SupplierListener);
    BuyerListener = new ContentElement("Buyer", "NameAddress", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
    getStack().push(BuyerListener);
  }

  /**
   * Always returns false, so each attribute goes to storeAttribute.
   */
  public boolean attribute(Attribute e) throws ConstraintViolationException
  {
    boolean isAttribute = false;

    return isAttribute;
  }

  /**
   * If a call inside the loop throws, the catch outside it ends processing, leaving later
   * attributes unread.
   */
  public void processAttributes(StartTagEvent e)
  {
    Enumeration atts = e.attributes();
    try
    {
      while (atts.hasMoreElements())
      {
        Attribute curAttr = (Attribute)atts.nextElement();
        boolean attrMatched = false;
        attrMatched = attribute(curAttr);
        if (!attrMatched)
          storeAttribute(curAttr);
      }
    }catch(ConstraintViolationException pe)
	{
      addException(pe);
    }
  }

  /**
   * curObj must already be created; declarations are appended in event order before the default
   * namespace is set.
   */
  public void processNamespaceDecls(StartTagEvent e)
  {
    Enumeration nsdecls = e.namespaceDecls();
    while(nsdecls.hasMoreElements())
    {
      NamespaceDecl curDecl = (NamespaceDecl) nsdecls.nextElement();
      curObj.addToNamespaceList(curDecl);

    }
    curObj.setDefaultNamespace(e.getDefaultNamespace());

  }

  /**
   * New listeners replace the old ones, so nothing collected for the previous element survives;
   * resetDone keeps getContents from returning the new object too early.
   */
  public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e)
  {
        curObj = new InvoicePartiesImpl((((TagEvent)e).getQualifiedName()), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
  }

  /**
   * With no object in progress, this tag starts one; otherwise the inherited start handles the
   * event.
   */
  public void start(ActorState s,StartTagEvent e)
  {
    if (curObj == null)
    {
      curObj = new InvoicePartiesImpl((((TagEvent)e).getQualifiedName()), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      setPIUrn(curObj);
      setTypeInfo(curObj, e);
    }
    else
    {
      super.start(s, e);
    }
  }

  /**
   * A ConstraintViolationException from closeUp is stored with addException, and setDone is then
   * skipped.
   */
  public void end(ActorState s,EndTagEvent e)
  {
    if (super.isEnd(s, e))
    {
      try
      {
        closeUp();
      }catch(ConstraintViolationException pe)
	  {
        addException(pe);
      }
     }
  }

  /**
   * Each role takes only the first element of its vector and is cast to NameAddress; an empty
   * vector leaves that role unset.
   */
  public void closeUp() throws ConstraintViolationException
  {
    if (BuyerListener.getVector().size() != 0) curObj.setBuyer((com.selvivo.CBL.CBL_sox.NameAddress)BuyerListener.getVector().firstElement());
    if (SupplierListener.getVector().size() != 0) curObj.setSupplier((com.selvivo.CBL.CBL_sox.NameAddress)SupplierListener.getVector().firstElement());
    if (CarrierInfoListener.getVector().size() != 0) curObj.setCarrierInfo((com.selvivo.CBL.CBL_sox.NameAddress)CarrierInfoListener.getVector().firstElement());
    if (ShipFromListener.getVector().size() != 0) curObj.setShipFrom((com.selvivo.CBL.CBL_sox.NameAddress)ShipFromListener.getVector().firstElement());
    if (ShipToListener.getVector().size() != 0) curObj.setShipTo((com.selvivo.CBL.CBL_sox.NameAddress)ShipToListener.getVector().firstElement());
    if (DeliveryPartyListener.getVector().size() != 0) curObj.setDeliveryParty((com.selvivo.CBL.CBL_sox.NameAddress)DeliveryPartyListener.getVector().firstElement());
    if (InvoiceeListener.getVector().size() != 0) curObj.setInvoicee((com.selvivo.CBL.CBL_sox.NameAddress)InvoiceeListener.getVector().firstElement());
    if (PayeeListener.getVector().size() != 0) curObj.setPayee((com.selvivo.CBL.CBL_sox.NameAddress)PayeeListener.getVector().firstElement());
    // Runs only after all eight roles were copied without error.
    setDone();
  }

  /**
   * A not-done object is thrown away and curObj set to null, so the next start tag builds a fresh
   * one.
   */
  public Object getContents()
  {
    if (!isDone())
    {
      curObj = null;
    }
    return curObj;
  }

  /**
   * Returns curObj directly without checking isDone.
   */
  public Object internalGetContents()
  {
    return curObj;
  }

}
