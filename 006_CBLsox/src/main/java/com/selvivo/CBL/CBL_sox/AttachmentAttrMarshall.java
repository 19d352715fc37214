/*
 * Writes the required Attachment attribute of an attachment element through a MarshalVisitor. Both
 * toStream forms wrap the Writer in a Marshaller and hand it to acceptVisitor. The instance form
 * uses the attributes object given to the constructor, and the static form uses its argument.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

public class AttachmentAttrMarshall
{
    private AttachmentAttributes obj;

    /* NODOC */
    public void toStream(java.io.Writer osw) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /* NODOC */
    public static void toStream(java.io.Writer osw, AttachmentAttributes obj) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /* NODOC */
    public static void acceptVisitor(MarshalVisitor v, com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes obj, String name)
    throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        // Because of this cast, only AttachmentAttributesImpl instances can be marshalled; any
        // other Attributes implementation raises ClassCastException. A null object writes nothing.
        AttachmentAttributesImpl aobj = (AttachmentAttributesImpl)obj;
        if (aobj != null) {

                // The defined flag decides, not a null check on the value. An undefined attribute
                // stops marshalling with EventNotDefinedException.
                if (!aobj.getAttachmentDefined()) {
                    throw new EventNotDefinedException("Required attribute Attachment is not defined","getAttachment");
                }
                else {
                    v.visit(((com.selvivo.util.net.URI)aobj.getAttachment()).toString()," Attachment", 5); // Simple
                }
        }
    } 

    /* NODOC */
    public AttachmentAttrMarshall() { obj = null; }
    
    /* Ctor for marshalling */
    /* NODOC */
    public AttachmentAttrMarshall(AttachmentAttributes obj) { this.obj = obj; }    
}
