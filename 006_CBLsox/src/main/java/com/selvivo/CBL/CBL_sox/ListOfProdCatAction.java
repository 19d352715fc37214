/*
 * Contract for a ListOfProdCatAction element: its attribute set plus an array of ProdCatAction
 * children. The children are accessed as a whole or by index, and the indexed forms are declared
 * to throw EventIllegalValueException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ListOfProdCatAction extends ElementType {

    /**
     * Element type name. Its second argument equals SYSTEM_ID, the same URN string.
     */
    static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","ListOfProdCatAction");
    static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public ListOfProdCatActionAttributes getListOfProdCatActionAttributes();
    public void setProdCatAction(ProdCatAction s, int index) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;
    public  ProdCatAction getProdCatAction(int index)  throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;
    public void setProdCatAction(ProdCatAction[] s) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;
    public ProdCatAction[] getProdCatAction();
}
