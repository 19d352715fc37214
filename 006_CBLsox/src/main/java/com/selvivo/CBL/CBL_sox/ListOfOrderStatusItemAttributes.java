package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
 *    provides a list of order status.
 */
public  interface ListOfOrderStatusItemAttributes  extends  Attributes {
  
}
