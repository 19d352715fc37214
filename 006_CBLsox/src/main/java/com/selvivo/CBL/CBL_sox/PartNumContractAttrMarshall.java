/*
 * Writes the attributes of a PartNumContract element. It adds none of its own and passes the
 * attribute object on to ContractAttrMarshall, so the inherited Contract attributes are what gets
 * written. Both toStream forms wrap the writer in a Marshaller and call acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
Marshalling for attributes of PartNumContract
**/
public class PartNumContractAttrMarshall extends ContractAttrMarshall {

	private PartNumContractAttributes obj;
	

	public  void toStream ( Writer osw )
		throws IOException, ConstraintViolationException {

		MarshalVisitor v = new Marshaller( osw );
		acceptVisitor( v, obj, null);
	}

	public static void toStream(Writer osw, PartNumContractAttributes obj)
		throws IOException, ConstraintViolationException {

		MarshalVisitor v = new Marshaller( osw );
		acceptVisitor( v, (PartNumContractAttributes)obj, null );
	}

	/**
	 * Casting null yields null, which is skipped, so an instance built with the no-arg constructor
	 * writes nothing; any type other than PartNumContractAttributesImpl throws ClassCastException.
	 */
	public static void acceptVisitor( MarshalVisitor v,
			Attributes obj, String name )
		throws IOException, ConstraintViolationException {

		PartNumContractAttributesImpl asImpl = (PartNumContractAttributesImpl) obj;

		if (asImpl != null) {
			ContractAttrMarshall.acceptVisitor( v, asImpl, null );
		}
	}


	public PartNumContractAttrMarshall() {
		obj=null;
	}

	public PartNumContractAttrMarshall(PartNumContractAttributes obj ) {
		this.obj=obj;
	}

}
