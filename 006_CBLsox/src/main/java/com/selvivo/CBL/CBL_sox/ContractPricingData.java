/*
 * Declares the ContractPricingData element: a PricingData that also carries one Contract, with its
 * qualified name and namespace constants and a typed attributes accessor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

/** ElementType ContractPricingData
    
 * namespace: urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0
 */

public interface ContractPricingData
    extends PricingData
{

    /**
     * ContractPricingDataImpl's default constructor uses this as its document type.
     */
    QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ContractPricingData");
    String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    ContractPricingDataAttributes getContractPricingDataAttributes();

    void setContract(Contract s);
    Contract getContract();
}
