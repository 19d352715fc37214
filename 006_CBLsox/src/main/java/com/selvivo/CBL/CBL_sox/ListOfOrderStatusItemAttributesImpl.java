/*
 * Attribute object created by each ListOfOrderStatusItemImpl constructor; its toStream hands
 * itself and the Writer to the static ListOfOrderStatusItemAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public  class  ListOfOrderStatusItemAttributesImpl  extends  AttributeImpl  implements  ListOfOrderStatusItemAttributes {
  public  void toStream(Writer osw)
      throws ConstraintViolationException, IOException {
    // The cast only matches the parameter type, which this class already implements.
    ListOfOrderStatusItemAttrMarshall.toStream(osw,(ListOfOrderStatusItemAttributes) this);
  }
  
  
  public  ListOfOrderStatusItemAttributesImpl() {
    try{
      throw new ConstraintViolationException();
    } catch (ConstraintViolationException e){
      return;
    }
  }
}
