/*
 * Writes the attributes of a BaseItemDetail by the same pattern as the other attribute
 * marshallers. Each toStream wraps the writer in a new Marshaller and calls the static
 * acceptVisitor. The instance form uses the object given at construction, which is null by
 * default.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * BaseItemDetail element (attr marshalling)
 */
public class BaseItemDetailAttrMarshall {

	private BaseItemDetailAttributes obj;

	public void toStream(Writer osw) throws IOException, 
		ConstraintViolationException {
		MarshalVisitor v = new Marshaller(osw);
		BaseItemDetailAttrMarshall.acceptVisitor(v, obj, null);
	}

	public static void toStream(Writer osw, 
	  BaseItemDetailAttributes obj) throws IOException, ConstraintViolationException {
		MarshalVisitor v = new Marshaller(osw);
		BaseItemDetailAttrMarshall.acceptVisitor(v, obj, null);
	}

	/**
	 * Only casts obj, so no attribute reaches the visitor; null passes, and another Attributes
	 * type throws ClassCastException.
	 */
	public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
	throws IOException, ConstraintViolationException {
		BaseItemDetailAttributesImpl aobj = (BaseItemDetailAttributesImpl) obj;
	}

	public BaseItemDetailAttrMarshall() {
		obj = null;
	}

	public BaseItemDetailAttrMarshall(BaseItemDetailAttributes obj) {
		this.obj = obj;
	}

}
