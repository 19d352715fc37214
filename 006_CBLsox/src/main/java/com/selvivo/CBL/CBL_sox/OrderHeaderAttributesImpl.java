package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute set of an OrderHeader. The constructor throws and catches its own exception, so
 * construction never fails.
 */
public class OrderHeaderAttributesImpl extends AttributeImpl implements OrderHeaderAttributes {
///////////////////////////////////////////////
// Constructors
////////////////////////////////////////////////
public OrderHeaderAttributesImpl() {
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
    // Writing goes through the static OrderHeaderAttrMarshall helper with this object.
    OrderHeaderAttrMarshall.toStream(osw, this);
}
} // End of OrderHeaderAttributesImpl.java
