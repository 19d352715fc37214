/*
 * Stores a list of Hazardous items along with its attribute object and marshalling metadata:
 * namespace declarations, a default namespace and a processing-instruction URN. All three
 * constructors fix the local type, URN and package and install a new
 * ListOfHazardousAttributesImpl. toStream writes through a new ListOfHazardousDocument bound to
 * this object. getMarshalDocument returns one element-less document shared by every instance,
 * which enclosing documents use for nested lists. The indexed getters and setters only address
 * slots of an array previously stored by setHazardous(Hazardous[]).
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

public class ListOfHazardousImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl implements ListOfHazardous {

    
    /**
     * A single document shared by all ListOfHazardousImpl objects and created lazily; since it
     * holds no element, it must be driven through acceptVisitor with the element passed in.
     */
    private static ListOfHazardousDocument mdoc = null;

    /**
     * Null until an array is assigned; marshalling with it still null raises
     * EventNotDefinedException.
     */
    private Hazardous[] Hazardous0 = null;
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    public ListOfHazardousAttributes getListOfHazardousAttributes () {
       // This cast relies on the ListOfHazardousAttributesImpl set by the constructors.
       return (ListOfHazardousAttributes) super._attr; }
       
    public Attributes getAttributes() { return super._attr; }

    public void setHazardous(Hazardous s, int index) throws EventIllegalValueException {
    	// Indexed writes never resize the array. For a length of 2, indexes 0 and 1 are accepted
    	// and 2 or -1 throw, and with no array every index throws.
    	if (Hazardous0 == null || index >= Hazardous0.length || index < 0) {
    		throw new EventIllegalValueException("Array index " + index + 	"out of bounds.",	"setHazardous", index);
    	}
    	Hazardous0[index] = s;
    	return;
    }
        
    public Hazardous getHazardous(int index) throws EventIllegalValueException {
		// Bounds are checked as in the indexed setter; an in-range slot holding null returns null.
		if (Hazardous0 == null || index >= Hazardous0.length || index < 0) {
			throw new EventIllegalValueException("Array index " + index + 	"out of bounds.",	"getHazardous", index);
		}
		return Hazardous0[index];
    }
    
    /**
     * The caller's array itself is kept, so the caller's later edits are visible here; null
     * throws, while a zero-length array is allowed.
     */
    public void setHazardous(Hazardous[] s) throws EventIllegalValueException {
		if (s == null) {
			throw new EventIllegalValueException("Array length out of " + "bounds.", "setHazardous", "*", 1);	
		}
		Hazardous0 = s;
		return;
    }
    
    public Hazardous[] getHazardous() {
    	return Hazardous0;
    }    
    /**
     * Builds a new document around this object on each call, giving the full write that includes
     * beginDocument.
     */
    public void toStream(Writer w) throws IOException, ConstraintViolationException {
        ListOfHazardousDocument pd  = new ListOfHazardousDocument(this);
        pd.toStream(w);
    } 

    
    public MarshalDocument getMarshalDocument() {
        if (mdoc == null) 
           mdoc = new ListOfHazardousDocument();
        return (MarshalDocument) mdoc;
    }

    
    /**
     * The Vector is created lazily on the first add, so getNamespaceDecls yields null before that;
     * repeated entries are not filtered.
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
     * A non-null value takes the place of the element URN when ListOfHazardousDocument begins the
     * document.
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

    

    public ListOfHazardousImpl() {
      
        // A new Uuid identity is created for every object built this way.
        super(ListOfHazardous.DOC_TYPE, Uuid.create());
    setLocalType("ListOfHazardous");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfHazardousAttributesImpl();

    }


    public ListOfHazardousImpl(QName doc_type, Identity _identity) {

    	super(doc_type,_identity);
    setLocalType("ListOfHazardous");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfHazardousAttributesImpl();

    }


    public ListOfHazardousImpl(QName doc_type, Identity _identity, Hazardous[] Hazardous0) throws ConstraintViolationException {

    	super(doc_type,_identity);
    setLocalType("ListOfHazardous");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ListOfHazardousAttributesImpl();

	// A null array makes this constructor throw via setHazardous, whereas the two-argument form
	// leaves the list null; the parameter hides the field with the same name.
	setHazardous(Hazardous0);
    }

}
