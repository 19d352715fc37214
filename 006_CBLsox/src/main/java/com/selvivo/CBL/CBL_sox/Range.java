/*
 * Declares the base Range element type, exposing its Min and Max attributes through
 * getRangeAttributes; DOC_TYPE names it Range under the shared system identifier.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface Range extends ElementType {

	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
	public static final QName DOC_TYPE = new QName (null, SYSTEM_ID, "Range");
/**
 * Returns RangeAttributes for this Range.
 *
 * @return RangeAttributes
 */
	public RangeAttributes getRangeAttributes (); 

}
