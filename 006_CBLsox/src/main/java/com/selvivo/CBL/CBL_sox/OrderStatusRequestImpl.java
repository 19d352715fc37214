/*
 * Holds one OrderStatusRequest element: its attribute object, a required header, an optional
 * detail-request list, and the namespace and processing-instruction data that
 * OrderStatusRequestDocument reads when writing. Every constructor sets the same local type, URN
 * and package and installs a fresh OrderStatusRequestAttributesImpl. toStream wraps this object in
 * a new OrderStatusRequestDocument, while getMarshalDocument hands out one instance shared by all
 * objects of the class.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.Writer;
import java.util.Vector;

public class OrderStatusRequestImpl extends ElementTypeImpl implements OrderStatusRequest {

   /**
    * Static and created on the first getMarshalDocument call; it holds no element of its own, so
    * callers pass the element to its acceptVisitor.
    */
   private static OrderStatusRequestDocument mdoc = null;
   private OrderStatusHeader orderStatusHeader = null;
   private ListOfOrderStatusDetailRequest listOfOrderStatusDetailRequest = null;
   /**
    * Stays null until the first addToNamespaceList call, so getNamespaceDecls returns null for an
    * object with no added declarations.
    */
   protected Vector _nsVector = null;
   protected String _defaultNS = null;
   /**
    * When non-null, OrderStatusRequestDocument.toStream passes it to beginDocument instead of the
    * element URN.
    */
   protected String _piUrn = null;

   public OrderStatusRequestAttributes getOrderStatusRequestAttributes() {
      // Casts the inherited attribute object, which every constructor sets to an
      // OrderStatusRequestAttributesImpl.
      return (OrderStatusRequestAttributes)super._attr;
   }

   public Attributes getAttributes() {
      return super._attr;
   }

   public void setOrderStatusHeader(OrderStatusHeader s) {
      orderStatusHeader = s;
   }

   public OrderStatusHeader getOrderStatusHeader() {
      return orderStatusHeader;

   }

   public void setListOfOrderStatusDetailRequest(ListOfOrderStatusDetailRequest s) {
      listOfOrderStatusDetailRequest = s;
   }

   public ListOfOrderStatusDetailRequest getListOfOrderStatusDetailRequest() {
      return listOfOrderStatusDetailRequest;

   }

   public void toStream(Writer w) throws
      java.io.IOException,
      com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
      // The new document has no instance name, so null goes to each visit call.
      OrderStatusRequestDocument pd = new OrderStatusRequestDocument(this);
      pd.toStream(w);
   }

   public MarshalDocument getMarshalDocument() {
      if (mdoc == null)
      mdoc = new OrderStatusRequestDocument();
      return (MarshalDocument)mdoc;
   }

   public void addToNamespaceList(Object d) {
      if (_nsVector == null)
      _nsVector = new Vector();
      _nsVector.addElement(d);
   }
   public void setDefaultNamespace(String ns) {
     _defaultNS = ns;
   }
   public void setPIUrn(String s) {
     _piUrn =  s;
   }
   public Vector getNamespaceDecls() {
     return _nsVector;
   }
   public String getDefaultNamespace() {
     return _defaultNS;
   }
   public String getPIUrn() {
     return _piUrn;
   }

   public OrderStatusRequestImpl() {
      // Uses the interface's DOC_TYPE and a newly created Uuid, so each object built this way gets
      // its own identity.
      super(OrderStatusRequest.DOC_TYPE, Uuid.create());
      setLocalType("OrderStatusRequest");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");
      super._attr = new OrderStatusRequestAttributesImpl();
   }

   public OrderStatusRequestImpl(QName doc_type, Identity _identity) {
      super(doc_type, _identity);
      setLocalType("OrderStatusRequest");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");
      super._attr = new OrderStatusRequestAttributesImpl();

   }

   /**
    * Stores the arguments as given, null included; a null header is reported only when
    * OrderStatusRequestDocument writes the element.
    */
   public OrderStatusRequestImpl(QName doc_type,Identity _identity,OrderStatusHeader orderStatusHeader,ListOfOrderStatusDetailRequest listOfOrderStatusDetailRequest) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
      super(doc_type,_identity);
      setLocalType("OrderStatusRequest");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");
      super._attr = new OrderStatusRequestAttributesImpl();
      setOrderStatusHeader(orderStatusHeader);
      setListOfOrderStatusDetailRequest(listOfOrderStatusDetailRequest);
   }
}
