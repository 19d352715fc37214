package com.selvivo.xpc.swi.framework;

import com.selvivo.xpc.common.XPCConfigParams;

/**
 * Configures a pipe from its parameters, either with or without a transmitter for envelopes.
 */
public interface XPCConfig {

    /*
     *@param transmit is the class for handling Envelopes.
     *@param config is the configuration parameters object for the pipe.
     */
    public boolean config(XPCTransmit transmit,XPCConfigParams config);

    /*
     *@param config is the configuration parameters object for the pipe.
     */
    public boolean config(XPCConfigParams config);

    public String getConfigParam(String cmpName);

}
