/*
 * Marker type for the ListOfOrderStatusDetailRequest attributes; it adds no members.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

public interface
ListOfOrderStatusDetailRequestAttributes
extends Attributes 
{


}
