/*
 * Attributes object for ContractPricingData that writes itself by passing itself to
 * ContractPricingDataAttrMarshall.toStream. ContractPricingDataImpl installs one in each
 * constructor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/** Implementation of the attributes of
 *  elementType urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ContractPricingData
 */
public
class ContractPricingDataAttributesImpl
    extends PricingDataAttributesImpl
    implements ContractPricingDataAttributes
{

    public void toStream(java.io.Writer osw) throws ConstraintViolationException, java.io.IOException
    {
        // Uses the static overload, so no marshaller instance is kept between calls.
        ContractPricingDataAttrMarshall.toStream(osw, this);
        return;
    }
    
    public ContractPricingDataAttributesImpl()
    {
        try {throw new ConstraintViolationException();} catch (ConstraintViolationException e) {}
        return;
    }
}
