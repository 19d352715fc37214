package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 * This interface represents document attributes
 */
public interface PurchaseOrderAttributes 
	extends Attributes
{
}
