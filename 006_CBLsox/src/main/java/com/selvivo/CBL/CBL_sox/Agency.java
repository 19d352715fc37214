/*
 * Contract for the Agency element, which exposes only its attributes and its qualified name in the
 * schema URN namespace.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface Agency extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType
{
	public AgencyAttributes getAgencyAttributes();


	public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Agency");	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
}
