/*
 * Concrete attribute set for ListOfReferenceCoded. toStream hands itself to
 * ListOfReferenceCodedAttrMarshall, and every ListOfReferenceCodedImpl constructor creates one of
 * these.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfReferenceCodedAttributesImpl
  extends AttributeImpl
  implements ListOfReferenceCodedAttributes
{
  public void toStream(Writer osw) throws ConstraintViolationException, IOException
  {
    ListOfReferenceCodedAttrMarshall.toStream(osw, this);
  }

  public ListOfReferenceCodedAttributesImpl()
  {
    // The exception raised here is caught at once, so construction always returns normally.
    try
    {
      throw new ConstraintViolationException();
    }
    catch (ConstraintViolationException ce)
    {
      return;
    }
  }
}
