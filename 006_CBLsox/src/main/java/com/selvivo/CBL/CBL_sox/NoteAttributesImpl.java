/*
 * Holds a Note element's attributes and writes them by delegating to the static
 * NoteAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;

public class NoteAttributesImpl  extends AttributeImpl

                                 implements NoteAttributes
{

 public void toStream(java.io.Writer osw)
      throws ConstraintViolationException,IOException
   { 
     NoteAttrMarshall.toStream(osw,this);
   }

    /**
     * constructor for NoteAttributes
     */
        public NoteAttributesImpl()
        {
          // The exception is caught at once, so construction always completes normally and callers
          // need not handle it.
          try{
             throw new ConstraintViolationException();
          }
          catch(ConstraintViolationException cve){
             return;
          }
    }
}
