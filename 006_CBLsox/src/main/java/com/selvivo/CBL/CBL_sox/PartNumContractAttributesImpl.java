package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Attribute set of PartNumContract. It inherits every field from ContractAttributesImpl.
 */
public class PartNumContractAttributesImpl extends
	ContractAttributesImpl implements PartNumContractAttributes {

	/**
	Generate document instance for the implementation class
	using MarshalVisitors here.
	@throws ConstraintViolationException
				if schema constraining rules are violated
	**/
	public void toStream ( Writer osw )
		throws ConstraintViolationException, IOException {

		// Delegates so that only the inherited contract attributes are written.
		PartNumContractAttrMarshall.toStream( osw, this );

	}
	public PartNumContractAttributesImpl () {

		super();

		try {
			throw new ConstraintViolationException();
		}
		catch (ConstraintViolationException ex) {
		}

	}

}
