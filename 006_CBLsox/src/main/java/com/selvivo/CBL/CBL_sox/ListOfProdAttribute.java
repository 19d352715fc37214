/*
 * Contract for a ListOfProdAttribute element: its attribute set and an array of ProdAttribute
 * children. The children are read and written as a whole or by index, and the indexed forms are
 * declared to throw EventIllegalValueException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfProdAttribute extends ElementType {

    /**
     * Document type name used by the no-argument implementation constructor. Its second argument
     * equals SYSTEM_ID.
     */
    static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfProdAttribute");
    static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public ListOfProdAttributeAttributes getListOfProdAttributeAttributes();
    public void setProdAttribute(ProdAttribute s, int index) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;
    public  ProdAttribute getProdAttribute(int index)  throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;
    public void setProdAttribute(ProdAttribute[] s) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;
    public ProdAttribute[] getProdAttribute();
}
