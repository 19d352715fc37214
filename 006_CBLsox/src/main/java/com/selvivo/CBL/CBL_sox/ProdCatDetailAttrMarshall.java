/*
 * Writes a ProdCatDetailAttributes object to a Writer by building a Marshaller and passing it to
 * acceptVisitor. It works either on the instance held from construction or, through the static
 * form, on an object the caller supplies.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ProdCatDetailAttrMarshall
{
   private ProdCatDetailAttributes obj; 

   public void toStream(Writer osw) throws IOException,ConstraintViolationException
   {
      MarshalVisitor v = new Marshaller(osw);
      acceptVisitor(v, this.obj, null);
   }

   public static void toStream(Writer osw, ProdCatDetailAttributes obj) throws IOException,ConstraintViolationException
   {
      MarshalVisitor v = new Marshaller(osw);
      acceptVisitor(v, obj, null);
   }

   /**
    * obj must be a ProdCatDetailAttributesImpl or null; any other Attributes type throws
    * ClassCastException at the cast.
    */
   public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException,ConstraintViolationException
   {
      ProdCatDetailAttributesImpl aobj=(ProdCatDetailAttributesImpl) obj;
   }

   /**
    * Leaves obj null, so the instance toStream passes null to acceptVisitor.
    */
   public ProdCatDetailAttrMarshall()
   {
      obj = null; 
   }

   public ProdCatDetailAttrMarshall(ProdCatDetailAttributes obj)
   { 
      this.obj = obj; 
   }
}
