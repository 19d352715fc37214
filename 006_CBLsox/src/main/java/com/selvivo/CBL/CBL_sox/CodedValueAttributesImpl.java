/*
 * Attribute holder for a CodedValue that writes itself by delegating to CodedValueAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class CodedValueAttributesImpl extends AttributeImpl
                                              implements CodedValueAttributes {


    public void toStream(Writer osw)
        throws ConstraintViolationException, IOException
    {
        CodedValueAttrMarshall.toStream(osw, this); 
    }

    public CodedValueAttributesImpl() {
        try{
            // The exception thrown here is caught at once and the constructor returns, so
            // construction always completes normally.
            throw new ConstraintViolationException(); 
        }
        catch (ConstraintViolationException cve) {
            return;
        }
    }
}
