package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Element holding a list of Price children, with the same accessor shape as the other list
 * elements in this package.
 */
public interface ListOfPrice
    extends ElementType
{
    // Interface Fields
    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfPrice");

    /**
     * Same string as the namespace in DOC_TYPE; change both together.
     */
    public static final String SYSTEM_ID  = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


    /**
     * Returns this element's attribute holder, typed for ListOfPrice.
     */
    ListOfPriceAttributes getListOfPriceAttributes();

    /** void setPrice(Price s, int index)
     * sets Price element at specified index in the text body
     *
     * @param s - Price
     * @param index - Index in the text body
     * @throws EventIllegalValueException
     */
    void setPrice(Price s, int index)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

    /** Price getPrice(int index)
     * gets Price element at specified index in the text body
     *
     * @param index - Index in the text body
     * @throws EventIllegalValueException
     */
    Price getPrice(int index)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

    /** void setPrice(Price[] s)
     * sets Price[] text body
     *
     * @param s - Price[]
     * @throws EventIllegalValueException IllegalValue
     */
    void setPrice(Price[] s)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

    /** Price[] getPrice()
     * gets Price[] text body
     *
     * @return Price[]
     */
    Price[] getPrice();

}
