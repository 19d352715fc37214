/*
 * Stores the required Attachment URI attribute together with a defined flag that the getters and
 * the marshaller consult. Setting a non-null value marks the attribute defined, and setting null
 * clears the flag. Reading an undefined attribute throws EventNotDefinedException. toStream passes
 * the object to AttachmentAttrMarshall, which writes the attribute or throws if it is not defined.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SURI;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

import java.io.Writer;

public class AttachmentAttributesImpl extends AttributeImpl implements AttachmentAttributes
{ 
	/**
	 * Required Attachment attribute of type SURI
	 */
	
	private SURI	Attachment	=	null;
	/**
	 * Passed, together with the defined flag, into the AttributeInfo built by
	 * getAttachmentAttributeInfo.
	 */
	private int	AttachmentPresence	=	1;
	/**
	 * Kept apart from the value, so setAttachmentDefined can change it without touching the stored
	 * URI.
	 */
	private boolean	AttachmentDefined	=	false;
	// Setter Methods 
	/* NODOC */
	public void	setAttachment(SURI Attachment) throws ConstraintViolationException
	{
		this.Attachment	=	Attachment; 
		if (Attachment != null) {
			AttachmentDefined = true;
		}
		else AttachmentDefined = false;
	}

	// Getter Methods 
	/* NODOC */
	public SURI		getAttachment() throws NotDefinedException
	{
		// An undefined attribute throws instead of returning null, so callers should check
		// getAttachmentDefined first.
		if (AttachmentDefined) return	Attachment	;
		else throw new EventNotDefinedException ("Attachment is not defined","AttachmentAttributesImpl", "getAttachment");
	}
   
   /* NODOC */
	public String		getAttachmentToString() throws ConstraintViolationException
	{
		if (AttachmentDefined) return	Attachment.toString()	;
		else throw new EventNotDefinedException ("Attachment is not defined","AttachmentAttributesImpl", "getAttachmentToString");

	}

	/* NODOC */
	public void		setAttachmentDefined(boolean param)	{ AttachmentDefined = param; }
	public boolean		getAttachmentDefined()	{ return AttachmentDefined; }
	public AttributeInfo	getAttachmentAttributeInfo()	throws IllegalValueException	{ return new AttributeInfo(AttachmentPresence, AttachmentDefined); }


   public AttachmentAttributesImpl()
	{
		try
		{
			this.Attachment	=	null;
			throw new ConstraintViolationException();
		} catch (ConstraintViolationException cve) { return; }
	}
	
   /**
    * Marshalling ends in EventNotDefinedException unless an attachment has been set and marked
    * defined.
    */
   public void toStream(Writer osw) throws com.selvivo
                               .xdk.maplibs.jbschema.jbmapping
                               .ConstraintViolationException, java.io.IOException {
       AttachmentAttrMarshall.toStream(osw, this);
   }
}
