/*
 * Unmarshals an invoice summary element into an InvoiceSummaryImpl held in curObj. setup pushes
 * listeners for SubTotal, a Tax child and Total onto the inherited stack. When end accepts the
 * closing tag, closeUp moves the first collected value of each into curObj and calls setDone.
 * getContents returns the object only after that, otherwise it clears curObj.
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

public class X2jInvoiceSummary extends ElementUnmarshaller implements Actor
{
  public X2jInvoiceSummary()
  {
    super();
  }

  public X2jInvoiceSummary(ElementUnmarshaller parent)
  {
    super(parent);
  }

  public X2jInvoiceSummary(ElementUnmarshaller parent, StartTagEvent e)
  {
    super(parent);
    curObj = new InvoiceSummaryImpl((((TagEvent)e).getQualifiedName()), getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
  }

  private ContentElement SubTotalListener = null;
  /**
   * Public, unlike the other two listeners; its ContentElement gets a null first argument and the
   * type Tax, where the others get an element name.
   */
  public ContentElement TaxListener0 = null;
  private ContentElement TotalListener = null;

  protected InvoiceSummaryImpl curObj = null;

  /**
   * Push order is the reverse of the order closeUp reads: Total, Tax, then SubTotal.
   */
  public void setup()
  {
    TotalListener = new ContentElement("Total", "Decimal18_3", null, 3, 1, 1, 1, this);
    getStack().push(TotalListener);
    TaxListener0 = new ContentElement(null, "Tax", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
    getStack().push(TaxListener0);
    SubTotalListener = new ContentElement("SubTotal", "Decimal18_3", null, 3, 1, 1, 1, this);
    getStack().push(SubTotalListener);
  }

  /**
   * Matches nothing, so every attribute is passed to storeAttribute.
   */
  public boolean attribute(Attribute e) throws ConstraintViolationException
  {
    boolean isAttribute = false;

    return isAttribute;
  }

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
   * Fresh object and listeners, then resetDone, let one instance handle another summary element.
   */
  public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e)
  {
        curObj = new InvoiceSummaryImpl((((TagEvent)e).getQualifiedName()), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
  }

  /**
   * Builds the object on the first start tag only; later events go to the inherited start.
   */
  public void start(ActorState s,StartTagEvent e)
  {
    if (curObj == null)
    {
      curObj = new InvoiceSummaryImpl((((TagEvent)e).getQualifiedName()), getIdentity());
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
   * An empty vector leaves its property unset; otherwise only the first element is used.
   */
  public void closeUp() throws ConstraintViolationException
  {
    // SubTotal and Total are collected as SNumber and wrapped in Decimal18_3 before being set.
    if (SubTotalListener.getVector().size() != 0) curObj.setSubTotal(new com.selvivo.CBL.CBL_sox.Decimal18_3((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber)SubTotalListener.getVector().firstElement()));
    if (TaxListener0.getVector().size() != 0) curObj.setTax((com.selvivo.CBL.CBL_sox.Tax)TaxListener0.getVector().firstElement());
    if (TotalListener.getVector().size() != 0) curObj.setTotal(new com.selvivo.CBL.CBL_sox.Decimal18_3((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber)TotalListener.getVector().firstElement()));
    // Skipped if a setter throws, so getContents will then return null.
    setDone();
  }

  /**
   * Drops curObj unless closeUp finished, which also makes internalGetContents return null
   * afterwards.
   */
  public Object getContents()
  {
    if (!isDone())
    {
      curObj = null;
    }
    return curObj;
  }

  public Object internalGetContents()
  {
    return curObj;
  }

}
