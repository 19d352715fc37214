package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute implementation for the GEDI element
 */
 

public class GEDIAttributesImpl extends AttributeImpl implements GEDIAttributes {

 /**
  * toStream method for marshalling output.
  *
  * @param  os   Writer 
  */
  public void toStream(Writer os) throws ConstraintViolationException, IOException {
    // Delegates to the static marshaller with this object; GEDI has no attributes to emit.
    GEDIAttrMarshall.toStream(os, this);    
  } 

/**
 * constructor
 * 
 */

	public GEDIAttributesImpl() {
		try {
			// the exception is caught right away, so construction still succeeds
			throw new ConstraintViolationException();
		} catch (ConstraintViolationException e) {}
		
	}

}
