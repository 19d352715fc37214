/*
 * Attribute holder for the product catalog root element. toStream hands this object to
 * ProductCatalogAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ProductCatalogAttributesImpl extends AttributeImpl implements ProductCatalogAttributes
{
  public void toStream(Writer osw) throws ConstraintViolationException, IOException
  {
    ProductCatalogAttrMarshall.toStream(osw, this);
  }

  /**
   * The exception is raised and caught inside the constructor, so construction always completes.
   */
  public ProductCatalogAttributesImpl()
  {
    try
    {
      throw new ConstraintViolationException();
    }
    catch(ConstraintViolationException e)
    {}
  }
}
