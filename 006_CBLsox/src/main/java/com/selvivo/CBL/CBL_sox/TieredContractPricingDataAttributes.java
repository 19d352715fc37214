package com.selvivo.CBL.CBL_sox;

/**
 * Attributes for element TieredContractPricingData.
 */

public interface TieredContractPricingDataAttributes extends PricingDataAttributes {
}
