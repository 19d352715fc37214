package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
*ListOfParameterAttrMarshall.java
**/

public class ListOfParameterAttrMarshall
{

  /**
   * Attributes written by the instance toStream; null with the no-argument constructor.
   */
  private ListOfParameterAttributes obj;


  /**
  * Creates a marshalled representation of ListOfParameterAttributes
  * using the given Writer. Creates a JBMapping Marshaller
  * and calls acceptVisitor(...)
  *
  * @param osw Writer
  */

  public void toStream(Writer osw)throws IOException, ConstraintViolationException
  {
    // Starts no document header, so only attribute content is written.
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  /**
  * Creates a marshalled representation of ListOfParameterAttributes
  * using the given Writer. Creates a JBMapping Marshaller
  * and calls acceptVisitor(...)
  *
  * @param osw Writer
  * @param obj Attributes
  */

  public  static void toStream(Writer osw, ListOfParameterAttributes obj) throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  /**
  * Top level of marshalling. Uses given MarshalVisitor
  * and Attributes to marshal attributes of this document.
  *
  * @param v MarshalVisitor
  * @param obj Attributes
  * @param name String
  */

  public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException
  {
    // Throws ClassCastException for another Attributes implementation; null passes the cast. No
    // attributes are declared, so nothing is written.
    ListOfParameterAttributesImpl aobj = (ListOfParameterAttributesImpl) obj;

  }


  /**
   * Leaves obj null; use the static toStream(Writer, ListOfParameterAttributes) with this form.
   */
  public ListOfParameterAttrMarshall()
  {
    obj = null;
  }

  public ListOfParameterAttrMarshall(ListOfParameterAttributes obj)
  {
    this.obj = obj;
  }

}
