/*
 * Holds the empty attribute set of a ListOfPaymentCurrency element and writes it by passing itself
 * to ListOfPaymentCurrencyAttrMarshall, whose acceptVisitor emits nothing.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.Writer;

public class ListOfPaymentCurrencyAttributesImpl
    extends AttributeImpl implements ListOfPaymentCurrencyAttributes
{

    public ListOfPaymentCurrencyAttributesImpl()
    {
	// Throws and immediately catches a ConstraintViolationException; no setup is done
	try {
            throw new ConstraintViolationException();
	}
	catch (ConstraintViolationException e) {
	}

    }


    public void toStream(Writer osw)
                  throws ConstraintViolationException,
                         java.io.IOException
    {
        // Hands over this object, so the marshaller's cast to ListOfPaymentCurrencyAttributesImpl
        // succeeds.
        ListOfPaymentCurrencyAttrMarshall.toStream(osw, this);
    }
}
