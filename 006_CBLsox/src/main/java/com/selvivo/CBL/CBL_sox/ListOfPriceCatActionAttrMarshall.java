package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

//------------------------------------------------------------------------------
//  Package = com.selvivo.CBL.CBL_sox;
//  Class   = ListOfPriceCatActionAttrMarshall;
/**
 * Marshall the container attributes of Structured object.
 *
 * @see com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes
 */
//------------------------------------------------------------------------------

public class ListOfPriceCatActionAttrMarshall
{
    /**
     * Null after the no-argument constructor. The instance toStream then passes null on, and the
     * cast in acceptVisitor lets null through.
     */
    private ListOfPriceCatActionAttributes obj;

    public void toStream(Writer osw) throws
                    IOException,
                    ConstraintViolationException
    {
        // Each call builds its own Marshaller, so no visitor state is shared between writers.
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
     * Marshall the container attributes of Structured object.
     *
     * @param  osw  output stream writer
     * @param  obj  the container attributes of
     *              Structured object
     */
    public static void toStream(Writer osw, ListOfPriceCatActionAttributes obj)
                throws IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
     * Marshall the container attributes of Structured object.
     * Only the type of the attributes is checked; there are
     * no attribute values to write.
     *
     * @param  v  marshaller instance
     * @param  obj  the container attributes of computed type object
     * @param name the instancename in the case of
     *        ambiguous structured values
     */
    public static void acceptVisitor(MarshalVisitor v,
                                     Attributes obj, String name)
                throws IOException, ConstraintViolationException
    {
        // This cast is the only work done. An Attributes implementation other than
        // ListOfPriceCatActionAttributesImpl raises ClassCastException, while null passes through.
        ListOfPriceCatActionAttributesImpl aobj = (ListOfPriceCatActionAttributesImpl) obj;

    }

    public ListOfPriceCatActionAttrMarshall() {
        obj = null;
    }

    public ListOfPriceCatActionAttrMarshall(ListOfPriceCatActionAttributes obj) {
        this.obj = obj;
    }

}
