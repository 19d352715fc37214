/*
 * Writes the attributes of a ListOfOrderStatusDetailResult element through the marshalling
 * visitor. Both toStream forms wrap the Writer in a new Marshaller and pass it to the static
 * acceptVisitor with a null name. The instance form uses the object given to the constructor, and
 * the static form uses the object passed in.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public  class  ListOfOrderStatusDetailResultAttrMarshall  {
  /**
   * Null after the no-argument constructor, and the instance toStream then passes null on.
   */
  private  ListOfOrderStatusDetailResultAttributes  obj;
  
  public  void toStream(Writer osw)
      throws IOException, ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    ListOfOrderStatusDetailResultAttrMarshall.acceptVisitor(v,obj,null);
  }
  
  static public  void toStream(Writer osw, ListOfOrderStatusDetailResultAttributes obj)
      throws IOException, ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    ListOfOrderStatusDetailResultAttrMarshall.acceptVisitor(v,obj,null);
  }
  
  static public  void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
      throws IOException,ConstraintViolationException {
    ListOfOrderStatusDetailResultAttributesImpl aobj = (ListOfOrderStatusDetailResultAttributesImpl) obj;
    
  }
  
  
  public  ListOfOrderStatusDetailResultAttrMarshall() {
    this.obj = null;
  }
  public  ListOfOrderStatusDetailResultAttrMarshall(ListOfOrderStatusDetailResultAttributes obj) {
    this.obj = obj;
  }
}
