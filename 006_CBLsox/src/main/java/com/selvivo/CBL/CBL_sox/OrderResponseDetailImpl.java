/*
 * Holds one order response line: the inherited OrderDetail data plus five response-specific
 * fields, whose setters store values as given. Every constructor sets the local type, URN and
 * package, and assigns a fresh OrderResponseDetailAttributesImpl to _attr. toStream wraps this
 * instance in a new OrderResponseDetailDocument. getMarshalDocument instead returns one shared
 * document that holds no element, so callers pass the element to its acceptVisitor. The namespace,
 * default-namespace and PI URN accessors feed the document's choice of header.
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

public class OrderResponseDetailImpl extends OrderDetailImpl implements OrderResponseDetail
{
  /**
   * Created lazily on the first getMarshalDocument call and shared by every instance. Its obj
   * stays null, so only acceptVisitor with an explicit element is meaningful on it.
   */
  private static OrderResponseDetailDocument mdoc=null;

  private VarianceQuantity varianceQuantity = null;
  private Price supplierExpectedUnitPrice = null;
  private ErrorInfo priceErrorInfo = null;
  private ErrorInfo availabilityErrorInfo = null;
  private String supplierNote = null;

  /**
   * This cast holds because each constructor here assigns an OrderResponseDetailAttributesImpl to
   * _attr.
   */
  public OrderResponseDetailAttributes getOrderResponseDetailAttributes() { return (OrderResponseDetailAttributes)this._attr; }
  public Attributes getAttributes() { return this._attr; }

  public void setVarianceQuantity(VarianceQuantity s) { varianceQuantity = s; }
  public VarianceQuantity getVarianceQuantity() { return varianceQuantity; }

  public void setSupplierExpectedUnitPrice(Price s) { supplierExpectedUnitPrice = s; }
  public Price getSupplierExpectedUnitPrice() { return supplierExpectedUnitPrice; }

  public void setPriceErrorInfo(ErrorInfo s) { priceErrorInfo = s; }
  public ErrorInfo getPriceErrorInfo() { return priceErrorInfo; }

  public void setAvailabilityErrorInfo(ErrorInfo s) { availabilityErrorInfo = s; }
  public ErrorInfo getAvailabilityErrorInfo() { return availabilityErrorInfo; }

  public void setSupplierNote(String s) { supplierNote = s; }
  public String getSupplierNote() { return supplierNote; }

  public void toStream(Writer w)
    throws IOException, ConstraintViolationException
  {
    // The document reads getPIUrn to decide whether the output opens with the PI URN or the
    // element URN.
    OrderResponseDetailDocument pd = new OrderResponseDetailDocument(this);
    pd.toStream(w);
  }

  public MarshalDocument getMarshalDocument()
  {
    if(mdoc==null) mdoc=new OrderResponseDetailDocument();
    return (MarshalDocument)mdoc;
  }

  /**
   * The vector is created on the first add, so getNamespaceDecls returns null until something has
   * been added.
   */
  public void addToNamespaceList(Object d)
  {
    if(_nsVector==null)
      _nsVector = new Vector();
    _nsVector.addElement(d);
  }

  public void setDefaultNamespace(String ns) { _defaultNS = ns; }
  /**
   * Once set, toStream opens the document with this URN instead of the element URN.
   */
  public void setPIUrn(String s) { _piUrn = s; }

  public Vector getNamespaceDecls() { return _nsVector; }
  public String getDefaultNamespace() { return _defaultNS; }
  public String getPIUrn() { return _piUrn; }

  public OrderResponseDetailImpl()
  {
    // Uses the interface DOC_TYPE and a newly created Uuid as the identity.
    super(OrderResponseDetail.DOC_TYPE,Uuid.create());
    ((ElementTypeImpl)this).setLocalType("OrderResponseDetail");
    ((ElementTypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");((ElementTypeImpl)this).setPackage("com.selvivo.CBL.CBL_sox");
    this._attr=new OrderResponseDetailAttributesImpl();
}
  public OrderResponseDetailImpl(QName doc_type,Identity _identity)
  {
    super(doc_type,_identity);
    ((ElementTypeImpl)this).setLocalType("OrderResponseDetail");
    ((ElementTypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");((ElementTypeImpl)this).setPackage("com.selvivo.CBL.CBL_sox");
    this._attr=new OrderResponseDetailAttributesImpl();
}
  /**
   * Assigns every child through its setter, in the same order the document marshals them.
   */
  public OrderResponseDetailImpl(QName doc_type,Identity _identity, 
                   BaseItemDetail baseItemDetail, 
                   String specialHandlingNote, 
                   String generalNote, 
                   SDateTime requestedDeliveryDate, 
                   SDateTime shipByDate, 
                   Tax tax, 
                   ListOfAllowOrCharge listOfAllowOrCharge, 
                   Price buyerExpectedUnitPrice, 
                   ListOfAttachment orderDetailAttachment, 
                   VarianceQuantity varianceQuantity, 
                   Price supplierExpectedUnitPrice, 
                   ErrorInfo priceErrorInfo, 
                   ErrorInfo availabilityErrorInfo, 
                   String supplierNote) throws ConstraintViolationException
  {
    super(doc_type,_identity);
    ((ElementTypeImpl)this).setLocalType("OrderResponseDetail");
    ((ElementTypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");((ElementTypeImpl)this).setPackage("com.selvivo.CBL.CBL_sox");
    this._attr=new OrderResponseDetailAttributesImpl();
    
                                this.setBaseItemDetail(baseItemDetail);

                                 this.setSpecialHandlingNote(specialHandlingNote);

                                 this.setGeneralNote(generalNote);

                                 this.setRequestedDeliveryDate(requestedDeliveryDate);

                                 this.setShipByDate(shipByDate);

                                 this.setTax(tax);

                                 this.setListOfAllowOrCharge(listOfAllowOrCharge);

                                 this.setBuyerExpectedUnitPrice(buyerExpectedUnitPrice);

                                 this.setOrderDetailAttachment(orderDetailAttachment);

                                  this.setVarianceQuantity(varianceQuantity);

                                 this.setSupplierExpectedUnitPrice(supplierExpectedUnitPrice);

                                  this.setPriceErrorInfo(priceErrorInfo);

                                  this.setAvailabilityErrorInfo(availabilityErrorInfo);

                                  this.setSupplierNote(supplierNote);  }
}
