/*
 * Attribute implementation for identifier lists whose toStream hands off to
 * ListOfIdentifierAttrMarshall. Its constructor throws a ConstraintViolationException and catches
 * it internally, so construction is not interrupted by that exception.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class ListOfIdentifierAttributesImpl extends AttributeImpl implements ListOfIdentifierAttributes {

    public void toStream(Writer osw) throws ConstraintViolationException, IOException {
        ListOfIdentifierAttrMarshall.toStream(osw, this);
    }

    
    public ListOfIdentifierAttributesImpl() {
	try {
	     throw new ConstraintViolationException();
	} catch (ConstraintViolationException ex) {
    	    return;
	}
    }

}
