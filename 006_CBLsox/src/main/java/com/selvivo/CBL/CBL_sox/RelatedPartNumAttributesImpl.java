/*
 * Stores the RelatedPartType attribute with a defined flag that setRelatedPartType keeps in step
 * with the value, and getters that throw EventNotDefinedException while it is undefined.
 * RelatedPartNumAttrMarshall checks the flag before writing the value, and toStream hands this
 * object to it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

public class RelatedPartNumAttributesImpl extends PartNumAttributesImpl
    implements RelatedPartNumAttributes
{
    private String RelatedPartType = null;
    private boolean RelatedPartTypeDefined = false;
    /**
     * Passed unchanged to AttributeInfo together with the defined flag.
     */
    private int RelatedPartTypePresence = 1;
    public void
    setRelatedPartType(String s) throws ConstraintViolationException
    {
	// A null value clears the flag, so setting null makes the attribute undefined and later
	// marshalling throws.
	RelatedPartType = s;
	if (s != null) { 
	    RelatedPartTypeDefined = true;
	}else {
	    RelatedPartTypeDefined = false;
	}
    }
    public String
    getRelatedPartType()
        throws com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException
    {
	if (RelatedPartTypeDefined) {
	    return RelatedPartType;
	}else
	    throw new EventNotDefinedException("RelatedPartType is not defined", "RelatedPartNumAttributesImpl", "getRelatedPartType");
    }
    
    
    public String
    getRelatedPartTypeToString() throws ConstraintViolationException
    {
	if (RelatedPartTypeDefined)
	    return RelatedPartType.toString();
	else
	    throw new EventNotDefinedException("RelatedPartType is not defined", "RelatedPartNumAttributesImpl", "getRelatedPartTypeToString");
    }


    /**
     * Changes only the flag; the value must be non-null before the flag is set true, since
     * getRelatedPartType then returns it as stored and the marshaller calls toString on it.
     */
    public void
    setRelatedPartTypeDefined(boolean s) { RelatedPartTypeDefined = s; }
    public boolean
    getRelatedPartTypeDefined() { return RelatedPartTypeDefined; }
    public com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo
    getRelatedPartTypeAttributeInfo() 
        throws com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException
    {
        return new com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo(RelatedPartTypePresence, RelatedPartTypeDefined);
    }

    public void
    toStream(Writer osw) 
	throws ConstraintViolationException, IOException
    {
	RelatedPartNumAttrMarshall.toStream(osw, this);
    }
    public
    RelatedPartNumAttributesImpl()
    {
	try {
	RelatedPartType = null;
	throw new ConstraintViolationException();
	}catch(ConstraintViolationException e){ }
    }

}
