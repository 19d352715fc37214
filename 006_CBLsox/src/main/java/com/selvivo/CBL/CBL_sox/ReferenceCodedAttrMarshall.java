/*
 * Marshals ReferenceCodedAttributes. It returns at once on null, and otherwise delegates to
 * ReferenceAttrMarshall.acceptVisitor, because the coded attributes declare nothing of their own.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ReferenceCodedAttrMarshall extends ReferenceAttrMarshall {

	/**
	 * Shadows the parent's obj field; the overriding instance toStream reads this one.
	 */
	private ReferenceCodedAttributes obj;

	public void	toStream (Writer osw) throws IOException,
		ConstraintViolationException {

		MarshalVisitor v = new Marshaller (osw);
		acceptVisitor (v, obj, null);
	}
	public static void toStream (Writer osw, ReferenceCodedAttributes obj) throws IOException,
		ConstraintViolationException {

		MarshalVisitor v = new Marshaller (osw);
		acceptVisitor (v, obj, null);
	}
	public static void acceptVisitor (MarshalVisitor v, Attributes obj, String name)
		throws IOException,
		ConstraintViolationException {

		// Unlike the parent, a null object returns here before any delegation.
		ReferenceCodedAttributesImpl aobj = (ReferenceCodedAttributesImpl) obj;
		if (aobj==null) return;
		// Static methods bind at compile time, so the parent's version is named explicitly.
		ReferenceAttrMarshall.acceptVisitor (v, aobj, null);
	}
	public ReferenceCodedAttrMarshall () {
		super ();
		obj = null;
	}

	/**
	 * Only this class's obj is set; the implicit super() leaves the parent's field null.
	 */
	public ReferenceCodedAttrMarshall (ReferenceCodedAttributes obj) {
		this.obj = obj;
	}
}
