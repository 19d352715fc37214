/*
 * Writes CatalogDelete attributes to a Writer by building a Marshaller and handing it to
 * acceptVisitor. The instance form uses the attributes given at construction, and the static form
 * uses the attributes passed in. acceptVisitor only casts its argument and sends nothing to the
 * visitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class CatalogDeleteAttrMarshall {

private	CatalogDeleteAttributes obj;

public void
toStream (Writer osw)
throws IOException, ConstraintViolationException {
	MarshalVisitor v = new Marshaller (osw);

	acceptVisitor (v, obj, null);
}


public static void
toStream (Writer osw, CatalogDeleteAttributes obj)
throws IOException, ConstraintViolationException {
	MarshalVisitor v = new Marshaller (osw);

	acceptVisitor (v, obj, null);
}


public static void
acceptVisitor (MarshalVisitor v, Attributes obj, String name)
throws IOException, ConstraintViolationException {
	// The cast throws ClassCastException for any other Attributes implementation, while a null
	// argument passes through.
	CatalogDeleteAttributesImpl	aobj = (CatalogDeleteAttributesImpl)obj;
}

		public
		CatalogDeleteAttrMarshall () {
			// With obj left null, the instance toStream hands null to acceptVisitor.
			obj = null;
		}

		public
		CatalogDeleteAttrMarshall (CatalogDeleteAttributes	obj) {
			this.obj = obj;
		}


}
