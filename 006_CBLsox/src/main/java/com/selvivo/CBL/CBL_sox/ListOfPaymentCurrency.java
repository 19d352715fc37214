package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Element holding a list of PaymentCurrency children. The namespace in DOC_TYPE matches SYSTEM_ID
 * and the URN set by ListOfPaymentCurrencyImpl.
 */
public interface ListOfPaymentCurrency
    extends ElementType
{
    // Interface Fields
    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfPaymentCurrency");

    /**
     * Same string as the namespace in DOC_TYPE; keep the two in step.
     */
    public static final String SYSTEM_ID  = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


    /**
     * In ListOfPaymentCurrencyImpl this is the holder created by each constructor, and it carries
     * no attributes.
     */
    ListOfPaymentCurrencyAttributes getListOfPaymentCurrencyAttributes();

    /** void setPaymentCurrency(PaymentCurrency s, int index)
     * sets PaymentCurrency element at specified index in the text body
     *
     * @param s - PaymentCurrency
     * @param index - Index in the text body
     * @throws EventIllegalValueException
     */
    void setPaymentCurrency(PaymentCurrency s, int index)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

    /** PaymentCurrency getPaymentCurrency(int index)
     * gets PaymentCurrency element at specified index in the text body
     *
     * @param index - Index in the text body
     * @throws EventIllegalValueException
     */
    PaymentCurrency getPaymentCurrency(int index)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

    /** void setPaymentCurrency(PaymentCurrency[] s)
     * sets PaymentCurrency[] text body
     *
     * @param s - PaymentCurrency[]
     * @throws EventIllegalValueException IllegalValue
     */
    void setPaymentCurrency(PaymentCurrency[] s)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

    /** PaymentCurrency[] getPaymentCurrency()
     * gets PaymentCurrency[] text body
     *
     * @return PaymentCurrency[]
     */
    PaymentCurrency[] getPaymentCurrency();

}
