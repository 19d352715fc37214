/*
 * Declares a Money element type: its document type name and system identifier, access to its
 * MoneyAttributes, and a getter and setter for the Decimal15_4 content value.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface Money extends ElementType{

   public final static QName DOC_TYPE = new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","Money");
   public final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


   public MoneyAttributes getMoneyAttributes();
   public void setDecimal15_4(Decimal15_4 s);
   public Decimal15_4 getDecimal15_4();
   
}
