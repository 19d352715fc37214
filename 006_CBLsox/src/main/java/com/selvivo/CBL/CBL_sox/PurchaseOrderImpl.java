/*
 * Holds a purchase order in memory: a header, a detail list and a summary, plus namespace
 * declarations, a default namespace and a PI URN. toStream wraps this instance in a new
 * PurchaseOrderDocument, which reads getPIUrn and getURN to start the document and walks the
 * children through acceptVisitor. getMarshalDocument instead returns one PurchaseOrderDocument
 * shared by all instances and carrying no element of its own. Setters store any value; the
 * required-children check happens only when the order is written.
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

public class PurchaseOrderImpl 
	extends ElementTypeImpl 
	implements PurchaseOrder
{
    // shared marshal document, created lazily
	private static PurchaseOrderDocument mdoc = null;

    /**
     * PurchaseOrderDocument.acceptVisitor needs all three children and throws
     * EventNotDefinedException for the first one still null.
     */
    private OrderHeader orderHeader = null;
    private ListOfOrderDetail listOfOrderDetail = null;
    private OrderSummary orderSummary = null;
    /**
     * Null until the first addToNamespaceList call; getNamespaceDecls returns it as is, so callers
     * see null when nothing was added.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * When non-null, PurchaseOrderDocument.toStream passes this to beginDocument in place of
     * getURN().
     */
    protected String _piUrn = null;

    /**
     * Takes its type from PurchaseOrder.DOC_TYPE and a new Uuid identity; all children start null.
     */
    public PurchaseOrderImpl() {
        super(PurchaseOrder.DOC_TYPE, Uuid.create());
        setLocalType("PurchaseOrder");
        setURN(PurchaseOrder.SYSTEM_ID);
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new PurchaseOrderAttributesImpl();
    }

    /**
     * Runs the same setup as the two-argument constructor, then the three setters, which accept
     * null.
     */
    public PurchaseOrderImpl(
        QName iid,
        Identity itemId,
        OrderHeader orderHeader,
        ListOfOrderDetail listOfOrderDetail,
        OrderSummary orderSummary)
        throws ConstraintViolationException
    {
        super(iid,itemId);
        setLocalType("PurchaseOrder");
        setURN(PurchaseOrder.SYSTEM_ID);
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new PurchaseOrderAttributesImpl();
        setOrderHeader(orderHeader);
        setListOfOrderDetail(listOfOrderDetail);
        setOrderSummary(orderSummary);
    }

    public PurchaseOrderImpl(
        QName iid,
        Identity itemId
        ) {
        super(iid,itemId);
        setLocalType("PurchaseOrder");
        setURN(PurchaseOrder.SYSTEM_ID);
        setPackage("com.selvivo.CBL.CBL_sox");
        // Replaces whatever _attr super left, so the cast in getPurchaseOrderAttributes holds for
        // every object built here.
        _attr = new PurchaseOrderAttributesImpl();
    }

  public PurchaseOrderAttributes getPurchaseOrderAttributes() {
    return (PurchaseOrderAttributes) _attr;
  }

  public Attributes getAttributes() {
      return _attr;
  }

  public  void setOrderHeader( OrderHeader orderHeader) {
    this.orderHeader = orderHeader;
  }

  public OrderHeader getOrderHeader() {
    return orderHeader;
  }

  public void setListOfOrderDetail (ListOfOrderDetail listOfOrderDetail ) {
    this.listOfOrderDetail = listOfOrderDetail;
  }

  public ListOfOrderDetail getListOfOrderDetail() {
    return listOfOrderDetail;
  }

  public void setOrderSummary (OrderSummary orderSummary ) {
    this.orderSummary = orderSummary;
  }

  public OrderSummary getOrderSummary() {
    return orderSummary;
  }

  public void toStream(Writer w)
      throws IOException, ConstraintViolationException
  {
      // A fresh document per call is bound to this instance, which the shared one from
      // getMarshalDocument is not.
      PurchaseOrderDocument pd = new PurchaseOrderDocument(this);
      pd.toStream(w);
  }

    // return a marshaller;
  public MarshalDocument getMarshalDocument()
  {
      // Created once on first use and kept static, so later calls from any instance return the
      // same object.
      if(mdoc == null) {
         mdoc = new PurchaseOrderDocument();
      }
      return mdoc;
  }

  public void addToNamespaceList(Object d)
  {
      if(_nsVector == null)
         _nsVector = new Vector();
      _nsVector.addElement(d);
  }

  public void setDefaultNamespace(String ns)
  {
      _defaultNS = ns;
  }

  public void setPIUrn(String s)
  {
      _piUrn = s;
  }

  public Vector getNamespaceDecls()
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

}
