/*
 * Writes the attributes of an AvailabilityResultItem through a MarshalVisitor. Both toStream forms
 * wrap the writer in a new Marshaller and delegate to the static acceptVisitor. The instance form
 * uses the object given at construction, which is null after the no-argument constructor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * AvailabilityResultItem element (attr marshalling)
 */
public class AvailabilityResultItemAttrMarshall {

	private AvailabilityResultItemAttributes obj;

	public void toStream(Writer osw) throws IOException, 
		ConstraintViolationException {
		MarshalVisitor v = new Marshaller(osw);
		AvailabilityResultItemAttrMarshall.acceptVisitor(v, obj, null);
	}

	public static void toStream(Writer osw, 
	  AvailabilityResultItemAttributes obj) throws IOException, ConstraintViolationException {
		MarshalVisitor v = new Marshaller(osw);
		AvailabilityResultItemAttrMarshall.acceptVisitor(v, obj, null);
	}

	/**
	 * Only casts obj and passes nothing to the visitor, so the writer gets no output here; null
	 * passes the cast, and any other Attributes type throws ClassCastException.
	 */
	public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
	throws IOException, ConstraintViolationException {
		AvailabilityResultItemAttributesImpl aobj = (AvailabilityResultItemAttributesImpl) obj;
	}

	public AvailabilityResultItemAttrMarshall() {
		obj = null;
	}

	public AvailabilityResultItemAttrMarshall(AvailabilityResultItemAttributes obj) {
		this.obj = obj;
	}

}
