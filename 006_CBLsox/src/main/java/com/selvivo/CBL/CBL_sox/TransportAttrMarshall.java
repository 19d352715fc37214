/*
 * Writes the attributes of a Transport element, of which only Direction exists, through a
 * MarshalVisitor. The toStream forms wrap a Writer in a Marshaller and take the attributes from
 * the constructor's field or from the argument.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * TransportAttrMarshall - class used to marshall the attributes for the Transport document.
 * @see TransportDocument
 */

public class TransportAttrMarshall {
	// members
	private TransportAttributes obj;

	public void toStream(Writer osw) throws IOException, ConstraintViolationException {
		MarshalVisitor v = new Marshaller(osw);
		TransportAttrMarshall.acceptVisitor(v, obj, null);
	}

	public static void toStream(Writer osw, TransportAttributes obj)
		throws IOException, ConstraintViolationException
	{
		MarshalVisitor v = new Marshaller(osw);
		TransportAttrMarshall.acceptVisitor(v, (Attributes)obj, null);
	}

	public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
		throws IOException, ConstraintViolationException
	{
		TransportAttributesImpl aobj = (TransportAttributesImpl)obj;
		// Direction is written only after setDirection has been given a non-null value, so the
		// SupplierToBuyer default installed by the TransportAttributesImpl constructor is not
		// emitted; a null object writes nothing.
		if( aobj != null && aobj.DirectionReset) {
			v.visit(aobj.getDirectionToString(), " Direction", 5);
		}
	}



	public TransportAttrMarshall() {
		obj = null;
	}

	public TransportAttrMarshall(TransportAttributes obj) {
		this.obj = obj;
	}
}
