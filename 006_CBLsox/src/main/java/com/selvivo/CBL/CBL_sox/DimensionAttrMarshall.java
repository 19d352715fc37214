/*
 * Writes the attributes of a Dimension element through a MarshalVisitor, in the fixed order
 * DimName, DimNameOther, UnitOfMeasure, Equality. Both toStream forms wrap the writer in a
 * Marshaller and call the static acceptVisitor. DimName and UnitOfMeasure are required and raise
 * EventNotDefinedException when undefined; the other two are skipped when undefined.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class DimensionAttrMarshall  
{

    private DimensionAttributes obj;

    public void toStream(Writer osw) throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
	DimensionAttrMarshall.acceptVisitor(v,this.obj,null);
    }

    public static void toStream(Writer osw, DimensionAttributes obj) throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
	DimensionAttrMarshall.acceptVisitor(v,obj,null);
    }

    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException
    {
        // Requires a DimensionAttributesImpl. A null object writes nothing and raises nothing.
        DimensionAttributesImpl aobj =  (DimensionAttributesImpl)obj;
	if (aobj != null)
        {
            if( aobj.getDimNameDefined())
            {
                v.visit(aobj.getDimNameToString()," DimName", 5); 
            }
            else
            {
                // Thrown before any attribute is visited, so none of this element's attributes
                // reach the visitor.
                throw new EventNotDefinedException("Required attribute DimName is not defined", "getDimName");
            }
            if( aobj.getDimNameOtherDefined())
            {
                // Reads the getter directly rather than a ToString method, since DimNameOther is
                // held as a plain String.
                v.visit(aobj.getDimNameOther().toString()," DimNameOther", 5); 
            }
            if( aobj.getUnitOfMeasureDefined())
            {
                v.visit(aobj.getUnitOfMeasureToString()," UnitOfMeasure", 5); 
            }
            else
            {
                // By this point DimName, and DimNameOther if defined, have already gone to the
                // visitor. A missing UnitOfMeasure therefore leaves part of the attribute list
                // written.
                throw new EventNotDefinedException("Required attribute UnitOfMeasure is not defined", "getUnitOfMeasure");
            }
            if( aobj.getEqualityDefined())
            {
                v.visit(aobj.getEqualityToString()," Equality", 5); 
            }
        }
    }

    public DimensionAttrMarshall() 
    {
        obj = null;
    }

    public DimensionAttrMarshall(DimensionAttributes obj) 
    {
        this.obj = obj;
    }

}   //--- class DimensionAttrMarshall
