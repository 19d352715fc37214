/*
 * Attribute object created by every ListOfParameterImpl constructor. toStream passes itself to the
 * static ListOfParameterAttrMarshall.toStream, which wraps the writer in a Marshaller and visits
 * this object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/** ListOfParameterAttributesImpl
 *
 */
public class ListOfParameterAttributesImpl
          extends AttributeImpl
          implements ListOfParameterAttributes
{


  public void toStream(Writer osw) throws ConstraintViolationException, IOException
  {
      ListOfParameterAttrMarshall.toStream(osw,this);
  }


  public ListOfParameterAttributesImpl()
  {
   try{
      throw new ConstraintViolationException();
   }
   catch(ConstraintViolationException e){
   }
  }


}
