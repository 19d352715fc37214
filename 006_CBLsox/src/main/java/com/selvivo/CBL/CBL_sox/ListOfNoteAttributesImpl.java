/*
 * Attributes object for ListOfNote elements. toStream passes itself to the static
 * ListOfNoteAttrMarshall.toStream, which emits nothing for this type. The constructor sets no
 * state.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfNoteAttributesImpl extends AttributeImpl implements ListOfNoteAttributes{
    
    
    public void toStream(Writer osw) throws ConstraintViolationException, IOException {
        ListOfNoteAttrMarshall.toStream(osw,this);
    }
    
    
    public ListOfNoteAttributesImpl(){
        // the exception is caught at once, so construction always succeeds
        try {
          throw new ConstraintViolationException();
        } catch (ConstraintViolationException e) {
          return;
        }
    };
}
