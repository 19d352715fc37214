/*
 * Writes ContractPricingData attributes through a Marshaller by delegating to
 * PricingDataAttrMarshall, since this attribute group adds no attributes of its own. The instance
 * form marshals the attributes object stored at construction. The static form takes the object as
 * an argument. Both reach the static acceptVisitor with a null name.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

/** Marshalling for attributes of
 *  elementType urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ContractPricingData
 */ 

public class ContractPricingDataAttrMarshall extends PricingDataAttrMarshall
{

    /**
     * Attributes written by the instance toStream. With the no-argument constructor this stays
     * null, and nothing is written.
     */
    private ContractPricingDataAttributes obj;

    public ContractPricingDataAttrMarshall()
    {
        obj=null;
    }

    public ContractPricingDataAttrMarshall(ContractPricingDataAttributes obj)
    {
        this.obj=obj;
    }

    public void toStream(java.io.Writer osw) throws java.io.IOException, ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
        // A new Marshaller is created on each call; the null name is ignored by the delegation
        // below.
        acceptVisitor(v, obj, null);
        return;
    }


    public static void toStream(java.io.Writer osw, ContractPricingDataAttributes obj) throws java.io.IOException,
        ConstraintViolationException
    {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
        return;
    }


    /**
     * A null object writes nothing. Any object that is not a ContractPricingDataAttributesImpl
     * causes a ClassCastException before the null check. The name argument is dropped, and the
     * parent is always called with null.
     */
    public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws java.io.IOException,
        ConstraintViolationException
    {
        ContractPricingDataAttributesImpl aobj = (ContractPricingDataAttributesImpl) obj;
        if (aobj != null)
            PricingDataAttrMarshall.acceptVisitor(v, aobj, null);
        return;
    }
}
