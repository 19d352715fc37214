/*
 * Declares an element type with string content and a KeyValAttributes set; DOC_TYPE and SYSTEM_ID
 * both name the same namespace URN.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface KeyVal extends ElementType
{


  public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "KeyVal");


  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


  public KeyValAttributes getKeyValAttributes(); 


  public void setstring( String value );

  public String getstring();

}
