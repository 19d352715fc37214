package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/* **************************************

Interface declaration

**************************************** */

public interface ProdAttribute
   extends ElementType
{

   /* URN of the schema */

   public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ProdAttribute");
   /**
    * Identical to the namespace part of DOC_TYPE.
    */
   public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

   /* Access methods for global attributes */

   public ProdAttributeAttributes getProdAttributeAttributes();



   /**
    * Set method for the compbound choice element declared in type
    * @param o ProdAttributeChoice
    */

   public void setProdAttributeChoice(ProdAttributeChoice o);

   /**
    * Get method for the class choice element declared in type
    * @return ProdAttributeChoice
    */

   public ProdAttributeChoice getProdAttributeChoice();


   /**
    * Set method for the compbound choice element declared in type
    * @param o ProdAttributeChoice_1
    */

   public void setProdAttributeChoice_11(ProdAttributeChoice_1 o);

   /**
    * Get method for the class choice element declared in type
    * @return ProdAttributeChoice_1
    */

   public ProdAttributeChoice_1 getProdAttributeChoice_11();
}
