/*
 * Declares the ListOfContactCoded element type: a document type built from SYSTEM_ID with local
 * name ListOfContactCoded, plus getters and setters for its attributes and its ContactCoded
 * children, by whole array or single index.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfContactCoded extends ElementType
{

    public final static String SYSTEM_ID =
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public final static QName DOC_TYPE = 
	new QName(null, SYSTEM_ID, "ListOfContactCoded");

    public ListOfContactCodedAttributes getListOfContactCodedAttributes();
      public  void  setContactCoded(ContactCoded s, int index) throws EventIllegalValueException;
      public  ContactCoded getContactCoded(int index) throws EventIllegalValueException;

      public void setContactCoded(ContactCoded[] s) throws EventIllegalValueException;
      public ContactCoded[] getContactCoded();
}
