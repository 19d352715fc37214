/*
 * Writes the attribute set of a ProdCatAction element through a Marshaller on a Writer. The
 * instance toStream uses the object given at construction, and the static one uses its argument;
 * both pass null as the name.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ProdCatActionAttrMarshall
{
    private ProdCatActionAttributes obj;

    public        ProdCatActionAttrMarshall()
    {
        obj = null;
    }

    public        ProdCatActionAttrMarshall (ProdCatActionAttributes obj)
    {
        this.obj = obj; 
    }
  
    public void toStream (Writer osw)
	throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller (osw);
        acceptVisitor (v, obj, null);
    }

    public static void toStream (Writer osw, ProdCatActionAttributes obj)
	throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller (osw);
        acceptVisitor (v, obj, null);
    }

    public static void acceptVisitor (MarshalVisitor v, Attributes obj, String name)
                      throws IOException, ConstraintViolationException
    {
        // Only the cast to ProdCatActionAttributesImpl happens, so no attribute reaches the
        // visitor. Any other Attributes implementation makes the cast throw ClassCastException.
        ProdCatActionAttributesImpl aobj = (ProdCatActionAttributesImpl) obj;
    }

}
