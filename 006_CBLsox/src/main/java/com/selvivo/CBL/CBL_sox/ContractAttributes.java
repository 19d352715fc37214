package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Attributes class for Contract
 */
public interface ContractAttributes extends Attributes {
}
