/*
 * Writes a package attribute set to a character stream. Both toStream methods wrap the Writer in a
 * Marshaller and pass it to acceptVisitor, using either the constructor's object or the static
 * method's argument.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

public class PackageAttrMarshall {

	private PackageAttributes obj;

	public void toStream( java.io.Writer osw )
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			MarshalVisitor v = new Marshaller( osw );
			acceptVisitor( v, obj, null );
		}

	public static void toStream( java.io.Writer osw, PackageAttributes obj )
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			MarshalVisitor v = new Marshaller( osw );
			acceptVisitor( v, obj, null );
		}

	public static void acceptVisitor( com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v,
		com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes obj, String name )
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			// This needs a PackageAttributesImpl; any other Attributes throws ClassCastException,
			// while null passes the cast.
			PackageAttributesImpl aobj = (PackageAttributesImpl) obj;

		}

	/**
	 * Leaves obj null, so the instance toStream passes null along.
	 */
	public PackageAttrMarshall(){
		obj = null;
	}

	public PackageAttrMarshall(PackageAttributes obj){
		this.obj = obj;
	}

}
