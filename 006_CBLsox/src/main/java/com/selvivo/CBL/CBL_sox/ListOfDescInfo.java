/*
 * Declares the ListOfDescInfo element type, with indexed and whole-array access to its DescInfo
 * children and access to its attributes object. DOC_TYPE names the element within the CBL.sox
 * namespace URN, which SYSTEM_ID repeats as a plain string.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfDescInfo extends ElementType
{
	public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfDescInfo");
	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
	public ListOfDescInfoAttributes getListOfDescInfoAttributes();
	public void setDescInfo(DescInfo item, int index)
	throws EventIllegalValueException;
	public DescInfo getDescInfo(int index)
	throws EventIllegalValueException;
	/**
	 * Implementations in this package reject a null array here.
	 */
	public void setDescInfo(DescInfo[] items)
	throws EventIllegalValueException;
	public DescInfo[] getDescInfo();
}
