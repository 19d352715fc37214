/*
 * Marker type for the attributes of a ListOfOrderStatusDetailResult element.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public  interface ListOfOrderStatusDetailResultAttributes  extends  Attributes {
  
}
