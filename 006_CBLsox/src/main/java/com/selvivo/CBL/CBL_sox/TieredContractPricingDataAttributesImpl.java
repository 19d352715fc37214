/*
 * Holds the attributes of a TieredContractPricingData element, adding none to those inherited from
 * PricingDataAttributesImpl; toStream writes them by passing itself to
 * TieredContractPricingDataAttrMarshall.toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 *  TieredContractPricingDataAttributesImpl - TieredContractPricingData element attributes.
 *
 */
public class TieredContractPricingDataAttributesImpl extends PricingDataAttributesImpl implements TieredContractPricingDataAttributes {



	public void toStream(Writer osw)
		 throws ConstraintViolationException, IOException
	{
		TieredContractPricingDataAttrMarshall.toStream(osw, this);
	}



	public TieredContractPricingDataAttributesImpl()
	{
		try
		{
			throw new ConstraintViolationException();
		}
		catch (ConstraintViolationException e)
		{
		}
	}

}
