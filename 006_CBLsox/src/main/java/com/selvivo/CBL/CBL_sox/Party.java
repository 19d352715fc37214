package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

/**
 * Interface of the Party element of the CBL DocumentType.
 *
 */


public interface Party extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType
{
  // Constant identifying the document
  public static final QName DOC_TYPE =
      new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Party");
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
//
// methods
//

  //
  // Attribute methods
  //
   /**
   * This is used for accessing the attributes
   * This is the container used for all of the attributes
   */
  public PartyAttributes getPartyAttributes();
  
  //
  // Complex types, groups, elements
  //
  void setListOfIdentifier (ListOfIdentifier obj);
  /**
   * The three contact accessors below share the type Contact. Only the accessor used tells order,
   * receiving and shipping contacts apart.
   */
  ListOfIdentifier getListOfIdentifier ();

  void setNameAddress (NameAddress obj);
  NameAddress getNameAddress ();
  
  void setOrderContact (Contact obj);
  Contact getOrderContact ();
  
  void setReceivingContact (Contact obj);
  Contact getReceivingContact ();
  
  void setShippingContact (Contact obj);
  Contact getShippingContact ();
  
  /**
   * Other contacts are held as a ListOfContactCoded rather than a single Contact.
   */
  void setOtherContacts (ListOfContactCoded obj);
  ListOfContactCoded getOtherContacts ();
  
} // end
