/*
 * Attribute object that every ListOfOrderStatusDetailResultImpl constructor creates; toStream
 * writes it by handing itself and the Writer to the static
 * ListOfOrderStatusDetailResultAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public  class  ListOfOrderStatusDetailResultAttributesImpl  extends  AttributeImpl  implements  ListOfOrderStatusDetailResultAttributes {
  public  void toStream(Writer osw)
      throws ConstraintViolationException, IOException {
    // The cast only satisfies the parameter type, which this class already implements.
    ListOfOrderStatusDetailResultAttrMarshall.toStream(osw,(ListOfOrderStatusDetailResultAttributes) this);
  }
  
  
  public  ListOfOrderStatusDetailResultAttributesImpl() {
    try{
      throw new ConstraintViolationException();
    } catch (ConstraintViolationException e){
      return;
    }
  }
}
