package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * <b>SoX Marshaller class for Status 'attributes' content model.</b><br>
 *
 * The <code>com.selvivo.CBL.CBL_sox.StatusAttrMarshall</code> class
 * is a 'helper' class for marshalling the binding
 * class of the <b>Status</b> element
 * of the 'CBL.sox' schema document type. The serialization
 * format supported by this class is aligned with the 
 * SoX serialization format for instance representation of XML content.<br>
 * <br>
 * A Marshaller instance from the com.selvivo.xdk.maplibs.jbschema.jbmarshalling 
 * package is used internally to marshal Status object instances to their
 * 'attributes' content model format.
 *
 * @see com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller
 * @see com.selvivo.CBL.CBL_sox.StatusImpl#toStream
 *
 */
public class StatusAttrMarshall {

    /**
     * Attribute set written by the instance toStream(Writer). It is null with the no-argument
     * constructor.
     */
    private StatusAttributes obj;

    /**
     * Prints the attributes <i>marshall</i>
     * format of this class' associated Info Object instance.
     *
     * @param osw The <code>java.io.Writer</code> used to write the content model
     * to a label, a file, or a stream (e.g., STDOUT).
     *
     * @throws java.io.IOException Indicates a write error.
     * @throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
     * Indicates that a printing operation has been
     * attempted, but that the required elements and attributes
     * have not been filled in.
     *
     * @see com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor
     */
    public void toStream(Writer osw) throws IOException,
                                                  ConstraintViolationException {

        // Each call builds its own Marshaller over osw and issues no beginDocument, so only
        // attribute output could be produced.
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
     * Prints XML and SoX Serialization Format attribute output for the
     * specified Info Object instance of the same class type
     * as this class' associated Info Object instance.
     *
     * @param osw The <code>java.io.Writer</code> to send the cm data to.
     * @param obj The <code>com.selvivo.CBL.CBL_sox.StatusAttributesImpl</code> Info Object instance to print.
     *
     * @throws java.io.IOException Indicates a write error.
     * @throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
     * Indicates that a printing operation has been
     * attempted, but that the required elements and attributes
     * have not been filled in.
     *
     */
    public static void toStream(Writer osw, StatusAttributes obj)
                                throws IOException,
                                       ConstraintViolationException {

        // Static form for callers without a marshaller instance, such as
        // StatusAttributesImpl.toStream.
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }
    
    /**
     * Accepts the XML and SoX Serialization Format <code>MarshalVisitor</code>,
     * and visits the
     * specified Info Object instance.
     *
     * @param v The <code>com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor</code> to accept.
     * @param obj The Info Object instance to marshal.
     * @param name The attribute name indicated in the output.
     *
     * @throws java.io.IOException Indicates an I/O error.
     * @throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
     * Indicates that the printing operation has been
     * attempted, but that the required elements and attributes
     * have not been filled in, or that any other constraint
     * on the content model has been violated.
     *
     */
    public static void acceptVisitor(MarshalVisitor v,
                                     Attributes obj,
                                     String name) throws IOException,
                                                         ConstraintViolationException {

        // Status has no attributes, so nothing is visited and nothing is written. The cast still
        // throws ClassCastException for an attribute set of another class, while a null obj passes
        // the cast and writes nothing.
        StatusAttributesImpl aobj = (StatusAttributesImpl)obj;

    }
    
    /**
     * Constructs a new <code>StatusAttrMarshall</code>
     * object instance.
     *
     * @see com.selvivo.CBL.CBL_sox.StatusImpl#toStream(Writer)
     */
    public StatusAttrMarshall() {
        // Leaves obj null, so toStream(Writer) passes null to acceptVisitor, which writes nothing.
        this.obj = null;
    }

    /**
     * Constructs a new <code>StatusAttrMarshall</code>
     * object instance with the associated
     * <code>com.selvivo.CBL.CBL_sox.StatusAttributesImpl</code> object instance.
     *
     * @param obj The associated object instance.
     *
     * @see com.selvivo.CBL.CBL_sox.StatusAttributesImpl
     * @see com.selvivo.CBL.CBL_sox.StatusImpl#toStream(Writer)
     */
    public StatusAttrMarshall(StatusAttributes obj) {
        this.obj = obj;
    }
}
