package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Element type holding an array of KeyVal. DOC_TYPE pairs the shared URN with the local name
 * ListOfKeyVal.
 */
public interface ListOfKeyVal extends ElementType
{ 
	 /**
	  * SYSTEM_ID repeats the URN inside DOC_TYPE, so the two must be changed together.
	  */
	 QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfKeyVal"); 
	 String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

								 
	 //Attributes
	 ListOfKeyValAttributes getListOfKeyValAttributes();


	 //Methods
		/**
		 * Sets the element giving the array index
		 * @param value the keyVal object
		 * @param index the index of array
		 */

		 void setKeyVal(KeyVal value, int index) throws EventIllegalValueException;

		/**
		 * gets the element giving the array index
		 * @param index of the array 
		 * @return keyVal object
		 */

		 KeyVal getKeyVal(int index) throws EventIllegalValueException;

		/**
		 * Sets the array
		 * @param values the keyVal array
		 */

		 void setKeyVal(KeyVal[] values)
     throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

		/**
		 * Gets the array
		 * @return the keyVal array
		 */

		 KeyVal[] getKeyVal();

	}
