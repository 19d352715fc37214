/*
 * Concrete order-party attributes. toStream hands the object to OrderPartyAttrMarshall, which
 * writes it through a new Marshaller on the given Writer.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;

public class OrderPartyAttributesImpl
    extends AttributeImpl implements OrderPartyAttributes{

    public OrderPartyAttributesImpl(){
      try{
              throw new ConstraintViolationException();
      }
      catch (ConstraintViolationException cve){
           return;
      }
    }
    /**
     * Delegates to the static form so that no OrderPartyAttrMarshall instance is needed.
     */
    public void toStream(java.io.Writer osw)
        throws ConstraintViolationException, IOException {
        OrderPartyAttrMarshall.toStream(osw, this);
    }
}
