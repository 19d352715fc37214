/*
 * Carries the attributes of a ListOfPackageInfo element; each ListOfPackageInfoImpl constructor
 * makes one, and ListOfPackageInfoDocument casts it to this class to visit the attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfPackageInfoAttributesImpl
   extends  AttributeImpl implements ListOfPackageInfoAttributes{

	public void toStream(Writer osw) throws ConstraintViolationException, IOException {
		ListOfPackageInfoAttrMarshall.toStream(osw,this);
	}

	public ListOfPackageInfoAttributesImpl() {
		try {
			// The exception is caught at once below, so construction always finishes normally.
			throw new ConstraintViolationException();
		}
		catch (ConstraintViolationException e) {
			return;
		}
	}

}
