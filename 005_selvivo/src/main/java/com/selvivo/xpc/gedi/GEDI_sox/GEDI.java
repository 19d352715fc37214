package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Class interface declaration for the GEDI document element
 */
 
public interface GEDI extends ElementType {
  /**
   * Qualified name of the document element: namespace is the schema URN, local name is "GEDI".
   */
  public static final QName DOC_TYPE = new QName (null, "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0", "GEDI");
	
	/**
	 * The same URN prefixes every child name written by GEDIDocument. Members whose getter returns
	 * null are left out when marshalling. TransactionCount is an int that cannot be null, so it is
	 * written only when TransactionCountIsDefined returns true.
	 */
	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0";
	
	/** 
  * Get the value of member EDIStandard
  * EDIStandardCode
  * */
	public EDIStandardCode getEDIStandard();

	/** 
  * Set the value of member EDIStandard
  * 
  * */
	public void setEDIStandard(EDIStandardCode val);

	/** 
  * Get the value of member ListOfTransactionSet
  * ListOfTransactionSet
  * */
	public ListOfTransactionSet getListOfTransactionSet();

	/** 
  * Set the value of member ListOfTransactionSet
  * 
  * */
	public void setListOfTransactionSet(ListOfTransactionSet val);

	/** 
  * Is the value of member TransactionCount defined?
  * INTEGER
  * */
	public boolean TransactionCountIsDefined();

	/** 
  * Set the value of member EDISubStandard
  * 
  * */
	public void setEDISubStandard(EDISubStandardCode val);

	/** 
  * Get the value of member EDISubStandard
  * EDISubStandardCode
  * */
	public EDISubStandardCode getEDISubStandard();

	/** 
  * Set the value of member ReceiverId
  * 
  * */
	public void setReceiverId(gedistring val);

	/** 
  * Get the value of member ReceiverId
  * gedistring
  * */
	public gedistring getReceiverId();

	/** 
  * Set the value of member EDIStandardOther
  * 
  * */
	public void setEDIStandardOther(gedistring val);

	/** 
  * Get the value of member EDIStandardOther
  * gedistring
  * */
	public gedistring getEDIStandardOther();

	/** 
  * Set the value of member TransactionCount
  * 
  * */
	public void setTransactionCount(int val);

	/** 
  * Get the value of member TransactionCount
  * INTEGER
  * */
	public int getTransactionCount();

	/** 
  * Set the value of member SenderId
  * 
  * */
	public void setSenderId(gedistring val);

	/** 
  * Get the value of member SenderId
  * gedistring
  * */
	public gedistring getSenderId();

	/** 
  * Set the value of member EDISubStandardOther
  * 
  * */
	public void setEDISubStandardOther(gedistring val);

	/** 
  * Get the value of member EDISubStandardOther
  * gedistring
  * */
	public gedistring getEDISubStandardOther();

	/** 
  * Set the value of member EDIVersion
  * 
  * */
	public void setEDIVersion(gedistring val);

	/** 
  * Get the value of member EDIVersion
  * gedistring
  * */
	public gedistring getEDIVersion();

	/** 
  * get Attribute member, GEDIAttributes
  */
	public GEDIAttributes getGEDIAttributes();
}
