/*
 * Plain in-memory ErrorInfo whose setters store values without checks, with a separate flag
 * recording whether MinRetrySecs was ever set. Each constructor fixes the local type, URN and
 * package and installs an empty ErrorInfoAttributesImpl as the base attribute object. toStream
 * wraps this instance in an ErrorInfoDocument to write it. Namespace declarations, a default
 * namespace and a processing-instruction URN are kept here for the marshalling code to read.
 */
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

public class ErrorInfoImpl extends ElementTypeImpl implements ErrorInfo 	{

	/**
	 * One document shared by all instances, created on the first getMarshalDocument call. It holds
	 * no element, so callers pass the element to its acceptVisitor.
	 */
	private static ErrorInfoDocument mdoc = null;
	// Element fields
	private String completionCode = null;
	private LangString completionMsg = null;
	private SeverityCode severity = null;
	private ListOfParameter listOfParameter = null;
	private int minRetrySecs = 0;
	/**
	 * Tells a set value apart from the 0 default; once true it stays true, since no member clears
	 * it.
	 */
	private boolean minRetrySecsDefined = false;
	private String swVendorErrorRef = null;

	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;

	public ErrorInfoAttributes getErrorInfoAttributes() {
		// The cast holds because every constructor stores an ErrorInfoAttributesImpl in _attr.
		return (ErrorInfoAttributes)super._attr;
	}

	public Attributes getAttributes() {
		return super._attr;
	}

	// Getter and Setter methods
	public void setCompletionCode(String value){completionCode = value;}
	public String getCompletionCode(){return completionCode;}

	public void setCompletionMsg(LangString value){completionMsg = value;}
	public LangString getCompletionMsg(){return completionMsg;}

	public void setSeverity(SeverityCode value){severity = value;}
	public SeverityCode getSeverity(){return severity;}

	public void setListOfParameter(ListOfParameter value){listOfParameter = value;}
	public ListOfParameter getListOfParameter(){return listOfParameter;}

	public void setMinRetrySecs(int value){
		minRetrySecs = value;
		// Setting marks the field as defined even for 0, which makes marshalling write it.
		minRetrySecsDefined = true;
	}
	public int getMinRetrySecs(){
		return minRetrySecs;
	}
	public boolean MinRetrySecsIsDefined()
	{
		return minRetrySecsDefined;
	}
	public void setSwVendorErrorRef(String value){swVendorErrorRef = value;}
	public String getSwVendorErrorRef(){return swVendorErrorRef;}

	// Streaming Method
	public void toStream(Writer osw)
		throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	{
		ErrorInfoDocument	doc = new ErrorInfoDocument(this);

		doc.toStream(osw);
	}

	public MarshalDocument getMarshalDocument() {
		if (mdoc == null)
			mdoc = new ErrorInfoDocument();
		return (MarshalDocument) mdoc;
	}

	public void addToNamespaceList(Object namespace) {
		// The list is created when the first namespace is added, so getNamespaceDecls returns null
		// until then.
		if (_nsVector == null)
			_nsVector = new Vector();
		_nsVector.addElement(namespace);
	}

	public void setDefaultNamespace(String namespace) {
		_defaultNS = namespace;
	}

	public void setPIUrn(String urnString) {
		_piUrn = urnString;
	}

	public Vector getNamespaceDecls() {
		return _nsVector;
	}

	public String getDefaultNamespace() {
		return _defaultNS;
	}

	public String getPIUrn() { return _piUrn; }


	public ErrorInfoImpl() {
		// Each instance built this way gets a fresh identity from Uuid.create.
		super(ErrorInfo.DOC_TYPE, Uuid.create());
		setLocalType("ErrorInfo");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ErrorInfoAttributesImpl();
	}

	public ErrorInfoImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		setLocalType("ErrorInfo");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ErrorInfoAttributesImpl();
	}

	/**
	 * minRetrySecs always goes through setMinRetrySecs, so instances built here always marshal
	 * MinRetrySecs, even when it is 0. Null required children are accepted here and rejected only
	 * when the element is marshalled.
	 */
	public ErrorInfoImpl( QName doc_type, Identity _identity, String completionCode, LangString completionMsg, SeverityCode severity, ListOfParameter listOfParameter, int minRetrySecs, String swVendorErrorRef )
		throws ConstraintViolationException
	{
		super(doc_type, _identity);
		setLocalType("ErrorInfo");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ErrorInfoAttributesImpl();

		setCompletionCode(completionCode);
		setCompletionMsg(completionMsg);
		setSeverity(severity);
		setListOfParameter(listOfParameter);
		setMinRetrySecs(minRetrySecs);
		setSwVendorErrorRef(swVendorErrorRef);
	}

}
