/*
 * Concrete package attribute set whose toStream delegates to PackageAttrMarshall.
 */
package com.selvivo.CBL.CBL_sox;

import java.io.IOException;

/*
 *  public class PackageAttributesImpl
 *
 *  Implements interface and default ctor only
 *
 */
public class PackageAttributesImpl
	extends com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl implements PackageAttributes {


	public void toStream( java.io.Writer osw )
		throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException, IOException
		{

			// Passes itself to the static overload, which builds the Marshaller.
			PackageAttrMarshall.toStream( osw, this );
		}

	public PackageAttributesImpl(){
		// The exception is thrown and caught here, so construction always completes normally with
		// no exception escaping.
		try {
			throw new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException();
		} catch( com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException e ){
			return;
		}

	}

}
