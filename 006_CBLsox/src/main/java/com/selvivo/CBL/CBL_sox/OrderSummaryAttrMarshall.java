/*
 * Writes an order summary attribute set to a character stream. Both toStream methods wrap the
 * Writer in a Marshaller and hand it to acceptVisitor: the instance method passes the object given
 * to the constructor, and the static one passes its argument.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

public class OrderSummaryAttrMarshall {

	private OrderSummaryAttributes obj;

	public void toStream( java.io.Writer osw )
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			MarshalVisitor v = new Marshaller( osw );
			acceptVisitor( v, obj, null );
		}

	public static void toStream( java.io.Writer osw, OrderSummaryAttributes obj )
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			MarshalVisitor v = new Marshaller( osw );
			acceptVisitor( v, obj, null );
		}

	public static void acceptVisitor( com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v,
		com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes obj, String name )
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			// The cast needs an OrderSummaryAttributesImpl and throws ClassCastException for any
			// other Attributes, while null passes the cast.
			OrderSummaryAttributesImpl aobj = (OrderSummaryAttributesImpl) obj;

		}

	public OrderSummaryAttrMarshall(){
		obj = null;
	}

	public OrderSummaryAttrMarshall(OrderSummaryAttributes obj){
		this.obj = obj;
	}

}
