/*
 * Attribute holder for a ContactCoded that overrides toStream to write through
 * ContactCodedAttrMarshall instead of the Contact marshaller.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ContactCodedAttributesImpl extends ContactAttributesImpl
                                              implements ContactCodedAttributes {


    public void toStream(Writer osw)
        throws ConstraintViolationException, IOException
    {
        ContactCodedAttrMarshall.toStream(osw, this); 
    }

    public ContactCodedAttributesImpl() {
        try{
            // Caught at once, so the constructor always returns normally after the superclass
            // constructor has run.
            throw new ConstraintViolationException(); 
        }
        catch (ConstraintViolationException cve) {
            return;
        }
    }
}
