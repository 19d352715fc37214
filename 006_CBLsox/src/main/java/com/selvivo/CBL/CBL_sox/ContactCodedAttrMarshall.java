/*
 * Writes ContactCoded attributes by delegating to the Contact attribute marshaller. Its static
 * toStream and acceptVisitor hide the parent's static methods. Its private obj is a separate field
 * from the parent's and is set only by this class's constructors. acceptVisitor casts to
 * ContactCodedAttributesImpl and, when the object is not null, passes it on to
 * ContactAttrMarshall.acceptVisitor with the same visitor.
 */
package com.selvivo.CBL.CBL_sox;

public class ContactCodedAttrMarshall extends ContactAttrMarshall {

    // Properties ------------------------------------------------------------
    private ContactCodedAttributes obj;

    // Marshall public interface ---------------------------------------------

    public void toStream(java.io.Writer osw)
        throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v =
            new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        // This call binds to this class's static acceptVisitor, not the parent's, because static
        // calls resolve in the declaring class.
        acceptVisitor(v, obj, null);
    }

    public static void toStream(java.io.Writer osw, ContactCodedAttributes obj)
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
        ContactCodedAttributesImpl aobj = (ContactCodedAttributesImpl) obj;
        // A null object skips delegation, and a non-null one passes the parent's
        // ContactAttributesImpl cast since ContactCodedAttributesImpl extends it.
        if (aobj != null)
            com.selvivo.CBL.CBL_sox.ContactAttrMarshall.acceptVisitor(v, aobj, null);
    }


    // Constructors ----------------------------------------------------------
    public ContactCodedAttrMarshall() {
        obj = null;
    }

    public ContactCodedAttrMarshall(ContactCodedAttributes mobj) {
        this.obj = mobj;
    }

}
