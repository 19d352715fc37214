/*
 * Attributes object for a TransactionSet element that declares no attributes of its own; its
 * toStream hands itself to the static TransactionSetAttrMarshall.toStream.
 */
package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;

import java.io.IOException;
import java.io.Writer;

/**
 *
 *  This class implements the  TransactionSetAttributes interface.
 *
**/
public
class
TransactionSetAttributesImpl
extends
    AttributeImpl
implements
    TransactionSetAttributes{
    
    public
    void
    toStream( Writer osw ) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException, IOException{
        TransactionSetAttrMarshall.toStream( osw, this );
    }
    
    public TransactionSetAttributesImpl(){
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
