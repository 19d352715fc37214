/*
 * Declares the PriceCatDetail element: its document type name, its attributes accessor, and a
 * getter and setter pair for each child value of the element.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface PriceCatDetail extends ElementType {

  /**
   * The namespace URN of this QName is the same string as SYSTEM_ID.
   */
  static QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PriceCatDetail");
  static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
  /**
   * PriceCatDetailAttributes declares no members of its own, so the returned object offers only
   * what Attributes provides.
   */
  PriceCatDetailAttributes getPriceCatDetailAttributes();

  /**
   * Takes a PriceCatDetailActionCode, whose set methods accept only Add, Change or NoAction.
   */
  public void setPriceAction(PriceCatDetailActionCode priceAction);

  public PriceCatDetailActionCode getPriceAction();
  public void setPartNum(PartNum partNum);
  public PartNum getPartNum();
  public void setListOfDescription(ListOfDescription listOfDescription);
  public ListOfDescription getListOfDescription();
  public void setRelatedParts(RelatedParts relatedParts);
  public RelatedParts getRelatedParts();
  /**
   * Validity and availability each have a separate start date and end date, all held as SDate.
   */
  public void setValidStartDate(SDate validStartDate);
  public SDate getValidStartDate();
  public void setValidEndDate(SDate validEndDate);
  public SDate getValidEndDate();
  public void setAvailStartDate(SDate availStartDate);
  public SDate getAvailStartDate();
  public void setAvailEndDate(SDate availEndDate);
  public SDate getAvailEndDate();
  public void setLeadTimeDays(int leadTimeDays);
  public int  getLeadTimeDays();
  /**
   * Needed beside the int getter because a primitive int has no null to show that the lead time
   * was never set.
   */
  public boolean  LeadTimeDaysIsDefined();
  public void setLongDesc(ListOfLangString longDesc);
  public ListOfLangString getLongDesc();
  public void setListOfDescInfo(ListOfDescInfo listOfDescInfo);
  public ListOfDescInfo getListOfDescInfo();
  public void setMinOrder(Decimal15_3 minOrder);
  public Decimal15_3 getMinOrder();
  public void setMaxOrder(Decimal15_3 maxOrder);
  public Decimal15_3 getMaxOrder();
  public void setLotSize(Decimal15_3 lotSize);
  public Decimal15_3 getLotSize();
  public void setListOfProdAttribute(ListOfProdAttribute listOfProdAttribute);
  public ListOfProdAttribute getListOfProdAttribute();
  public void setListOfAttachment(ListOfAttachment listOfAttachment);
  public ListOfAttachment getListOfAttachment();
  public void setListOfKeyVal(ListOfKeyVal listOfKeyVal);
  public ListOfKeyVal getListOfKeyVal();
  public void setCategoryUNSPSC(String categoryUNSPSC);
  public String getCategoryUNSPSC();
  public void setListOfCategory(ListOfCategory listOfCategory);
  public ListOfCategory getListOfCategory();
  public void setCountryOfOrigin(CountryCode countryOfOrigin);
  public CountryCode getCountryOfOrigin();
  public void setListOfSpecialCond(ListOfSpecialCond listOfSpecialCond);
  public ListOfSpecialCond getListOfSpecialCond();
  /**
   * ListPrice and ListOfPrice are two separate properties that share the ListOfPrice type.
   */
  public void setListPrice(ListOfPrice listPrice);
  public ListOfPrice getListPrice();
  public void setListOfPrice(ListOfPrice listOfPrice);
  public ListOfPrice getListOfPrice();
  public void setListOfAllowOrCharge(ListOfAllowOrCharge listOfAllowOrCharge);
  public ListOfAllowOrCharge getListOfAllowOrCharge();
  
}
