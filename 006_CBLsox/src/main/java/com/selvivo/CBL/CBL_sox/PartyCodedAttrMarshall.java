package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/** 
 * The marshall class for PartyCodedAttributesImpl. 
 */
public class PartyCodedAttrMarshall extends PartyAttrMarshall {

    private PartyCodedAttributes obj = null;
 
    /**
     * The method to marshall PartyCodedAttributes.
     *
     * @param java.io.Writer osw - writer to marshall the data to.
     *
     * @exception IOException;
     * @exception ConstraintViolationException;
     */
    public void toStream(java.io.Writer osw) throws java.io.IOException, ConstraintViolationException {
       com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v = new 
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        // With the no-argument constructor obj stays null, and acceptVisitor then returns without
        // writing anything.
        PartyCodedAttrMarshall.acceptVisitor(v, obj, null);
    }

    /**
     * The method to marshall PartyCodedAttributes object.
     *
     * @param java.io.Writer osw - writer to marshall the data to.
     * @param PartyCodedAttributes obj - the attributes to marshall.
     *
     * @exception IOException;
     * @exception ConstraintViolationException;
     */
    public static void toStream(java.io.Writer osw, PartyCodedAttributes obj) throws java.io.IOException, ConstraintViolationException {
       com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v = new 
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        PartyCodedAttrMarshall.acceptVisitor(v, obj, null);
    }

   /**
    * @param MarshalVisitor v Visitor to walk the object tree.
    * @param Attributes obj - PartyCodedAttributesImpl object
    * @param String instanceName - not used, but put to match the 
    *               signature of attributes class.
    *
    */

    public static void acceptVisitor(   
            com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v, 
            com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes obj,
            String instanceName) 
            throws java.io.IOException, 
                   com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
       // A null input passes the cast and hits the return below. Any object that is not a
       // PartyCodedAttributesImpl fails with ClassCastException.
       PartyCodedAttributesImpl aobj= (PartyCodedAttributesImpl)obj;
       if (aobj == null) return;

       // PartyCoded adds no attributes of its own, so the PartyAttributes marshaller writes all of
       // them.
       PartyAttrMarshall.acceptVisitor( v, aobj, null);
   }

    /**
       Default empty Attributes class Docuemnt constructor.
    */
    public PartyCodedAttrMarshall() {
        obj = null;
    }

    /**
       Attributes class Document constructor.
    */
   public PartyCodedAttrMarshall(PartyCodedAttributes obj) {
        // This object is what the instance toStream(Writer) writes.
        this.obj = obj;
    }
}
