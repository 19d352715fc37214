/*
 * Attribute object for NameAddress with no fields of its own; its toStream passes itself to the
 * static toStream of NameAddressAttrMarshall, which writes through a new Marshaller.
 */
package com.selvivo.CBL.CBL_sox;

import java.io.Writer;

public class NameAddressAttributesImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl implements NameAddressAttributes
{

   public void toStream(Writer osw) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException ,java.io.IOException{
     NameAddressAttrMarshall.toStream( osw, this );
   }
    public NameAddressAttributesImpl()
  {
    try{
      throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
    }catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e){
      // ignored
    }
  }
}
