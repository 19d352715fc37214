package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

//------------------------------------------------------------------------------
//  Package = com.selvivo.CBL.CBL_sox;
//  Interface   = ListOfPriceCatAction;
//------------------------------------------------------------------------------

public interface ListOfPriceCatAction extends ElementType {

    /**
     *
     * Document type name in the current package
     *
     */
	final public static QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfPriceCatAction");

    /**
     *
     * Document processing instruction in the current package
     *
     */
	final public static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /**
     * ListOfPriceCatActionImpl assigns the attributes object in each of its constructors. The
     * single-index accessors only reach slots of the array given to the array setter.
     */
    ListOfPriceCatActionAttributes getListOfPriceCatActionAttributes();
    /**
	 * set a PriceCatAction to the current <code>ListOfPriceCatAction</code> object,
	 * and checks the validity of the index.

	 * @param priceCatAction PriceCatAction value to be set
	 * @param i index

	 */
	public void setPriceCatAction( 	PriceCatAction priceCatAction,int i) throws EventIllegalValueException;
	/**
	 * get a PriceCatAction of the current <code>ListOfPriceCatAction</code> object,
	 * and checks the validity of the index.
	 * @param i index
	 * @return PriceCatAction value

	 */
    public PriceCatAction getPriceCatAction(int i) throws EventIllegalValueException;
	/**
	 * set an array of PriceCatAction to the current <code>ListOfPriceCatAction</code> object,
	 * and checks the validity of the value.
	 * @param priceCatAction PriceCatAction values to be set

	 */
 	public void setPriceCatAction( 	PriceCatAction[]  priceCatAction) throws EventIllegalValueException;
	/**
	 * get the array of PriceCatAction of the current <code>ListOfPriceCatAction</code> object.

	 * @return PriceCatAction values

	 */
    public PriceCatAction[] getPriceCatAction() ;


}
