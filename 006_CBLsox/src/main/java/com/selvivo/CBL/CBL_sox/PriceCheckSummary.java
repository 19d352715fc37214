package com.selvivo.CBL.CBL_sox;

/**
 * Interface class for the PriceCheckSummary document.
 */

public interface PriceCheckSummary extends  com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType {

  /**
   * Type name for the summary element. Its namespace is the same URN as SYSTEM_ID below and as
   * PriceCheckResult.DOC_TYPE.
   */
  final static com.selvivo.xdk.base.event.QName DOC_TYPE = new com.selvivo.xdk.base.event.QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","PriceCheckSummary");

  /**
   * Identical to the DOC_TYPE namespace above; change both together.
   */
  final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  /**
   * Retrieve the document attributes for PriceCheckSummary.
   * @return The document attributes.
   * @see com.selvivo.CBL.CBL_sox.PriceCheckSummaryAttributes
   */
  public PriceCheckSummaryAttributes       getPriceCheckSummaryAttributes();



  /**
   * Assign the value of <B>priceCheckItemErrors</B> element to the
   * <I>int</I> parameter.
   * The priceCheckItemErrors element is of type "int".
   * @param val A <I>int</I> java value.
   */
  public void setPriceCheckItemErrors(int val);

  /**
   * Retrieve the value of <B>priceCheckItemErrors</B> element.
   * The <B>priceCheckItemErrors </B> element is of type "xs:int".
   * The value of the element will be of the type <I>int</I>. 
   * @return The value of the PriceCheckItemErrors element, which has a Java type of <I>int</I>.
   */
  public int getPriceCheckItemErrors();



  /**
   * Assign an object to the <B>priceCheckSummaryErrorInfo</B> element.
   * An instance of the type <I>com.selvivo.CBL.CBL_sox.ErrorInfo</I> must
   * be assigned to an object implementing the <I>com.selvivo.CBL.CBL_sox.ErrorInfo</I> 
   * interface.
   * @param val An instance of <I>com.selvivo.CBL.CBL_sox.ErrorInfo</I>.
   * @see com.selvivo.CBL.CBL_sox.ErrorInfo
   */
  public void setPriceCheckSummaryErrorInfo(com.selvivo.CBL.CBL_sox.ErrorInfo val);

  /**
   * Retrieve the <B>priceCheckSummaryErrorInfo</B> element.
   * The type of the object returned is ErrorInfo
   * which implements the class ErrorInfo.
   * The value of the object will be of the type <I>com.selvivo.CBL.CBL_sox.ErrorInfo</I>. 
   * @return An instance of class ErrorInfo.
   * @see com.selvivo.CBL.CBL_sox.ErrorInfo
   */
  public com.selvivo.CBL.CBL_sox.ErrorInfo getPriceCheckSummaryErrorInfo();






}
