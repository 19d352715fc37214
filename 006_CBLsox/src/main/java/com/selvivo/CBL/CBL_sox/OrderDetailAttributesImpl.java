package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute set of an OrderDetail. The constructor throws and catches its own exception, so
 * construction never fails.
 */
public class OrderDetailAttributesImpl extends AttributeImpl implements OrderDetailAttributes {
///////////////////////////////////////////////
// Constructors
////////////////////////////////////////////////
public OrderDetailAttributesImpl() {
    try { 
        throw new ConstraintViolationException(); 
    } 
    catch (ConstraintViolationException e) {
        
    }
}

///////////////////////////////////////////////
// General methods
////////////////////////////////////////////////

/**
 * Serializes this data object to a stream.
 * @param osw Stream to which to write
 */
public void toStream(Writer osw) throws ConstraintViolationException, IOException{
    // Writing goes through the static OrderDetailAttrMarshall helper with this object.
    OrderDetailAttrMarshall.toStream(osw, this);
}
} // End of OrderDetailAttributesImpl.java
