/*
 * Declares the Contact element: its qualified document type and system ID, an attributes accessor,
 * and get/set pairs for an Identifier and for name, telephone, email and fax strings. ContactCoded
 * extends it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface Contact extends ElementType
{
    QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Contact");
    String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";



    
    ContactAttributes getContactAttributes();
    
    
        
    
    public void setIdentifier(Identifier Identifier);
    public Identifier getIdentifier();
    
    public void setContactName(String ContactName);
    public String getContactName();
    
    public void setTelephone(String Telephone);
    public String getTelephone();
    
    public void setEmail(String Email);
    public String getEmail();
    
    public void setFax(String Fax);
    public String getFax();
    



}
