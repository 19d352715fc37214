/*
 * Declares the element interface for a package description: its fixed document-type QName and
 * system id, typed access to its attribute set, and a getter and setter pair for each of five
 * child lists.
 */
package com.selvivo.CBL.CBL_sox;

public interface Package extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType {

	/**
	 * Both constants carry the same URN, and DOC_TYPE adds the local name Package.
	 */
	static final com.selvivo.xdk.base.event.QName DOC_TYPE = new com.selvivo.xdk.base.event.QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Package");
	static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public PackageAttributes  getPackageAttributes() ;

	public void setListOfPackageInfo(com.selvivo.CBL.CBL_sox.ListOfPackageInfo obj);
	public com.selvivo.CBL.CBL_sox.ListOfPackageInfo getListOfPackageInfo();

	public void setListOfPackageType(com.selvivo.CBL.CBL_sox.ListOfPackageType obj);
	public com.selvivo.CBL.CBL_sox.ListOfPackageType getListOfPackageType();

	public void setListOfDimension(com.selvivo.CBL.CBL_sox.ListOfDimension obj);
	public com.selvivo.CBL.CBL_sox.ListOfDimension getListOfDimension();

	public void setListOfPackageMark(com.selvivo.CBL.CBL_sox.ListOfPackageMark obj);
	public com.selvivo.CBL.CBL_sox.ListOfPackageMark getListOfPackageMark();

	/**
	 * MarkText holds a ListOfLangString, unlike the other children, which each have their own list
	 * type.
	 */
	public void setMarkText(com.selvivo.CBL.CBL_sox.ListOfLangString obj);
	public com.selvivo.CBL.CBL_sox.ListOfLangString getMarkText();

}
