package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute marshaller for GEDI attributes
 */

public class GEDIAttrMarshall {


 // Convenience variables

 private GEDIAttributes obj;

 /**
  * Marshall output stream of Java object to X-ML.
  *
  * @param  osw   Writer
  */
  public void toStream(Writer osw)
   throws IOException, ConstraintViolationException {
     // Marshals the object given to the constructor; after the no-arg constructor that object is
     // null.
     MarshalVisitor v = new Marshaller(osw);
     acceptVisitor(v, obj, null);
  }

 /**
  * Marshall output stream of Java object to X-ML.
  *
  * @param  osw   Writer
  * @param  obj   java object of this type
  */
  public static void toStream(Writer osw, GEDIAttributes obj)
   throws IOException, ConstraintViolationException {
     // Static form for callers that hold the attributes but no marshaller instance.
     MarshalVisitor v = new Marshaller(osw);
     acceptVisitor(v, obj, null);
  }

// Constructors.
 /**
  * Constructor without data
  */
  public GEDIAttrMarshall() {
    this.obj = null;
  }

 /**
  * Constructor with data to Marshall out
  *
  * @param obj java object of this type
  */
  public GEDIAttrMarshall(GEDIAttributes obj) {
   this.obj = obj;
  }

 /**
  * Accept a visitor for this java object; the element has no attributes to visit.
  *
  * @param  v     MashalVisitor
  * @param  obj   Java object to visit
  * @param  name  String
  */
  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
  throws IOException, ConstraintViolationException {
   // The cast requires a GEDIAttributesImpl; a null obj passes the cast.
   GEDIAttributesImpl aobj = (GEDIAttributesImpl)obj;
   
  }
   
}
