package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SURI;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

/**
 * Attribute set of the Attachment element, holding a single Attachment value of type SURI.
 */
public interface AttachmentAttributes extends com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes {


    // public interface Member

    /**
     * Set the Attachment  value.
     * @param param  - SURI 
     */
    public void	setAttachment(SURI param) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
	
    /**
     * Get the Attachment  value of type  SURI 
     */
    public SURI	getAttachment() throws NotDefinedException;
    
    /**
     * Get String of Attachment 
     */
    public String getAttachmentToString() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
	
    /**
     * Attachment Attribute accessors.
     */
	public void	setAttachmentDefined(boolean param);
	/**
	 * Marshalling checks this flag, not the value, to decide whether the required attribute is
	 * present.
	 */
	public boolean	getAttachmentDefined();
	public AttributeInfo getAttachmentAttributeInfo() throws IllegalValueException;

   
}
