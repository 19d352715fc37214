/*
 * Holds the attributes of the PriceCatAction choice, of which there are none; toStream passes this
 * object to PriceCatActionAttrMarshall, whose acceptVisitor casts it back to
 * PriceCatActionAttributesImpl and writes nothing.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class PriceCatActionAttributesImpl extends AttributeImpl implements PriceCatActionAttributes
    {
    /**
     * Outputs this object's attributes to the given Writer 
     */
    public void toStream(Writer osw) throws ConstraintViolationException, IOException
        {
        PriceCatActionAttrMarshall.toStream(osw, this);
        }

    /**
     * A constructor
     */
    public PriceCatActionAttributesImpl()
        {
        // The exception is caught at once, so construction always completes without setting any
        // state.
        try
            {
            throw new ConstraintViolationException();
            }
        catch (ConstraintViolationException s)
            {
            return;
            // no unassigned attributes
            }
        }
    } // end of class PriceCatActionAttributesImpl
