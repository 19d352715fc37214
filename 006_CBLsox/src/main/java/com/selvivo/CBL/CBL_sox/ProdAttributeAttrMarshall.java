/*
 * Marshals the attribute set of a ProdAttribute. Both toStream forms wrap the Writer in a new
 * Marshaller and call acceptVisitor. acceptVisitor casts the attributes to
 * ProdAttributeAttributesImpl and visits nothing, so no attribute output is produced.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

/** *********************************

Marshall class for Attributes

************************************ */

public class ProdAttributeAttrMarshall
{

   /** *************
    Data members
    *************** */

   private ProdAttributeAttributes obj;

   public ProdAttributeAttrMarshall()
   {
      // With this constructor the instance toStream passes null, which acceptVisitor accepts
      // because casting null succeeds.
      obj = null;
   }

   public ProdAttributeAttrMarshall(ProdAttributeAttributes obj)
   {
      this.obj = obj;
   }

   public void toStream(java.io.Writer osw)
           throws java.io.IOException, ConstraintViolationException
   {

      MarshalVisitor v = new Marshaller(osw);
      // Uses the attributes given to the constructor and no element name.
      acceptVisitor(v, obj, null);
   }

   public static void toStream(java.io.Writer osw, ProdAttributeAttributes obj) throws java.io.IOException, ConstraintViolationException
   {

      MarshalVisitor v = new Marshaller(osw);
      // ProdAttributeAttributesImpl.toStream calls this static form with itself as the attribute
      // set.
      acceptVisitor(v, obj, null);
   }


   /**
    * Visits the attributes; this type declares none, so nothing is written.
    */

   public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
           throws java.io.IOException, ConstraintViolationException
   {

      /* Cast to the most derived class to get all the attributes */

      ProdAttributeAttributesImpl aobj = (ProdAttributeAttributesImpl)obj;

   }
}
