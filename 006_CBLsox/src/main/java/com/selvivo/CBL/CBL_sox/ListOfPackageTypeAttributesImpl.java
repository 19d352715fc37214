/*
 * Attribute object created by every ListOfPackageTypeImpl constructor. toStream hands itself to
 * the static ListOfPackageTypeAttrMarshall.toStream, which wraps the writer in a Marshaller.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/** ListOfPackageTypeAttributesImpl
 *
 */

public class ListOfPackageTypeAttributesImpl
          extends AttributeImpl
          implements ListOfPackageTypeAttributes {

  public void toStream(Writer osw) throws ConstraintViolationException,
      IOException {
    // Passing this lets the static marshaller's acceptVisitor cast it back to this Impl class.
    ListOfPackageTypeAttrMarshall.toStream(osw, this);
  }


  public ListOfPackageTypeAttributesImpl() {
    try {
      throw new ConstraintViolationException();
    }
    catch (ConstraintViolationException e) {

    }
  }


}
