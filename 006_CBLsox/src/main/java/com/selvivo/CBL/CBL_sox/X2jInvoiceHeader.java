/*
 * Unmarshals an invoice header element from tag events into an InvoiceHeaderImpl held in curObj.
 * One ContentElement listener per child field is pushed on the inherited stack; each collects the
 * values parsed for its child. When the element closes, end calls closeUp, which copies the first
 * collected value of each listener into curObj and marks the unmarshaller done. curObj must exist
 * before processNamespaceDecls runs, so every build path creates it first. getContents hands out
 * the object only once closeUp has finished.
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

public class X2jInvoiceHeader extends ElementUnmarshaller implements Actor
{
  public X2jInvoiceHeader()
  {
    super();
  }

  public X2jInvoiceHeader(ElementUnmarshaller parent)
  {
    super(parent);
  }

  /**
   * Builds curObj straight from the start tag, unlike start, which also calls setPIUrn and
   * setTypeInfo.
   */
  public X2jInvoiceHeader(ElementUnmarshaller parent, StartTagEvent e)
  {
    super(parent);
    curObj = new InvoiceHeaderImpl((((TagEvent)e).getQualifiedName()), getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
  }

  /**
   * Each listener is replaced by a new ContentElement on every setup call, so values collected for
   * an earlier element are not carried over.
   */
  private ContentElement InvoiceDateListener = null;
  private ContentElement DeliveryDateListener = null;
  private ContentElement TaxPointDateListener = null;
  private ContentElement ContractNumberListener = null;
  private ContentElement PriceListNumberListener = null;
  private ContentElement PriceListVersionNumberListener = null;
  private ContentElement BuyersCatalogNumberListener = null;
  private ContentElement SupplierOrderNumberListener = null;
  private ContentElement BuyerOrderNumberListener = null;
  private ContentElement InvoiceCurrencyListener = null;

  /**
   * Null until a start tag is seen, and reset to null by getContents when closeUp never finished;
   * start uses that null to decide whether to build a fresh object.
   */
  protected InvoiceHeaderImpl curObj = null;

  /**
   * Listeners are pushed in the reverse of the order closeUp reads them. InvoiceCurrency and
   * InvoiceDate differ from the rest only in the sixth constructor argument.
   */
  public void setup()
  {
    InvoiceCurrencyListener = new ContentElement("InvoiceCurrency", "CurrencyCode", null, 3, 1, 1, 1, this);
    getStack().push(InvoiceCurrencyListener);
    BuyerOrderNumberListener = new ContentElement("BuyerOrderNumber", "String", null, 3, 1, 0, 1, this);
    getStack().push(BuyerOrderNumberListener);
    SupplierOrderNumberListener = new ContentElement("SupplierOrderNumber", "String", null, 3, 1, 0, 1, this);
    getStack().push(SupplierOrderNumberListener);
    BuyersCatalogNumberListener = new ContentElement("BuyersCatalogNumber", "String", null, 3, 1, 0, 1, this);
    getStack().push(BuyersCatalogNumberListener);
    PriceListVersionNumberListener = new ContentElement("PriceListVersionNumber", "String", null, 3, 1, 0, 1, this);
    getStack().push(PriceListVersionNumberListener);
    PriceListNumberListener = new ContentElement("PriceListNumber", "String", null, 3, 1, 0, 1, this);
    getStack().push(PriceListNumberListener);
    ContractNumberListener = new ContentElement("ContractNumber", "String", null, 3, 1, 0, 1, this);
    getStack().push(ContractNumberListener);
    TaxPointDateListener = new ContentElement("TaxPointDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3, 1, 0, 1, this);
    getStack().push(TaxPointDateListener);
    DeliveryDateListener = new ContentElement("DeliveryDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3, 1, 0, 1, this);
    getStack().push(DeliveryDateListener);
    InvoiceDateListener = new ContentElement("InvoiceDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3, 1, 1, 1, this);
    getStack().push(InvoiceDateListener);
  }

  /**
   * No attribute is recognised, so this always returns false and every attribute falls through to
   * storeAttribute.
   */
  public boolean attribute(Attribute e) throws ConstraintViolationException
  {
    boolean isAttribute = false;

    return isAttribute;
  }

  /**
   * The try wraps the whole loop, so if a call throws, the remaining attributes are skipped and
   * the exception is only recorded with addException.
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
   * Appends each declaration of the start tag to curObj, then sets its default namespace; curObj
   * must already be non-null.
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
   * Reuses this instance for a new element: a fresh curObj and fresh listeners, then resetDone so
   * getContents will not return the new object before its closeUp.
   */
  public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e)
  {
        curObj = new InvoiceHeaderImpl((((TagEvent)e).getQualifiedName()), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
  }

  /**
   * A null curObj means no element is in progress, so this tag opens one; otherwise the event goes
   * to the inherited handler.
   */
  public void start(ActorState s,StartTagEvent e)
  {
    if (curObj == null)
    {
      curObj = new InvoiceHeaderImpl((((TagEvent)e).getQualifiedName()), getIdentity());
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
   * closeUp runs only when the inherited isEnd accepts the end tag; a constraint error is recorded
   * rather than thrown, which leaves the object not done.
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
   * Only the first collected value of each listener is used, and a listener with an empty vector
   * leaves that property unset. For example, with no DeliveryDate child the vector size is 0 and
   * setDeliveryDate is never called.
   */
  public void closeUp() throws ConstraintViolationException
  {
    if (InvoiceDateListener.getVector().size() != 0) curObj.setInvoiceDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate)InvoiceDateListener.getVector().firstElement());
    if (DeliveryDateListener.getVector().size() != 0) curObj.setDeliveryDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate)DeliveryDateListener.getVector().firstElement());
    if (TaxPointDateListener.getVector().size() != 0) curObj.setTaxPointDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate)TaxPointDateListener.getVector().firstElement());
    // String-typed fields arrive as SString wrappers and are unwrapped with getString before being
    // set.
    if (ContractNumberListener.getVector().size() != 0) curObj.setContractNumber(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)ContractNumberListener.getVector().firstElement()).getString());
    if (PriceListNumberListener.getVector().size() != 0) curObj.setPriceListNumber(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)PriceListNumberListener.getVector().firstElement()).getString());
    if (PriceListVersionNumberListener.getVector().size() != 0) curObj.setPriceListVersionNumber(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)PriceListVersionNumberListener.getVector().firstElement()).getString());
    if (BuyersCatalogNumberListener.getVector().size() != 0) curObj.setBuyersCatalogNumber(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)BuyersCatalogNumberListener.getVector().firstElement()).getString());
    if (SupplierOrderNumberListener.getVector().size() != 0) curObj.setSupplierOrderNumber(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)SupplierOrderNumberListener.getVector().firstElement()).getString());
    if (BuyerOrderNumberListener.getVector().size() != 0) curObj.setBuyerOrderNumber(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)BuyerOrderNumberListener.getVector().firstElement()).getString());
    // The currency value is stored as an SNMTOKEN and wrapped in a CurrencyCode before being set.
    if (InvoiceCurrencyListener.getVector().size() != 0) curObj.setInvoiceCurrency(new com.selvivo.CBL.CBL_sox.CurrencyCode((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN)InvoiceCurrencyListener.getVector().firstElement(), 0));
    // Reached only if no setter threw, so done marks a fully populated object.
    setDone();
  }

  /**
   * Discards the object if closeUp did not finish, which also clears curObj, so a later
   * internalGetContents returns null too.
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
   * Returns curObj whatever the done state.
   */
  public Object internalGetContents()
  {
    return curObj;
  }

}
