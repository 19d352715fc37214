package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * <b>Class for representation of SoX <i>document</i> instances.</b><br>
 *
 * The <code>com.selvivo.CBL.CBL_sox.SpecialCondDocument<code> class is used
 * to represent an SoX (Schema for XML) document instance in an abstract sense
 * where the concrete <code>SpecialCondImpl</code> object instance
 * (corresponding to the root element of an XML document) plays the role of
 * the document container object at runtime. The
 * <code>SpecialCondDocument<code> class is used exclusively in <i>marshalling</i>
 * operations, and provides the client with methods for adding appropriate
 * header, footers, or other add-on information when output is being
 * written to a label, a file, or a stream.<br>
 * <br>
 * The methods of the <code>SpecialCondDocument<code> class are typically used
 * in a 'fire-and-forget' style, where the client has constructed an
 * <code>com.selvivo.CBL.CBL_sox.SpecialCondImpl</code> element instance,
 * prior to <i>marshalling</i> the instance to its content model. For example, If
 * the instance construction has been followed by a call to the <i>toStream</i>
 * method, the SoX <i>marshalling</i> framework will invoke the
 * <code>SpecialCondDocument.toStream()</code> method when the content
 * model is written out to a stream.
 *
 * @see com.selvivo.CBL.CBL_sox.SpecialCondImpl
 *
 */
public class SpecialCondDocument extends MarshalDocument {

    /**
     * The root element written by toStream(Writer). It is null when built with the no-argument
     * constructor, so that path needs the element passed to acceptVisitor explicitly.
     */
    private SpecialCond obj;
    /**
     * Name given to the root on both visitor passes of toStream(Writer). It is null unless
     * supplied to the two-argument constructor.
     */
    private String instanceName = null;

    public String getInstanceName() {return instanceName;}

    /**
     * Prints the content model of the associated <code>SpecialCond<code>
     * object instance.
     *
     * @param osw The <code>java.io.Writer<code> used to write the content model
     *            to a label, a file, or a stream (e.g., STDOUT).
     *
     * @exception ConstraintViolationException When an attempt is made to print
     *                                         the content model or document,
     *                                         when constraint(s) on
     *                                         the content model
     *                                         introduced by the Schema
     *                                         are violated.
     * @exception IOException When an I/O Error occurs.
     */
    public void toStream(Writer osw) throws IOException,
                                                  ConstraintViolationException {

        // This first pass only gathers namespace declarations, so they are known before
        // beginDocument writes the document start. Swapping the two passes would begin the
        // document without them.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor,obj,getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        // A processing-instruction URN, when set, takes precedence over the element's own URN. The
        // casts require obj to be a SpecialCondImpl. A null obj writes nothing in the first pass
        // but then throws NullPointerException here.
        if( ((SpecialCondImpl)obj).getPIUrn() != null )
            v.beginDocument(((SpecialCondImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        else
            v.beginDocument(((SpecialCondImpl)obj).getURN(), ns_visitor.getNamespaces());
        // The second pass writes the element tree itself, using the same instance name as the
        // namespace pass.
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Prints the content model of any <code>com.selvivo.CBL.CBL_sox.SpecialCond<code>
     * object instance.
     *
     * @param osw The <code>java.io.Writer<code> used to write the content model
     *            to a label, a file, or a stream (e.g., STDOUT).
     *
     * @exception ConstraintViolationException When an attempt is made to print
     *                                         the content model or document,
     *                                         when constraint(s) on
     *                                         the content model
     *                                         introduced by the Schema
     *                                         are violated.
     * @exception IOException When an I/O error occurs.
     */
    public void toStream(Writer osw, SpecialCond obj) throws IOException,
                                                  ConstraintViolationException {

        // Unlike toStream(Writer), this issues no beginDocument, and the second pass names the
        // root null, so only the element content is written.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj ,getInstanceName());
		
        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v, obj, null);
    }

    /**
     * Accepts a <code>MarshalVisitor<code> object instance for marshalling
     * the associated <code>SpecialCondImpl<code> object instance.
     *
     * @param v The <code>com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor</code>
     *          object instance used to <i>marshal</i> the object isntance.
     *
     * @param instanceName The name of the instance of the root element of
     * this document, as used inside the 'CBL.sox' schema document
     * type.
     *
     * @see com.selvivo.CBL.CBL_sox.SpecialCondImpl
     */
    public void acceptVisitor(MarshalVisitor v,
                              ElementType eobj,
                              String instanceName) throws IOException, ConstraintViolationException {

		// A null element writes nothing and is not treated as an error.
		if(eobj==null) return;
		SpecialCond obj = (SpecialCond)eobj;
	
		// The root is visited with 2 before its attributes and children and with 3 after them.
		// Both passes rely on this bracketing.
		v.visit((SpecialCondImpl)obj, instanceName, 2);
		// Attributes are visited before any child element. The cast requires
		// getSpecialCondAttributes to return a SpecialCondAttributesImpl.
		v.visit((SpecialCondAttributesImpl)obj.getSpecialCondAttributes(), null, 4);
		// CondCode is required. CondCodeOther is written only after a CondCode, and only when it
		// is non-null.
		if (obj.getCondCode()!= null) {
			v.visit(obj.getCondCode(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CondCode", 1);
			if (obj.getCondCodeOther()!= null) {
				v.visit(obj.getCondCodeOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CondCodeOther", 1);
			}
		} else {
			// Thrown before the closing visit with 3, so the visitor has seen the opening visits
			// but never the close.
			throw new EventNotDefinedException("getCondCode: Required value is null", "getCondCode");
		}
		v.visit((SpecialCondImpl)obj, instanceName, 3);

    }

    /**
     * Constructs a new empty <code>SpecialCondDocument<code>
     * object instance.
     *
     */
    public SpecialCondDocument() {
        this.obj = null;
    }

    /**
     * Constructs a new <code>SpecialCondDocument<code>
     * object instance with an associated <code>SpecialCond</code>
     * content model object instance.
     * 
     * @param obj The <code>SpecialCond<code> content model instance 
                  to be associated with this <code>SpecialCondDocument<code>
     *            document instance.
     */
    public SpecialCondDocument(SpecialCond obj) {
        this.obj = obj;
    }

    /**
     * Constructs a new <code>SpecialCondDocument<code>
     * object instance with an associated <code>SpecialCond</code>
     * content model object instance and named instance.
     *
     * @param obj The <code>SpecialCond<code> object instance to
     *            be associated with this <code>SpecialCondDocument<code>
     *            object instance.
     *
     * @param instanceName The name of the instance of the root element of
     * this content model (as it is used inside the 'CBL.sox' schema
     * document type).
     */
    public SpecialCondDocument(SpecialCond obj, String instanceName) {
        this.obj = obj;
        this.instanceName = instanceName;
    }
}
