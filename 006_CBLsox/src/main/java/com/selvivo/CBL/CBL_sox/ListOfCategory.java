/*
 * Declares the ListOfCategory element type: a document type named from SYSTEM_ID and the local
 * name ListOfCategory, plus access to its attributes and to its Category children, whole or by
 * index.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfCategory extends ElementType
{

    public final static String SYSTEM_ID =
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public final static QName DOC_TYPE = 
	new QName(null, SYSTEM_ID, "ListOfCategory");

    public ListOfCategoryAttributes getListOfCategoryAttributes();
      public  void  setCategory(Category s, int index) throws EventIllegalValueException;
      public  Category getCategory(int index) throws EventIllegalValueException;

      public void setCategory(Category[] s) throws EventIllegalValueException;
      public Category[] getCategory();
}
