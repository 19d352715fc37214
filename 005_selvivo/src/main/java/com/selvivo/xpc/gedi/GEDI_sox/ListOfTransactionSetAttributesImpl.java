/*
 * Attributes object for a ListOfTransactionSet element that declares no attributes of its own; its
 * toStream hands itself to the static ListOfTransactionSetAttrMarshall.toStream.
 */
package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;

import java.io.IOException;
import java.io.Writer;

/**
 *
 *  This class implements the  ListOfTransactionSetAttributes interface.
 *
**/
public
class
ListOfTransactionSetAttributesImpl
extends
    AttributeImpl
implements
    ListOfTransactionSetAttributes{
    
    public
    void
    toStream( Writer osw ) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException, IOException{
        ListOfTransactionSetAttrMarshall.toStream( osw, this );
    }
    
    public ListOfTransactionSetAttributesImpl(){
        // The exception thrown here is caught immediately, so it never escapes the constructor.
        try{
            throw( new com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException() );
        }
        catch( com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException cve ) {
            /*
             * Do nothing.
             */
        }
    }//end no arg constructor



}
