/*
 * Attribute holder for an OrderStatusItem whose toStream hands itself to the static
 * OrderStatusItemAttrMarshall.toStream; OrderStatusItemImpl creates one of these for each item it
 * constructs.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class OrderStatusItemAttributesImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl implements OrderStatusItemAttributes
{

        // attributes are in the parent implementation
    public  void toStream  ( Writer osw ) throws ConstraintViolationException, IOException
    {
        OrderStatusItemAttrMarshall.toStream(osw,this);
    }

    public OrderStatusItemAttributesImpl()
    {
        try {
            // The exception is caught at once, so construction always completes normally.
            throw new ConstraintViolationException();
        }
        catch (ConstraintViolationException e)
        {}
    }
}
