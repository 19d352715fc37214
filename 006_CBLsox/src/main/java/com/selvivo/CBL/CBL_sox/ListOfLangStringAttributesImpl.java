/*
 * Attributes object that ListOfLangStringImpl creates in each of its constructors. toStream
 * delegates to the static ListOfLangStringAttrMarshall.toStream, which writes nothing for this
 * type. The constructor has no state to set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfLangStringAttributesImpl extends AttributeImpl implements ListOfLangStringAttributes{
    
    
    public void toStream(Writer osw) throws ConstraintViolationException, IOException {
        ListOfLangStringAttrMarshall.toStream(osw,this);
    }
    
    
    public ListOfLangStringAttributesImpl(){
        // the exception is caught at once, so construction always succeeds
        try {
          throw new ConstraintViolationException();
        } catch (ConstraintViolationException e) {
          return;
        }
    };
}
