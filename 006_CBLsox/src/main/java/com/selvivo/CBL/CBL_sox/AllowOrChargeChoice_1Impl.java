/*
 * Holds one AllowOrChargeChoice_1 alternative in the inherited _currChoice field, accepting
 * Quantity, Money, Decimal10_4 or Tax. toStream wraps this object in a new
 * AllowOrChargeChoice_1Document and writes it. getMarshalDocument returns a single lazily created
 * document shared by all instances; it carries no object, and AllowOrChargeDocument calls its
 * acceptVisitor with the choice passed in.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventInvalidChoiceException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ChoiceImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;

public class AllowOrChargeChoice_1Impl
	extends ChoiceImpl
	implements AllowOrChargeChoice_1
{
	
	public Object getChoice()
	{
		return super._currChoice;
	}
	
	public String[] availableChoices()
	{
		return AllowOrChargeChoice_1.typenames;
	}
	
	/**
	 * The checks follow the same order as availableChoices. A value of any other class raises
	 * EventInvalidChoiceException with that class name and keeps the previous choice.
	 */
	public void setChoice(Object e)
		throws EventInvalidChoiceException
	{
		if(e instanceof Quantity)
		{
			super._currChoice=e;
		}
		else if(e instanceof Money)
		{
			super._currChoice=e;
		}
		else if(e instanceof Decimal10_4)
		{
			super._currChoice=e;
		}
		else if(e instanceof Tax)
		{
			super._currChoice=e;
		}
		else
		{
			throw new EventInvalidChoiceException
				(
					"Invalid type "+e.getClass().getName()+" argument to setChoice.",
					"setChoice",
					e.getClass().getName()
				);
		}
	}
	
	public void toStream(Writer w)
		throws IOException, ConstraintViolationException
	{
		AllowOrChargeChoice_1Document pd=new AllowOrChargeChoice_1Document(this);
		pd.toStream(w);
	}
	
	/**
	 * Created on the first call to getMarshalDocument and then reused for every instance.
	 */
	private static AllowOrChargeChoice_1Document mdoc=null;
	public MarshalDocument getMarshalDocument()
	{
		if(mdoc==null)
		{
			mdoc=new AllowOrChargeChoice_1Document();
		}
		return mdoc;
	}
	
	public AllowOrChargeChoice_1Impl()
	{
		super(DOC_TYPE, Uuid.create());
		setLocalType("AllowOrChargeChoice_1");
		setURN(SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
	}
	
	public AllowOrChargeChoice_1Impl(QName doc_type, Identity _identity)
	{
		super(doc_type, _identity);
		setLocalType("AllowOrChargeChoice_1");
		setURN(SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
	}
}
