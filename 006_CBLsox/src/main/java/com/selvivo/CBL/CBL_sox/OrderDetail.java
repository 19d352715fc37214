package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Contract for the OrderDetail element. DOC_TYPE takes SYSTEM_ID as its namespace, with local name
 * OrderDetail. Each member is a setter and getter pair, and nothing here marks which members are
 * required. RequestedDeliveryDate and ShipByDate are SDateTime values, and BuyerExpectedUnitPrice
 * is a Price. OrderDetailAttachment is typed ListOfAttachment, so the member name differs from its
 * type name. SpecialHandlingNote and GeneralNote are plain Strings, not the Note element type of
 * this package.
 */
public interface OrderDetail extends ElementType {
    /**
     * Static member variable indicating the root document type.
     */
    static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" , "OrderDetail");

    /**
     * URN indicating SOX and version.
     */
    static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /**
     * Get the attributes of this element.
     */
    OrderDetailAttributes getOrderDetailAttributes();

    /**
     * Set BaseItemDetail
     * @param baseItemDetail value to set
     */
    public void setBaseItemDetail(BaseItemDetail baseItemDetail);    
    /**
     * Get member value BaseItemDetail.
     * @return value of BaseItemDetail
     */
    public BaseItemDetail getBaseItemDetail();

    /**
     * Set SpecialHandlingNote
     * @param specialHandlingNote value to set
     */
    public void setSpecialHandlingNote(String specialHandlingNote);    
    /**
     * Get member value SpecialHandlingNote.
     * @return value of SpecialHandlingNote
     */
    public String getSpecialHandlingNote();

    /**
     * Set GeneralNote
     * @param generalNote value to set
     */
    public void setGeneralNote(String generalNote);    
    /**
     * Get member value GeneralNote.
     * @return value of GeneralNote
     */
    public String getGeneralNote();

    /**
     * Set RequestedDeliveryDate
     * @param requestedDeliveryDate value to set
     */
    public void setRequestedDeliveryDate(SDateTime requestedDeliveryDate);    
    /**
     * Get member value RequestedDeliveryDate.
     * @return value of RequestedDeliveryDate
     */
    public SDateTime getRequestedDeliveryDate();

    /**
     * Set member field ShipByDate.
     * @param shipByDate value to set
     */
    public void setShipByDate(SDateTime shipByDate);    
    /**
     * Get member field ShipByDate.
     * @return value of ShipByDate
     */
    public SDateTime getShipByDate();

    /**
     * Set Tax
     * @param tax value to set
     */
    public void setTax(Tax tax);    
    /**
     * Get member value Tax.
     * @return value of Tax
     */
    public Tax getTax();

    /**
     * Set member field ListOfAllowOrCharge.
     * @param listOfAllowOrCharge value to set
     */
    public void setListOfAllowOrCharge(ListOfAllowOrCharge listOfAllowOrCharge);    
    /**
     * Get member field ListOfAllowOrCharge.
     * @return value of ListOfAllowOrCharge
     */
    public ListOfAllowOrCharge getListOfAllowOrCharge();

    /**
     * Set member field BuyerExpectedUnitPrice.
     * @param buyerExpectedUnitPrice value to set
     */
    public void setBuyerExpectedUnitPrice(Price buyerExpectedUnitPrice);    
    /**
     * Get member field BuyerExpectedUnitPrice.
     * @return value of BuyerExpectedUnitPrice
     */
    public Price getBuyerExpectedUnitPrice();

    /**
     * Set member field OrderDetailAttachment.
     * @param orderDetailAttachment value to set
     */
    public void setOrderDetailAttachment(ListOfAttachment orderDetailAttachment);    
    /**
     * Get member field OrderDetailAttachment.
     * @return value of OrderDetailAttachment
     */
    public ListOfAttachment getOrderDetailAttachment();

}
