package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Interface for ListOfProdCatDoc
 */
public interface ListOfProdCatDoc extends ElementType {

     /**
      * The type name is built from the document URN and the local name. The default constructor of
      * the implementing class passes it as its type.
      */
     public static final QName DOC_TYPE =
      new QName(null,
        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
        "ListOfProdCatDoc");
    /**
     * This is the same string that the constructors of the implementing class set as its URN.
     */
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


/**
 * Get the attributes associated with this node
 */
public ListOfProdCatDocAttributes getListOfProdCatDocAttributes();

/**
 * Set the prodCatDoc
 */
public void setProdCatDoc(ProdCatDoc value, int index) throws EventIllegalValueException;
/**
 * Get the prodCatDoc
 */
public ProdCatDoc getProdCatDoc(int index) throws EventIllegalValueException;

/**
 * Set the array for the prodCatDoc
 */
public void setProdCatDoc(ProdCatDoc [] values) throws EventIllegalValueException;
/**
 * Get the array for the prodCatDoc
 */
public ProdCatDoc[] getProdCatDoc();

}
