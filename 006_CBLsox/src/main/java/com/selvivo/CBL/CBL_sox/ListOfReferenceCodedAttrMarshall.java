/*
 * Writes a ListOfReferenceCoded attribute set through a Marshaller. Both toStream forms wrap the
 * writer in a new Marshaller and pass control to the static acceptVisitor. That method casts the
 * object to ListOfReferenceCodedAttributesImpl, and the cast is all the work it does.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfReferenceCodedAttrMarshall
{
  private ListOfReferenceCodedAttributes obj;
  
  /**
   * Uses the object given at construction, which is null after the no-argument constructor.
   */
  public void toStream(Writer osw) throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    ListOfReferenceCodedAttrMarshall.acceptVisitor(v, obj, null);
  }
  
  public static void toStream(Writer osw, ListOfReferenceCodedAttributes obj)
       throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    ListOfReferenceCodedAttrMarshall.acceptVisitor(v, obj, null);
  }
  
  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
       throws IOException, ConstraintViolationException
  {
    // Any other Attributes type fails here with ClassCastException, while a null value passes the
    // cast.
    ListOfReferenceCodedAttributesImpl aobj = (ListOfReferenceCodedAttributesImpl) obj;

    return;
  }
  
  public ListOfReferenceCodedAttrMarshall()
  {
    this.obj = null;
  }
  
  public ListOfReferenceCodedAttrMarshall(ListOfReferenceCodedAttributes obj)
  {
    this.obj = obj;
  }
}
