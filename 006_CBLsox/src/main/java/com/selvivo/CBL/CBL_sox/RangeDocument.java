package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Marshals a <code>Range</code> object to an XML stream.
 */
public class RangeDocument extends MarshalDocument {

	// member variables
	private Range obj = null;
	private String instanceName = null;

	/**
	 *
	 * @return Global element instance name.
	 */
	public String getInstanceName () {
		return instanceName;
	}

	/**
	 * Writes the held object as an XML document to the given writer.
	 *
	 * @param  		osw Writer the document is written to.
	 * @exception 	Throws IOException, ConstraintViolationException
	 */
	public void toStream (Writer osw) throws IOException, ConstraintViolationException {
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller ();
		// The first pass only collects the namespace declarations, which beginDocument needs
		// before anything is written. The second visitor then writes the output.
		acceptVisitor (ns_visitor, obj, getInstanceName ());
		MarshalVisitor v = new Marshaller (osw);
		// The held object must be a RangeImpl. A URN set through setPIUrn takes precedence over
		// the element's own URN when the document is started.
		if (((com.selvivo.CBL.CBL_sox.RangeImpl)obj).getPIUrn() != null) {
			v.beginDocument (((com.selvivo.CBL.CBL_sox.RangeImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
		} else {
			v.beginDocument (((com.selvivo.CBL.CBL_sox.RangeImpl)obj).getURN(), ns_visitor.getNamespaces());
		}
		acceptVisitor (v, obj, getInstanceName ());
	}
	
	/**
	 * Unlike toStream(Writer), this does not call beginDocument, and the writing pass uses a null
	 * instance name.
	 */
	public void toStream (Writer osw, Range obj) throws IOException, ConstraintViolationException {
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller ();
		acceptVisitor (ns_visitor, obj, getInstanceName ());
		MarshalVisitor v = new Marshaller (osw);
		acceptVisitor (v, obj, null);
	}

	/**
	 * 
	 * @param v					Marshalling visitor.
	 * @param eobj				Java object to be marshalled.
	 * @param instanceName
	 * @exception 	Throws IOException, ConstraintViolationException
	 */
	public void acceptVisitor (MarshalVisitor v, ElementType eobj, String instanceName)
		throws IOException, ConstraintViolationException {

		// A null element writes nothing.
		if (eobj == null) return;
		Range obj = (Range) eobj;

		// The attributes are visited between the two visits of the element, using 2, 4 and 3 in
		// that order. Both casts require the Impl classes.
		v.visit ((RangeImpl)obj, instanceName, 2);
		v.visit ((RangeAttributesImpl)obj.getRangeAttributes(), null, 4);
		v.visit ((RangeImpl)obj, instanceName, 3);
	}

	/**
	 * Constructor for <code>RangeDocument</code>
	 */
	public RangeDocument () {
		obj = null;
	}
	/**
	 * Constructor for <code>RangeDocument</code>
	 * @param _theRange	Java object of type Range.
	 */
	public RangeDocument (Range _theRange) {
		obj = _theRange;
	}
	/**
	 * Constructor for <code>RangeDocument</code>
	 * @param _theRange	Java object of type Range.
	 * @param nm		Global element instance name.
	 */
	public RangeDocument (Range _theRange, String nm) {
		obj = _theRange;
		instanceName = nm;
	}
}
