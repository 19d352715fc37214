/*
 * Declares the card details of a CardInfo element as setter and getter pairs, plus the element's
 * type name and system id. CardInfoDocument reads these getters to write the element, and of these
 * fields only the card number is required.
 */
package com.selvivo.CBL.CBL_sox;

public interface CardInfo extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType {

  // ---- public constants
  public static final com.selvivo.xdk.base.event.QName DOC_TYPE =
      new com.selvivo.xdk.base.event.QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","CardInfo");
  /**
   * The same URN string that DOC_TYPE uses as its namespace.
   */
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

   // --- public methods
  public CardInfoAttributes getCardInfoAttributes();

  public void setCardNum(String cardNum);

  /**
   * Must be non-null at write time, or CardInfoDocument throws EventNotDefinedException.
   */
  public String getCardNum();

  public void setCardAuthCode(String cardAuthCode);

  public String getCardAuthCode();

  public void setCardRefNum(String cardRefNum);

  public String getCardRefNum();

  public void setCardExpirationDate(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime cardExpirationDate);

  public com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime getCardExpirationDate();

  public void setCardType(CardTypeCode cardType);

  public CardTypeCode getCardType();

  public void setCardTypeOther(String cardTypeOther);

  public String getCardTypeOther();

  public void setCardHolderName(String cardHolderName);

  public String getCardHolderName();

}
