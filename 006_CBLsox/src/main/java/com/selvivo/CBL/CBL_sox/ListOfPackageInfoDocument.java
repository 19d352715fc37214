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

// document class, derived from MarshalDocument

public class ListOfPackageInfoDocument
    extends MarshalDocument {

	/**
	 * Root element to marshal. It is null from the no-argument constructor, which the shared
	 * instance in ListOfPackageInfoImpl.getMarshalDocument uses, so that instance is only driven
	 * through acceptVisitor.
	 */
	private ListOfPackageInfo obj;
	private String instanceName;

	// return the name of the root document object
	public String getInstanceName() {
		return instanceName;
	}

	public ListOfPackageInfoDocument() {
		instanceName = null;
		this.obj = null;
	}

	public ListOfPackageInfoDocument(ListOfPackageInfo obj) {
		instanceName = null;
		this.obj = obj;
	}

	public ListOfPackageInfoDocument(ListOfPackageInfo obj, String nm) {
		instanceName = null;
		this.obj = obj;
		instanceName = nm;
	}

	/** 
	 * Marshalls an instance of the ListOfPackageInfo element
	 * into a well formed XML document.
	 *
	 * @param osw to write the XML document representation of the ListOfPackageInfo to
	 * @exception IOException
	 * @exception ConstraintViolationException
	 *
	 * @see #toStream(Writer, ListOfPackageInfo)
	 */
	public void toStream(Writer osw) throws IOException, ConstraintViolationException {

		// run through the substructure with a namespace visitor
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		// This first pass only collects namespace declarations. It must finish before
		// beginDocument, so the Marshaller receives the full set up front.
		acceptVisitor(ns_visitor, obj, getInstanceName());

		// run through the sub-structure with a 2nd marshalling visitor
		// initiate with the namespace declarations just found
		MarshalVisitor v = new Marshaller(osw);
		// A set PI URN takes precedence over getURN(), which the Impl constructors set to
		// SYSTEM_ID. The casts require obj to be a non-null ListOfPackageInfoImpl.
		if (((ListOfPackageInfoImpl)obj).getPIUrn() != null) {
			v.beginDocument(((ListOfPackageInfoImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
		}
		else {
			v.beginDocument(((ListOfPackageInfoImpl)obj).getURN(), ns_visitor.getNamespaces());
		}
		acceptVisitor(v, obj, getInstanceName());
	}
	/** Marshalls an instance of the ListOfPackageInfo element
	 * into a well formed XML document.
	 *
	 * @param osw to write the XML document representation
	 *  of the ListOfPackageInfo to
	 * @param obj of ListOfPackageInfo which contain the document Object 
	 *                to marshall
	 * @exception IOException
	 * @exception ConstraintViolationException
	 *
	 * @see #toStream(Writer)
	 */
	public void toStream(Writer osw, ListOfPackageInfo obj) throws IOException, ConstraintViolationException {

		// run through the sub-structure with a namespace visitor
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		// Works on the obj argument rather than the field. The namespace pass uses
		// getInstanceName(), while the writing pass below passes null.
		acceptVisitor(ns_visitor, obj, getInstanceName());

		// run through the sub-structure with a 2nd marshalling visitor
		// initiate with the namespace declarations just found
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj,null);
	}

	/** 
	 * This method provides the root ElementType object-tree with access 
	 * to the Marshalling visitor.
	 * @param v the visitor object marshalling visitor interface 
	 *       implementation
	 * @param eobj the ElementType object
	 * @param instanceName the name of the instance element.
	 * @exception IOException
	 * @exception ConstraintViolationException
	 *
	 * @see #toStream(Writer)
	 */

	public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
		throws IOException, ConstraintViolationException {
		// A null element writes nothing and raises nothing.
		if (eobj == null) {
			return;
		}
		// Attributes are visited right after the begin event and before any child. The order
		// begin, attributes, children, end has to be kept.
		ListOfPackageInfo obj = (ListOfPackageInfo) eobj;
		// 2 = begin element
		v.visit((ListOfPackageInfoImpl)obj,instanceName,2);
		//at this time wrap xml attributes
		v.visit((ListOfPackageInfoAttributesImpl)obj.getListOfPackageInfoAttributes(),null,4);
		// An empty array still produces the begin and end visits. Only a null array is rejected.
		PackageInfo[] packageInfos = obj.getPackageInfo();
		if (packageInfos != null) {
			for(int i = 0;i < packageInfos.length;i++){
				// Null entries are skipped, so gaps left by the indexed setter produce no child
				// element. Each child goes to its own type's shared marshal document.
				if(packageInfos[i] != null) {
					((PackageInfoImpl)obj.getPackageInfo()[i]).getMarshalDocument().acceptVisitor(v, packageInfos[i],null);
				}
			}
			// 3 = end element
			v.visit((ListOfPackageInfoImpl)obj,instanceName,3);
		} else {
			// Reached after the begin and attribute visits, with no end visit made.
			throw new EventNotDefinedException("getPackageInfo: Required value is null", "getPackageInfo");
		}
	}
}
