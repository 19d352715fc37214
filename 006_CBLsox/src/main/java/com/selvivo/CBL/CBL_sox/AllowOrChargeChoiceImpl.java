/*
 * Holds one AllowOrChargeChoice alternative in the inherited _currChoice field and accepts only
 * QuantityRange or MoneyRange values. Writing is delegated to AllowOrChargeChoiceDocument.
 * toStream builds a document around this object, while getMarshalDocument hands out one shared,
 * lazily created document with no object of its own, whose acceptVisitor is called with the choice
 * passed in.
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

public class AllowOrChargeChoiceImpl
	extends ChoiceImpl
	implements AllowOrChargeChoice
{
	
	public Object getChoice()
	{
		return super._currChoice;
	}
	
	public String[] availableChoices()
	{
		return AllowOrChargeChoice.typenames;
	}
	
	/**
	 * Any other type raises EventInvalidChoiceException naming the rejected class, and the current
	 * choice stays unchanged.
	 */
	public void setChoice(Object e)
		throws EventInvalidChoiceException
	{
		if(e instanceof QuantityRange)
		{
			super._currChoice=e;
		}
		else if(e instanceof MoneyRange)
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
		AllowOrChargeChoiceDocument pd=new AllowOrChargeChoiceDocument(this);
		pd.toStream(w);
	}
	
	private static AllowOrChargeChoiceDocument mdoc=null;
	public MarshalDocument getMarshalDocument()
	{
		if(mdoc==null)
		{
			mdoc=new AllowOrChargeChoiceDocument();
		}
		return mdoc;
	}
	
	/**
	 * A new object gets a fresh Uuid identity. Both constructors set the same local type, URN and
	 * package.
	 */
	public AllowOrChargeChoiceImpl()
	{
		super(DOC_TYPE, Uuid.create());
		setLocalType("AllowOrChargeChoice");
		setURN(SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
	}
	
	public AllowOrChargeChoiceImpl(QName doc_type, Identity _identity)
	{
		super(doc_type, _identity);
		setLocalType("AllowOrChargeChoice");
		setURN(SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
	}
}
