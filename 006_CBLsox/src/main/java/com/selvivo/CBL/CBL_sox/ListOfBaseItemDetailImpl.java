/*
 * Holds a ListOfBaseItemDetail element: its BaseItemDetail children, an attributes object,
 * namespace declarations and an optional PI URN. Every constructor sets the local type, URN,
 * package and a fresh attributes object, so the attributes getter's cast on _attr holds. toStream
 * wraps this element in a new ListOfBaseItemDetailDocument, which reads the children back through
 * getBaseItemDetail. getMarshalDocument hands parent documents a shared instance for walking it.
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

public class ListOfBaseItemDetailImpl extends ElementTypeImpl implements ListOfBaseItemDetail
{
    /**
     * Shared by every instance and created on the first getMarshalDocument call. It holds no
     * element, so callers pass the element to its acceptVisitor.
     */
    private static ListOfBaseItemDetailDocument mdoc = null;

	/**
	 * Stays null until an array is set. The document's acceptVisitor throws
	 * EventNotDefinedException on null.
	 */
	private BaseItemDetail[] BaseItemDetail0 = null; 

    public ListOfBaseItemDetailAttributes getListOfBaseItemDetailAttributes()
    {
	return (ListOfBaseItemDetailAttributes)super._attr;
    }

    public Attributes getAttributes()
    {
	return super._attr;
    }

      public  void  setBaseItemDetail(BaseItemDetail s, int index) throws EventIllegalValueException 
    {
	// Replaces an entry but never grows the array. With a length-3 array, index 3 or -1 throws,
	// and any index throws while the array is null.
	if (BaseItemDetail0 == null || index >= BaseItemDetail0.length || index < 0)
		throw new EventIllegalValueException("Array index "+ index + "out of bounds.",
									  "setBaseItemDetail", index);

	BaseItemDetail0[index] = s;
    }

      public  BaseItemDetail getBaseItemDetail(int index) throws EventIllegalValueException 
    {
	if (BaseItemDetail0 != null && index < BaseItemDetail0.length && index >= 0)
		return BaseItemDetail0[index];
	else
		throw new EventIllegalValueException("Array index "+ index + "out of bounds.",
									  "getBaseItemDetail", index);
    }
      public void setBaseItemDetail(BaseItemDetail[] s) throws EventIllegalValueException 
    {
	// Null is refused, but an empty array is accepted. The array is stored as given, not copied,
	// so the caller's later changes show through.
	if (s == null) 
		throw new EventIllegalValueException("Array length out of bounds.",
										"setBaseItemDetail", "*", 1);

	this.BaseItemDetail0 = s; 
    }
      /**
       * Returns the internal array itself, or null if none was set.
       */
      public BaseItemDetail[] getBaseItemDetail() 
    {
	return BaseItemDetail0;
    }
   public void toStream(Writer w) throws java.io.IOException,ConstraintViolationException { 
	ListOfBaseItemDetailDocument pd= new ListOfBaseItemDetailDocument(this);
	pd.toStream(w);
   }

  public MarshalDocument getMarshalDocument()
  {
     if (mdoc == null) {
        mdoc = new ListOfBaseItemDetailDocument();
	}
     return (MarshalDocument) mdoc;
   }
    /**
     * Created on the first addToNamespaceList, so getNamespaceDecls returns null before that.
     * Duplicates are kept.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * When set, the document's toStream passes this to beginDocument instead of the URN.
     */
    protected String _piUrn = null;

    public void addToNamespaceList(Object d) { 
	if (_nsVector == null) 
		_nsVector = new Vector();

	_nsVector.addElement(d); 
    }

    public void setDefaultNamespace(String ns) { _defaultNS = ns; }
    public void setPIUrn(String s) { _piUrn = s; }

    public Vector getNamespaceDecls() { return _nsVector; }
    public String getDefaultNamespace() { return _defaultNS; }
    public String getPIUrn() { return _piUrn; }

    public ListOfBaseItemDetailImpl()
    {
	// Each instance built this way gets a new identity from Uuid.create.
	super( ListOfBaseItemDetail.DOC_TYPE, Uuid.create());
	super.setLocalType("ListOfBaseItemDetail");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new ListOfBaseItemDetailAttributesImpl();
    }

    public ListOfBaseItemDetailImpl(QName doc_type, 
								Identity _identity)
    {
	super(doc_type, _identity);
	super.setLocalType("ListOfBaseItemDetail");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new ListOfBaseItemDetailAttributesImpl();
    }

      
public ListOfBaseItemDetailImpl(QName doc_type, 
								Identity _identity,
							    BaseItemDetail[] BaseItemDetail0)
		throws ConstraintViolationException
{
		super(doc_type, _identity);
		super.setLocalType("ListOfBaseItemDetail");
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		super.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ListOfBaseItemDetailAttributesImpl();
		// Goes through the setter, so a null array makes construction fail with
		// EventIllegalValueException.
		this.setBaseItemDetail(BaseItemDetail0);
}
}
