/*
 * Concrete attribute object for a ListOfProdCatGroup element, which ListOfProdCatGroupImpl creates
 * in each of its constructors and stores as its attributes; toStream hands itself to
 * ListOfProdCatGroupAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfProdCatGroupAttributesImpl extends AttributeImpl implements ListOfProdCatGroupAttributes {

  public void toStream(Writer osw)
         throws ConstraintViolationException, IOException {
          ListOfProdCatGroupAttrMarshall.toStream(osw, this);
  }


    /**
     * The exception thrown here is caught in the same block, so construction does not fail because
     * of it.
     */
    public ListOfProdCatGroupAttributesImpl() {
      try {
       throw new ConstraintViolationException();
      } catch (ConstraintViolationException exp) {
      }
    }

}
