/*
 * Writes Contact attributes through the marshalling visitor. Each toStream builds a Marshaller
 * over the writer and calls the static acceptVisitor, and the instance form uses the object from
 * its constructor. acceptVisitor casts to ContactAttributesImpl and sends nothing to the visitor,
 * and ContactCodedAttrMarshall calls it for its own attributes.
 */
package com.selvivo.CBL.CBL_sox;

public class ContactAttrMarshall {

    // Properties ------------------------------------------------------------
    private ContactAttributes obj;

    // Marshall public interface ---------------------------------------------

    public void toStream(java.io.Writer osw)
        throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v =
            new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        // With the no-argument constructor obj is null, which the cast accepts.
        acceptVisitor(v, obj, null);
    }

    public static void toStream(java.io.Writer osw, ContactAttributes obj)
        throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v =
            new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    // Marshall ---------------------------------------------------------

    public static void acceptVisitor(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v,
                                             com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes obj, String name)
        throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        // Subclass instances such as ContactCodedAttributesImpl pass this cast, while other
        // Attributes types throw ClassCastException.
        ContactAttributesImpl aobj = (ContactAttributesImpl) obj;
    }


    // Constructors ----------------------------------------------------------
    public ContactAttrMarshall() {
        obj = null;
    }

    public ContactAttrMarshall(ContactAttributes mobj) {
        this.obj = mobj;
    }

}
