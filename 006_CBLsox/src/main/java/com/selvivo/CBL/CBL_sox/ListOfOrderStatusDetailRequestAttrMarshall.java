/*
 * Writes the attributes of a ListOfOrderStatusDetailRequest through a Marshaller. Both toStream
 * forms build a Marshaller on the writer and pass it to the static acceptVisitor, with a null
 * name. acceptVisitor casts the attributes to their Impl class and makes no visitor calls.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

public class
ListOfOrderStatusDetailRequestAttrMarshall
{
    /**
     * Used only by the instance toStream; it is null after the default constructor.
     */
    private ListOfOrderStatusDetailRequestAttributes obj;

    public void
    toStream( Writer osw )
      throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller( osw );
        acceptVisitor( v, obj, null );
    }

    public static void
    toStream( Writer osw,
              ListOfOrderStatusDetailRequestAttributes obj )
      throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller( osw );
        acceptVisitor( v, obj, null );
    }

    public static void
    acceptVisitor( MarshalVisitor v,
                   Attributes obj,
                   String name )
      throws IOException, ConstraintViolationException
    {
        // Any other Attributes class fails this cast with ClassCastException; null passes it.
        ListOfOrderStatusDetailRequestAttributesImpl aobj = ( ListOfOrderStatusDetailRequestAttributesImpl ) obj;

    }

    public ListOfOrderStatusDetailRequestAttrMarshall()
    {
        obj = null;
    }

    public ListOfOrderStatusDetailRequestAttrMarshall( ListOfOrderStatusDetailRequestAttributes obj )
    {
        this.obj = obj;
    }
}
