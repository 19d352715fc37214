/*
 * Writes Category attributes by building a Marshaller on the Writer and passing it to
 * acceptVisitor, from either the stored attributes or an object given to the static form.
 * acceptVisitor casts its argument and sends nothing to the visitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class CategoryAttrMarshall {

private	CategoryAttributes obj;

public void
toStream (Writer osw)
throws IOException, ConstraintViolationException {
	MarshalVisitor v = new Marshaller (osw);

	acceptVisitor (v, obj, null);
}


public static void
toStream (Writer osw, CategoryAttributes obj)
throws IOException, ConstraintViolationException {
	MarshalVisitor v = new Marshaller (osw);

	acceptVisitor (v, obj, null);
}


public static void
acceptVisitor (MarshalVisitor v, Attributes obj, String name)
throws IOException, ConstraintViolationException {
	// A non-null argument of any other Attributes type throws ClassCastException here.
	CategoryAttributesImpl	aobj = (CategoryAttributesImpl)obj;
}

		public
		CategoryAttrMarshall () {
			// With obj left null, the instance toStream passes null to acceptVisitor.
			obj = null;
		}

		public
		CategoryAttrMarshall (CategoryAttributes	obj) {
			this.obj = obj;
		}


}
