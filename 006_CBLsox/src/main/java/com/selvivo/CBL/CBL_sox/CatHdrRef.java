/*
 * Defines the contract for a catalog-header reference element: a QName and system id that place it
 * in the CBL document namespace, an accessor for its attribute object, and getter and setter pairs
 * for five Reference values and one ListOfReferenceCoded.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface CatHdrRef extends ElementType  {

    /**
     * The namespace URI together with the local name "CatHdrRef" form this element's type name.
     */
    public final static QName DOC_TYPE  =
            new QName(null,
            "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
            "CatHdrRef");
    public final static String SYSTEM_ID  =
           "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    /**
     * Gets the Attributes object for this Element if
     * one has been set.
     *@return the attributes object
     */
    public CatHdrRefAttributes getCatHdrRefAttributes ();

    public void setCustRefNum(Reference custRefNum);
    public Reference getCustRefNum();
    public void setContractNum(Reference contractNum);
    public Reference getContractNum();
    public void setProdCat(Reference prodCat);
    public Reference getProdCat();
    public void setPriceCat(Reference priceCat);
    public Reference getPriceCat();
    public void setProdInqNum(Reference prodInqNum);
    public Reference getProdInqNum();
    public void setListOfReferenceCoded(ListOfReferenceCoded listOfReferenceCoded);
    public ListOfReferenceCoded getListOfReferenceCoded();
}
