package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/** ListOfParameterAttributes
 *
 */

public interface ListOfParameterAttributes
          extends Attributes
{
}
