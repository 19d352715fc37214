/*
 * Attribute object for order status detail results. It defines no fields and serializes itself by
 * calling OrderStatusDetailResultAttrMarshall.toStream, which forwards to the base order status
 * detail attribute marshaller.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class OrderStatusDetailResultAttributesImpl extends OrderStatusDetailAttributesImpl implements OrderStatusDetailResultAttributes {

    public void toStream(Writer osw)
        throws ConstraintViolationException, IOException {
        OrderStatusDetailResultAttrMarshall.toStream(osw, this);
    }

    public OrderStatusDetailResultAttributesImpl() {
        try {
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException ce) {
            return;
        }
    }


}
