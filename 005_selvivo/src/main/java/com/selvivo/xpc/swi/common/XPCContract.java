package com.selvivo.xpc.swi.common;

import com.selvivo.xpc.common.XPCContractDescriptor;

/**
 * Describes the input and output data of a contract, looked up by contract name.
 */
public interface XPCContract {

    /*
     * Returns the descriptors of the input data for the named contract.
     */
    public XPCContractDescriptor[] getInputList(String contractName);

    /*
     * Returns the descriptors of the output data for the named contract.
     */
    public XPCContractDescriptor[] getOutputList(String contractName);

}
