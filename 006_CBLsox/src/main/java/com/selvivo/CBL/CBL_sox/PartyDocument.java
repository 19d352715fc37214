package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/** 
 * The Party class document. 
 */
public class PartyDocument extends MarshalDocument {
  /**
   * With the no-argument constructor obj stays null. That instance can then be used only through
   * acceptVisitor, which takes its object as an argument.
   */
  private Party obj = null;  
  private String instanceName = null;
    
   /**
   * @returns the instance Name.
   */
  public String   getInstanceName() { return instanceName; }

   /**
    * The method to marshall Party object.
    *
    * @param java.io.Writer osw - writer to marshall the data to.
    *
    * @exception IOException;
    * @exception ConstraintViolationException;
    */
    public void toStream(java.io.Writer osw) throws java.io.IOException, 
                                                    ConstraintViolationException {
       // The namespace pass must run first, because beginDocument needs the collected namespaces
       // before the first element is written.
       NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
       acceptVisitor(ns_visitor, obj, getInstanceName());
       MarshalVisitor v = new Marshaller(osw);
       // The PI URN, when set, takes precedence over getURN(). obj must be a non-null PartyImpl
       // here.
       if(((PartyImpl)obj).getPIUrn()!=null)
         v.beginDocument(((PartyImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
       else {
         v.beginDocument(((PartyImpl)obj).getURN(),ns_visitor.getNamespaces());
       }
       acceptVisitor(v, obj, getInstanceName());
   }

    /**
     * The method to marshall Party object.
     *
     * @param java.io.Writer osw - writer to marshall the data to.
     * @param Party obj - the object to marshall.
     *
     * @exception IOException;
     * @exception ConstraintViolationException;
     */
    public void toStream(java.io.Writer osw, Party obj) throws java.io.IOException, ConstraintViolationException {
       // This writes no document header, and the marshalling pass gets a null instance name rather
       // than getInstanceName().
       NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
       acceptVisitor(ns_visitor, obj, getInstanceName());
       MarshalVisitor v = new Marshaller(osw);
       acceptVisitor(v, obj, null);
   }
      
   /**
    * @param MarshalVisitor v Visitor to walk the object tree.
    * @param ElementType obj - the Party object.
    * @param String instanceName - Instance Name for this object.
    *
    * @exception IOException
    * @exception ConstraintViolationException
    */ 
  public void acceptVisitor(
            com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v,
            ElementType eobj, String instanceName) 
                  throws java.io.IOException, 
                      com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
     // A missing element writes nothing.
     if (eobj == null) return; 
     Party obj = (Party)eobj;
     // The opening visit with code 2 and the closing visit with code 3 enclose the attributes and
     // all children.
     v.visit ((PartyImpl)obj,instanceName, 2);

     // The attributes are written immediately after the opening visit, before any child element.
     v.visit ((PartyAttributesImpl)obj.getPartyAttributes(), null, 4);


    /**
     * Visit the ListOfIdentifier field, if set.
     */
    if (((Party)obj).getListOfIdentifier() != null) {
        ((ListOfIdentifierImpl)((Party)obj).getListOfIdentifier()).getMarshalDocument().
           acceptVisitor(v, ((Party)obj).getListOfIdentifier(),null); }

    /**
     * Visit the NameAddress field, if set.
     */
    if (((Party)obj).getNameAddress() != null) {
        ((NameAddressImpl)((Party)obj).getNameAddress()).getMarshalDocument().
           acceptVisitor(v, ((Party)obj).getNameAddress(),null); }

    /**
     * Visit the OrderContact field, if set.
     */
    String FQN_Contact = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^";
    // Contact is used for three fields, so each one is written under its own qualified name built
    // from this prefix.
    if (((Party)obj).getOrderContact() != null) {
        ((ContactImpl)((Party)obj).getOrderContact()).getMarshalDocument().
           acceptVisitor(v, ((Party)obj).getOrderContact(),FQN_Contact+"OrderContact"); }

    /**
     * Visit the ReceivingContact field, if set.
     */
    if (((Party)obj).getReceivingContact() != null) {
        ((ContactImpl)((Party)obj).getReceivingContact()).getMarshalDocument().
           acceptVisitor(v, ((Party)obj).getReceivingContact(),FQN_Contact+"ReceivingContact"); }

    /**
     * Visit the ShippingContact field, if set.
     */
    if (((Party)obj).getShippingContact() != null) {
        ((ContactImpl)((Party)obj).getShippingContact()).getMarshalDocument().
           acceptVisitor(v, ((Party)obj).getShippingContact(),FQN_Contact+"ShippingContact"); }

    /**
     * Visit the OtherContacts field, if set.
     */
    String FQN_ListOfCI = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^";
    if (((Party)obj).getOtherContacts() != null) {
        ((ListOfContactCodedImpl)((Party)obj).getOtherContacts()).getMarshalDocument().
           acceptVisitor(v, ((Party)obj).getOtherContacts(),FQN_ListOfCI+"OtherContacts"); }
   // Unlike PartyCodedDocument, no PartyRole is required here, so this closing visit is always
   // reached for a non-null object.
   v.visit ((PartyImpl)obj,instanceName, 3);
   
   }


    /**
       Default empty Party Document constructor.
    */
    public PartyDocument() {
      obj = null;
    }

    /**
       Party Document constructor.
    */
    public PartyDocument(Party obj) {
        this.obj = obj;
    }

    /**
       Party Document constructor with instance name.
    */
    public PartyDocument(Party obj, String nm) {
        this.obj = obj;
	this.instanceName = nm;
    }
}
