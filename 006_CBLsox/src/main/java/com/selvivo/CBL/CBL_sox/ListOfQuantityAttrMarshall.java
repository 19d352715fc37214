/*
 * Serializes a ListOfQuantityAttributes to a Writer. Both toStream forms wrap the Writer in a new
 * Marshaller and call the static acceptVisitor with the attributes. The instance form takes them
 * from the field that its constructor sets.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfQuantityAttrMarshall {


  /**
   * Attributes the instance toStream writes; null when built with the no-argument constructor.
   */
  private ListOfQuantityAttributes obj = null;

  public void toStream(Writer osw)
         throws IOException, ConstraintViolationException {
      MarshalVisitor v = new Marshaller(osw);
      ListOfQuantityAttrMarshall.acceptVisitor(v, obj, null);
  }

  public static void toStream(Writer osw, ListOfQuantityAttributes obj)
         throws IOException, ConstraintViolationException {
      MarshalVisitor v = new Marshaller(osw);
      ListOfQuantityAttrMarshall.acceptVisitor(v, obj, null);
  }

  /**
   * Casts obj to ListOfQuantityAttributesImpl, so another Attributes type throws
   * ClassCastException while null passes the cast; name is ignored.
   */
  public static void acceptVisitor(MarshalVisitor v, Attributes obj, java.lang.String name)
                             throws IOException, ConstraintViolationException {

    ListOfQuantityAttributesImpl aobj = (ListOfQuantityAttributesImpl) obj;
  }




 public ListOfQuantityAttrMarshall() {
   this.obj = null;
 }

 public ListOfQuantityAttrMarshall(ListOfQuantityAttributes obj) {
   this.obj = obj;
 }

}
