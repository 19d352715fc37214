/*
 * Walks a Category element through a MarshalVisitor and writes it as a document. The one-argument
 * toStream first gathers namespaces with a NamespaceImportMarshaller. It then opens the document
 * on the element's PI URN, or its URN when no PI URN is set, and repeats the walk with a
 * Marshaller on the stream. acceptVisitor visits the children in a fixed order, which sets their
 * order in the output. It throws EventNotDefinedException when CategoryID or TreeName is null.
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

/**
 *	@exclude
 */
public class CategoryDocument extends MarshalDocument {
private	Category		obj;
/**
 * Passed to the visitor as the root element's name; null unless the two-argument constructor
 * supplies it.
 */
private String instanceName = null;

public String
getInstanceName () {
	return instanceName;
}

public void
toStream (Writer osw)
throws IOException, ConstraintViolationException {

    NamespaceImportMarshaller	ns_visitor = new NamespaceImportMarshaller();

    acceptVisitor (ns_visitor, obj, getInstanceName());

    MarshalVisitor	v = new Marshaller (osw);

    // The casts require a CategoryImpl. A null obj makes the namespace pass return at once, and
    // getPIUrn then throws NullPointerException.
    if (((CategoryImpl)obj).getPIUrn() != null)
        v.beginDocument (((CategoryImpl)obj).getPIUrn(), ns_visitor.getNamespaces ());
    else
        v.beginDocument (((CategoryImpl)obj).getURN(), ns_visitor.getNamespaces ());

	acceptVisitor (v, obj, getInstanceName());
}


public void
toStream (Writer osw, Category obj)
throws IOException, ConstraintViolationException {

    NamespaceImportMarshaller	ns_visitor = new NamespaceImportMarshaller();

    acceptVisitor (ns_visitor, obj, getInstanceName());

	// This form writes no document header and gives the writing pass a null instance name.
	MarshalVisitor v = new Marshaller (osw);

	acceptVisitor (v, obj, null);
}

public void
acceptVisitor (MarshalVisitor v, ElementType eobj, String instanceName)
throws IOException, ConstraintViolationException {
	// A null element sends nothing to the visitor, which lets callers hand over an absent Agency
	// or a missing root without checking.
	if (eobj == null)
		return;

	Category obj = (Category)eobj;

	// The code-2 visit here and the code-3 visit at the end bracket the attributes and all
	// children.
	v.visit ((CategoryImpl)obj, instanceName, 2);
	v.visit ((CategoryAttributesImpl)obj.getCategoryAttributes(), null, 4);

	// A null CategoryID throws after the opening visit and the attributes have already been sent
	// to the visitor.
	if (obj.getCategoryID() != null){
		v.visit (obj.getCategoryID(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CategoryID", 1);

	} else {
		throw (new EventNotDefinedException ("getCategoryID: Required value is null",
				"getCategoryID"));
	}

		



	// TreeName is also required. For example, an element with only a CategoryID set gets as far as
	// the CategoryID visit and then throws here.
	if (obj.getTreeName() != null){
		v.visit (obj.getTreeName(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TreeName", 1);

	} else {
		throw (new EventNotDefinedException ("getTreeName: Required value is null",
				"getTreeName"));
	}

		
	// TreeNameOther is optional and is skipped when null; its child name is SYSTEM_ID, '^' and the
	// local name, like the other simple children.
	if (obj.getTreeNameOther() != null)
		v.visit (obj.getTreeNameOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TreeNameOther", 1);

		
	// Agency is written by its own marshal document with the same visitor, so its output nests
	// inside this element; null skips it.
	if ((AgencyImpl)obj.getAgency() != null)
		((AgencyImpl)obj.getAgency()).getMarshalDocument().acceptVisitor (v, obj.getAgency(), null);

		
	v.visit ((CategoryImpl)obj, instanceName, 3);
}

		public
		CategoryDocument () {
			obj = null;
		}

		public
		CategoryDocument (Category obj) {
			this.obj = obj;
		}

		/** @exclude */
		public
		CategoryDocument (Category obj, String name) {
			this.obj = obj;
			instanceName = name;
		}


}
