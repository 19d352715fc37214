/*
 * Writes the attributes of a Description element to a Writer by handing them to a MarshalVisitor.
 * Both toStream forms build a Marshaller on the writer and call the static acceptVisitor, which
 * emits the Lang attribute only when it is defined.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class DescriptionAttrMarshall  
{

    private DescriptionAttributes obj;

    public void toStream(Writer osw) throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
	DescriptionAttrMarshall.acceptVisitor(v,this.obj,null);
    }

    public static void toStream(Writer osw, DescriptionAttributes obj) throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
	DescriptionAttrMarshall.acceptVisitor(v,obj,null);
    }

    /**
     * The cast means any DescriptionAttributes passed here must be a DescriptionAttributesImpl. A
     * null object writes nothing, and the name argument is not read.
     */
    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException
    {
        DescriptionAttributesImpl aobj =  (DescriptionAttributesImpl)obj;
	if (aobj != null)
        {
            // Lang is optional, so an undefined Lang is skipped rather than reported.
            if( aobj.getLangDefined())
            {
                v.visit(aobj.getLangToString()," Lang", 5); 
            }
        }
    }

    public DescriptionAttrMarshall() 
    {
        obj = null;
    }

    public DescriptionAttrMarshall(DescriptionAttributes obj) 
    {
        this.obj = obj;
    }

}   //--- class DescriptionAttrMarshall
