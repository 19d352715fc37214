/*
 * Concrete QuantityRange element that pairs a RangeImpl with a QuantityRangeAttributesImpl created
 * in each constructor. Serialization goes through QuantityRangeDocument: toStream binds a fresh
 * document to this element, while getMarshalDocument hands out one class-wide document with no
 * element bound. The namespace list, default namespace and processing-instruction URN are stored
 * in superclass fields, and that document reads them when it begins output.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * This is a ElementTYpeImpl level class.
 *
 */
public class QuantityRangeImpl extends RangeImpl
   implements QuantityRange
{
  // static MarshalDocument member.
  private static QuantityRangeDocument mdoc = null;
  

/**
 * Returns QuantityRangeAttributes for this QuantityRange.
 *
 * @return QuantityRangeAttributes
 */
	public QuantityRangeAttributes getQuantityRangeAttributes () {
		 // The cast holds because both constructors install a QuantityRangeAttributesImpl;
		 // replacing super._attr with another type would make it throw a ClassCastException.
		 return (QuantityRangeAttributes) super._attr; 
	}
    

	public Attributes getAttributes () {
		return super._attr; 
	}

/**
 *  Write out register method for QuantityRange
 *  This takes care of all ElementType needs for I/O
 *
 * @param w Writer Object
 *
 */
  public void toStream (Writer w)
         throws IOException, ConstraintViolationException
  {
	 QuantityRangeDocument pd = new QuantityRangeDocument(this);
	 pd.toStream(w);
  }

	public  MarshalDocument getMarshalDocument() { 
		  // Created lazily on the first call and then shared by every QuantityRangeImpl instance,
		  // since mdoc is static.
		  if (mdoc == null) 
				mdoc = new QuantityRangeDocument (); 
		  return (MarshalDocument) mdoc; 
	}

	public void addToNamespaceList (Object decl) {
		// The vector is created on the first declaration, so getNamespaceDecls returns null until
		// then.
		if (super._nsVector == null) 
			super._nsVector = new Vector ();
		super._nsVector.addElement (decl);
	} 

	public void setDefaultNamespace (String ns) {
		super._defaultNS = ns;
	} 

	public void setPIUrn (String piUrn) {
		super._piUrn = piUrn;
	} 

	
	public Vector getNamespaceDecls () { return super._nsVector; } 
	public String getDefaultNamespace () { return super._defaultNS; } 
	public String getPIUrn () { return super._piUrn; } 



	public QuantityRangeImpl (){
    super ( QuantityRange.DOC_TYPE, Uuid.create ());
    setLocalType("QuantityRange");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new QuantityRangeAttributesImpl ();
  }

	

	public QuantityRangeImpl (QName doc_type, Identity _identity) {
        super (doc_type, _identity);
		setLocalType("QuantityRange");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new QuantityRangeAttributesImpl();
      }



}
