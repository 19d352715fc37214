package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;

/**
<FONT SIZE=+2><CENTER>StatusReasonAttributes</CENTER></FONT>
<P>
 This represents the attributes of a StatusReason element.
 *
 */
public interface  StatusReasonAttributes extends Attributes
{
}
