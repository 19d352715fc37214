/*
 * Writes the attributes of a ListOfTransactionSet element through a Marshaller visitor over a
 * Writer. Both toStream variants build a fresh Marshaller and pass it to the static acceptVisitor:
 * the instance variant uses the attributes given at construction, and the static variant uses an
 * explicit argument. acceptVisitor only casts its argument to ListOfTransactionSetAttributesImpl
 * and sends nothing to the visitor.
 */
package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 *
 *  Attributes object marshaller class.
 *
 *
 **/

public
class
ListOfTransactionSetAttrMarshall {
            
    /*-------------------------------------------------------------------------
     *
     * Marshalling Instance method - beginning of chain
     *
     *-------------------------------------------------------------------------*/
    

    public
    void
    toStream( Writer osw ) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        MarshalVisitor v = new Marshaller( osw );
        // After the no-arg constructor, obj stays null; the cast in acceptVisitor lets null
        // through, so this call then returns without error.
        acceptVisitor( v, obj, null );
    }

    
    /*-------------------------------------------------------------------------
     *
     * Marshalling Class method - beginning of chain
     *
     *-------------------------------------------------------------------------*/
    

    public
    static
    void
    toStream( Writer osw, ListOfTransactionSetAttributes obj ) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        MarshalVisitor v = new Marshaller( osw );
        acceptVisitor( v, obj, null );
    }//end toStream()
    
    /*-------------------------------------------------------------------------
     *
     * Instance variables
     *
     *-------------------------------------------------------------------------*/
    
    private
    ListOfTransactionSetAttributes
    obj = null;
    
    public
    ListOfTransactionSetAttrMarshall(){
    }//end no-arg constructor.
    
    public
    ListOfTransactionSetAttrMarshall( ListOfTransactionSetAttributes obj ){
        this.obj = obj;
    }//end Attribute marshaller constructor.

    /*-------------------------------------------------------------------------
     *
     * Marshalling accept visitor method
     *
     *-------------------------------------------------------------------------*/
    
    public 
    static
    void
    acceptVisitor(
    MarshalVisitor v, Attributes obj, String name
    ) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        // The cast throws ClassCastException for any Attributes implementation other than
        // ListOfTransactionSetAttributesImpl; the name argument is ignored.
        ListOfTransactionSetAttributesImpl attributes = (ListOfTransactionSetAttributesImpl)obj;

    }//end acceptVisitor()
}//end class
