package com.selvivo.CBL.CBL_sox;

/** Public interface for complexType reference to attribute group
   PricingDataAttributes
 */


public interface ContractPricingDataAttributes
    extends PricingDataAttributes
{
}
