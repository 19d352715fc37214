/*
 * Empty attribute set of a ListOfPackage element; toStream delegates to ListOfPackageAttrMarshall,
 * and every ListOfPackageImpl constructor creates one as the element's attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Soxt java class file for: ListOfPackageAttributesImpl
 */
public class ListOfPackageAttributesImpl extends AttributeImpl
  implements ListOfPackageAttributes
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
    ListOfPackageAttrMarshall.toStream(osw, this);
  }

  public ListOfPackageAttributesImpl()
  {
    // The handler below catches the exception thrown here, so the constructor always completes
    // normally and ListOfPackageImpl's constructors never see a ConstraintViolationException from
    // it.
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
