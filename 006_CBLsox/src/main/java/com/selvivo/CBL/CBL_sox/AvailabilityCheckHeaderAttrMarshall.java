/*
 * Marshals the attributes of an availability check header through a MarshalVisitor. Both toStream
 * forms wrap the Writer in a new Marshaller and pass the attributes, with a null name, to the
 * static acceptVisitor. The instance form uses the object given to the constructor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 *	AvailabilityCheckHeaderAttrMarshall Class
 *
 */

public class AvailabilityCheckHeaderAttrMarshall {

	/**
	 * Attributes written by the instance toStream; null after the default constructor.
	 */
	private AvailabilityCheckHeaderAttributes obj;

	/**
	 *	Write parcels for content
	 */

	public void toStream(Writer osw) throws IOException, ConstraintViolationException {
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);
	}

	/**
	 *	Static Write parcels for content
	 */

	public static void toStream(Writer osw, AvailabilityCheckHeaderAttributes obj) throws IOException, ConstraintViolationException {
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);
	}

	/**
	 *	Accept Visitor for attributes object
	 */

	public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException {
        	 // The cast is the only step, so a non-null Attributes that is not an
        	 // AvailabilityCheckHeaderAttributesImpl fails with ClassCastException, while null
        	 // passes through.
        	 AvailabilityCheckHeaderAttributesImpl aobj = (AvailabilityCheckHeaderAttributesImpl)obj;

	}


	/**
	 *	default constructor
	 */

	public AvailabilityCheckHeaderAttrMarshall() {
		this.obj = null;
	}

	/**
	 *	constructor takes  type
	 */

	public AvailabilityCheckHeaderAttrMarshall(AvailabilityCheckHeaderAttributes obj) {
		this.obj = obj;
	}

}
