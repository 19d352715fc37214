/*
 * Contract for a ListOfLangString element, which holds an array of LangString children with
 * indexed and whole-array access plus its attributes. SYSTEM_ID and DOC_TYPE carry the same URN,
 * and the implementation's default constructor uses DOC_TYPE.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfLangString extends ElementType{
    
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    public static final QName DOC_TYPE = new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfLangString");
    
    public ListOfLangStringAttributes getListOfLangStringAttributes();
    
    public void setLangString(LangString langString,int index)throws EventIllegalValueException;
    
    public LangString getLangString(int index)throws EventIllegalValueException;
    
    public void setLangString(LangString[] langStringArray)throws EventIllegalValueException;
    
    public LangString[] getLangString();
    
    
    
}
