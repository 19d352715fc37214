/*
 * Writes the attributes of a PartNum element through a MarshalVisitor. The instance toStream uses
 * the object given to the constructor and the static one uses its argument; both build a
 * Marshaller on the writer and call acceptVisitor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
Marshalling for attributes of PartNum
**/
public class PartNumAttrMarshall {

	private PartNumAttributes obj;
	

	public  void toStream ( Writer osw )
		throws IOException, ConstraintViolationException {

		MarshalVisitor v = new Marshaller( osw );
		acceptVisitor( v, obj, null);
	}

	public static void toStream(Writer osw, PartNumAttributes obj)
		throws IOException, ConstraintViolationException {

		MarshalVisitor v = new Marshaller( osw );
		acceptVisitor( v, (PartNumAttributes)obj, null );
	}

	/**
	 * Only casts obj, so a null passes through and any object other than a PartNumAttributesImpl
	 * throws ClassCastException; nothing reaches the visitor either way.
	 */
	public static void acceptVisitor( MarshalVisitor v,
			Attributes obj, String name )
		throws IOException, ConstraintViolationException {

		// PartNum has no attributes of its own to marshal
		PartNumAttributesImpl asImpl = (PartNumAttributesImpl) obj;

}


	public PartNumAttrMarshall() {
		obj=null;
	}

	public PartNumAttrMarshall(PartNumAttributes obj ) {
		this.obj=obj;
	}

}
