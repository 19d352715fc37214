package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 *
 *  Interface of the TransactionSet element.
 *
**/
public
interface
TransactionSet
extends
    ElementType{


    /**
     * Public URI of artifact to define the type of TransactionSet document.
     **/
    
    public
    static
    final
    String
    SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0";



    /**
     * QName of TransactionSet document.
     **/
    
    public
    static
    final
    com.selvivo.xdk.base.event.QName
    DOC_TYPE = new com.selvivo.xdk.base.event.QName(null, SYSTEM_ID, "TransactionSet");
    

    void
    setTransactionCode(
        final gedistring transactionCode
    );

    gedistring
    getTransactionCode(
        );

    /**
     * TransactionSetAttrMarshall casts the returned object to TransactionSetAttributesImpl, so
     * implementations must return that type.
     */
    com.selvivo.xpc.gedi.GEDI_sox.TransactionSetAttributes
    getTransactionSetAttributes(
        );

    /**
     * Being an int, the count has no unset state in this interface.
     */
    void
    setCount(
        final int count
    );

    int
    getCount(
        );
}
