/*
 * Empty attribute set of a ListOfOrderStatusItemResult element; its toStream hands itself to
 * ListOfOrderStatusItemResultAttrMarshall, and ListOfOrderStatusItemResultImpl creates one in each
 * constructor as the element's attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Soxt java class file for: ListOfOrderStatusItemResultAttributesImpl
 */
public class ListOfOrderStatusItemResultAttributesImpl extends AttributeImpl
  implements ListOfOrderStatusItemResultAttributes
{
  //--------------------------------------------------------------
  //METHOD : public void toStream()
  //PARAMS :     Writer
  //RETURNS: void
  //THROWS : ConstraintViolationException IOException
  //--------------------------------------------------------------
  public void toStream(Writer osw)
    throws ConstraintViolationException, IOException
  {
    ListOfOrderStatusItemResultAttrMarshall.toStream(osw, this);
  }

  public ListOfOrderStatusItemResultAttributesImpl()
  {
    // The exception thrown here is caught by the handler below, so construction always returns
    // normally and no ConstraintViolationException reaches the element constructors that create
    // this object.
    try
    {
      throw new ConstraintViolationException();
    }
    //--------------------------------------------------------------
    //EXCEPTION  : ConstraintViolationException
    //--------------------------------------------------------------
    catch (ConstraintViolationException s)
    {
      return;
    }
  }
}
