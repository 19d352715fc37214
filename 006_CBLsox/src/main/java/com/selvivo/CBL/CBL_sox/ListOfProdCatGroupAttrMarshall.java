/*
 * Serializes a ListOfProdCatGroupAttributes to a Writer. Each toStream wraps the Writer in a new
 * Marshaller and passes it, with the attributes, to the static acceptVisitor. The instance form
 * reads the attributes from the field its constructor sets.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfProdCatGroupAttrMarshall {


  /**
   * Attributes written by the instance toStream; stays null when the no-argument constructor is
   * used.
   */
  private ListOfProdCatGroupAttributes obj = null;

  public void toStream(Writer osw)
         throws IOException, ConstraintViolationException {
      MarshalVisitor v = new Marshaller(osw);
      ListOfProdCatGroupAttrMarshall.acceptVisitor(v, obj, null);
  }

  public static void toStream(Writer osw, ListOfProdCatGroupAttributes obj)
         throws IOException, ConstraintViolationException {
      MarshalVisitor v = new Marshaller(osw);
      ListOfProdCatGroupAttrMarshall.acceptVisitor(v, obj, null);
  }

  /**
   * Casts obj to ListOfProdCatGroupAttributesImpl, so any other Attributes type throws
   * ClassCastException while null passes the cast; name is not read.
   */
  public static void acceptVisitor(MarshalVisitor v, Attributes obj, java.lang.String name)
                             throws IOException, ConstraintViolationException {

    ListOfProdCatGroupAttributesImpl aobj = (ListOfProdCatGroupAttributesImpl) obj;
  }




 public ListOfProdCatGroupAttrMarshall() {
   this.obj = null;
 }

 public ListOfProdCatGroupAttrMarshall(ListOfProdCatGroupAttributes obj) {
   this.obj = obj;
 }

}
