/*
 * Serializes the attribute set of a ListOfPackage element through a Marshaller over a Writer; both
 * toStream paths reach acceptVisitor, which casts to ListOfPackageAttributesImpl and emits
 * nothing, since the attribute type declares no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Soxt java class file for: ListOfPackageAttrMarshall
 */
public class ListOfPackageAttrMarshall
{
  /**
   * Target of the instance toStream; stays null if the no-argument constructor was used.
   */
  private ListOfPackageAttributes obj;

  public void toStream(Writer osw)
    throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }


  public static void toStream(Writer osw, ListOfPackageAttributes obj)
    throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  /**
   * Any Attributes object other than ListOfPackageAttributesImpl makes the cast throw
   * ClassCastException; name is ignored.
   */
  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
    throws IOException, ConstraintViolationException
  {
    ListOfPackageAttributesImpl aobj = (ListOfPackageAttributesImpl)obj;

    return;
  }

  public ListOfPackageAttrMarshall()
  {
    obj = null;
  }

  public ListOfPackageAttrMarshall(ListOfPackageAttributes obj)
  {
    this.obj = obj;
  }
}
