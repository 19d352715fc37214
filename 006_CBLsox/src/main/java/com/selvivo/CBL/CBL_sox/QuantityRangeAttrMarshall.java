/*
 * Writes a QuantityRange's attributes through a MarshalVisitor: first the inherited Min and Max,
 * then UnitOfMeasure when its defined flag is set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class QuantityRangeAttrMarshall extends RangeAttrMarshall {

  /**
   * Set only by the one-argument constructor; after the no-argument constructor, the instance
   * toStream passes null and writes nothing.
   */
  private QuantityRangeAttributes obj = null;
  
  // Attribute functions...
  
  public void toStream (Writer osw) 
         throws IOException, ConstraintViolationException
  {
  	MarshalVisitor v = (MarshalVisitor) new Marshaller (osw);
	acceptVisitor (v, obj, null);
  }

  public static void toStream (Writer osw, QuantityRangeAttributes obj) 
         throws IOException, ConstraintViolationException
  {
        MarshalVisitor v = (MarshalVisitor) new Marshaller (osw);
	acceptVisitor (v, obj, null);
  }

  /**
   * The cast requires a QuantityRangeAttributesImpl, and a null argument produces no output.
   * Delegating to RangeAttrMarshall first fixes the order Min, Max, UnitOfMeasure.
   */
  public static void acceptVisitor (MarshalVisitor v, Attributes obj, String name)
         throws IOException, ConstraintViolationException
  {
   	  QuantityRangeAttributesImpl aobj = (QuantityRangeAttributesImpl) obj;
  		if (aobj != null) {
  		   	RangeAttrMarshall.acceptVisitor (v, aobj, null);
  		if (aobj.getUnitOfMeasureDefined()) 
	 	   v.visit (aobj.getUnitOfMeasureToString(), " UnitOfMeasure", 5);
	   }
  }
  public QuantityRangeAttrMarshall () {}

  public QuantityRangeAttrMarshall ( QuantityRangeAttributes obj) { this.obj = obj; }
}
