package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 *
 *  Interface of the ListOfTransactionSet element.
 *
**/
public
interface
ListOfTransactionSet
extends
    ElementType{


    /**
     * Public URI of artifact to define the type of ListOfTransactionSet document.
     **/
    
    public
    static
    final
    String
    SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0";



    /**
     * QName of ListOfTransactionSet document.
     **/
    
    public
    static
    final
    com.selvivo.xdk.base.event.QName
    DOC_TYPE = new com.selvivo.xdk.base.event.QName(null, SYSTEM_ID, "ListOfTransactionSet");
    

    /**
     * Method to set TransactionSet in list .
     **/
    
    void
    setTransactionSet(
        final com.selvivo.xpc.gedi.GEDI_sox.TransactionSet s, final int index 
    ) throws EventIllegalValueException;

    /**
     * Method to get TransactionSet from list.
     **/
    
    com.selvivo.xpc.gedi.GEDI_sox.TransactionSet
    getTransactionSet(
    final int index
    ) throws EventIllegalValueException;

    /**
     * Method to set list of TransactionSet.
     **/
    
    void
    setTransactionSet(
        final com.selvivo.xpc.gedi.GEDI_sox.TransactionSet[] s
    ) throws EventIllegalValueException;



    /**
     * Method to get list of TransactionSet.
     **/
    
    com.selvivo.xpc.gedi.GEDI_sox.TransactionSet[]
    getTransactionSet(
    
        );




    
    /**
     * ListOfTransactionSetDocument casts the returned object to ListOfTransactionSetAttributesImpl
     * when marshalling. An implementation that returns any other Attributes type will fail with
     * ClassCastException at that point.
     */
    com.selvivo.xpc.gedi.GEDI_sox.ListOfTransactionSetAttributes
    getListOfTransactionSetAttributes(
        );
    
}
