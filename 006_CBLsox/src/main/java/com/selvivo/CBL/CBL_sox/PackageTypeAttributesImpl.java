/*
 * Attribute object for a PackageType element, written by delegating to PackageTypeAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class PackageTypeAttributesImpl extends AttributeImpl implements PackageTypeAttributes {
    
    
    public void toStream(Writer osw)throws ConstraintViolationException, IOException
    {
        PackageTypeAttrMarshall.toStream(osw, this);
    }
    
    public PackageTypeAttributesImpl(){
    	// The exception raised here is caught at once and the constructor returns, so construction
    	// always completes normally.
    	try {
    		throw new ConstraintViolationException();	
    	}
    	catch(ConstraintViolationException e) {
    		return;
    	}    	
    }
    
}
