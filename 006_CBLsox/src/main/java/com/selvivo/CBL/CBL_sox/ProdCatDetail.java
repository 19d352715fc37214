package com.selvivo.CBL.CBL_sox;

/**
 * Element of the ProdCatAction choice. Object-valued fields can be left null. LeadTimeDays and
 * NumPkgs are primitive ints, so they have IsDefined methods: a zero from the getter cannot tell
 * an unset value from a real zero.
 */
public interface ProdCatDetail extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType
{   
   /**
    * Qualified name for this element. It uses the same URN as SYSTEM_ID and the other types in
    * this package, so a change to the URN must be made in all of them together.
    */
   public final static com.selvivo.xdk.base.event.QName DOC_TYPE =
                       new com.selvivo.xdk.base.event.QName(null,
                            "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ProdCatDetail");

   /**
    * Same URN string as DOC_TYPE.
    */
   public final static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

   /**
    * Returns the attributes object. ProdCatDetailAttributes declares no members.
    */
   public com.selvivo.CBL.CBL_sox.ProdCatDetailAttributes getProdCatDetailAttributes() ;

   
  /** This method sets ProdAction.
    * @param prodAction
    */
   public void setProdAction(ProdCatDetailActionCode prodAction); 

   /** This method gets ProdAction.
    * @return ProdAction
    */
   public  
ProdCatDetailActionCode
getProdAction();
   
  /** This method sets PartNum.
    * @param partNum      Supplier part number--the number and description should be down in 
    * Description summary in creating a PartSpec. They both can be in multiple languages.--
    */
   public void setPartNum(PartNum partNum); 

   /** This method gets PartNum.
    * @return PartNum Supplier part number--the number and description should be down in 
    * Description summary in creating a PartSpec. They both can be in multiple languages.--
    */
   public  
PartNum
getPartNum();
   
  /** This method sets ListOfDescription.
    * @param listOfDescription
    */
   public void setListOfDescription(ListOfDescription listOfDescription); 

   /** This method gets ListOfDescription.
    * @return ListOfDescription
    */
   public  
ListOfDescription
getListOfDescription();
   
  /** This method sets RelatedParts.
    * @param relatedParts This section allows other related parts to be identified which are linked 
    * by their role,such as a substitute for part number 1234 is part number 5678.--
    */
   public void setRelatedParts(RelatedParts relatedParts); 

   /** This method gets RelatedParts.
    * @return RelatedParts This section allows other related parts to be identified which are linked 
    * by their role,such as a substitute for part number 1234 is part number 5678.--
    */
   public  
RelatedParts
getRelatedParts();
   
  /** This method sets ValidStartDate.
    * @param validStartDate Start date for when this Ship item can be ordered. Used for temporary items 
    * like seasonal Items. If left blank, the item is currently orderable.
    */
   public void setValidStartDate(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate validStartDate); 

   /** This method gets ValidStartDate.
    * @return ValidStartDate Start date for when this Ship item can be ordered. Used for temporary items 
    * like seasonal Items. If left blank, the item is currently orderable.
    */
   public  com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate getValidStartDate();
   
  /** This method sets ValidEndDate.
    * @param validEndDate Valid end date of the item. If left blank, it indicates the item will be 
    * valid until it is officially obsoleted.
    */
   public void setValidEndDate(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate validEndDate); 

   /** This method gets ValidEndDate.
    * @return ValidEndDate Valid end date of the item. If left blank, it indicates the item will be 
    * valid until it is officially obsoleted.
    */
   public  com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate getValidEndDate();
   
  /** This method sets AvailStartDate.
    * @param availStartDate Availability start date for Inventory Items. This is the next date that 
    * this Inventory item it will be available in stock. If left blank, it indicates it is in stock now.
    */
   public void setAvailStartDate(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate availStartDate); 

   /** This method gets AvailStartDate.
    * @return AvailStartDate Availability start date for Inventory Items. This is the next date that 
    * this Inventory item it will be available in stock. If left blank, it indicates it is in stock now.
    */
   public  com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate getAvailStartDate();
   
  /** This method sets AvailEndDate.
    * @param availEndDate
    */
   public void setAvailEndDate(com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate availEndDate); 

   /** This method gets AvailEndDate.
    * @return AvailEndDate
    */
   public  com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate getAvailEndDate();
   
  /** This method sets LeadTimeDays.
    * @param leadTimeDays Identifies the number of days it takes from the time a PO is received till 
    * the moment the goods leave the dock. Round up any fractions of days.
    */
   public void setLeadTimeDays(int leadTimeDays); 

   /** This method gets LeadTimeDays.
    * @return LeadTimeDays Identifies the number of days it takes from the time a PO is received till 
    * the moment the goods leave the dock. Round up any fractions of days.
    */
   public  int getLeadTimeDays();
   
   /**
    * This method returns false if LeadTimeDays is not defined.
    */
   public boolean LeadTimeDaysIsDefined();

  /** This method sets ListOfDimension.
    * @param listOfDimension
    */
   public void setListOfDimension(ListOfDimension listOfDimension); 

   /** This method gets ListOfDimension.
    * @return ListOfDimension
    */
   public  
ListOfDimension
getListOfDimension();
   
  /** This method sets ListOfProdCatDoc.
    * @param listOfProdCatDoc
    */
   public void setListOfProdCatDoc(ListOfProdCatDoc listOfProdCatDoc); 

   /** This method gets ListOfProdCatDoc.
    * @return ListOfProdCatDoc
    */
   public  
ListOfProdCatDoc
getListOfProdCatDoc();
   
  /** This method sets ListOfProdCatGroup.
    * @param listOfProdCatGroup
    */
   public void setListOfProdCatGroup(ListOfProdCatGroup listOfProdCatGroup); 

   /** This method gets ListOfProdCatGroup.
    * @return ListOfProdCatGroup
    */
   public  
ListOfProdCatGroup
getListOfProdCatGroup();
   
  /** This method sets LongDesc.
    * @param longDesc
    */
   public void setLongDesc(ListOfLangString longDesc); 

   /** This method gets LongDesc.
    * @return LongDesc
    */
   public  
ListOfLangString
getLongDesc();
   
  /** This method sets ListOfDescInfo.
    * @param listOfDescInfo
    */
   public void setListOfDescInfo(ListOfDescInfo listOfDescInfo); 

   /** This method gets ListOfDescInfo.
    * @return ListOfDescInfo
    */
   public  
ListOfDescInfo
getListOfDescInfo();
   
  /** This method sets UnitOfMeasure.
    * @param unitOfMeasure
    */
   public void setUnitOfMeasure(UnitOfMeasure unitOfMeasure); 

   /** This method gets UnitOfMeasure.
    * @return UnitOfMeasure
    */
   public  
UnitOfMeasure
getUnitOfMeasure();
   
  /** This method sets MinOrder.
    * @param minOrder
    */
   public void setMinOrder(Decimal15_3 minOrder); 

   /** This method gets MinOrder.
    * @return MinOrder
    */
   public  
Decimal15_3
getMinOrder();
   
  /** This method sets MaxOrder.
    * @param maxOrder
    */
   public void setMaxOrder(Decimal15_3 maxOrder); 

   /** This method gets MaxOrder.
    * @return MaxOrder
    */
   public  
Decimal15_3
getMaxOrder();
   
  /** This method sets LotSize.
    * @param lotSize
    */
   public void setLotSize(Decimal15_3 lotSize); 

   /** This method gets LotSize.
    * @return LotSize
    */
   public  
Decimal15_3
getLotSize();
   
  /** This method sets ListOfProdAttribute.
    * @param listOfProdAttribute
    */
   public void setListOfProdAttribute(ListOfProdAttribute listOfProdAttribute); 

   /** This method gets ListOfProdAttribute.
    * @return ListOfProdAttribute
    */
   public  
ListOfProdAttribute
getListOfProdAttribute();
   
  /** This method sets ListOfAttachment.
    * @param listOfAttachment
    */
   public void setListOfAttachment(ListOfAttachment listOfAttachment); 

   /** This method gets ListOfAttachment.
    * @return ListOfAttachment
    */
   public  
ListOfAttachment
getListOfAttachment();
   
  /** This method sets ListOfKeyVal.
    * @param listOfKeyVal
    */
   public void setListOfKeyVal(ListOfKeyVal listOfKeyVal); 

   /** This method gets ListOfKeyVal.
    * @return ListOfKeyVal
    */
   public  
ListOfKeyVal
getListOfKeyVal();
   
  /** This method sets CategoryUNSPSC.
    * @param categoryUNSPSC Taxonomy category code. Can be used to store the UNSPSC code, 
    * commodity code, UN/SPSC code, NAICS or other taxonomy code. Use category code in 
    * listOfCategory where you want to provide other categorizations.
    */
   public void setCategoryUNSPSC(String categoryUNSPSC); 

   /** This method gets CategoryUNSPSC.
    * @return CategoryUNSPSC Taxonomy category code. Can be used to store the UNSPSC code, 
    * commodity code, UN/SPSC code, NAICS or other taxonomy code. Use category code in 
    * listOfCategory where you want to provide other categorizations.
    */
   public  String getCategoryUNSPSC();
   
  /** This method sets ListOfCategory.
    * @param listOfCategory Store UNSPSC codes, or other taxonomy codes in 
    * listOfCategory.
    */
   public void setListOfCategory(ListOfCategory listOfCategory); 

   /** This method gets ListOfCategory.
    * @return ListOfCategory Store UNSPSC codes, or other taxonomy codes in 
    * listOfCategory.
    */
   public  
ListOfCategory
getListOfCategory();
   
  /** This method sets CountryOfOrigin.
    * @param countryOfOrigin
    */
   public void setCountryOfOrigin(CountryCode countryOfOrigin); 

   /** This method gets CountryOfOrigin.
    * @return CountryOfOrigin
    */
   public  
CountryCode
getCountryOfOrigin();
   
  /** This method sets ListOfSpecialCond.
    * @param listOfSpecialCond
    */
   public void setListOfSpecialCond(ListOfSpecialCond listOfSpecialCond); 

   /** This method gets ListOfSpecialCond.
    * @return ListOfSpecialCond
    */
   public  
ListOfSpecialCond
getListOfSpecialCond();
   
  /** This method sets ListOfReferenceCoded.
    * @param listOfReferenceCoded
    */
   public void setListOfReferenceCoded(ListOfReferenceCoded listOfReferenceCoded); 

   /** This method gets ListOfReferenceCoded.
    * @return ListOfReferenceCoded
    */
   public  
ListOfReferenceCoded
getListOfReferenceCoded();
   
  /** This method sets MfrParty.
    * @param mfrParty
    */
   public void setMfrParty(Party mfrParty); 

   /** This method gets MfrParty.
    * @return MfrParty
    */
   public  
Party
getMfrParty();
   
  /** This method sets ListOfPartyCoded.
    * @param listOfPartyCoded
    */
   public void setListOfPartyCoded(ListOfPartyCoded listOfPartyCoded); 

   /** This method gets ListOfPartyCoded.
    * @return ListOfPartyCoded
    */
   public  
ListOfPartyCoded
getListOfPartyCoded();
   
  /** This method sets ListOfHazardous.
    * @param listOfHazardous
    */
   public void setListOfHazardous(ListOfHazardous listOfHazardous); 

   /** This method gets ListOfHazardous.
    * @return ListOfHazardous
    */
   public  
ListOfHazardous
getListOfHazardous();
   
  /** This method sets NumPkgs.
    * @param numPkgs
    */
   public void setNumPkgs(int numPkgs); 

   /** This method gets NumPkgs.
    * @return NumPkgs
    */
   public  int getNumPkgs();
   
   /**
    * This method returns false if NumPkgs is not defined.
    */
   public boolean NumPkgsIsDefined();

  /** This method sets ListOfPackage.
    * @param listOfPackage
    */
   public void setListOfPackage(ListOfPackage listOfPackage); 

   /** This method gets ListOfPackage.
    * @return ListOfPackage
    */
   public  
ListOfPackage
getListOfPackage();
   
  /** This method sets ListOfPartTreeNode.
    * @param listOfPartTreeNode
    */
   public void setListOfPartTreeNode(ListOfPartTreeNode listOfPartTreeNode); 

   /** This method gets ListOfPartTreeNode.
    * @return ListOfPartTreeNode
    */
   public  
ListOfPartTreeNode
getListOfPartTreeNode();
   

}
