/*
 * Writes ProductCatalog attributes through a Marshaller on a writer, either for the object held in
 * an instance or for one passed to the static form.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ProductCatalogAttrMarshall
{
  private ProductCatalogAttributes obj;

  /**
   * Uses the object given to the constructor, which is null after the no-argument one.
   */
  public void toStream(Writer osw) throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = (MarshalVisitor)(new Marshaller(osw));
    acceptVisitor(v, obj, null);
  }

  public static void toStream(Writer osw, ProductCatalogAttributes obj) throws IOException, ConstraintViolationException
  {
    MarshalVisitor v = (MarshalVisitor)(new Marshaller(osw));
    acceptVisitor(v, obj, null);
  }

  /**
   * Only casts the attributes to ProductCatalogAttributesImpl and visits nothing, so no output
   * results. Attributes of another class fail with ClassCastException.
   */
  public static void acceptVisitor( MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException
  {
    ProductCatalogAttributesImpl aobj = (ProductCatalogAttributesImpl)obj;
  }

  public ProductCatalogAttrMarshall()
  {
    obj = null;
  }

  public ProductCatalogAttrMarshall( ProductCatalogAttributes obj )
  {
    this.obj = obj;
  }
}
