/*
 * Attribute holder for a ProdCatDetail element; toStream delegates to the static
 * ProdCatDetailAttrMarshall.toStream, passing itself.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.Writer;

public class ProdCatDetailAttributesImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl implements com.selvivo.CBL.CBL_sox.ProdCatDetailAttributes
{

    public void toStream(Writer osw)	throws 
java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
	  ProdCatDetailAttrMarshall.toStream(osw,this);
    }

   public ProdCatDetailAttributesImpl ()
   {         
	    // The exception is caught at once, so construction always completes normally.
	    try{
   		      throw new ConstraintViolationException();
		}catch(ConstraintViolationException ex){
		}
     }

}
