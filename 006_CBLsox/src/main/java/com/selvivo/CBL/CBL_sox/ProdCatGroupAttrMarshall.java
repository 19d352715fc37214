/*
 * Writes a ProdCatGroupAttributes object by creating a Marshaller on the given Writer and passing
 * it to acceptVisitor, either for the object given to the constructor or for one passed to the
 * static toStream.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class ProdCatGroupAttrMarshall 
{
    private ProdCatGroupAttributes obj;
 
    public void toStream(Writer osw) throws IOException, ConstraintViolationException 
    {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }
    
    public static void toStream(Writer osw, ProdCatGroupAttributes obj) throws IOException, ConstraintViolationException 
    {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj,null);
    }

    /**
     * The argument is cast to ProdCatGroupAttributesImpl and nothing is sent to the visitor, so
     * any other Attributes implementation raises ClassCastException while a null passes through.
     */
    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException {

        ProdCatGroupAttributesImpl aobj = (ProdCatGroupAttributesImpl)obj;
    }
    
    /**
     * Leaves obj null; the instance toStream then hands null to acceptVisitor.
     */
    public ProdCatGroupAttrMarshall() 
    {
        obj = null;
    }
    
    public ProdCatGroupAttrMarshall(ProdCatGroupAttributes obj) {
        this.obj = obj;
    }

}
