/*
 * Holds a list of ErrorInfo items together with its attribute object and the document metadata
 * used when marshalling: namespace declarations, a default namespace and a processing-instruction
 * URN. Every constructor sets the local type, URN and package and installs a new
 * ListOfErrorInfoAttributesImpl as the attributes. toStream wraps this object in a new
 * ListOfErrorInfoDocument for a full write. getMarshalDocument instead returns one object-less
 * document shared by all instances, which other documents use when this list is nested. The
 * indexed accessors work only inside an array already stored through setErrorInfo(ErrorInfo[]).
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class ListOfErrorInfoImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl implements ListOfErrorInfo {

    
    /**
     * Shared by every ListOfErrorInfoImpl and created on the first getMarshalDocument call; it
     * holds no element, so callers must pass the element to acceptVisitor.
     */
    private static ListOfErrorInfoDocument mdoc = null;

    /**
     * Stays null until an array is set; marshalling while it is null throws
     * EventNotDefinedException.
     */
    private ErrorInfo[] ErrorInfo0 = null;
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    public ListOfErrorInfoAttributes getListOfErrorInfoAttributes () {
       // The cast matches the ListOfErrorInfoAttributesImpl that each constructor installs.
       return (ListOfErrorInfoAttributes) super._attr; }
       
    public Attributes getAttributes() { return super._attr; }

    public void setErrorInfo(ErrorInfo s, int index) throws EventIllegalValueException {
    	// The indexed setter cannot grow the list. With a 3-element array, index 3 or -1 throws,
    	// and with no array stored every index throws.
    	if (ErrorInfo0 == null || index >= ErrorInfo0.length || index < 0) {
    		throw new EventIllegalValueException("Array index " + index + 	"out of bounds.",	"setErrorInfo", index);
    	}
    	ErrorInfo0[index] = s;
    	return;
    }
        
    public ErrorInfo getErrorInfo(int index) throws EventIllegalValueException {
		// The same bounds rule as the indexed setter; a slot that is in range but holds null is
		// returned as null.
		if (ErrorInfo0 == null || index >= ErrorInfo0.length || index < 0) {
			throw new EventIllegalValueException("Array index " + index + 	"out of bounds.",	"getErrorInfo", index);
		}
		return ErrorInfo0[index];
    }
    
    /**
     * Keeps the caller's array reference, so later changes the caller makes to it show up here;
     * null is rejected, while an empty array is accepted.
     */
    public void setErrorInfo(ErrorInfo[] s) throws EventIllegalValueException {
		if (s == null) {
			throw new EventIllegalValueException("Array length out of " + "bounds.", "setErrorInfo", "*", 1);	
		}
		ErrorInfo0 = s;
		return;
    }
    
    public ErrorInfo[] getErrorInfo() {
    	return ErrorInfo0;
    }    
    /**
     * Each call binds a new document to this object, so the two-pass write with beginDocument
     * applies.
     */
    public void toStream(Writer w) throws IOException, ConstraintViolationException {
        ListOfErrorInfoDocument pd  = new ListOfErrorInfoDocument(this);
        pd.toStream(w);
    } 

    
    public MarshalDocument getMarshalDocument() {
        if (mdoc == null) 
           mdoc = new ListOfErrorInfoDocument();
        return (MarshalDocument) mdoc;
    }

    
    /**
     * The Vector is created on the first add, so getNamespaceDecls returns null until then;
     * duplicate entries are kept.
     */
    public void addToNamespaceList(Object d) {
        if (_nsVector == null) 
            _nsVector = new Vector(); 
        _nsVector.addElement(d);
    }

    
    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }
    

    /**
     * When this is non-null, ListOfErrorInfoDocument.toStream(Writer) opens the document with it
     * instead of the element URN.
     */
    public void setPIUrn(String s) {
        _piUrn = s;
    }
    

    public Vector getNamespaceDecls() {
        return _nsVector;
    }

    public String getDefaultNamespace() {
        return _defaultNS;
    }


    public String getPIUrn() { return _piUrn; }

    

    public ListOfErrorInfoImpl() {
      
        // Each object built this way gets a fresh Uuid identity.
        super(ListOfErrorInfo.DOC_TYPE, Uuid.create());
    setLocalType("ListOfErrorInfo");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfErrorInfoAttributesImpl();

    }


    public ListOfErrorInfoImpl(QName doc_type, Identity _identity) {

    	super(doc_type,_identity);
    setLocalType("ListOfErrorInfo");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfErrorInfoAttributesImpl();

    }


    public ListOfErrorInfoImpl(QName doc_type, Identity _identity, ErrorInfo[] ErrorInfo0) throws ConstraintViolationException {

    	super(doc_type,_identity);
    setLocalType("ListOfErrorInfo");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfErrorInfoAttributesImpl();

	// Unlike the two-argument constructor, this one fails on a null array because setErrorInfo
	// throws; the parameter shadows the field of the same name.
	setErrorInfo(ErrorInfo0);
    }

}
