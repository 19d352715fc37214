package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfPackageInfo
	extends ElementType{
	
	/**
	 * Qualified name with a null first argument, the CBL.sox namespace URN and the local name. The
	 * no-argument ListOfPackageInfoImpl constructor passes it to its superclass.
	 */
	static final QName DOC_TYPE = new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfPackageInfo");
  /**
   * The same URN as a plain string. The Impl constructors store it with setURN, and the document
   * class begins output with it when no PI URN is set.
   */
  static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"; 

	ListOfPackageInfoAttributes getListOfPackageInfoAttributes();

	/**
  *Stores a packageInfo at the given index.
  *
  * @param packageInfo data value
  * @param index array index
  * @exception EventIllegalValueException index out of bounds
  */
	void setPackageInfo(
		com.selvivo.CBL.CBL_sox.PackageInfo packageInfo,
		int index) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

	/**
  *Retrieves the packageInfo at the given index.
  *
  * @return PackageInfo data value
  * @exception EventIllegalValueException index out of bounds
  */
	com.selvivo.CBL.CBL_sox.PackageInfo getPackageInfo(
		int index) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

	/**
  *Associates a new PackageInfo array object to PackageInfo array cursor.
  *
  * @param packageInfos data value
  * @exception EventIllegalValueException array is null
  */
	void setPackageInfo(
		com.selvivo.CBL.CBL_sox.PackageInfo[] packageInfos
	) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

	/**
  *Retrieves the PackageInfo array.
  *
  * @return PackageInfo data value
  */
	com.selvivo.CBL.CBL_sox.PackageInfo[] getPackageInfo();
}
