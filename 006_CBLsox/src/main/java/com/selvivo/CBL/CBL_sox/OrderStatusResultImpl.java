package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.Writer;
import java.util.Vector;

/**
 * Holds one OrderStatusResult element: its attribute object, a required header, an optional
 * detail-result list, a required check summary, and the namespace and processing-instruction data
 * that OrderStatusResultDocument reads when writing. Every constructor sets the same local type,
 * URN and package and installs a fresh OrderStatusResultAttributesImpl. toStream wraps this object
 * in a new OrderStatusResultDocument, while getMarshalDocument hands out one instance shared by
 * all objects of the class.
 */
public class OrderStatusResultImpl extends ElementTypeImpl implements OrderStatusResult {

   /**
    * Static and created on the first getMarshalDocument call; it holds no element of its own, so
    * callers pass the element to its acceptVisitor.
    */
   private static OrderStatusResultDocument mdoc = null;
   private OrderStatusHeader orderStatusHeader = null;
   private ListOfOrderStatusDetailResult listOfOrderStatusDetailResult = null;
   private OrderStatusCheckSummary orderStatusCheckSummary = null;
   /**
    * Stays null until the first addToNamespaceList call, so getNamespaceDecls returns null for an
    * object with no added declarations.
    */
   protected Vector _nsVector = null;
   protected String _defaultNS = null;
   /**
    * When non-null, OrderStatusResultDocument.toStream passes it to beginDocument instead of the
    * element URN.
    */
   protected String _piUrn = null;

   public OrderStatusResultAttributes getOrderStatusResultAttributes() {
      // Casts the inherited attribute object, which every constructor sets to an
      // OrderStatusResultAttributesImpl.
      return (OrderStatusResultAttributes)super._attr;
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

   public void setListOfOrderStatusDetailResult(ListOfOrderStatusDetailResult s) {
      listOfOrderStatusDetailResult = s;
   }

   public ListOfOrderStatusDetailResult getListOfOrderStatusDetailResult() {
      return listOfOrderStatusDetailResult;

   }

   public void setOrderStatusCheckSummary(OrderStatusCheckSummary s) {
      orderStatusCheckSummary = s;
   }

   public OrderStatusCheckSummary getOrderStatusCheckSummary() {
      return orderStatusCheckSummary;

   }

   public void toStream(Writer w) throws
      java.io.IOException,
      com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
      // The new document has no instance name, so null goes to each visit call.
      OrderStatusResultDocument pd = new OrderStatusResultDocument(this);
      pd.toStream(w);
   }

   public MarshalDocument getMarshalDocument() {
      if (mdoc == null)
      mdoc = new OrderStatusResultDocument();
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

   public OrderStatusResultImpl() {
      // Uses the interface's DOC_TYPE and a newly created Uuid, so each object built this way gets
      // its own identity.
      super(OrderStatusResult.DOC_TYPE, Uuid.create());
      setLocalType("OrderStatusResult");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");
      super._attr = new OrderStatusResultAttributesImpl();
   }

   public OrderStatusResultImpl(QName doc_type, Identity _identity) {
      super(doc_type, _identity);
      setLocalType("OrderStatusResult");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");
      super._attr = new OrderStatusResultAttributesImpl();

   }

   /**
    * Stores the arguments as given, null included; a null header or check summary is reported only
    * when OrderStatusResultDocument writes the element.
    */
   public OrderStatusResultImpl(QName doc_type,Identity _identity,OrderStatusHeader orderStatusHeader,ListOfOrderStatusDetailResult listOfOrderStatusDetailResult,OrderStatusCheckSummary orderStatusCheckSummary) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
      super(doc_type,_identity);
      setLocalType("OrderStatusResult");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");
      super._attr = new OrderStatusResultAttributesImpl();
      setOrderStatusHeader(orderStatusHeader);
      setListOfOrderStatusDetailResult(listOfOrderStatusDetailResult);
      setOrderStatusCheckSummary(orderStatusCheckSummary);
   }
}
