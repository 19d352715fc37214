/*
 * Declares a tiered contract pricing element that extends PricingData with a contract, a tier type
 * restricted to TierTypeOptions, minimum and maximum thresholds, and a price modifier.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface TieredContractPricingData extends PricingData
{
    final static QName DOC_TYPE=new QName(
        null,
	"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
	"TieredContractPricingData");
    static final String SYSTEM_ID =
	"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public TieredContractPricingDataAttributes
	getTieredContractPricingDataAttributes();

    public void setContract(Contract s);
    public Contract getContract();

    public void setTierType(TierTypeOptions s);
    public TierTypeOptions getTierType();

    /**
     * The thresholds and the modifier are primitive doubles, so these accessors cannot express an
     * absent value as null.
     */
    public void setMinimumThreshold(double s);
    public double getMinimumThreshold();

    public void setMaximumThreshold(double s);
    public double getMaximumThreshold();

    public void setTierPriceModifier(double s);
    public double getTierPriceModifier();

}
