/*
 * Serializes a price catalog by walking it with a visitor, using the same two passes as
 * PriceCatHdrDocument. A namespace-collecting pass runs first, then a Marshaller pass opens the
 * document with the setPIUrn value or the URN. acceptVisitor writes the catalog's begin element
 * and attributes. It then requires the header and delegates it to the shared PriceCatHdrDocument,
 * adds the optional action list and closes the element.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.Writer;

public class PriceCatalogDocument extends MarshalDocument {
	
	private PriceCatalog obj;
	private String instanceName = null;

	public String getInstanceName(){
		return instanceName;
	}

	public void toStream(java.io.Writer osw) throws java.io.IOException, 
		ConstraintViolationException {
			NamespaceImportMarshaller ns_visitor =
		new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());

		MarshalVisitor v = new Marshaller(osw);
		if(((PriceCatalogImpl) obj).getPIUrn() != null)
			v.beginDocument(((PriceCatalogImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
		else
			v.beginDocument(((PriceCatalogImpl) obj).getURN(), ns_visitor.getNamespaces());

		acceptVisitor(v, obj, getInstanceName());
	}

	public void toStream(Writer osw, PriceCatalog obj) throws java.io.IOException, 
		ConstraintViolationException {
			NamespaceImportMarshaller ns_visitor =
		new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());

		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj, null);
	}
	
	/**
	 * The header is delegated with a null instance name, so its begin and end element visits carry
	 * no name. Its own fields are written by PriceCatHdrDocument.acceptVisitor.
	 */
	public void acceptVisitor(MarshalVisitor v, com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType eobj,String instanceName) throws
			java.io.IOException, ConstraintViolationException
			{
				
				
					if(eobj == null)
					{ return;
					}
				PriceCatalog obj = (PriceCatalog)eobj;
				// 2 = begin element, 4 = attributes, 3 = end element
				v.visit((PriceCatalogImpl) obj,instanceName,2);
					
				v.visit((PriceCatalogAttributesImpl)obj.getPriceCatalogAttributes(),null,4);
				// A missing header throws EventNotDefinedException after the catalog's begin
				// element and attributes have already reached the visitor.
				if((PriceCatHdrImpl) obj.getPriceCatHdr() ==null)
				{
					 throw new EventNotDefinedException("getPriceCatHdr: Required value is null","getPriceCatHdr");
				}
				
				if((PriceCatHdrImpl) obj.getPriceCatHdr() != null)
				{
					((PriceCatHdrImpl) obj.getPriceCatHdr()).getMarshalDocument().acceptVisitor(v,obj.getPriceCatHdr(),null);
				// The action list check and the end element visit sit inside the header's null
				// check. The throw above makes sure they run whenever the walk reaches this point.
				if((ListOfPriceCatActionImpl) obj.getListOfPriceCatAction() != null )
				{
					((ListOfPriceCatActionImpl) obj.getListOfPriceCatAction()).getMarshalDocument().acceptVisitor(v,obj.getListOfPriceCatAction(),null);
				}

				v.visit((PriceCatalogImpl) obj,instanceName,3);
			}
		}
	

	public PriceCatalogDocument() {
		super();
		obj = null;
	}

	public PriceCatalogDocument(PriceCatalog obj) {
		super();
		this.obj = obj;
	}

	public PriceCatalogDocument(PriceCatalog obj, String nm) {
		super();
		this.obj = obj;
		this.instanceName = nm;
	}
}
