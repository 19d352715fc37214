/*
 * Attributes implementation for ProdCatDoc elements. Its toStream passes this object to
 * ProdCatDocAttrMarshall.toStream, whose visitor casts it back to this class and writes no
 * attribute content.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ProdCatDocAttributesImpl extends AttributeImpl implements ProdCatDocAttributes {
public void toStream(Writer osw)
 throws ConstraintViolationException,IOException 
   {
      ProdCatDocAttrMarshall.toStream(osw, this);
   }
   
   
   public ProdCatDocAttributesImpl()
   {
       try
       {
          throw  new ConstraintViolationException();
       }
       
       catch (ConstraintViolationException e)
       {
          return;
       }
   }

}
