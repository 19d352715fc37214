/*
 * Serializes the attribute set of a ListOfOrderStatusItemResult element through a Marshaller over
 * a Writer; both toStream paths end in acceptVisitor, which casts the attributes to
 * ListOfOrderStatusItemResultAttributesImpl and writes nothing, since the attribute type declares
 * no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Soxt java class file for: ListOfOrderStatusItemResultAttrMarshall
 */
public class ListOfOrderStatusItemResultAttrMarshall
{
  /**
   * Attributes written by the instance toStream; null when the no-argument constructor was used.
   */
  private ListOfOrderStatusItemResultAttributes obj;

  public void toStream(Writer osw)
    throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }


  public static void toStream(Writer osw, ListOfOrderStatusItemResultAttributes obj)
    throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  /**
   * The cast throws ClassCastException for any other Attributes implementation, and the name
   * argument is not used.
   */
  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
    throws IOException, ConstraintViolationException
  {
    ListOfOrderStatusItemResultAttributesImpl aobj = (ListOfOrderStatusItemResultAttributesImpl)obj;

    return;
  }

  public ListOfOrderStatusItemResultAttrMarshall()
  {
    obj = null;
  }

  public ListOfOrderStatusItemResultAttrMarshall(ListOfOrderStatusItemResultAttributes obj)
  {
    this.obj = obj;
  }
}
