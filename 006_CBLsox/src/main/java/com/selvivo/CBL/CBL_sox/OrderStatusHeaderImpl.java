/*
 * Holds the data of an OrderStatusHeader element and marshals it through
 * OrderStatusHeaderDocument. Each constructor fixes the local type name, URN and package and
 * installs a new OrderStatusHeaderAttributesImpl in _attr; the third constructor also stores the
 * three child values. Unlike the detail-result class, it declares its own namespace fields, and
 * the document reads getPIUrn from them when opening output.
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

public class OrderStatusHeaderImpl
extends ElementTypeImpl
implements OrderStatusHeader
{
      // Element Declarations

    private SDateTime orderStatusDate = null;
    /**
     * Required: marshalling throws EventNotDefinedException while this is null.
     */
    private OrderParty orderParty = null;
    /**
     * Optional: skipped during marshalling when null.
     */
    private ListOfNote listOfNote = null;


     /**
      * Every constructor here sets _attr to an OrderStatusHeaderAttributesImpl, so this cast holds
      * unless _attr is replaced later.
      */
     public OrderStatusHeaderAttributes getOrderStatusHeaderAttributes() {return (OrderStatusHeaderAttributes)_attr;}
      public Attributes getAttributes() {return _attr;}

      /**
      * Accessors for the <code>OrderStatusDate</code> element.
      */
      public void setOrderStatusDate(SDateTime value) { this.orderStatusDate = value; }
      public SDateTime getOrderStatusDate() { return this.orderStatusDate; }
      
      /**
      * Accessors for the <code>OrderParty</code> element.
      */
      public void setOrderParty(OrderParty value) { this.orderParty = value; }
      public OrderParty getOrderParty() { return this.orderParty; }
      
      /**
      * Accessors for the <code>ListOfNote</code> element.
      */
      public void setListOfNote(ListOfNote value) { this.listOfNote = value; }
      public ListOfNote getListOfNote() { return this.listOfNote; }
      

    /**
     * A new document per call gives a null instance name and runs the namespace pass before
     * writing.
     */
    public void toStream(Writer w) throws IOException, ConstraintViolationException{
      OrderStatusHeaderDocument pd = new OrderStatusHeaderDocument(this);
      pd.toStream(w);
    }

    /**
     * Marshal document shared by all instances and created on first use; it carries no element,
     * because callers pass one to acceptVisitor.
     */
    private static OrderStatusHeaderDocument mdoc = null;
       public MarshalDocument getMarshalDocument(){
     if (mdoc == null)
      mdoc = new OrderStatusHeaderDocument();
       return (MarshalDocument) mdoc;
      }



   //namespace qualification
    protected Vector _nsVector = null;
    protected String _defaultNS =null;
    /**
     * When non-null, OrderStatusHeaderDocument.toStream(Writer) opens output with this value
     * instead of getURN.
     */
    protected String _piUrn =null;

    public void addToNamespaceList(Object d){
     // Created lazily, so getNamespaceDecls returns null until something is added; repeated
     // entries are appended again.
     if(_nsVector == null)
      _nsVector = new Vector();
     _nsVector.addElement(d);
    }

    public void setDefaultNamespace(String ns){
     this._defaultNS = ns;
    }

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
     * Uses the DOC_TYPE declared on OrderStatusHeader and a fresh identity from Uuid.create.
     */
    public OrderStatusHeaderImpl(){
    //call constructor in base doc type
      super(OrderStatusHeader.DOC_TYPE,Uuid.create());
     this.setLocalType("OrderStatusHeader");
     this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
     this.setPackage("com.selvivo.CBL.CBL_sox");
     this._attr = new OrderStatusHeaderAttributesImpl();
    }
    public OrderStatusHeaderImpl(QName doc_type, Identity _identity){
    //call constructor in base doc type

       super(doc_type,_identity);
     this.setLocalType("OrderStatusHeader");
     this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
     this.setPackage("com.selvivo.CBL.CBL_sox");
     this._attr = new OrderStatusHeaderAttributesImpl();

  }
    /**
     * Stores the children without null checks; a missing OrderStatusDate or OrderParty only fails
     * later, when marshalling.
     */
    public OrderStatusHeaderImpl(
             QName doc_type,
             Identity _identity,
                 SDateTime orderStatusDate,
                 OrderParty orderParty,
                 ListOfNote listOfNote
    )throws ConstraintViolationException{
     //call declared constructors

     super(doc_type,_identity);
     this.setLocalType("OrderStatusHeader");
     this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
     this.setPackage("com.selvivo.CBL.CBL_sox");
     
     this._attr = new OrderStatusHeaderAttributesImpl();

     this.setOrderStatusDate(orderStatusDate);
     this.setOrderParty(orderParty);
     this.setListOfNote(listOfNote);

    }

}
