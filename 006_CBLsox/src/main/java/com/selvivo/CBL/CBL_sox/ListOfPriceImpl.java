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
//  Class   = ListOfPriceImpl;
//------------------------------------------------------------------------------
public class ListOfPriceImpl extends ElementTypeImpl
							 implements ListOfPrice {

    /* the marshal document is created lazily by the first call of
    *. getMarshalDocument. Even if two threads create two instances,
    *. the content of these instances is identical.
    */
    private static ListOfPriceDocument mdoc = null;
    /**
     * Stays null until an array is set. While it is null, the index accessors throw for every
     * index.
     */
    private Price[]  prices = null;
    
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
    public ListOfPriceAttributes getListOfPriceAttributes() {

        // The cast holds because every constructor assigns a ListOfPriceAttributesImpl to _attr.
        return (ListOfPriceAttributes) super._attr;
    }

    public Attributes getAttributes() {
        return super._attr;
    }

	/**
	 * set a Price to the current <code>ListOfPrice</code> object,
	 * and checks the validity of the index.

	 * @param s Price value to be set
	 * @param i index

	 */

	public void setPrice( Price s,int i ) throws EventIllegalValueException {
		// Only replaces an existing slot; the array never grows. With three entries, i from 0 to 2
		// succeeds, and 3 or -1 throws.
		if (prices != null && i < prices.length && i >= 0) {
			prices[i] = s;
		} else {
			throw new EventIllegalValueException("Array index "+i+"out of bounds."
													,"setPrice",i);
		}
	}
	/**
	 * get a Price of the current <code>ListOfPrice</code> object,
	 * and checks the validity of the index.
	 
	 * @param  i index
	 * @return Price value

	 */
	public Price getPrice( int i ) throws EventIllegalValueException {
		if (prices != null && i < prices.length && i >= 0) {
			return prices[i];
		} else {
			throw new EventIllegalValueException("Array index "+i+"out of bounds."
													,"getPrice",i);
		}
	}
	/**
	 * set an array of Price to the current <code>ListOfPrice</code> object,
	 * and checks the validity of the value.

	 * @param s Price values to be set

	 */
	public void setPrice( Price[] s ) throws EventIllegalValueException {
        // Null is rejected. An empty array is accepted and marshals as an element with no
        // children.
        if (s == null) {
            throw new EventIllegalValueException("Array length out of bounds.","setPrice",
                                                                                 "*",1);
        }
		// The caller's array is kept by reference. Later changes to it, or to the array returned
		// by getPrice(), show in this object.
		prices = s;
	}
	/**
	 * get the array of Price of the current <code>ListOfPrice</code> object.

	 * @return Price values

	 */
	public Price[] getPrice() {
		return prices;
	} 
    public void toStream(Writer w) throws IOException, ConstraintViolationException {
        // Writes a complete document, starting with beginDocument, through a new document object
        // bound to this element.
        ListOfPriceDocument pd = new ListOfPriceDocument(this);
        pd.toStream(w);
    }
    
    public MarshalDocument getMarshalDocument() {
        // The shared document holds no element of its own; callers pass the element to
        // acceptVisitor.
        if (mdoc == null) {
            mdoc = new ListOfPriceDocument();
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
    
    public ListOfPriceImpl() {
		// Each instance gets a new identity from Uuid.create().
		super(ListOfPrice.DOC_TYPE,Uuid.create());
		setLocalType("ListOfPrice");
		// This must match the namespace of DOC_TYPE and SYSTEM_ID. The document uses it whenever
		// no PI URN is set.
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ListOfPriceAttributesImpl();
                        
    }
    
    public ListOfPriceImpl(QName doc_type, Identity _identity) {
        super(doc_type,_identity);
		setLocalType("ListOfPrice");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ListOfPriceAttributesImpl();
                        
    }
 
    public ListOfPriceImpl(QName doc_type, Identity _identity, Price[]  prices)  throws ConstraintViolationException{
    	super(doc_type,_identity);
                        
		setLocalType("ListOfPrice");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ListOfPriceAttributesImpl();
        // The null check of the array setter applies here, so a null array fails construction.
        setPrice(prices);
    }
    
}
