/*
 * Attribute object for Category; its toStream hands this instance to CategoryAttrMarshall's static
 * toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class CategoryAttributesImpl extends AttributeImpl
	implements CategoryAttributes {

public void
toStream(Writer	osw)
throws ConstraintViolationException, IOException {
	CategoryAttrMarshall.toStream (osw, this);
}

		public
		CategoryAttributesImpl() {
			// The exception is caught inside the constructor, which then returns normally, so
			// construction does not fail.
			try {
				throw (new ConstraintViolationException());
			} catch (ConstraintViolationException cve) {
				return;
			}
		}


}
