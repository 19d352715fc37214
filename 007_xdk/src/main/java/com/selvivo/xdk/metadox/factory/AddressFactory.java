package com.selvivo.xdk.metadox.factory;

import com.selvivo.xdk.metadox.message.TradingPartnerAddress;
import com.selvivo.xdk.swi.metadox.meta.Address;

/**
 * Entry point for creating Address objects
 */
public final class AddressFactory {
    /**
     * Private constructor: the class is only used through its static method.
     */
    private AddressFactory() { }    // Not instantiable
    
    /**
     * Creates an Address from a string
     *
     * @param unstructuredAddress String containing address
     * @return Address with the specified address string
     */
    public static Address createAddress(String unstructuredAddress) {
        // How null or malformed strings are handled is left entirely to
        // TradingPartnerAddress.internalize.
        return TradingPartnerAddress.internalize(unstructuredAddress);
    }
}
