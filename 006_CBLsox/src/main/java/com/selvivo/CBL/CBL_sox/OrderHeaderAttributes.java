package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * Represents getOrderHeaderAttributes()
 */

public interface OrderHeaderAttributes extends Attributes{
} // End of OrderHeaderAttributes.java
