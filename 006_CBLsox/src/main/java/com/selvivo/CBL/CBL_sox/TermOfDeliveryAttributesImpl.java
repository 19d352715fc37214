/*
 * Holds the single TODFunction_a attribute of a TermOfDelivery element together with two flags.
 * Defined controls whether the getters return the value or throw EventNotDefinedException. The
 * public Reset flag is read by TermOfDeliveryAttrMarshall to decide whether the attribute is
 * written at all, and toStream hands this object to that marshaller.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;

public class TermOfDeliveryAttributesImpl extends AttributeImpl implements
    com.selvivo.CBL.CBL_sox.TermOfDeliveryAttributes
{
    private TODFunction  TODFunction_a=
	null;
    private int TODFunction_aPresence = 4;
    private boolean TODFunction_aDefined=true;
    /**
     * Set only by setTODFunction_a; true means an explicit non-null value was assigned.
     */
    public boolean TODFunction_aReset=false;

    public void  setTODFunction_a(TODFunction s)
	throws com.selvivo.xdk.maplibs.jbschema.jbmapping.
	ConstraintViolationException
    {
	this.TODFunction_a=s;
	// A non-null value makes the attribute both readable and written; null clears both flags.
	if(s!=null)
	{
	    this.TODFunction_aDefined=true;
	    this.TODFunction_aReset=true;
	}
	else
	{
	    this.TODFunction_aDefined=false;
	    this.TODFunction_aReset=false;
	}
    }

    public TODFunction  getTODFunction_a()
	throws  com.selvivo.xdk.maplibs.jbschema.jbmapping.
	NotDefinedException
    {
	if(TODFunction_aDefined)
	    return TODFunction_a;
	else
	    throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException(
		"TODFunction_a is not defined",
		"TermOfDeliveryAttributesImpl",
		"getTODFunction_a" );

    }

    public String getTODFunction_aToString()
	throws com.selvivo.xdk.maplibs.jbschema.jbmapping.
	ConstraintViolationException
    {
	// If the flag is true but the value is null, as after set(null) followed by
	// setTODFunction_aDefined(true), the getToString call throws NullPointerException.
	if(TODFunction_aDefined)
	    return TODFunction_a.getToString();
	else
	    throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException(
		"TODFunction_a is not defined",
		"TermOfDeliveryAttributesImpl",
		"getTODFunction_aToString");

    }

    public void  setTODFunction_aDefined(boolean s)
    { TODFunction_aDefined=s;  }
    public boolean  getTODFunction_aDefined()
    {  return TODFunction_aDefined;  }

    public AttributeInfo getTODFunction_aAttributeInfo()
	throws com.selvivo.xdk.maplibs.jbschema.jbmapping.
	IllegalValueException
    {
	return
	    new AttributeInfo( TODFunction_aPresence,TODFunction_aDefined);
    }

    public void toStream(java.io.Writer osw)
	throws com.selvivo.xdk.maplibs.jbschema.jbmapping.
	ConstraintViolationException,IOException
    {
	TermOfDeliveryAttrMarshall.toStream(osw,this);
    }

    public TermOfDeliveryAttributesImpl()
    {
	try
	{
	    // Seeds the value Delivery with Defined true and Reset false, so the getters return it but
	    // marshalling omits it.
	    this.TODFunction_a = new TODFunction("Delivery");
	    throw new ConstraintViolationException();
	}
	catch(ConstraintViolationException e)
	{

	}

    }

}
