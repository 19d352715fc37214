/*
 * Writes the Min and Max attributes of a Range through a MarshalVisitor. Both toStream methods
 * call it directly, and QuantityRangeAttrMarshall calls it as its first step.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class RangeAttrMarshall  {

  private RangeAttributes obj = null;
  
  // Attribute functions...
  
  public void toStream (Writer osw) 
         throws IOException, ConstraintViolationException
  {
  	MarshalVisitor v = (MarshalVisitor) new Marshaller (osw);
	acceptVisitor (v, obj, null);
  }

  public static void toStream (Writer osw, RangeAttributes obj) 
         throws IOException, ConstraintViolationException
  {
        MarshalVisitor v = (MarshalVisitor) new Marshaller (osw);
	acceptVisitor (v, obj, null);
  }

  /**
   * The argument must be a RangeAttributesImpl, including a subclass instance, or null; null
   * writes nothing. Min and Max are each emitted, in that order, only when their defined flag is
   * true, so an unset bound is left out rather than written empty.
   */
  public static void acceptVisitor (MarshalVisitor v, Attributes obj, String name)
         throws IOException, ConstraintViolationException
  {
   	  RangeAttributesImpl aobj = (RangeAttributesImpl) obj;
  		if (aobj != null) {
  		if (aobj.getMinDefined()) 
	 	   v.visit (aobj.getMinToString(), " Min", 5);
  		if (aobj.getMaxDefined()) 
	 	   v.visit (aobj.getMaxToString(), " Max", 5);
	   }
  }
  public RangeAttrMarshall () {}

  public RangeAttrMarshall ( RangeAttributes obj) { this.obj = obj; }
}
