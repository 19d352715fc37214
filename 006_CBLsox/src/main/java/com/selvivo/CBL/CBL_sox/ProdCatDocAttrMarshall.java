/*
 * Writes the attributes of a ProdCatDoc through a Marshaller. acceptVisitor only casts the object
 * to ProdCatDocAttributesImpl and emits nothing, and both toStream forms end there.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ProdCatDocAttrMarshall {
  private ProdCatDocAttributes obj;
  
  /**
   * Uses the object given to the constructor; after the no-argument constructor that object is
   * null.
   */
  public void toStream(Writer osw)
   throws IOException 
   ,
  ConstraintViolationException
  {

    MarshalVisitor v = new Marshaller(osw);

    acceptVisitor(v, obj, null);

  }

  public static void toStream(Writer osw, ProdCatDocAttributes obj)
   throws IOException 
   ,
  ConstraintViolationException
  {

    MarshalVisitor v = new Marshaller(osw);

    acceptVisitor(v, (Attributes)obj, null);

  }
  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
  throws IOException
   ,
  ConstraintViolationException
   {

  	// Any other Attributes implementation fails this cast with ClassCastException, while null
  	// passes it.
  	ProdCatDocAttributesImpl aobj = (ProdCatDocAttributesImpl)obj;

  }
  
  public ProdCatDocAttrMarshall() {
  	obj = null;
  }
  
  public ProdCatDocAttrMarshall(ProdCatDocAttributes o) {
  	obj = o;
  }
}
