package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/** 
 * The PartyCoded class document. 
 */
public class PartyCodedDocument extends PartyDocument {
  private PartyCoded obj = null;  
  private String instanceName = null;
    
   /**
   * @returns the instance Name.
   */
  public String   getInstanceName() { return instanceName; }

   /**
    * The method to marshall PartyCoded object.
    *
    * @param java.io.Writer osw - writer to marshall the data to.
    *
    * @exception IOException;
    * @exception ConstraintViolationException;
    */
    public void toStream(java.io.Writer osw) throws java.io.IOException, 
                                                    ConstraintViolationException {
       // Two passes are made. The first only collects the namespaces, so that beginDocument can
       // declare them before any element is written.
       NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
       acceptVisitor(ns_visitor, obj, getInstanceName());
       MarshalVisitor v = new Marshaller(osw);
       // The PI URN, when set, takes precedence over the element's own URN. obj must be a non-null
       // PartyCodedImpl here, or the cast and call fail.
       if(((PartyCodedImpl)obj).getPIUrn()!=null)
         v.beginDocument(((PartyCodedImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
       else {
         v.beginDocument(((PartyCodedImpl)obj).getURN(),ns_visitor.getNamespaces());
       }
       acceptVisitor(v, obj, getInstanceName());
   }

    /**
     * The method to marshall PartyCoded object.
     *
     * @param java.io.Writer osw - writer to marshall the data to.
     * @param PartyCoded obj - the object to marshall.
     *
     * @exception IOException;
     * @exception ConstraintViolationException;
     */
    public void toStream(java.io.Writer osw, PartyCoded obj) throws java.io.IOException, ConstraintViolationException {
       // Unlike toStream(Writer), this writes no document header. The marshalling pass also gets a
       // null instance name instead of getInstanceName().
       NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
       acceptVisitor(ns_visitor, obj, getInstanceName());
       MarshalVisitor v = new Marshaller(osw);
       acceptVisitor(v, obj, null);
   }
      
   /**
    * @param MarshalVisitor v Visitor to walk the object tree.
    * @param ElementType obj - the PartyCoded object.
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
     // A missing element writes nothing and is not an error at this level.
     if (eobj == null) return; 
     PartyCoded obj = (PartyCoded)eobj;
     // The visit with code 2 comes before the attributes and children, and the matching visit with
     // code 3 comes after them. The children are written between the two.
     v.visit ((PartyCodedImpl)obj,instanceName, 2);

     // Attributes are visited right after the opening visit and before any child element.
     v.visit ((PartyCodedAttributesImpl)obj.getPartyCodedAttributes(), null, 4);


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
    // The three Contact fields share one type, so each gets its own qualified instance name. For
    // example, the prefix plus "OrderContact" gives "…CBL.sox$1.0^OrderContact".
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
    // PartyRole is required and is written after all other children. By the time a null PartyRole
    // throws, the earlier children have already been passed to the visitor.
    if (obj.getPartyRole() != null) {
      v.visit(obj.getPartyRole(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PartyRole", 1);
      // PartyRoleOther is written only together with PartyRole, never on its own.
      if (obj.getPartyRoleOther() != null)
        v.visit(obj.getPartyRoleOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PartyRoleOther", 1);
    }
    else throw new EventNotDefinedException ("getPartyRole: Required value is null", "getPartyRole");

    // This closing visit is reached only when PartyRole was set.
    v.visit ((PartyCodedImpl)obj,instanceName, 3);
   
   }


    /**
       Default empty PartyCoded Document constructor.
    */
    public PartyCodedDocument() {
      obj = null;
    }

    /**
       PartyCoded Document constructor.
    */
    public PartyCodedDocument(PartyCoded obj) {
        this.obj = obj;
    }

    /**
       PartyCoded Document constructor with instance name.
    */
    public PartyCodedDocument(PartyCoded obj, String nm) {
        this.obj = obj;
	this.instanceName = nm;
    }
}
