package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * This class represents an attribute set.  See the subclasses for a
 * fully specified attribute set.
 */
public class QuantityAttributesImpl
    extends AttributeImpl
    implements QuantityAttributes
{

    public void toStream(Writer osw)
        throws ConstraintViolationException, IOException
    {
        // Hands itself to the static marshaller. QuantityCodedAttributesImpl overrides this to use
        // its own marshaller.
        QuantityAttrMarshall.toStream(osw, this);
    }

    public QuantityAttributesImpl()
    {
        try
        {
		throw (new ConstraintViolationException());
        }
        catch (ConstraintViolationException e)
        {
            return;
        }
    }
}
