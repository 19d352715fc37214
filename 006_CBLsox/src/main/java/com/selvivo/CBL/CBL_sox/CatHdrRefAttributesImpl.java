/*
 * Attribute object for CatHdrRef elements; its toStream passes itself and the Writer to
 * CatHdrRefAttrMarshall's static toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class CatHdrRefAttributesImpl extends AttributeImpl
   implements CatHdrRefAttributes {

    public void toStream(Writer osw)
      throws ConstraintViolationException, IOException {
        CatHdrRefAttrMarshall.toStream(osw,this);
    }


    public CatHdrRefAttributesImpl() {
       // The exception is caught right here, so the constructor returns normally.
       try {
          throw new ConstraintViolationException();
       }
       catch(ConstraintViolationException cve) {
          return;
       }
    }

}
