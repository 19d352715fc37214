/*
 * Marshals ReferenceAttributes through a Marshaller visitor, taking the object either from the
 * constructor or from the argument of the static toStream. Both paths wrap the writer in a
 * Marshaller and go through acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ReferenceAttrMarshall {

	private ReferenceAttributes obj;

	public void	toStream (Writer osw) throws IOException,
		ConstraintViolationException {

		MarshalVisitor v = new Marshaller (osw);
		// Uses the stored obj, which is null after the no-argument constructor.
		acceptVisitor (v, obj, null);
	}
	public static void toStream (Writer osw, ReferenceAttributes obj) throws IOException,
		ConstraintViolationException {

		MarshalVisitor v = new Marshaller (osw);
		acceptVisitor (v, obj, null);
	}
	public static void acceptVisitor (MarshalVisitor v, Attributes obj, String name)
		throws IOException,
		ConstraintViolationException {

		// The cast throws ClassCastException for any other Attributes implementation; null passes
		// through.
		ReferenceAttributesImpl aobj = (ReferenceAttributesImpl) obj;
	}
	public ReferenceAttrMarshall () {
		obj = null;
	}

	public ReferenceAttrMarshall (ReferenceAttributes obj) {
		this.obj = obj;
	}
}
