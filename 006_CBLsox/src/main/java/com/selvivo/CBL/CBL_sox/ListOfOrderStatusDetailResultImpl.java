/*
 * Holds one ListOfOrderStatusDetailResult element: an array of OrderStatusDetailResult children,
 * an attributes object from the constructor, and namespace and URN settings. toStream wraps this
 * element in a new ListOfOrderStatusDetailResultDocument and writes it. getMarshalDocument instead
 * gives a parent one shared document that visits whatever element it is handed. The indexed
 * accessors work only after a whole array has been set.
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

public  class  ListOfOrderStatusDetailResultImpl  extends  ElementTypeImpl  implements  ListOfOrderStatusDetailResult {
  /**
   * Shared by all instances and built lazily with no element, so it relies only on the element
   * passed to its acceptVisitor.
   */
  private static  ListOfOrderStatusDetailResultDocument mdoc = null;
  
  /**
   * Null until an array is set, and while it is null the indexed accessors reject every index.
   */
  private  OrderStatusDetailResult[] OrderStatusDetailResult0 = null;
  
  
  /**
   * Created on the first addToNamespaceList, so getNamespaceDecls returns null until then.
   */
  protected Vector  _nsVector = null;
  protected String  _defaultNS = null;
  /**
   * ListOfOrderStatusDetailResultDocument.toStream uses this in place of the URN when it is not
   * null.
   */
  protected String  _piUrn  = null;
  
  public ListOfOrderStatusDetailResultAttributes getListOfOrderStatusDetailResultAttributes() {
    return (ListOfOrderStatusDetailResultAttributes)super._attr;
  }
  
  public Attributes getAttributes() {
    return super._attr;
  }
  
  
  public  void setOrderStatusDetailResult(OrderStatusDetailResult s, int index)
      throws EventIllegalValueException{
        // Valid indexes run from 0 to length minus one; with a three-element array, index 3 or -1
        // throws EventIllegalValueException.
        if (OrderStatusDetailResult0 != null && index < OrderStatusDetailResult0.length && index >= 0){
          OrderStatusDetailResult0[index] =  s;
        } else{
          throw new EventIllegalValueException("Array index "+index+"out of bounds.",
              "setOrderStatusDetailResult", index);
        }
      }
  
  public  OrderStatusDetailResult getOrderStatusDetailResult(int index)
      throws EventIllegalValueException{
        if (OrderStatusDetailResult0 != null && index < OrderStatusDetailResult0.length && index >=0){
          return OrderStatusDetailResult0[index];
        } else{
          throw new EventIllegalValueException("Array index "+index+"out of bounds.",
              "getOrderStatusDetailResult", index);
        }
      }
  
  /**
   * Keeps the caller's array itself, not a copy, so later writes to it show here; a zero-length
   * array is accepted.
   */
  public  void setOrderStatusDetailResult(OrderStatusDetailResult s[] )
      throws EventIllegalValueException{
        if (s == null)
          throw new EventIllegalValueException("Array length out of bounds.",
              "setOrderStatusDetailResult","*",1);
        else{
          OrderStatusDetailResult0 = s;
        }
      }
  /**
   * Returns the stored array itself, which callers share with this element and with the marshal
   * document's walk.
   */
  public  OrderStatusDetailResult[] getOrderStatusDetailResult(){
    return OrderStatusDetailResult0;
  }
  
  
  public  void toStream(Writer w)
      throws IOException, ConstraintViolationException {
    ListOfOrderStatusDetailResultDocument pd = new ListOfOrderStatusDetailResultDocument(this);
    pd.toStream(w);
  }
  
  public  MarshalDocument getMarshalDocument() {
    if(mdoc ==  null)
      mdoc = new ListOfOrderStatusDetailResultDocument();
    return mdoc;
  }
  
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
  public  ListOfOrderStatusDetailResultImpl() {
    // Uses the interface's DOC_TYPE and a new Uuid as identity; the other constructors take both
    // from the caller.
    super(ListOfOrderStatusDetailResult.DOC_TYPE,Uuid.create());
    setLocalType("ListOfOrderStatusDetailResult");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    // getListOfOrderStatusDetailResultAttributes casts this back to the interface type.
    super._attr = new  ListOfOrderStatusDetailResultAttributesImpl();
  }
  public  ListOfOrderStatusDetailResultImpl(QName doc_type,Identity _identity) {
    super(doc_type,_identity);
    setLocalType("ListOfOrderStatusDetailResult");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new   ListOfOrderStatusDetailResultAttributesImpl();
  }
  public  ListOfOrderStatusDetailResultImpl(QName doc_type, Identity _identity,
      OrderStatusDetailResult OrderStatusDetailResult0[])
      throws ConstraintViolationException {
    super(doc_type,_identity);
    setLocalType("ListOfOrderStatusDetailResult");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new  ListOfOrderStatusDetailResultAttributesImpl();
    // Goes through the checked setter, so a null array here raises EventIllegalValueException.
    this.setOrderStatusDetailResult(OrderStatusDetailResult0);
  }
}
