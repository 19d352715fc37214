/*
 * Marshals the attributes of a ListOfOrderStatusItem element. Either toStream builds a Marshaller
 * over the given Writer and calls the static acceptVisitor with a null name. The instance form
 * passes the object given to the constructor, and the static form passes its own argument.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public  class  ListOfOrderStatusItemAttrMarshall  {
  /**
   * Stays null when the no-argument constructor is used, and that null reaches acceptVisitor.
   */
  private  ListOfOrderStatusItemAttributes  obj;
  
  public  void toStream(Writer osw)
      throws IOException, ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    ListOfOrderStatusItemAttrMarshall.acceptVisitor(v,obj,null);
  }
  
  static public  void toStream(Writer osw, ListOfOrderStatusItemAttributes obj)
      throws IOException, ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    ListOfOrderStatusItemAttrMarshall.acceptVisitor(v,obj,null);
  }
  
  static public  void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
      throws IOException,ConstraintViolationException {
    ListOfOrderStatusItemAttributesImpl aobj = (ListOfOrderStatusItemAttributesImpl) obj;
    
  }
  
  
  public  ListOfOrderStatusItemAttrMarshall() {
    this.obj = null;
  }
  public  ListOfOrderStatusItemAttrMarshall(ListOfOrderStatusItemAttributes obj) {
    this.obj = obj;
  }
}
