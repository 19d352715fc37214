/*
 * Writes the attributes of a KeyVal element to a visitor: Lang only when it is defined, then
 * Keyword, which is required.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class KeyValAttrMarshall
{
  /**
   * Set only by the one-argument constructor; when it is null, the instance toStream writes
   * nothing.
   */
  private KeyValAttributes obj;


   /**
    *  Marshall this object to the output stream provided
    */
  public void toStream(Writer osw) throws IOException, 
                                          ConstraintViolationException  {
    MarshalVisitor visitor = new Marshaller(osw);

    acceptVisitor(visitor, obj, null);
  }

  /**
   *  Marshall this object to the output stream provided.  This method will
   *  ignore the object provided by the constructor, if any, and marshal the
   *  object provided.
   */
  public static void toStream(Writer osw, KeyValAttributes obj) throws IOException, 
                                          ConstraintViolationException  {
    MarshalVisitor visitor = new Marshaller(osw);

    acceptVisitor(visitor, obj, null);
  }

  /**
   * Null attributes produce no output, and a non-null obj must be a KeyValAttributesImpl or the
   * cast fails. Lang is visited before Keyword, so an undefined Keyword throws
   * EventNotDefinedException after Lang has already been written. Both values are visited with
   * code 5 and a name that has a leading space.
   */
  public static void acceptVisitor(  MarshalVisitor visitor, Attributes obj, 
			    String name) throws IOException, 
                                          ConstraintViolationException  {

    KeyValAttributesImpl keyAttr = (KeyValAttributesImpl) obj;
    if (keyAttr != null) {

      if( keyAttr.getLangDefined() ) {

        visitor.visit( 
          keyAttr.getLangToString(),
          " " + "Lang",
          5);
      }

      if( keyAttr.getKeywordDefined() ) {

        visitor.visit( 
          keyAttr.getKeyword().toString(),
          " " + "Keyword",
          5);

      } else {
        throw new EventNotDefinedException("Required attribute Keyword is not defined", "getKeyword");
      }
    }
  }


  public KeyValAttrMarshall() { this.obj = null; }
  public KeyValAttrMarshall(KeyValAttributes obj) { this.obj = obj; }
}
