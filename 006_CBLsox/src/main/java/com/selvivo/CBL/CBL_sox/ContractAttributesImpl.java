/*
 * Holds the attributes of a Contract element and writes them by passing itself to
 * ContractAttrMarshall.toStream. ContractImpl creates one in each constructor, and
 * ContractDocument casts the attributes object back to this class for its attribute visit.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/** Implementation of the attributes of
 *  elementType urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Contract
 */
public
class ContractAttributesImpl
extends AttributeImpl
implements ContractAttributes
{

    public void toStream(java.io.Writer osw) throws ConstraintViolationException, java.io.IOException
    {
        // Marshals with a new visitor on each call, so nothing is shared between writes.
        ContractAttrMarshall.toStream(osw, this);
        return;
    }
    
    public ContractAttributesImpl()
    {
        try {
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException e) {
        }
        return;
    }
}
