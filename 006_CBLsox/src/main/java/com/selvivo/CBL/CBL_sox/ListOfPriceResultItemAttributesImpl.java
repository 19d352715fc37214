/*
 * Concrete attribute set for a ListOfPriceResultItem element. Writing is delegated: toStream
 * passes this object to the static ListOfPriceResultItemAttrMarshall.toStream, which creates its
 * own Marshaller over the writer.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfPriceResultItemAttributesImpl extends AttributeImpl implements ListOfPriceResultItemAttributes {

    public void toStream(Writer osw) throws ConstraintViolationException,IOException {
        ListOfPriceResultItemAttrMarshall.toStream(osw, this);
    }

    public ListOfPriceResultItemAttributesImpl() {
        try { 
            throw new ConstraintViolationException(); 
        } 
        catch (ConstraintViolationException e) {};
    }
    
}
