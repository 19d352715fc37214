/*
 * Marker for PartNumContract attributes, adding nothing to ContractAttributes.
 */
package com.selvivo.CBL.CBL_sox;

public interface PartNumContractAttributes extends ContractAttributes {

}
