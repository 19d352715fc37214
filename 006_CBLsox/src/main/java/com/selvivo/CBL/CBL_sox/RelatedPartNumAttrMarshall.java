/*
 * Writes RelatedPartNum attributes through a MarshalVisitor, first the inherited PartNum
 * attributes and then the required RelatedPartType. The static methods do the work, and the
 * instance toStream applies them to the object given to the constructor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class RelatedPartNumAttrMarshall extends PartNumAttrMarshall 
{
    /**
     * Null from the no-argument constructor, in which case toStream writes nothing.
     */
    private RelatedPartNumAttributes obj = null;


    public
    void
    toStream(Writer osw)
	throws IOException, ConstraintViolationException
    {
	MarshalVisitor v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
    }

    public
    static
    void
    toStream(Writer osw, RelatedPartNumAttributes obj)
	throws IOException, ConstraintViolationException
    {
	MarshalVisitor  v = new Marshaller(osw);
	acceptVisitor(v, obj, null);
    }
	
	
    public
    static 
    void acceptVisitor(MarshalVisitor v, Attributes obj, String name)
	throws IOException, ConstraintViolationException
    {
	RelatedPartNumAttributesImpl aobj;
	// Any Attributes that is not a RelatedPartNumAttributesImpl fails this cast; a null one passes
	// through and nothing is visited.
	aobj = (RelatedPartNumAttributesImpl) obj;
	if (aobj != null)
	{
	    PartNumAttrMarshall.acceptVisitor(v, (PartNumAttributes)aobj, null);
	    // A missing RelatedPartType throws after the PartNum attributes have already been visited.
	    if (!aobj.getRelatedPartTypeDefined()) {
		throw new EventNotDefinedException("Required attribute RelatedPartType is not defined", "getRelatedPartType");
	    }
	    v.visit(aobj.getRelatedPartType().toString(), " RelatedPartType", 5);
	    
	}
    }
    public
    RelatedPartNumAttrMarshall()
    {
	super();
	obj = null;
    }
    public
    RelatedPartNumAttrMarshall(RelatedPartNumAttributes obj)
    {
	super();
	this.obj = obj;
    }
}
