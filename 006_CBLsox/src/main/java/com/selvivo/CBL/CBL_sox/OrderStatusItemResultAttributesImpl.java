/*
 * Attribute holder for an OrderStatusItemResult; it adds nothing to its parent and overrides
 * toStream to route through OrderStatusItemResultAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class OrderStatusItemResultAttributesImpl extends com.selvivo.CBL.CBL_sox.OrderStatusItemAttributesImpl implements OrderStatusItemResultAttributes
{

        // attributes are in the parent implementation
    public  void toStream  ( Writer osw ) throws ConstraintViolationException, IOException
    {
        OrderStatusItemResultAttrMarshall.toStream(osw,this);
    }

    public OrderStatusItemResultAttributesImpl()
    {
        try {
            // The exception is caught immediately, so construction always succeeds, as it does in
            // the parent constructor that runs first.
            throw new ConstraintViolationException();
        }
        catch (ConstraintViolationException e)
        {}
    }
}
