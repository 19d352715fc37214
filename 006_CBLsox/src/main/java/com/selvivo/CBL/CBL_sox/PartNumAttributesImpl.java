package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute set of PartNum. toStream writes its attributes through PartNumAttrMarshall.
 */
public class PartNumAttributesImpl extends
	AttributeImpl implements PartNumAttributes {

	/**
	Generate document instance for the implementation class
	using MarshalVisitors here.
	@throws ConstraintViolationException
				if schema constraining rules are violated
	**/
	public void toStream ( Writer osw )
		throws ConstraintViolationException, IOException {

		// Passes this as the object to marshal.
		PartNumAttrMarshall.toStream( osw, this );

	}
	public PartNumAttributesImpl () {

		super();

		try {
			throw new ConstraintViolationException();
		}
		catch (ConstraintViolationException ex) {
		}

	}

}
