/*
 * Holds a ListOfCategory element: an array of Category children, an attributes object, namespace
 * declarations and an optional PI URN. Constructors fill in type metadata and a new attributes
 * object before anything else, so getListOfCategoryAttributes can cast _attr.
 * ListOfCategoryDocument reads the children through getCategory and the URNs through getPIUrn and
 * getURN. getMarshalDocument returns one document shared by all instances.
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

public class ListOfCategoryImpl extends ElementTypeImpl implements ListOfCategory
{
    /**
     * Created lazily on the first getMarshalDocument call and holds no element of its own.
     */
    private static ListOfCategoryDocument mdoc = null;

	/**
	 * Null until setCategory(Category[]) or the three-argument constructor supplies an array.
	 */
	private Category[] Category0 = null; 

    public ListOfCategoryAttributes getListOfCategoryAttributes()
    {
	return (ListOfCategoryAttributes)super._attr;
    }

    public Attributes getAttributes()
    {
	return super._attr;
    }

      public  void  setCategory(Category s, int index) throws EventIllegalValueException 
    {
	// Index must lie in 0 to length-1 of an existing array. For a length-2 array, index 2 throws.
	if (Category0 == null || index >= Category0.length || index < 0)
		throw new EventIllegalValueException("Array index "+ index + "out of bounds.",
									  "setCategory", index);

	Category0[index] = s;
    }

      public  Category getCategory(int index) throws EventIllegalValueException 
    {
	if (Category0 != null && index < Category0.length && index >= 0)
		return Category0[index];
	else
		throw new EventIllegalValueException("Array index "+ index + "out of bounds.",
									  "getCategory", index);
    }
      public void setCategory(Category[] s) throws EventIllegalValueException 
    {
	// Rejects null but takes an empty array. The reference is kept without copying.
	if (s == null) 
		throw new EventIllegalValueException("Array length out of bounds.",
										"setCategory", "*", 1);

	this.Category0 = s; 
    }
      /**
       * Hands out the stored array itself, so writes into it change this element.
       */
      public Category[] getCategory() 
    {
	return Category0;
    }
   public void toStream(Writer w) throws java.io.IOException,ConstraintViolationException { 
	ListOfCategoryDocument pd= new ListOfCategoryDocument(this);
	pd.toStream(w);
   }

  public MarshalDocument getMarshalDocument()
  {
     if (mdoc == null) {
        mdoc = new ListOfCategoryDocument();
	}
     return (MarshalDocument) mdoc;
   }
    /**
     * Lazily created by addToNamespaceList, and null until then.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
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

    public ListOfCategoryImpl()
    {
	// Uses the interface's DOC_TYPE and a freshly created Uuid as identity.
	super( ListOfCategory.DOC_TYPE, Uuid.create());
	super.setLocalType("ListOfCategory");
	super.setURN(SYSTEM_ID);
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new ListOfCategoryAttributesImpl();
    }

    public ListOfCategoryImpl(QName doc_type, 
								Identity _identity)
    {
	super(doc_type, _identity);
	super.setLocalType("ListOfCategory");
	super.setURN(SYSTEM_ID);
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new ListOfCategoryAttributesImpl();
    }

      
public ListOfCategoryImpl(QName doc_type, 
								Identity _identity,
							    Category[] Category0)
		throws ConstraintViolationException
{
		super(doc_type, _identity);
		super.setLocalType("ListOfCategory");
		super.setURN(SYSTEM_ID);
		super.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ListOfCategoryAttributesImpl();
		// Validates through setCategory, so passing null throws EventIllegalValueException.
		this.setCategory(Category0);
}
}
