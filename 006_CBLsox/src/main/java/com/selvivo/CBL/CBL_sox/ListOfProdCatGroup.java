package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Interface for ListOfProdCatGroup
 */
public interface ListOfProdCatGroup extends ElementType {

     /**
      * The type name is formed from the shared document URN and the local name
      * "ListOfProdCatGroup".
      */
     public static final QName DOC_TYPE =
      new QName(null,
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
        "ListOfProdCatGroup");
    /**
     * This is the same URN that the other element types in this package use as their system id and
     * URN.
     */
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


/**
 * Get the attributes associated with this node
 */
public ListOfProdCatGroupAttributes getListOfProdCatGroupAttributes();

/**
 * Set the prodCatGroup
 */
public void setProdCatGroup(ProdCatGroup value, int index) throws EventIllegalValueException;
/**
 * Get the prodCatGroup
 */
public ProdCatGroup getProdCatGroup(int index) throws EventIllegalValueException;

/**
 * Set the array for the prodCatGroup
 */
public void setProdCatGroup(ProdCatGroup [] values) throws EventIllegalValueException;
/**
 * Get the array for the prodCatGroup
 */
public ProdCatGroup[] getProdCatGroup();

}
