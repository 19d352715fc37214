/*
 * Marshals a coded quantity attribute set by casting it to QuantityCodedAttributesImpl and, when
 * it is non-null, passing it to QuantityAttrMarshall to write the base attributes. The instance
 * and static toStream methods each wrap the Writer in a new Marshaller.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class QuantityCodedAttrMarshall extends QuantityAttrMarshall 
{

    /**
     * Hides the superclass's private field; the parent's copy stays null because these
     * constructors implicitly call its no-argument constructor.
     */
    private QuantityCodedAttributes obj;

    public void toStream(Writer osw) 
        throws IOException, ConstraintViolationException
    {
        final MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void toStream(Writer osw, QuantityCodedAttributes obj) 
        throws IOException, ConstraintViolationException
    {
        final MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) 
        throws IOException, ConstraintViolationException 
    { 
        final QuantityCodedAttributesImpl aobj = (QuantityCodedAttributesImpl)obj;

        // A null set produces no visit at all instead of reaching the parent method.
        if (aobj != null ) {
            QuantityAttrMarshall.acceptVisitor(v, aobj, null);
        }
        return; 
    }

    public QuantityCodedAttrMarshall() 
    { 
        this.obj = null; 
    }

    public QuantityCodedAttrMarshall(QuantityCodedAttributes obj) 
    { 
        this.obj = obj; 
    }

}
