package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.Writer;

/**
 * Marshals RelatedParts attributes. The attribute type declares none, so acceptVisitor writes
 * nothing to the visitor.
 */
public class RelatedPartsAttrMarshall
{
    private RelatedPartsAttributes obj;

    /**
    * This method generates the XML representation  
    * specified by the method parameter for Java object
    * of type RelatedParts
    * @param osw OutputStreamWriter
    */
    public void toStream(Writer osw) throws java.io.IOException,ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
        // After the default constructor obj is null. That is accepted, since null passes the cast
        // and nothing is dereferenced.
        acceptVisitor(v, obj, null);
    }

    /**
    * This method generates the XML representation  
    * specified by the method parameter for Java object
    * of type RelatedParts supplied in the parameter
    * @param osw OutputStreamWriter
    * @param obj  RelatedParts object
    */
    public static void toStream(Writer osw, RelatedPartsAttributes obj) throws java.io.IOException,ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
    * for document type RelatedParts  
    * @param v MarshalVisitor
    */
    public static void acceptVisitor(MarshalVisitor v, Attributes eobj, String name)  throws java.io.IOException,ConstraintViolationException
    {
        // A non-null argument of any other Attributes class fails this cast with
        // ClassCastException.
        RelatedPartsAttributesImpl aobj = (RelatedPartsAttributesImpl)eobj;
    }

    /**
    * Constructor  
    */
    public RelatedPartsAttrMarshall()
    {
        obj = null;
    }
    /**
    * Constructor  
    * @param obj Java object of type  RelatedParts
    */
    public RelatedPartsAttrMarshall(RelatedPartsAttributes obj)
    {
        this.obj = obj;
    }
}
