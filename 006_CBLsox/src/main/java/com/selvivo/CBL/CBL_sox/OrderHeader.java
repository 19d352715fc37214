package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Represents OrderHeader
 */

public interface OrderHeader extends ElementType{
    /**
     * Element name of OrderHeader in the CBL.sox namespace, with a null first argument. Every
     * accessor below maps a child element. Object-typed children are null when absent.
     * PartialShipmentAllowed is a primitive boolean, so it has no unset state and reads false
     * until it is set.
     */
    public static final QName DOC_TYPE = new QName(
    null,
    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
    "OrderHeader");

    /**
     * The same string as the namespace URN in DOC_TYPE.
     */
    public static final String SYSTEM_ID = 
    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /**
     * Interface that identifies the object representing the xml attribute set
     * of this document.
     */
    public OrderHeaderAttributes getOrderHeaderAttributes();

/**
 * Sets the PoIssuedDate child element for this OrderHeader
 * @param poIssuedDate
 */
void setPOIssuedDate(SDateTime poIssuedDate);

/**
 * Gets the PoIssuedDate child element for this OrderHeader
 * @return poIssuedDate
 */
SDateTime getPOIssuedDate();
/**
 * Sets the RequestedDeliveryDate child element for this OrderHeader
 * @param requestedDeliveryDate
 */
void setRequestedDeliveryDate(SDateTime requestedDeliveryDate);

/**
 * Gets the RequestedDeliveryDate child element for this OrderHeader
 * @return requestedDeliveryDate
 */
SDateTime getRequestedDeliveryDate();
/**
 * Sets the ShipByDate child element for this OrderHeader
 * @param shipByDate
 */
void setShipByDate(SDateTime shipByDate);

/**
 * Gets the ShipByDate child element for this OrderHeader
 * @return shipByDate
 */
SDateTime getShipByDate();
/**
 * Sets the OrderReference child element for this OrderHeader
 * @param orderReference
 */
void setOrderReference(OrderReference orderReference);

/**
 * Gets the OrderReference child element for this OrderHeader
 * @return orderReference
 */
OrderReference getOrderReference();
/**
 * Sets the OrderParty child element for this OrderHeader
 * @param orderParty
 */
void setOrderParty(OrderParty orderParty);

/**
 * Gets the OrderParty child element for this OrderHeader
 * @return orderParty
 */
OrderParty getOrderParty();
/**
 * Sets the Tax child element for this OrderHeader
 * @param tax
 */
void setTax(Tax tax);

/**
 * Gets the Tax child element for this OrderHeader
 * @return tax
 */
Tax getTax();
/**
 * Sets the OrderCurrency child element for this OrderHeader
 * @param orderCurrency
 */
void setOrderCurrency(CurrencyCode orderCurrency);

/**
 * Gets the OrderCurrency child element for this OrderHeader
 * @return orderCurrency
 */
CurrencyCode getOrderCurrency();
/**
 * Sets the OrderLanguage child element for this OrderHeader
 * @param orderLanguage
 */
void setOrderLanguage(LangCode orderLanguage);

/**
 * Gets the OrderLanguage child element for this OrderHeader
 * @return orderLanguage
 */
LangCode getOrderLanguage();
/**
 * Sets the Payment child element for this OrderHeader
 * @param payment
 */
void setPayment(Payment payment);

/**
 * Gets the Payment child element for this OrderHeader
 * @return payment
 */
Payment getPayment();
/**
 * Sets the ListOfAllowOrCharge child element for this OrderHeader
 * @param listOfAllowOrCharge
 */
void setListOfAllowOrCharge(ListOfAllowOrCharge listOfAllowOrCharge);

/**
 * Gets the ListOfAllowOrCharge child element for this OrderHeader
 * @return listOfAllowOrCharge
 */
ListOfAllowOrCharge getListOfAllowOrCharge();
/**
 * Sets the PartialShipmentAllowed value for this OrderHeader
 * @param partialShipmentAllowed
 */
void setPartialShipmentAllowed(boolean partialShipmentAllowed);

/**
 * Gets the PartialShipmentAllowed value for this OrderHeader
 */
boolean getPartialShipmentAllowed();
/**
 * Sets the SpecialHandlingNote child element for this OrderHeader
 * @param specialHandlingNote
 */
void setSpecialHandlingNote(String specialHandlingNote);

/**
 * Gets the SpecialHandlingNote child element for this OrderHeader
 * @return specialHandlingNote
 */
String getSpecialHandlingNote();
/**
 * Sets the GeneralNote child element for this OrderHeader
 * @param generalNote
 */
void setGeneralNote(String generalNote);

/**
 * Gets the GeneralNote child element for this OrderHeader
 * @return generalNote
 */
String getGeneralNote();
/**
 * Sets the PartLocation child element for this OrderHeader
 * @param partLocation
 */
void setPartLocation(String partLocation);

/**
 * Gets the PartLocation child element for this OrderHeader
 * @return partLocation
 */
String getPartLocation();
/**
 * Sets the Transport child element for this OrderHeader
 * @param transport
 */
void setTransport(Transport transport);

/**
 * Gets the Transport child element for this OrderHeader
 * @return transport
 */
Transport getTransport();
/**
 * Sets the TermOfDelivery child element for this OrderHeader
 * @param termOfDelivery
 */
void setTermOfDelivery(TermOfDelivery termOfDelivery);

/**
 * Gets the TermOfDelivery child element for this OrderHeader
 * @return termOfDelivery
 */
TermOfDelivery getTermOfDelivery();
/**
 * Sets the OrderHeaderAttachment child element for this OrderHeader
 * @param orderHeaderAttachment
 */
void setOrderHeaderAttachment(ListOfAttachment orderHeaderAttachment);

/**
 * Gets the OrderHeaderAttachment child element for this OrderHeader
 * @return orderHeaderAttachment
 */
ListOfAttachment getOrderHeaderAttachment();
} // End of OrderHeader.java
