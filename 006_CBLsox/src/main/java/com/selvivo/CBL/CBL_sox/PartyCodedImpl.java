package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

/** 
 * This is the implementation for PartyCoded.
 */
public class PartyCodedImpl extends PartyImpl implements PartyCoded {
    /**
     * One empty document is shared by all instances. It keeps no per-object state, because
     * acceptVisitor receives the object to marshal.
     */
    private static PartyCodedDocument mdoc = null;
    private PartyRoleCode partyRoleCode = null;
    private String partyRoleOther = null;

    /** 
     * Get the value of the 'PartyCoded' Attributes object for this object. 
     * 
     * @return PartyCodedAttributes  
     */
    public PartyCodedAttributes  getPartyCodedAttributes () { 
        // Every constructor here sets _attr to a PartyCodedAttributesImpl, so this cast holds as
        // long as _attr is not replaced elsewhere.
        return (PartyCodedAttributes)_attr; 
    }

    /** 
     * Get the value of the Attributes object for this object. 
     * 
     * @return Attributes   
     */
    public Attributes  getAttributes (){ 
      return _attr; 
    }                 

   /** 
     * Set the value of the PartyRole object for this object. 
     * @param PartyRoleCode  
     */
    public void setPartyRole(PartyRoleCode s) {
         partyRoleCode = s;
    }

    /** 
     * Get the value of the PartyRole field/tag for this object. 
     *    
     * @return PartyRoleCode partyRoleCode
     */
    public PartyRoleCode  getPartyRole() { return partyRoleCode; }

   /** 
     * Set the value of the PartyRoleOther object for this object. 
     * @param String 
     */
    public void setPartyRoleOther(String s) {
         partyRoleOther = s;
    }

    /** 
     * Get the value of the PartyROleOther field/tag for this object. 
     *    
     * @return String partyRoleOther
     */
    public String  getPartyRoleOther() { return partyRoleOther; }

    /**
     * Marshall a single PartyCoded object.
     *
     * @param java.io.Writer w - a writer to which to write the output.
     *
     * @exception IOException
     * @exception ConstraintViolationException
     */
    public void   toStream(java.io.Writer w) throws java.io.IOException, ConstraintViolationException {
        // A new document is built on each call, so the output carries no instance name.
        PartyCodedDocument pd = new PartyCodedDocument(this);
        pd.toStream(w);
    }

    /** 
     * Get the value of the PartyCoded MarshalDocument object for this object. 
     * 
     * @return Marshal Document of PartyCoded.
     */
     public MarshalDocument  
     getMarshalDocument (){ 
          // The shared document is created on first use and reused afterwards.
          if(mdoc==null)
              mdoc = new PartyCodedDocument(); 
          return (MarshalDocument)mdoc;     
     }

    /**
     * Add a new object to the Vector of namespace declarations.
     * @param d new namespace declaration.
     */
    public void addToNamespaceList(Object d) {
	// The namespace vector is created on the first addition, so getNamespaceDecls() returns null
	// until then.
	if(super._nsVector == null)
	    super._nsVector = new java.util.Vector();
	super._nsVector.addElement(d);
    }

    public void setDefaultNamespace(String ns) {
	super._defaultNS = ns;
    }

    /**
     * When set, this URN replaces getURN() in the document header written by
     * PartyCodedDocument.toStream(Writer).
     */
    public void setPIUrn(String s) {
	super._piUrn = s;
    }

    public java.util.Vector getNamespaceDecls() { return super._nsVector; }
    public String           getDefaultNamespace() { return super._defaultNS; }
    public String           getPIUrn() { return super._piUrn ; }
 
    /**
     * Default empty PartyCoded document constructor.
     */
    public PartyCodedImpl() {
	// Each object built this way gets a newly created Uuid as its identity.
	super (PartyCoded.DOC_TYPE, com.selvivo.util.identity.Uuid.create()); 
	this.setLocalType("PartyCoded");
	this.setURN(PartyCoded.SYSTEM_ID);
	this.setPackage("com.selvivo.CBL.CBL_sox");
	// This runs after the superclass constructor, so PartyCoded attributes replace whatever _attr
	// held before.
	this._attr = new PartyCodedAttributesImpl();
    }

   /**
    * PartyCoded document constructor.
    *   
    * @param com.selvivo.xdk.base.event.QName doc_type 
    * @param com.selvivo.util.identity.Identity _identity
    */
    public PartyCodedImpl(	com.selvivo.xdk.base.event.QName doc_type, 
                                        Identity _identity) {
	super (doc_type, _identity);
	this.setLocalType("PartyCoded");
	this.setURN(PartyCoded.SYSTEM_ID);
	this.setPackage("com.selvivo.CBL.CBL_sox");
	this._attr = new PartyCodedAttributesImpl();
    }


/**
* PartyCoded document constructor with initial values for
* all fields and tags.
* @param com.selvivo.xdk.base.event.QName doc_type
* @param com.selvivo.util.identity.Identity id
* @param    listOfIdentifier Value for ListOfIdentifier.
* @param    nameAddress Value for NameAddress.
* @param    orderContact Value for OrderContact.
* @param    receivingContact Value for ReceivingContact.
* @param    shippingContact Value for ShippingContact.
* @param    otherContacts Value for OtherContacts.
* @param    partyRole Value for PartyRole.
* @param    partyRoleOther Value for PartyRoleOther.
* @exception ConstraintViolationException
*/
    public PartyCodedImpl(	com.selvivo.xdk.base.event.QName doc_type,
                                                                                com.selvivo.util.identity.Identity _identity,
						 ListOfIdentifier listOfIdentifier,
						 NameAddress nameAddress,
						 Contact orderContact,
						 Contact receivingContact,
						 Contact shippingContact,
						 ListOfContactCoded otherContacts,
						 PartyRoleCode partyRoleCode,
						 String partyRoleOther) 
                                              throws ConstraintViolationException {
	// A null partyRoleCode is accepted here, but marshalling such an object later throws
	// EventNotDefinedException.
	super (doc_type, _identity);
	this.setLocalType("PartyCoded");
	this.setURN(PartyCoded.SYSTEM_ID);
	this.setPackage("com.selvivo.CBL.CBL_sox");
	this._attr = new PartyCodedAttributesImpl();
		// _attr is set before these setters run, so any attribute use inside them sees the
		// PartyCoded attributes.
		setListOfIdentifier(listOfIdentifier);
		setNameAddress(nameAddress);
		setOrderContact(orderContact);
		setReceivingContact(receivingContact);
		setShippingContact(shippingContact);
		setOtherContacts(otherContacts);
		setPartyRole(partyRoleCode);
		setPartyRoleOther(partyRoleOther);
    }
}
