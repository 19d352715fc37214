/*
 * Attribute holder for a Contact that writes itself through ContactAttrMarshall;
 * ContactCodedAttributesImpl extends it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ContactAttributesImpl extends AttributeImpl
                                              implements ContactAttributes {


    public void toStream(Writer osw)
        throws ConstraintViolationException, IOException
    {
        ContactAttrMarshall.toStream(osw, this); 
    }

    public ContactAttributesImpl() {
        try{
            // The exception is caught immediately and the constructor returns, so construction
            // always completes normally.
            throw new ConstraintViolationException(); 
        }
        catch (ConstraintViolationException cve) {
            return;
        }
    }
}
