/*
 * Writes the attribute block of a TermOfDelivery element by passing it to a Marshaller visitor
 * over a Writer. Both toStream forms build a fresh Marshaller and delegate to acceptVisitor.
 * acceptVisitor only handles TermOfDeliveryAttributesImpl and emits its single TODFunction
 * attribute.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;

import java.io.IOException;
import java.io.Writer;

public class TermOfDeliveryAttrMarshall
{
    private TermOfDeliveryAttributes obj;

    public void toStream (Writer osw)
	throws IOException, ConstraintViolationException
    {
	com.selvivo.xdk.maplibs.jbschema.jbmarshalling.
	    MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.
	    jbmarshalling.Marshaller(osw);
	// With the default constructor obj is null, so acceptVisitor writes nothing.
	TermOfDeliveryAttrMarshall.acceptVisitor(v,obj,null);
    }
    public static void toStream (Writer osw,TermOfDeliveryAttributes obj)
	throws IOException, ConstraintViolationException
    {
	com.selvivo.xdk.maplibs.jbschema.jbmarshalling.
	    MarshalVisitor v = new com.selvivo.xdk.maplibs.jbschema.
	    jbmarshalling.Marshaller(osw);
	TermOfDeliveryAttrMarshall.acceptVisitor(v,obj,null);

    }
    public static void acceptVisitor (MarshalVisitor v, Attributes obj,
	 String name)
	throws IOException, ConstraintViolationException	
    {
	TermOfDeliveryAttributesImpl aobj =
	    (TermOfDeliveryAttributesImpl)obj;

	if(aobj!=null)
	{
	    // This is gated on the Reset flag, not on Defined. The constructor's default value is
	    // therefore skipped until setTODFunction_a is called with a non-null value.
	    if(aobj.TODFunction_aReset)
	    v.visit(aobj.getTODFunction_aToString()," TODFunction_a",
		5);
	}
    }

    public TermOfDeliveryAttrMarshall()
    {
        this.obj = null;
    }

    public TermOfDeliveryAttrMarshall(TermOfDeliveryAttributes obj)
    {
	this.obj = obj;
    }
}
