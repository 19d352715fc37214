package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/** *****************************

Interface declaration

******************************** */

public interface ProdAttributeAttributes extends Attributes
{

}
