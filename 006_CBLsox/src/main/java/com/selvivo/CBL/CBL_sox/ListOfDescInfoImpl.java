/*
 * Holds a ListOfDescInfo element: an array of DescInfo children, its attributes object, namespace
 * declarations, a default namespace and an optional _piUrn. Each constructor sets the local type,
 * URN and package and installs a new ListOfDescInfoAttributesImpl as _attr. toStream hands this
 * element to a fresh ListOfDescInfoDocument, which reads the children, attributes and URNs back
 * through these getters.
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

public class ListOfDescInfoImpl extends ElementTypeImpl implements ListOfDescInfo
{
	/**
	 * Shared by all instances and built lazily by getMarshalDocument. It carries no element, since
	 * acceptVisitor receives one per call.
	 */
	private static ListOfDescInfoDocument mdoc = null;
	private DescInfo[] descInfo = null;
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;

	public ListOfDescInfoAttributes getListOfDescInfoAttributes()
	{
		// Safe cast because every constructor assigns a ListOfDescInfoAttributesImpl to _attr.
		return (ListOfDescInfoAttributes) _attr;
	}

	public Attributes getAttributes()
	{
		return _attr;
	}

	public void setDescInfo(DescInfo item, int index)
	throws EventIllegalValueException
	{
		// Accepts 0 to length-1 only: a 2-element array takes 0 and 1, and every index throws
		// while no array is set.
		if (descInfo != null && index < descInfo.length && index >= 0)
		{
			descInfo[index] = item;
			return;
		}
		throw new EventIllegalValueException("Array index " + index + "out of bounds.", "setDescInfo", index);
	}

	public DescInfo getDescInfo(int index)
	throws EventIllegalValueException
	{
		if (descInfo != null && index < descInfo.length && index >= 0)
		{
			return descInfo[index];
		}
		throw new EventIllegalValueException("Array index " + index + "out of bounds.", "getDescInfo", index);
	}

	public void setDescInfo(DescInfo[] items)
	throws EventIllegalValueException
	{
		// Null throws, while an empty array is accepted and written as a list with no children.
		// The given array is kept by reference, not copied.
		if (items == null)
		{
			throw new EventIllegalValueException("Array length out of bounds.", "setDescInfo", "*", 1);
		}
		descInfo = items;
	}

	public DescInfo[] getDescInfo()
	{
		// Null until setDescInfo(DescInfo[]) has succeeded.
		return descInfo;
	}

	public  void  toStream(Writer w)
	throws IOException, ConstraintViolationException
	{
		ListOfDescInfoDocument doc = new ListOfDescInfoDocument(this);
		doc.toStream(w);
	}

	public MarshalDocument getMarshalDocument()
	{
		if (mdoc == null)
		{
			mdoc = new ListOfDescInfoDocument();
		}
		return mdoc;
	}

	public void addToNamespaceList(Object ns)
	{
		// Created on the first call, so getNamespaceDecls stays null until something is added.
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

	public ListOfDescInfoImpl()
	{
		// Each element built this way gets a new identity from Uuid.create.
		super(ListOfDescInfo.DOC_TYPE, Uuid.create());
		setLocalType("ListOfDescInfo");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		_attr = new ListOfDescInfoAttributesImpl();
	}

	public ListOfDescInfoImpl(QName docType, Identity identity)
	{
		super(docType, identity);
		setLocalType("ListOfDescInfo");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		_attr = new ListOfDescInfoAttributesImpl();
	}

	public ListOfDescInfoImpl(QName docType, Identity identity, DescInfo[] items)
	throws ConstraintViolationException
	{
		super(docType, identity);
		setLocalType("ListOfDescInfo");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		_attr = new ListOfDescInfoAttributesImpl();
		// Throws here when items is null.
		setDescInfo(items);
	}
}
