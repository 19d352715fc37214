/*
 * Attribute object installed by every OrderStatusDetailRequestImpl constructor. It adds no fields,
 * and its toStream hands itself to OrderStatusDetailRequestAttrMarshall, which writes the
 * inherited order status detail attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class OrderStatusDetailRequestAttributesImpl extends OrderStatusDetailAttributesImpl implements OrderStatusDetailRequestAttributes {

    public void toStream(Writer osw)
        throws ConstraintViolationException, IOException {
        OrderStatusDetailRequestAttrMarshall.toStream(osw, this);
    }

    public OrderStatusDetailRequestAttributesImpl() {
        try {
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException ce) {
            return;
        }
    }


}
