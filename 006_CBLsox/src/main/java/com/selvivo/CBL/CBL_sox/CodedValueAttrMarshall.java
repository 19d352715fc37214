/*
 * Writes CodedValue attributes through the marshalling visitor. Each toStream builds a Marshaller
 * over the writer and passes it to the static acceptVisitor, and the instance form uses the object
 * given to the constructor. acceptVisitor only casts its argument to CodedValueAttributesImpl and
 * sends nothing to the visitor, so these calls produce no output for this type.
 */
package com.selvivo.CBL.CBL_sox;

public class CodedValueAttrMarshall {

    // Properties ------------------------------------------------------------
    private CodedValueAttributes obj;

    // Marshall public interface ---------------------------------------------

    public void toStream(java.io.Writer osw)
        throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        // With the no-argument constructor obj is null, and the cast in acceptVisitor accepts that
        // null.
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v =
            new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    public static void toStream(java.io.Writer osw, CodedValueAttributes obj)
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
        // Any Attributes that is not a CodedValueAttributesImpl makes this cast throw
        // ClassCastException.
        CodedValueAttributesImpl aobj = (CodedValueAttributesImpl) obj;
    }


    // Constructors ----------------------------------------------------------
    public CodedValueAttrMarshall() {
        obj = null;
    }

    public CodedValueAttrMarshall(CodedValueAttributes mobj) {
        this.obj = mobj;
    }

}
