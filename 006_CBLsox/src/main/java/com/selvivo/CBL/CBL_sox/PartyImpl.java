/*
 * Holds a Party element's optional children and hands them to a PartyDocument for output. The
 * children are identifiers, name and address, order, receiving and shipping contacts, and other
 * coded contacts; namespace and PI settings are held as well. Each constructor fixes the local
 * type, URN and package and puts a fresh PartyAttributesImpl in the inherited _attr field; the
 * full constructor then stores the children through the setters. toStream builds a new
 * PartyDocument bound to this object on each call, while getMarshalDocument returns one shared
 * document that is not bound to any party.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class PartyImpl extends ElementTypeImpl implements Party
{
  private ListOfIdentifier listOfIdentifier = null;
  private NameAddress nameAddress = null;
  private Contact orderContact = null;
  private Contact receivingContact = null;
  private Contact shippingContact = null;
  private ListOfContactCoded otherContacts = null;
  /**
   * Shared by every PartyImpl and built on the first getMarshalDocument call with the no-argument
   * PartyDocument constructor, so it is not tied to any particular party.
   */
  private static PartyDocument mdoc = null;

  // Namespace helper objects:
  protected Vector		_nsVector = null;
  protected String		_defaultNS = null;
  protected String		_piUrn = null;

  /**
   * Casts the inherited _attr, which each constructor sets to a PartyAttributesImpl; if _attr is
   * replaced by another Attributes type, the cast throws ClassCastException.
   */
  public PartyAttributes getPartyAttributes()
  {
    return (PartyAttributes)_attr;
  }

  public Attributes getAttributes()
  {
    return _attr;
  }

  public void setListOfIdentifier( ListOfIdentifier value )
  {
    listOfIdentifier = value;
  }

  public ListOfIdentifier getListOfIdentifier()
  {
    return listOfIdentifier;
  }

  public void setNameAddress( NameAddress value )
  {
    nameAddress = value;
  }

  public NameAddress getNameAddress()
  {
    return nameAddress;
  }

  public void setOrderContact( Contact value )
  {
    orderContact = value;
  }

  public Contact getOrderContact()
  {
    return orderContact;
  }

  public void setReceivingContact( Contact value )
  {
    receivingContact = value;
  }

  public Contact getReceivingContact()
  {
    return receivingContact;
  }

  public void setShippingContact( Contact value )
  {
    shippingContact = value;
  }

  public Contact getShippingContact()
  {
    return shippingContact;
  }

  public void setOtherContacts( ListOfContactCoded value )
  {
    otherContacts = value;
  }

  public ListOfContactCoded getOtherContacts()
  {
    return otherContacts;
  }

  /**
   * A new document is created on each call so the output reflects this object's current children;
   * unset children are still null when the document receives this object.
   */
  public void toStream(Writer w) throws IOException, ConstraintViolationException
  {
     PartyDocument doc = new PartyDocument(this);
     
    doc.toStream(w);
  }

  public MarshalDocument getMarshalDocument()
  {
    if (mdoc == null)
      mdoc = new PartyDocument();
    return mdoc;
  }

  // Namespace helper methods:
  
  public void addToNamespaceList( Object d )
  {
    // The vector is created only on the first add, so getNamespaceDecls returns null until some
    // declaration has been added.
    if ( _nsVector == null )
	  _nsVector = new Vector();
    _nsVector.addElement( d );
  }
    
  public void setDefaultNamespace( String ns )
  {
    _defaultNS = ns;
  }
	
  public void setPIUrn( String s )
  {
    _piUrn = s;
  }

  public Vector getNamespaceDecls()
  {
    return _nsVector;
  }
  
  public String getDefaultNamespace()
  {
    return _defaultNS;
  }
	
  public String getPIUrn()
  {
    return _piUrn;
  }


  /**
   * Uses the fixed Party.DOC_TYPE and a newly created Uuid identity, so each instance made this
   * way gets its own identity.
   */
  public PartyImpl()
  {
    super( Party.DOC_TYPE, Uuid.create());
    setLocalType("Party");
	
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    
    _attr = new PartyAttributesImpl();
  }

  public PartyImpl(QName doc_type, Identity _identity)
  {
    super( doc_type, _identity );
    setLocalType("Party");
	
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    
    _attr = new PartyAttributesImpl();
  }

  /**
   * Children are stored as given, nulls included, with no checks in this class; a null leaves that
   * child unset, the same as after the shorter constructors.
   */
  public PartyImpl(
    QName doc_type,
    Identity _identity,
    ListOfIdentifier listOfIdentifier, NameAddress nameAddress, Contact orderContact,
    Contact receivingContact, Contact shippingContact, ListOfContactCoded otherContacts)
    throws ConstraintViolationException
  {
    super( doc_type, _identity );
    setLocalType("Party");
	
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    
    _attr = new PartyAttributesImpl();

    setListOfIdentifier(listOfIdentifier);
    setNameAddress(nameAddress);
    setOrderContact(orderContact);
    setReceivingContact(receivingContact);
    setShippingContact(shippingContact);
    setOtherContacts(otherContacts);
  }
}
