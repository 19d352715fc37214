package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

//------------------------------------------------------------------------------
//  Package = com.selvivo.CBL.CBL_sox;
//  Interface   = ListOfPriceResultItem;
//------------------------------------------------------------------------------

public interface ListOfPriceResultItem extends ElementType {

    /**
     *
     * Document type name in the current package
     *
     */
	final public static QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfPriceResultItem");

    /**
     *
     * Document processing instruction in the current package
     *
     */
	final public static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /**
     * Returns the container attributes of this element. The namespace of DOC_TYPE above is the
     * same string as SYSTEM_ID. The other accessors handle only the PriceResultItem children, one
     * by index or all as an array.
     */
    ListOfPriceResultItemAttributes getListOfPriceResultItemAttributes();
    /**
	 * set a PriceResultItem to the current <code>ListOfPriceResultItem</code> object,
	 * and checks the validity of the index.

	 * @param priceResultItem PriceResultItem value to be set
	 * @param i index

	 */
	public void setPriceResultItem( 	PriceResultItem priceResultItem,int i) throws EventIllegalValueException;
	/**
	 * get a PriceResultItem of the current <code>ListOfPriceResultItem</code> object,
	 * and checks the validity of the index.
	 * @param i index
	 * @return PriceResultItem value

	 */
    public PriceResultItem getPriceResultItem(int i) throws EventIllegalValueException;
	/**
	 * set an array of PriceResultItem to the current <code>ListOfPriceResultItem</code> object,
	 * and checks the validity of the value.
	 * @param priceResultItem PriceResultItem values to be set

	 */
 	public void setPriceResultItem( 	PriceResultItem[]  priceResultItem) throws EventIllegalValueException;
	/**
	 * get the array of PriceResultItem of the current <code>ListOfPriceResultItem</code> object.

	 * @return PriceResultItem values

	 */
    public PriceResultItem[] getPriceResultItem() ;


}
