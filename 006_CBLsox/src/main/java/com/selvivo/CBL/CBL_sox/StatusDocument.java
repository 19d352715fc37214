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
 * The <code>com.selvivo.CBL.CBL_sox.StatusDocument<code> class is used
 * to represent an SoX (Schema for XML) document instance in an abstract sense
 * where the concrete <code>StatusImpl</code> object instance
 * (corresponding to the root element of an XML document) plays the role of
 * the document container object at runtime. The
 * <code>StatusDocument<code> class is used exclusively in <i>marshalling</i>
 * operations, and provides the client with methods for adding appropriate
 * header, footers, or other add-on information when output is being
 * written to a label, a file, or a stream.<br>
 * <br>
 * The methods of the <code>StatusDocument<code> class are typically used
 * in a 'fire-and-forget' style, where the client has constructed an
 * <code>com.selvivo.CBL.CBL_sox.StatusImpl</code> element instance,
 * prior to <i>marshalling</i> the instance to its content model. For example, If
 * the instance construction has been followed by a call to the <i>toStream</i>
 * method, the SoX <i>marshalling</i> framework will invoke the
 * <code>StatusDocument.toStream()</code> method when the content
 * model is written out to a stream.
 *
 * @see com.selvivo.CBL.CBL_sox.StatusImpl
 *
 */
public class StatusDocument extends MarshalDocument {

    /**
     * The root element written by toStream(Writer). It is null when built with the no-argument
     * constructor.
     */
    private Status obj;
    private String instanceName = null;

    public String getInstanceName() {return instanceName;}

    /**
     * Prints the content model of the associated <code>Status<code>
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
        // beginDocument writes the document start.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor,obj,getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        // A processing-instruction URN, when set, takes precedence over the element's own URN. The
        // casts require obj to be a StatusImpl. A null obj throws NullPointerException here.
        if( ((StatusImpl)obj).getPIUrn() != null )
            v.beginDocument(((StatusImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
        else
            v.beginDocument(((StatusImpl)obj).getURN(), ns_visitor.getNamespaces());
        acceptVisitor(v, obj, getInstanceName());
    }

    /**
     * Prints the content model of any <code>com.selvivo.CBL.CBL_sox.Status<code>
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
    public void toStream(Writer osw, Status obj) throws IOException,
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
     * the associated <code>StatusImpl<code> object instance.
     *
     * @param v The <code>com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor</code>
     *          object instance used to <i>marshal</i> the object isntance.
     *
     * @param instanceName The name of the instance of the root element of
     * this document, as used inside the 'CBL.sox' schema document
     * type.
     *
     * @see com.selvivo.CBL.CBL_sox.StatusImpl
     */
    public void acceptVisitor(MarshalVisitor v,
                              ElementType eobj,
                              String instanceName) throws IOException, ConstraintViolationException {

		// A null element writes nothing and is not treated as an error.
		if(eobj==null) return;
		Status obj = (Status)eobj;
	
		// The root is visited with 2 before its attributes and children and with 3 after them.
		v.visit((StatusImpl)obj, instanceName, 2);
		v.visit((StatusAttributesImpl)obj.getStatusAttributes(), null, 4);
		// Children are checked and written in schema order: StatusNote, StatusEvent, then
		// ListOfStatusReason. A missing required child stops marshalling before the closing visit.
		if (obj.getStatusNote()!= null) {
			v.visit(obj.getStatusNote(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^StatusNote", 1);
			// StatusEvent is required. It is marshalled through its own document object with the
			// same visitor, passing the child explicitly, so its output nests inside Status.
			if ((StatusEventImpl)obj.getStatusEvent() != null) {
				((StatusEventImpl)obj.getStatusEvent()).getMarshalDocument().acceptVisitor(v,obj.getStatusEvent(),null);
				// ListOfStatusReason is optional and is considered only once a StatusEvent is
				// present.
				if ((ListOfStatusReasonImpl)obj.getListOfStatusReason() != null) {
					((ListOfStatusReasonImpl)obj.getListOfStatusReason()).getMarshalDocument().acceptVisitor(v,obj.getListOfStatusReason(),null);
				}
			} else {
				// StatusNote has already been visited when this is thrown.
				throw new EventNotDefinedException("getStatusEvent: Required value is null", "getStatusEvent");
			}
		} else {
			throw new EventNotDefinedException("getStatusNote: Required value is null", "getStatusNote");
		}
		v.visit((StatusImpl)obj, instanceName, 3);

    }

    /**
     * Constructs a new empty <code>StatusDocument<code>
     * object instance.
     *
     */
    public StatusDocument() {
        this.obj = null;
    }

    /**
     * Constructs a new <code>StatusDocument<code>
     * object instance with an associated <code>Status</code>
     * content model object instance.
     * 
     * @param obj The <code>Status<code> content model instance 
                  to be associated with this <code>StatusDocument<code>
     *            document instance.
     */
    public StatusDocument(Status obj) {
        this.obj = obj;
    }

    /**
     * Constructs a new <code>StatusDocument<code>
     * object instance with an associated <code>Status</code>
     * content model object instance and named instance.
     *
     * @param obj The <code>Status<code> object instance to
     *            be associated with this <code>StatusDocument<code>
     *            object instance.
     *
     * @param instanceName The name of the instance of the root element of
     * this content model (as it is used inside the 'CBL.sox' schema
     * document type).
     */
    public StatusDocument(Status obj, String instanceName) {
        this.obj = obj;
        this.instanceName = instanceName;
    }
}
