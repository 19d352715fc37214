/*
 * Writes the attributes of a TieredContractPricingData element through a MarshalVisitor. The
 * element adds no attributes of its own, so acceptVisitor only casts the object to
 * TieredContractPricingDataAttributesImpl. When the object is not null, it hands it to
 * PricingDataAttrMarshall.acceptVisitor, which writes the inherited attributes. The two toStream
 * forms each wrap a Writer in a new Marshaller; they differ only in whether the attributes come
 * from the constructor's field or from the argument.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * TieredContractPricingDataAttrMarshall - class used to marshall the attributes for the TieredContractPricingDataDocument document.
 * @see TieredContractPricingDataDocument
 */

public class TieredContractPricingDataAttrMarshall extends PricingDataAttrMarshall {
	// members
	private TieredContractPricingDataAttributes obj;

	public void toStream(Writer osw) throws IOException, ConstraintViolationException {
		MarshalVisitor v = new Marshaller(osw);
		TieredContractPricingDataAttrMarshall.acceptVisitor(v, obj, null);
	}

	public static void toStream(Writer osw, TieredContractPricingDataAttributes obj)
		throws IOException, ConstraintViolationException
	{
		MarshalVisitor v = new Marshaller(osw);
		TieredContractPricingDataAttrMarshall.acceptVisitor(v, (Attributes)obj, null);
	}

	/**
	 * A non-null argument of another Attributes class fails this cast with ClassCastException
	 * before anything is visited; a null one writes nothing.
	 */
	public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
		throws IOException, ConstraintViolationException
	{
		TieredContractPricingDataAttributesImpl aobj = (TieredContractPricingDataAttributesImpl)obj;

		// process inherited attributes
		obj = (Attributes)aobj;
		if ( obj != null )
			PricingDataAttrMarshall.acceptVisitor(v, (Attributes)obj, null);
	}



	public TieredContractPricingDataAttrMarshall() {
		obj = null;
	}

	public TieredContractPricingDataAttrMarshall(TieredContractPricingDataAttributes obj) {
		this.obj = obj;
	}
}
