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
 * Element class for Quantity: holds qty and unitOfMeasure as members and keeps the element's
 * attributes in the inherited _attr, which every constructor sets to a QuantityAttributesImpl.
 */
public class QuantityImpl extends ElementTypeImpl
   implements Quantity
{
  // static MarshalDocument member.
  private static QuantityDocument mdoc = null;
  
   	// member data...
	private Decimal15_3 qty = null;
	private UnitOfMeasure unitOfMeasure = null;
	

/**
 * Returns QuantityAttributes for this Quantity.
 *
 * @return QuantityAttributes
 */
	public QuantityAttributes getQuantityAttributes () {
		 // The cast holds because every constructor puts a QuantityAttributesImpl into _attr.
		 // Replacing _attr with another type makes this throw ClassCastException.
		 return (QuantityAttributes) super._attr; 
	}
    

	public Attributes getAttributes () {
		return super._attr; 
	}

	/** Accessor for qty
	 * set method for qty
	 */  
	public void setQty (Decimal15_3 qty) {
	  this.qty = qty;
	}
	/** 
	 * get method for qty.
	 *
	 * @return Decimal15_3 
	 */
	public Decimal15_3 getQty () { 
	  return qty;
	}
	/** Accessor for Unitofmeasure
	 * set method for Unitofmeasure
	 */  
	public void setUnitOfMeasure (UnitOfMeasure unitOfMeasure) {
	  this.unitOfMeasure = unitOfMeasure;
	}
	/** 
	 * get method for Unitofmeasure.
	 *
	 * @return UnitOfMeasure 
	 */
	public UnitOfMeasure getUnitOfMeasure () { 
	  return unitOfMeasure;
	}

/**
 *  Write out register method for Quantity
 *  This takes care of all ElementType needs for I/O
 *
 * @param w Writer Object
 *
 */
  public void toStream (Writer w)
         throws IOException, ConstraintViolationException
  {
	 // A fresh document bound to this element, so output does not go through the shared mdoc.
	 QuantityDocument pd = new QuantityDocument(this);
	 pd.toStream(w);
  }

	public  MarshalDocument getMarshalDocument() { 
		  // One document is shared by all Quantity instances and made on the first call. It is not
		  // bound to any element, unlike the one toStream builds.
		  if (mdoc == null) 
				mdoc = new QuantityDocument (); 
		  return mdoc; 
	}

	protected Vector _nsVector = null;

	public void addToNamespaceList (Object decl) {
		// The list is created on first add, so getNamespaceDecls returns null until a declaration
		// has been added.
		if (_nsVector == null) 
			_nsVector = new Vector ();
		_nsVector.addElement (decl);
	} 

	protected String _defaultNS = null;

	public void setDefaultNamespace (String ns) {
		_defaultNS = ns;
	} 

	protected String _piUrn = null;

	public void setPIUrn (String piUrn) {
		_piUrn = piUrn;
	} 

	
	public Vector getNamespaceDecls () { return _nsVector; } 
	public String getDefaultNamespace () { return _defaultNS; } 
	public String getPIUrn () { return _piUrn; } 



	/**
	 *  Constructor 
	 *
	 */
	public QuantityImpl (){
	  super ( Quantity.DOC_TYPE, Uuid.create ());
    setLocalType("Quantity");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new QuantityAttributesImpl ();
	}


	/**
	 *  Constructor 
	 *
	 *  @param doc_type document type
	 *  @param _identity identity
	 */
	public QuantityImpl (QName doc_type, Identity _identity) {
        super (doc_type, _identity);
		setLocalType("Quantity");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new QuantityAttributesImpl();
      }

	/**
	 *  Constructor that also sets qty and unitOfMeasure
	 *
	 *  @param doc_type document type
	 *  @param _identity identity
	 *  @param qty Decimal15_3
	 *  @param unitOfMeasure UnitOfMeasure
	 *  @exception  com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	 */
	public QuantityImpl (QName doc_type, Identity _identity, Decimal15_3 qty, UnitOfMeasure unitOfMeasure)
    	throws ConstraintViolationException {
        		super (doc_type, _identity);
		setLocalType("Quantity");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new QuantityAttributesImpl();
	        // Both values are stored as given; null is accepted and leaves the member unset.
	        setQty (qty);
	        setUnitOfMeasure (unitOfMeasure);
      }

}
