/*
 * Concrete order summary attribute set whose toStream hands itself to OrderSummaryAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import java.io.IOException;

/*
 *  public class OrderSummaryAttributesImpl
 *
 *  Implements interface and default ctor only
 *
 */
public class OrderSummaryAttributesImpl
	extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl implements OrderSummaryAttributes {


	public void toStream( java.io.Writer osw )
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException, IOException
		{

			OrderSummaryAttrMarshall.toStream( osw, this );
		}

	public OrderSummaryAttributesImpl(){
		// The exception is thrown and caught inside the constructor, so construction always
		// returns normally and nothing reaches the caller.
		try {
			throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
		} catch( com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e ){
			return;
		}

	}

}
