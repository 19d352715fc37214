/*
 * Declares the Hazardous element: a qualified name and system ID built on the shared document URN,
 * an attributes getter, and one get/set pair per child field. The UN number is a primitive int, so
 * it gets a separate defined-check.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public  interface Hazardous  extends ElementType
{
/**
 * The namespace part is the document URN and the local part is the element name.
 */
public final   QName DOC_TYPE = new QName(null,   
"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","Hazardous");
public final static   String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"; 
public HazardousAttributes getHazardousAttributes();
 public  void  setAgency(Agency val);
 public  Agency  getAgency  ( );
 public  void  setHazardCode(String val);
 public  String  getHazardCode  ( );
 public  void  setCodeExt(String val);
 public  String  getCodeExt  ( );
 public  void  setCodeVer(String val);
 public  String  getCodeVer  ( );
 public  void  setHazardText(ListOfLangString val);
 public  ListOfLangString  getHazardText  ( );
 public  void  setUNDGNum(int val);
 public  int  getUNDGNum  ( );
 /**
  * An int cannot be null, so this flag is the only way to tell an unset number from 0.
  */
 public  boolean  UNDGNumIsDefined  ( );
 public  void  setFlashpoint(Decimal8_2 val);
 public  Decimal8_2  getFlashpoint  ( );
 public  void  setPackingCode(HazardPackingCode val);
 public  HazardPackingCode  getPackingCode  ( );
 public  void  setEMSNum(String val);
 public  String  getEMSNum  ( );
 public  void  setTremCardNum(String val);
 public  String  getTremCardNum  ( );
 }
