/*
 * Concrete attribute set for a ListOfProdAttribute element. toStream passes this object to the
 * static ListOfProdAttributeAttrMarshall.toStream, which builds its own Marshaller over the
 * writer.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfProdAttributeAttributesImpl extends AttributeImpl implements ListOfProdAttributeAttributes {

    public void toStream(Writer osw) throws ConstraintViolationException,IOException {
        ListOfProdAttributeAttrMarshall.toStream(osw, this);
    }

    public ListOfProdAttributeAttributesImpl() {
        try { 
            throw new ConstraintViolationException(); 
        } 
        catch (ConstraintViolationException e) {};
    }
    
}
