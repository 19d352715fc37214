package com.selvivo.CBL.CBL_sox;

/**
 * Interface class for the PriceCheckResult document.
 */

public interface PriceCheckResult extends  com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType {

  /**
   * Type name used by the no-argument PriceCheckResultImpl constructor. Its namespace matches
   * SYSTEM_ID and the URN every PriceCheckResultImpl constructor sets. Changing one without the
   * others makes the document header and the element type disagree.
   */
  final static com.selvivo.xdk.base.event.QName DOC_TYPE = new com.selvivo.xdk.base.event.QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","PriceCheckResult");

  /**
   * Same string as the DOC_TYPE namespace. At marshalling, the header and the summary are
   * required, and PriceCheckResultDocument throws EventNotDefinedException if either is null. The
   * item list may be null, in which case it is left out.
   */
  final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

  /**
   * Retrieve the document attributes for PriceCheckResult.
   * @return The document attributes.
   * @see com.selvivo.CBL.CBL_sox.PriceCheckResultAttributes
   */
  public PriceCheckResultAttributes       getPriceCheckResultAttributes();



  /**
   * Assign an object to the <B>priceCheckHeader</B> element.
   * An instance of the type <I>com.selvivo.CBL.CBL_sox.PriceCheckHeader</I> must
   * be assigned to an object implementing the <I>com.selvivo.CBL.CBL_sox.PriceCheckHeader</I> 
   * interface.
   * @param val An instance of <I>com.selvivo.CBL.CBL_sox.PriceCheckHeader</I>.
   * @see com.selvivo.CBL.CBL_sox.PriceCheckHeader
   */
  public void setPriceCheckHeader(com.selvivo.CBL.CBL_sox.PriceCheckHeader val);

  /**
   * Retrieve the <B>priceCheckHeader</B> element.
   * The type of the object returned is PriceCheckHeader
   * which implements the class PriceCheckHeader.
   * The value of the object will be of the type <I>com.selvivo.CBL.CBL_sox.PriceCheckHeader</I>. 
   * @return An instance of class PriceCheckHeader.
   * @see com.selvivo.CBL.CBL_sox.PriceCheckHeader
   */
  public com.selvivo.CBL.CBL_sox.PriceCheckHeader getPriceCheckHeader();



  /**
   * Assign an object to the <B>listOfPriceResultItem</B> element.
   * An instance of the type <I>com.selvivo.CBL.CBL_sox.ListOfPriceResultItem</I> must
   * be assigned to an object implementing the <I>com.selvivo.CBL.CBL_sox.ListOfPriceResultItem</I> 
   * interface.
   * @param val An instance of <I>com.selvivo.CBL.CBL_sox.ListOfPriceResultItem</I>.
   * @see com.selvivo.CBL.CBL_sox.ListOfPriceResultItem
   */
  public void setListOfPriceResultItem(com.selvivo.CBL.CBL_sox.ListOfPriceResultItem val);

  /**
   * Retrieve the <B>listOfPriceResultItem</B> element.
   * The type of the object returned is ListOfPriceResultItem
   * which implements the class ListOfPriceResultItem.
   * The value of the object will be of the type <I>com.selvivo.CBL.CBL_sox.ListOfPriceResultItem</I>. 
   * @return An instance of class ListOfPriceResultItem.
   * @see com.selvivo.CBL.CBL_sox.ListOfPriceResultItem
   */
  public com.selvivo.CBL.CBL_sox.ListOfPriceResultItem getListOfPriceResultItem();



  /**
   * Assign an object to the <B>priceCheckSummary</B> element.
   * An instance of the type <I>com.selvivo.CBL.CBL_sox.PriceCheckSummary</I> must
   * be assigned to an object implementing the <I>com.selvivo.CBL.CBL_sox.PriceCheckSummary</I> 
   * interface.
   * @param val An instance of <I>com.selvivo.CBL.CBL_sox.PriceCheckSummary</I>.
   * @see com.selvivo.CBL.CBL_sox.PriceCheckSummary
   */
  public void setPriceCheckSummary(com.selvivo.CBL.CBL_sox.PriceCheckSummary val);

  /**
   * Retrieve the <B>priceCheckSummary</B> element.
   * The type of the object returned is PriceCheckSummary
   * which implements the class PriceCheckSummary.
   * The value of the object will be of the type <I>com.selvivo.CBL.CBL_sox.PriceCheckSummary</I>. 
   * @return An instance of class PriceCheckSummary.
   * @see com.selvivo.CBL.CBL_sox.PriceCheckSummary
   */
  public com.selvivo.CBL.CBL_sox.PriceCheckSummary getPriceCheckSummary();






}
