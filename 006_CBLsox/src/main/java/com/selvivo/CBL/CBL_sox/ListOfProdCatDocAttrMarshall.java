/*
 * Marshals a ListOfProdCatDoc attribute set through a MarshalVisitor. Both toStream methods wrap
 * the Writer in a new Marshaller and hand it to the static acceptVisitor. The instance form uses
 * the attributes given to the constructor, which are null after the no-argument constructor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute marshalling class for aggregation
 */
public class ListOfProdCatDocAttrMarshall {

/*--------------------------------------------------------------------------------
* To stream method
-------------------------------------------------------------------------------*/
  public void toStream(Writer osw) throws IOException , ConstraintViolationException {    
    MarshalVisitor v = new Marshaller(osw);
    // With obj null the cast in acceptVisitor still succeeds, since a null reference casts to any
    // type.
    acceptVisitor(v,obj,null);
  }

public static void toStream(Writer osw, ListOfProdCatDocAttributes obj) throws IOException , ConstraintViolationException {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v,obj,null);
}

public static void acceptVisitor(MarshalVisitor v,Attributes obj,String name)
  throws IOException , ConstraintViolationException {
   // The cast is the only step, so no call reaches the visitor; a non-null argument that is not a
   // ListOfProdCatDocAttributesImpl throws ClassCastException here.
   ListOfProdCatDocAttributesImpl attributes = (ListOfProdCatDocAttributesImpl) obj;
   }



/*--------------------------------------------------------------------------------
* Internal data
-------------------------------------------------------------------------------*/
  private ListOfProdCatDocAttributes obj;

/*--------------------------------------------------------------------------------
* Constuctors
-------------------------------------------------------------------------------*/
  public ListOfProdCatDocAttrMarshall() {
    obj = null;
  }

  public ListOfProdCatDocAttrMarshall(ListOfProdCatDocAttributes a) {
    obj = a;
  }

}
