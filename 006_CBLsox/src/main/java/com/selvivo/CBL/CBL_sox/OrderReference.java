/*
 * Declares the OrderReference element's contract: an attributes accessor and get/set pairs for
 * account code, buyer and supplier reference numbers and a coded reference list. It also declares
 * the QName and system id that identify the type.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface OrderReference extends ElementType
{
   /* Interface constants */ 
   public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "OrderReference");
   /**
    * Same string as the namespace part of DOC_TYPE.
    */
   public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

   /* Interface methods */ 
   public OrderReferenceAttributes getOrderReferenceAttributes();



   public void setAccountCode(Reference s);
    
   public Reference getAccountCode();



   public void setBuyerRefNum(Reference s);
    
   public Reference getBuyerRefNum();



   public void setSupplierRefNum(Reference s);
    
   public Reference getSupplierRefNum();



   public void setListOfReferenceCoded(ListOfReferenceCoded s);
    
   public ListOfReferenceCoded getListOfReferenceCoded();



}
