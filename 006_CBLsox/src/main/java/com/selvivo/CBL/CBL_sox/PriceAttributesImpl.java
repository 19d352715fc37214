package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute holder for Price. It has no fields, because the element defines no attributes.
 */
public class PriceAttributesImpl extends AttributeImpl implements PriceAttributes
    {
    /**
     * Outputs this object's attributes to the given Writer 
     */
    public void toStream(Writer osw) throws ConstraintViolationException, IOException
        {
        // Delegates to the static marshaller, which writes nothing for this type.
        PriceAttrMarshall.toStream(osw, this);
        }

    /**
     * A constructor
     */
    public PriceAttributesImpl()
        {
        try
            {
            // The exception is caught immediately, so construction always completes normally with
            // no attributes left unassigned.
            throw new ConstraintViolationException();
            }
        catch (ConstraintViolationException s)
            {
            return;
            // no unassigned attributes
            }
        }
    } // end of class PriceAttributesImpl
