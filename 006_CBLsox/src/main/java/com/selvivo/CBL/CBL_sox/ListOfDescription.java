/*
 * Declares the ListOfDescription element type, giving indexed and whole-array access to its
 * Description children and access to its attributes object. DOC_TYPE qualifies the element name
 * with the CBL.sox namespace URN, and SYSTEM_ID holds that same URN.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfDescription extends ElementType
{
	public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfDescription");
	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
	public ListOfDescriptionAttributes getListOfDescriptionAttributes();
	public void setDescription(Description item, int index)
	throws EventIllegalValueException;
	public Description getDescription(int index)
	throws EventIllegalValueException;
	/**
	 * Implementations in this package reject a null array.
	 */
	public void setDescription(Description[] items)
	throws EventIllegalValueException;
	public Description[] getDescription();
}
