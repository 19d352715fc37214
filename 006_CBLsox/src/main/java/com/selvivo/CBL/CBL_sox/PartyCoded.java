/*
 * Declares a Party variant with a required PartyRole code, an optional PartyRoleOther text, and
 * its document type name and system ID.
 */
package com.selvivo.CBL.CBL_sox;

/** 
* This is the interface definition for PartyCoded. 
*/
public interface PartyCoded extends Party {
    
    public static final com.selvivo.xdk.base.event.QName 
                       DOC_TYPE = new com.selvivo.xdk.base.event.QName(null, 
				"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PartyCoded");
    public final static String 
                       SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    PartyCodedAttributes getPartyCodedAttributes();
    void setPartyRole(PartyRoleCode s);
    PartyRoleCode getPartyRole();
    /**
     * PartyCodedDocument writes this value only when PartyRole is also set.
     */
    void setPartyRoleOther(String s);
    String getPartyRoleOther(); 
}
