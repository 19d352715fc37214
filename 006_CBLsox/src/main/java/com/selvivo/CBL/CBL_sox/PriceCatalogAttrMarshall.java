/*
 * Writes a price catalog's attributes through a Marshaller. Both toStream methods build a
 * Marshaller on the writer and call acceptVisitor. That method's only step is casting the argument
 * to PriceCatalogAttributesImpl, so no attribute is visited and this class passes nothing to the
 * Marshaller.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

public class PriceCatalogAttrMarshall {
	private PriceCatalogAttributes obj;
	public void toStream(java.io.Writer osw) throws java.io.IOException, 
		ConstraintViolationException {
			
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);
	}

	public static void toStream(java.io.Writer osw, PriceCatalogAttributes obj) throws java.io.IOException, 
		ConstraintViolationException {
			
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);
	}

	public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws
			java.io.IOException, ConstraintViolationException {
				// A non-Impl argument fails this cast with ClassCastException, while a null
				// argument passes it.
				PriceCatalogAttributesImpl aobj = (PriceCatalogAttributesImpl)obj;

			}
	public PriceCatalogAttrMarshall() {
		super();
		obj = null;
	}

	public PriceCatalogAttrMarshall(PriceCatalogAttributes obj) {
		super();
		this.obj = obj;
	}
}
