/*
 * The attribute object that ListOfHazardousImpl installs in each constructor. toStream delegates
 * to ListOfHazardousAttrMarshall. The constructor raises a ConstraintViolationException and
 * catches it itself, so the exception does not reach the caller.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfHazardousAttributesImpl extends AttributeImpl implements ListOfHazardousAttributes {

    public void toStream(Writer osw) throws ConstraintViolationException, IOException {
        ListOfHazardousAttrMarshall.toStream(osw, this);
    }

    
    public ListOfHazardousAttributesImpl() {
	try {
	     throw new ConstraintViolationException();
	} catch (ConstraintViolationException ex) {
    	    return;
	}
    }

}
