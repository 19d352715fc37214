/*
 * Attribute holder for the product catalog header. Streaming is delegated to
 * ProdCatHdrAttrMarshall, which receives this object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ProdCatHdrAttributesImpl extends AttributeImpl implements ProdCatHdrAttributes
{
  public void toStream(Writer osw) throws ConstraintViolationException, IOException
  {
    ProdCatHdrAttrMarshall.toStream(osw, this);
  }

  /**
   * The exception is raised and caught inside the constructor, so construction itself always
   * completes.
   */
  public ProdCatHdrAttributesImpl()
  {
    try
    {
      throw new ConstraintViolationException();
    }
    catch(ConstraintViolationException e)
    {}
  }
}
