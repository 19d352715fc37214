/*
 * Empty attribute set that each ErrorInfoImpl constructor installs; its only behavior is streaming
 * itself through ErrorInfoAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.Writer;

public class ErrorInfoAttributesImpl extends AttributeImpl implements ErrorInfoAttributes 	{

	// Streaming Method
	public void toStream(Writer osw)
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException, java.io.IOException
	{
		// Passes this object to the static overload, since this class holds no field for the
		// marshaller to read.
		ErrorInfoAttrMarshall.toStream(osw, this);
	}

	public ErrorInfoAttributesImpl() {
		try {
			throw new ConstraintViolationException();
		}
		catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException ex) {
			// ignored
		}
	}

}
