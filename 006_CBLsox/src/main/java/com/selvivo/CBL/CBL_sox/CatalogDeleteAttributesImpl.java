/*
 * Attribute object for CatalogDelete; its toStream hands this instance to
 * CatalogDeleteAttrMarshall's static toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class CatalogDeleteAttributesImpl extends AttributeImpl
	implements CatalogDeleteAttributes {

public void
toStream(Writer	osw)
throws ConstraintViolationException, IOException {
	CatalogDeleteAttrMarshall.toStream (osw, this);
}

		public
		CatalogDeleteAttributesImpl() {
			// The exception is thrown and caught inside the constructor, which then returns
			// normally, so creating the object does not fail.
			try {
				throw (new ConstraintViolationException());
			} catch (ConstraintViolationException cve) {
				return;
			}
		}


}
