/*
 * Declares the Identifier element: a qualified name and system ID on the shared document URN, an
 * attributes getter, and get/set pairs for an agency and an identifier string.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public  interface Identifier  extends ElementType
{
public final   QName DOC_TYPE = new QName(null,   
"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","Identifier");
public final static   String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"; 
public IdentifierAttributes getIdentifierAttributes();
 public  void  setAgency(Agency val);
 public  Agency  getAgency  ( );
 public  void  setIdent(String val);
 public  String  getIdent  ( );
 }
