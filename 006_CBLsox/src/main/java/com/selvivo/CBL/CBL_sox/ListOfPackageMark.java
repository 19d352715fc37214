package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfPackageMark
	extends ElementType{
	
	/**
	 * Qualified name with a null first argument, the CBL.sox namespace URN and the local name. The
	 * no-argument ListOfPackageMarkImpl constructor passes it to its superclass.
	 */
	static final QName DOC_TYPE = new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfPackageMark");
  /**
   * The same URN as a plain string. The Impl constructors store it with setURN, and the document
   * class begins output with it when no PI URN is set.
   */
  static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"; 

	ListOfPackageMarkAttributes getListOfPackageMarkAttributes();

	/**
  *Stores a packageMark at the given index.
  *
  * @param packageMark data value
  * @param index array index
  * @exception EventIllegalValueException index out of bounds
  */
	void setPackageMark(
		com.selvivo.CBL.CBL_sox.PackageMark packageMark,
		int index) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

	/**
  *Retrieves the packageMark at the given index.
  *
  * @return PackageMark data value
  * @exception EventIllegalValueException index out of bounds
  */
	com.selvivo.CBL.CBL_sox.PackageMark getPackageMark(
		int index) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

	/**
  *Associates a new PackageMark array object to PackageMark array cursor.
  *
  * @param packageMarks data value
  * @exception EventIllegalValueException array is null
  */
	void setPackageMark(
		com.selvivo.CBL.CBL_sox.PackageMark[] packageMarks
	) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

	/**
  *Retrieves the PackageMark array.
  *
  * @return PackageMark data value
  */
	com.selvivo.CBL.CBL_sox.PackageMark[] getPackageMark();
}
