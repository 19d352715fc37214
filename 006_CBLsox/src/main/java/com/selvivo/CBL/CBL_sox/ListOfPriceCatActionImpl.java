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

//------------------------------------------------------------------------------
//  Package = com.selvivo.CBL.CBL_sox;
//  Class   = ListOfPriceCatActionImpl;
//------------------------------------------------------------------------------
public class ListOfPriceCatActionImpl extends ElementTypeImpl
							 implements ListOfPriceCatAction {

    /* the marshal document is created lazily by the first call of
    *. getMarshalDocument. Even if two threads create two instances,
    *. the content of these instances is identical.
    */
    private static ListOfPriceCatActionDocument mdoc = null;
    /**
     * Stays null until an array is set. While it is null, the index accessors throw for every
     * index.
     */
    private PriceCatAction[]  priceCatActions = null;
    
    /**
     * Created by the first addToNamespaceList call, so getNamespaceDecls returns null until then.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * When this is null, the document falls back to the element URN at beginDocument.
     */
    protected String _piUrn = null;
   	
/**
  * get the attributes of the element type.
  *
  * @return the attributes
  */
    public ListOfPriceCatActionAttributes getListOfPriceCatActionAttributes() {

        // The cast holds because every constructor assigns a ListOfPriceCatActionAttributesImpl to
        // _attr.
        return (ListOfPriceCatActionAttributes) super._attr;
    }

    public Attributes getAttributes() {
        return super._attr;
    }

	/**
	 * set a PriceCatAction to the current <code>ListOfPriceCatAction</code> object,
	 * and checks the validity of the index.

	 * @param s PriceCatAction value to be set
	 * @param i index

	 */

	public void setPriceCatAction( PriceCatAction s,int i ) throws EventIllegalValueException {
		// Only replaces an existing slot; the array never grows. With three entries, i from 0 to 2
		// succeeds, and 3 or -1 throws.
		if (priceCatActions != null && i < priceCatActions.length && i >= 0) {
			priceCatActions[i] = s;
		} else {
			throw new EventIllegalValueException("Array index "+i+"out of bounds."
													,"setPriceCatAction",i);
		}
	}
	/**
	 * get a PriceCatAction of the current <code>ListOfPriceCatAction</code> object,
	 * and checks the validity of the index.
	 
	 * @param  i index
	 * @return PriceCatAction value

	 */
	public PriceCatAction getPriceCatAction( int i ) throws EventIllegalValueException {
		if (priceCatActions != null && i < priceCatActions.length && i >= 0) {
			return priceCatActions[i];
		} else {
			throw new EventIllegalValueException("Array index "+i+"out of bounds."
													,"getPriceCatAction",i);
		}
	}
	/**
	 * set an array of PriceCatAction to the current <code>ListOfPriceCatAction</code> object,
	 * and checks the validity of the value.

	 * @param s PriceCatAction values to be set

	 */
	public void setPriceCatAction( PriceCatAction[] s ) throws EventIllegalValueException {
        // Null is rejected. An empty array is accepted and marshals as an element with no
        // children.
        if (s == null) {
            throw new EventIllegalValueException("Array length out of bounds.","setPriceCatAction",
                                                                                 "*",1);
        }
		// The caller's array is kept by reference. Later changes to it, or to the array returned
		// by getPriceCatAction(), show in this object.
		priceCatActions = s;
	}
	/**
	 * get the array of PriceCatAction of the current <code>ListOfPriceCatAction</code> object.

	 * @return PriceCatAction values

	 */
	public PriceCatAction[] getPriceCatAction() {
		return priceCatActions;
	} 
    public void toStream(Writer w) throws IOException, ConstraintViolationException {
        // Writes a complete document, starting with beginDocument, through a new document object
        // bound to this element.
        ListOfPriceCatActionDocument pd = new ListOfPriceCatActionDocument(this);
        pd.toStream(w);
    }
    
    public MarshalDocument getMarshalDocument() {
        // The shared document holds no element of its own; callers pass the element to
        // acceptVisitor.
        if (mdoc == null) {
            mdoc = new ListOfPriceCatActionDocument();
        }
        return (MarshalDocument)mdoc;
    }
    
    public void addToNamespaceList(Object d) {
        if (_nsVector == null) {
        	_nsVector = new Vector();
        }
        _nsVector.addElement(d);
    }
    
    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }
    
    public void setPIUrn(String s) {
        _piUrn = s;
    }
    
    public Vector getNamespaceDecls() {
        return _nsVector;
    }
    
    public String getDefaultNamespace() {
        return _defaultNS;
    }
    
    public String getPIUrn() {
        return _piUrn;
    }
    
    public ListOfPriceCatActionImpl() {
		// Each instance gets a new identity from Uuid.create().
		super(ListOfPriceCatAction.DOC_TYPE,Uuid.create());
		setLocalType("ListOfPriceCatAction");
		// This must match the namespace of DOC_TYPE and SYSTEM_ID. The document uses it whenever
		// no PI URN is set.
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ListOfPriceCatActionAttributesImpl();
                        
    }
    
    public ListOfPriceCatActionImpl(QName doc_type, Identity _identity) {
        super(doc_type,_identity);
		setLocalType("ListOfPriceCatAction");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ListOfPriceCatActionAttributesImpl();
                        
    }
 
    public ListOfPriceCatActionImpl(QName doc_type, Identity _identity, PriceCatAction[]  priceCatActions)  throws ConstraintViolationException{
    	super(doc_type,_identity);
                        
		setLocalType("ListOfPriceCatAction");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ListOfPriceCatActionAttributesImpl();
        // The null check of the array setter applies here, so a null array fails construction.
        setPriceCatAction(priceCatActions);
    }
    
}
