/*
 * Implements the OrderStatusHeader attribute set and hands its own serialisation to the static
 * OrderStatusHeaderAttrMarshall.toStream, passing itself as the attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

    public class OrderStatusHeaderAttributesImpl
extends AttributeImpl implements OrderStatusHeaderAttributes {


    public void toStream(Writer osw) throws  ConstraintViolationException, IOException {
OrderStatusHeaderAttrMarshall.toStream(osw, this);
}

    public OrderStatusHeaderAttributesImpl(){
      try{
      throw new ConstraintViolationException();
      }catch(ConstraintViolationException e){return;}
    }
}
