/*
 * Extends Contact with a ContactFunctionCode qualifier and its own attributes accessor; its
 * DOC_TYPE and SYSTEM_ID hide those of Contact.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface ContactCoded extends Contact
{
    QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ContactCoded");
    String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";



    
    ContactCodedAttributes getContactCodedAttributes();
    
    
        
    
    public void setContactQual(ContactFunctionCode ContactQual);
    public ContactFunctionCode getContactQual();
    



}
