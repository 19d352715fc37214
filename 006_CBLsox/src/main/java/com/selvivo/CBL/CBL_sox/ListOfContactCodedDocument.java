/*
 * Writes a ListOfContactCoded element through a MarshalVisitor. toStream(Writer) runs
 * acceptVisitor twice over the same element, first with a NamespaceImportMarshaller and then with
 * a Marshaller on the writer, and begins the document between the two passes. acceptVisitor visits
 * the list, then its attributes, then each non-null ContactCoded child through that child's own
 * marshal document. A document built with the no-argument constructor holds no element, so it is
 * driven through acceptVisitor or toStream(Writer, ListOfContactCoded), which take the element as
 * an argument.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class ListOfContactCodedDocument extends MarshalDocument
{
	private ListOfContactCoded obj;
	private String instanceName = null;

	public ListOfContactCodedDocument()
	{
		obj = null;
	}

	public ListOfContactCodedDocument(ListOfContactCoded obj)
	{
		this.obj = obj;
	}

	public ListOfContactCodedDocument(ListOfContactCoded obj, String name)
	{
		this.obj = obj;
		instanceName = name;
	}

	public String getInstanceName()
	{
		return instanceName;
	}

	public void  toStream(Writer w) throws IOException, ConstraintViolationException
	{
		// first pass collects the namespace declarations for the document header
		NamespaceImportMarshaller nsVisitor = new NamespaceImportMarshaller();
		acceptVisitor(nsVisitor, obj, getInstanceName());
		MarshalVisitor v = new Marshaller(w);
		// The element must be a non-null ListOfContactCodedImpl, because the cast and the getPIUrn
		// call need it even though acceptVisitor simply returned for null. A URN given with
		// setPIUrn takes precedence over the URN the Impl constructor sets.
		if (((ListOfContactCodedImpl) obj).getPIUrn() != null)
		{
			v.beginDocument(((ListOfContactCodedImpl) obj).getPIUrn(), nsVisitor.getNamespaces());
		}
		else
		{
			v.beginDocument(((ListOfContactCodedImpl) obj).getURN(), nsVisitor.getNamespaces());
		}
		acceptVisitor(v, obj, getInstanceName());
	}

	/**
	 * Runs both passes over p but calls no beginDocument. The writing pass also passes null in
	 * place of the instance name.
	 */
	public void  toStream(Writer w,ListOfContactCoded p) throws IOException, ConstraintViolationException
	{
		NamespaceImportMarshaller nsVisitor = new NamespaceImportMarshaller();
		acceptVisitor(nsVisitor, p, getInstanceName());
		MarshalVisitor v = new Marshaller(w);
		acceptVisitor(v, p, null);
	}

	public void  acceptVisitor(MarshalVisitor v, ElementType obj, String s) throws IOException, ConstraintViolationException
	{
		if (obj == null)
		{
			return;
		}
		ListOfContactCoded list = (ListOfContactCoded) obj;
		// The list is visited with 2 before its attributes (4) and children, and with 3 after
		// them, so the closing visit happens only when the children array is set.
		v.visit((ListOfContactCodedImpl) list, s, 2);
		v.visit((ListOfContactCodedAttributesImpl) list.getListOfContactCodedAttributes(), null, 4);
		ContactCoded[] items = list.getContactCoded();
		if (items != null)
		{
			for (int i = 0; i < items.length; i++)
			{
				// Null slots are skipped: for [a, null, b] only a and b are written.
				if (items[i] != null)
				{
					((ContactCodedImpl) list.getContactCoded()[i]).getMarshalDocument().acceptVisitor(v, items[i], null);
				}
			}
			v.visit((ListOfContactCodedImpl) list, s, 3);
			return;
		}
		// Reached when no children array was ever set, which the Impl constructors without an
		// array allow because setContactCoded(ContactCoded[]) rejects null. By this point the
		// opening and attribute visits have already been made.
		throw new EventNotDefinedException("getContactCoded: Required value is null", "getContactCoded");
	}
}
