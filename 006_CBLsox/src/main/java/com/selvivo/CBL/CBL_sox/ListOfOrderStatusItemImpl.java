/*
 * Holds one ListOfOrderStatusItem element: its OrderStatusItem array, its attributes object, and
 * namespace and URN settings. toStream builds a new ListOfOrderStatusItemDocument around this
 * element and writes it. getMarshalDocument returns a single document shared by every instance,
 * which parents use to visit a given child. The per-index accessors need a whole array to be set
 * first.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 *    provides a list of order status.
 */
public  class  ListOfOrderStatusItemImpl  extends  ElementTypeImpl  implements  ListOfOrderStatusItem {
  /**
   * One lazily created document with no element, shared by every instance, that acts only on the
   * element handed to acceptVisitor.
   */
  private static  ListOfOrderStatusItemDocument mdoc = null;
  
  /**
   * Starts null, and the indexed accessors throw for any index until an array is set.
   */
  private  OrderStatusItem[] OrderStatusItem0 = null;
  
  protected Vector  _nsVector = null;
  protected String  _defaultNS = null;
  /**
   * When set, ListOfOrderStatusItemDocument.toStream starts the document with this instead of the
   * URN.
   */
  protected String  _piUrn  = null;
  
  public ListOfOrderStatusItemAttributes getListOfOrderStatusItemAttributes() {
    return (ListOfOrderStatusItemAttributes)super._attr;
  }
  
  public Attributes getAttributes() {
    return super._attr;
  }
  
  
  public  void setOrderStatusItem(OrderStatusItem s, int index)
      throws EventIllegalValueException{
        // Accepts only 0 up to length minus one; for a two-element array, index 2 throws
        // EventIllegalValueException.
        if (OrderStatusItem0 != null && index < OrderStatusItem0.length && index >= 0){
          OrderStatusItem0[index] =  s;
        } else{
          throw new EventIllegalValueException("Array index "+index+"out of bounds.",
              "setOrderStatusItem", index);
        }
      }
  
  public  OrderStatusItem getOrderStatusItem(int index)
      throws EventIllegalValueException{
        if (OrderStatusItem0 != null && index < OrderStatusItem0.length && index >=0){
          return OrderStatusItem0[index];
        } else{
          throw new EventIllegalValueException("Array index "+index+"out of bounds.",
              "getOrderStatusItem", index);
        }
      }
  
  /**
   * Stores the caller's array reference, so changes to it stay visible; null is refused, but an
   * empty array is not.
   */
  public  void setOrderStatusItem(OrderStatusItem s[] )
      throws EventIllegalValueException{
        if (s == null)
          throw new EventIllegalValueException("Array length out of bounds.",
              "setOrderStatusItem","*",1);
        else{
          OrderStatusItem0 = s;
        }
      }
  /**
   * Hands out the stored array itself rather than a copy.
   */
  public  OrderStatusItem[] getOrderStatusItem(){
    return OrderStatusItem0;
  }
  
  
  public  void toStream(Writer w)
      throws IOException, ConstraintViolationException {
    ListOfOrderStatusItemDocument pd = new ListOfOrderStatusItemDocument(this);
    pd.toStream(w);
  }
  
  public  MarshalDocument getMarshalDocument() {
    if(mdoc ==  null)
      mdoc = new ListOfOrderStatusItemDocument();
    return mdoc;
  }
  
  /**
   * The vector is created on the first call, so getNamespaceDecls returns null before any call.
   */
  public void addToNamespaceList(Object d){
    if (_nsVector ==  null)
      _nsVector = new Vector();
    _nsVector.addElement(d);
  }
  public void setDefaultNamespace(String ns){
    _defaultNS = ns;
  }
  public void setPIUrn(String s){
    _piUrn = s;
  }
  public Vector getNamespaceDecls(){
    return  _nsVector;
  }
  public String getDefaultNamespace(){
    return _defaultNS;
  }
  public String getPIUrn(){
    return _piUrn;
  }
  public  ListOfOrderStatusItemImpl() {
    // Takes ListOfOrderStatusItem.DOC_TYPE and a fresh Uuid identity; the other constructors take
    // them as arguments.
    super(ListOfOrderStatusItem.DOC_TYPE,Uuid.create());
    setLocalType("ListOfOrderStatusItem");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new  ListOfOrderStatusItemAttributesImpl();
  }
  public  ListOfOrderStatusItemImpl(QName doc_type,Identity _identity) {
    super(doc_type,_identity);
    setLocalType("ListOfOrderStatusItem");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new   ListOfOrderStatusItemAttributesImpl();
  }
  public  ListOfOrderStatusItemImpl(QName doc_type, Identity _identity,
      OrderStatusItem OrderStatusItem0[])
      throws ConstraintViolationException {
    super(doc_type,_identity);
    setLocalType("ListOfOrderStatusItem");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new  ListOfOrderStatusItemAttributesImpl();
    // A null array is refused here by the same check as in setOrderStatusItem.
    this.setOrderStatusItem(OrderStatusItem0);
  }
}
