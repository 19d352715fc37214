/*
 * Holds the data of an OrderStatusDetailResult element, adding an order status date, a status,
 * optional error info and an optional item result list to the order-status-detail implementation.
 * It marshals itself through OrderStatusDetailResultDocument. Every constructor fixes the local
 * type name, URN and package and puts a new OrderStatusDetailResultAttributesImpl into the
 * inherited _attr field. Namespace declarations, a default namespace and an override URN live in
 * fields inherited from the superclass.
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

public class OrderStatusDetailResultImpl
extends OrderStatusDetailImpl
implements OrderStatusDetailResult
{
      // Element Declarations

    private SDateTime orderStatusDate = null;
    /**
     * Required when marshalling: OrderStatusDetailResultDocument throws EventNotDefinedException
     * while this is null.
     */
    private Status status = null;
    /**
     * Optional: the document skips it when null.
     */
    private ErrorInfo errorInfo = null;
    /**
     * Optional: the document skips it when null, so a result with no item list still marshals.
     */
    private ListOfOrderStatusItemResult listOfOrderStatusItemResult = null;


     /**
      * Casts the shared _attr field; every constructor here sets it to an
      * OrderStatusDetailResultAttributesImpl, so the cast holds unless _attr is replaced later.
      */
     public OrderStatusDetailResultAttributes getOrderStatusDetailResultAttributes() {return (OrderStatusDetailResultAttributes)_attr;}
      public Attributes getAttributes() {return _attr;}

      /**
      * Accessors for the <code>OrderStatusDate</code> element.
      */
      public void setOrderStatusDate(SDateTime value) { this.orderStatusDate = value; }
      public SDateTime getOrderStatusDate() { return this.orderStatusDate; }
      
      /**
      * Accessors for the <code>Status</code> element.
      */
      public void setStatus(Status value) { this.status = value; }
      public Status getStatus() { return this.status; }
      
      /**
      * Accessors for the <code>ErrorInfo</code> element.
      */
      public void setErrorInfo(ErrorInfo value) { this.errorInfo = value; }
      public ErrorInfo getErrorInfo() { return this.errorInfo; }
      
      /**
      * Accessors for the <code>ListOfOrderStatusItemResult</code> element.
      */
      public void setListOfOrderStatusItemResult(ListOfOrderStatusItemResult value) { this.listOfOrderStatusItemResult = value; }
      public ListOfOrderStatusItemResult getListOfOrderStatusItemResult() { return this.listOfOrderStatusItemResult; }
      

    /**
     * Wraps this element in a new document object on each call. The instance name is therefore
     * null, and the namespace pass, the required-field checks and beginDocument all apply.
     */
    public void toStream(Writer w) throws IOException, ConstraintViolationException{
      OrderStatusDetailResultDocument pd = new OrderStatusDetailResultDocument(this);
      pd.toStream(w);
    }

    /**
     * One marshal document shared by all instances of this class and created on the first
     * getMarshalDocument call. It holds no element of its own, because callers pass the element to
     * acceptVisitor.
     */
    private static OrderStatusDetailResultDocument mdoc = null;
       public MarshalDocument getMarshalDocument(){
     if (mdoc == null)
      mdoc = new OrderStatusDetailResultDocument();
       return (MarshalDocument) mdoc;
      }



   //namespace qualification, stored in the inherited fields
    public void addToNamespaceList(Object d){
     // The vector is created lazily, so getNamespaceDecls returns null until the first
     // addToNamespaceList call; a repeated entry is appended again, not merged.
     if(_nsVector == null)
      _nsVector = new Vector();
     _nsVector.addElement(d);
    }

    public void setDefaultNamespace(String ns){
     this._defaultNS = ns;
    }

    /**
     * When non-null, this URN replaces getURN as the identifier passed to beginDocument by the
     * document's no-argument toStream.
     */
    public void setPIUrn(String s){
     this._piUrn = s;
    }

    public Vector getNamespaceDecls(){
     return _nsVector;
    }
    public String getDefaultNamespace(){
     return _defaultNS;
    }
    public String getPIUrn(){
     return _piUrn;
    }

    /**
     * Uses the DOC_TYPE declared on OrderStatusDetailResult and a fresh identity from Uuid.create.
     */
    public OrderStatusDetailResultImpl(){
    //call constructor in base doc type
      super(OrderStatusDetailResult.DOC_TYPE,Uuid.create());
     this.setLocalType("OrderStatusDetailResult");
     this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
     this.setPackage("com.selvivo.CBL.CBL_sox");
     this._attr = new OrderStatusDetailResultAttributesImpl();
    }
    public OrderStatusDetailResultImpl(QName doc_type, Identity _identity){
    //call constructor in base doc type

       super(doc_type,_identity);
     this.setLocalType("OrderStatusDetailResult");
     this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
     this.setPackage("com.selvivo.CBL.CBL_sox");
     this._attr = new OrderStatusDetailResultAttributesImpl();

  }
    /**
     * Stores every value through its setter without null checks, so a missing required value only
     * shows up when marshalling throws EventNotDefinedException.
     */
    public OrderStatusDetailResultImpl(
             QName doc_type,
             Identity _identity,
             OrderReference orderReference,
                SDateTime orderDate,
                 SDateTime orderStatusDate,
                 Status status,
                 ErrorInfo errorInfo,
                 ListOfOrderStatusItemResult listOfOrderStatusItemResult
    )throws ConstraintViolationException{
     //call declared constructors

     super(doc_type,_identity);
     this.setLocalType("OrderStatusDetailResult");
     this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
     this.setPackage("com.selvivo.CBL.CBL_sox");
     
     this._attr = new OrderStatusDetailResultAttributesImpl();

     this.setOrderReference(orderReference);
     this.setOrderDate(orderDate);
     this.setOrderStatusDate(orderStatusDate);
     this.setStatus(status);
     this.setErrorInfo(errorInfo);
     this.setListOfOrderStatusItemResult(listOfOrderStatusItemResult);

    }

}
