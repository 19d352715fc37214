/*
 * Writes order response summary attributes by delegating to the order summary attribute
 * marshaller, since the attribute interface adds nothing of its own. The static acceptVisitor does
 * the work; the instance toStream uses the object from the constructor, while the static one takes
 * it as an argument. A null object produces nothing, and a non-null object that is not an
 * OrderResponseSummaryAttributesImpl fails the cast.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class OrderResponseSummaryAttrMarshall extends OrderSummaryAttrMarshall 
{
 
public void toStream(Writer osw) throws IOException, ConstraintViolationException
{
	MarshalVisitor v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
}

public static void  toStream(Writer osw, OrderResponseSummaryAttributes obj) throws IOException, ConstraintViolationException
{
	MarshalVisitor v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
}

public static void  acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException
{
OrderResponseSummaryAttributesImpl aobj = (OrderResponseSummaryAttributesImpl) obj;

if (aobj == null) return ;

	OrderSummaryAttrMarshall.acceptVisitor(v,aobj,null);

}

private OrderResponseSummaryAttributes obj;
public OrderResponseSummaryAttrMarshall() { this.obj = null ; }
public OrderResponseSummaryAttrMarshall(OrderResponseSummaryAttributes obj) {this.obj = obj ; }

}
