/*
 * Holds a ListOfContactCoded element: an array of ContactCoded children, its attributes object,
 * namespace declarations, a default namespace and an optional _piUrn. Every constructor sets the
 * local type, URN and package and creates a fresh ListOfContactCodedAttributesImpl as _attr.
 * toStream wraps the element in a new ListOfContactCodedDocument, which reads the children,
 * attributes and URNs back through the getters here.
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

public class ListOfContactCodedImpl extends ElementTypeImpl implements ListOfContactCoded
{
	/**
	 * One document shared by every instance and created on the first getMarshalDocument call. It
	 * holds no element of its own, since its acceptVisitor is handed the element on each call.
	 */
	private static ListOfContactCodedDocument mdoc = null;
	private ContactCoded[] contactCoded = null;
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;

	public ListOfContactCodedAttributes getListOfContactCodedAttributes()
	{
		// The cast holds because every constructor sets _attr to a
		// ListOfContactCodedAttributesImpl.
		return (ListOfContactCodedAttributes) _attr;
	}

	public Attributes getAttributes()
	{
		return _attr;
	}

	public void setContactCoded(ContactCoded item, int index)
	throws EventIllegalValueException
	{
		// Valid indexes run from 0 to length-1. With a 3-element array, index 3 or -1 throws, and
		// while no array is set every index throws.
		if (contactCoded != null && index < contactCoded.length && index >= 0)
		{
			contactCoded[index] = item;
			return;
		}
		throw new EventIllegalValueException("Array index " + index + "out of bounds.", "setContactCoded", index);
	}

	public ContactCoded getContactCoded(int index)
	throws EventIllegalValueException
	{
		if (contactCoded != null && index < contactCoded.length && index >= 0)
		{
			return contactCoded[index];
		}
		throw new EventIllegalValueException("Array index " + index + "out of bounds.", "getContactCoded", index);
	}

	public void setContactCoded(ContactCoded[] items)
	throws EventIllegalValueException
	{
		// Null is rejected, but an empty array is kept, giving a list that is written with no
		// children. The caller's array itself is stored, so later writes to it show through here.
		if (items == null)
		{
			throw new EventIllegalValueException("Array length out of bounds.", "setContactCoded", "*", 1);
		}
		contactCoded = items;
	}

	public ContactCoded[] getContactCoded()
	{
		// Returns null until setContactCoded(ContactCoded[]) has succeeded.
		return contactCoded;
	}

	public  void  toStream(Writer w)
	throws IOException, ConstraintViolationException
	{
		ListOfContactCodedDocument doc = new ListOfContactCodedDocument(this);
		doc.toStream(w);
	}

	public MarshalDocument getMarshalDocument()
	{
		if (mdoc == null)
		{
			mdoc = new ListOfContactCodedDocument();
		}
		return mdoc;
	}

	public void addToNamespaceList(Object ns)
	{
		// The vector is created on the first add, so getNamespaceDecls returns null before then.
		if (_nsVector == null)
		{
			_nsVector = new Vector();
		}
		_nsVector.addElement(ns);
	}

	public void setDefaultNamespace(String ns)
	{
		_defaultNS = ns;
	}

	public void setPIUrn(String piUrn)
	{
		_piUrn = piUrn;
	}

	public Vector getNamespaceDecls()
	{
		return _nsVector;
	}

	public String getDefaultNamespace()
	{
		return _defaultNS;
	}

	public String getPIUrn()
	{
		return _piUrn;
	}

	public ListOfContactCodedImpl()
	{
		// Uuid.create gives each element built this way its own identity.
		super(ListOfContactCoded.DOC_TYPE, Uuid.create());
		setLocalType("ListOfContactCoded");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		_attr = new ListOfContactCodedAttributesImpl();
	}

	public ListOfContactCodedImpl(QName docType, Identity identity)
	{
		super(docType, identity);
		setLocalType("ListOfContactCoded");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		_attr = new ListOfContactCodedAttributesImpl();
	}

	public ListOfContactCodedImpl(QName docType, Identity identity, ContactCoded[] items)
	throws ConstraintViolationException
	{
		super(docType, identity);
		setLocalType("ListOfContactCoded");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		_attr = new ListOfContactCodedAttributesImpl();
		// A null array makes this constructor throw from setContactCoded.
		setContactCoded(items);
	}
}
