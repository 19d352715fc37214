package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * Element type Range. Each constructor creates a RangeAttributesImpl as its attributes object.
 */
public class RangeImpl extends ElementTypeImpl implements Range {

	/**
	 * One document is shared by all instances and is created on first use. It holds no Range, so
	 * toStream builds its own RangeDocument on each call.
	 */
	private static RangeDocument mdoc = null;

	// Data members needed for namespace management during marshalling
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;

// Returns _attr cast to the attribute type of Range.

	public RangeAttributes getRangeAttributes () { return (RangeAttributes)super._attr; }

	public Attributes getAttributes () { return super._attr; }

// The write method

	public void toStream (Writer w)
		throws IOException,
		ConstraintViolationException {
		RangeDocument pd = new RangeDocument(this);
		pd.toStream (w);
	}
	public MarshalDocument getMarshalDocument () {
		if (mdoc == null) mdoc = new RangeDocument();
		return (MarshalDocument) mdoc;
	}
	// Methods used for namespace management during marshalling
	public void addToNamespaceList (Object d) {
		// The Vector is created on the first add, so getNamespaceDecls returns null until
		// something has been added.
		if (_nsVector == null) _nsVector = new Vector ();
		_nsVector.addElement (d);
	}
	public void setDefaultNamespace (String ns) {
		_defaultNS = ns;
	}
	public void setPIUrn (String s) {
		_piUrn = s;
	}
	public Vector getNamespaceDecls(){
		return _nsVector;
	}
	public String getDefaultNamespace() {
		return _defaultNS;
	}
	public String getPIUrn () {
		return _piUrn;
	}

	/**
	 * Constructor for <code>RangeImpl</code>
	 */
	public RangeImpl () {
		// Each instance gets a new Uuid as its identity.
		super(Range.DOC_TYPE, Uuid.create ());
		setLocalType ("Range");
		setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		_attr = new RangeAttributesImpl();
 	}

	/** Constructor for <code>RangeImpl</code>
	 * @param doc_type This is the QName for the element type. 
	 * @param _identity This is the Uuid object.
	 */
	public RangeImpl (QName doc_type, Identity _identity) {
		super (doc_type, _identity);
		setLocalType ("Range");
		setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		_attr = new RangeAttributesImpl();
	}
}
