/*
 * Concrete attribute object of a ListOfQuantity element, which every ListOfQuantityImpl
 * constructor creates and stores; toStream delegates to ListOfQuantityAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfQuantityAttributesImpl extends AttributeImpl implements ListOfQuantityAttributes {

  public void toStream(Writer osw)
         throws ConstraintViolationException, IOException {
          ListOfQuantityAttrMarshall.toStream(osw, this);
  }


    /**
     * The exception thrown here is caught right away, so construction does not fail because of it.
     */
    public ListOfQuantityAttributesImpl() {
      try {
       throw new ConstraintViolationException();
      } catch (ConstraintViolationException exp) {
      }
    }

}
