/*
 * Writes a PriceCatDetail element tree to a Writer by walking it with a MarshalVisitor. toStream
 * first runs a NamespaceImportMarshaller over the tree to collect namespace declarations, then
 * opens the document on a Marshaller and walks the tree again. acceptVisitor does the walk for
 * both passes: it visits children in a fixed order and hands each nested list element to that
 * element's own MarshalDocument. PriceAction, PartNum and ListOfPrice are required, and if one is
 * null the walk stops with EventNotDefinedException.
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

public class PriceCatDetailDocument extends MarshalDocument {
    /**
     * Element written by toStream(Writer); null when built by the no-argument constructor, which
     * leaves only acceptVisitor and the two-argument toStream with something to walk.
     */
    private PriceCatDetail obj;
    /**
     * Name given to the top-level visit; null unless set through the three-argument constructor.
     */
    private String instanceName=null;

    public String getInstanceName() {
        return instanceName;
    }

    /**
     * Needs obj to be a non-null PriceCatDetailImpl, because the casts below call getPIUrn and
     * getURN on it directly. The namespace pass must run first, since beginDocument takes the
     * namespaces it gathered.
     */
    public void toStream(Writer osw) throws IOException, ConstraintViolationException {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        this.acceptVisitor(ns_visitor,obj,getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // A processing-instruction URN set with setPIUrn wins; otherwise the element's own URN
        // opens the document.
        if(((PriceCatDetailImpl)obj).getPIUrn()!=null)
            v.beginDocument(((PriceCatDetailImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
        else
            v.beginDocument(((PriceCatDetailImpl)obj).getURN(),ns_visitor.getNamespaces());
    acceptVisitor(v,obj,getInstanceName());
    }

    /**
     * Walks the element passed in rather than the stored one and makes no beginDocument call; the
     * final walk gets a null instance name even when one was set.
     */
    public void toStream(Writer osw, PriceCatDetail obj)
		throws java.io.IOException, ConstraintViolationException {
		NamespaceImportMarshaller ns_visitor =
		new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor,obj,getInstanceName());
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v,obj,null);
	}

	public void acceptVisitor(MarshalVisitor v, ElementType eobj,
	String instanceName)
		throws java.io.IOException, ConstraintViolationException {
		// A null element writes nothing.
		if (eobj == null) return;
		PriceCatDetail obj = (PriceCatDetail)eobj;
		// The visit with 2 here and the visit with 3 near the end bracket the element's content,
		// and the 3 visit is reached only when every required child is present.
		v.visit((PriceCatDetailImpl)obj, instanceName, 2);
		
		v.visit((PriceCatDetailAttributesImpl)obj.getPriceCatDetailAttributes(),
		null, 4); 
		// Each required check nests the rest of the walk, so a missing PriceAction, PartNum or
		// ListOfPrice raises the exception after earlier parts have already gone to the visitor.
		if (obj.getPriceAction() != null)
		{ v.visit(obj.getPriceAction(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceAction", 1);
		 if ((PartNumImpl)obj.getPartNum() != null)
			{ ((PartNumImpl)obj.getPartNum()).getMarshalDocument().
			 acceptVisitor(v, obj.getPartNum(), null);
			   if ((ListOfDescriptionImpl)obj.getListOfDescription() != null)
			 ((ListOfDescriptionImpl)obj.getListOfDescription()).getMarshalDocument().
			 acceptVisitor(v, obj.getListOfDescription(), null);
			  if ((RelatedPartsImpl)obj.getRelatedParts() != null)
			 ((RelatedPartsImpl)obj.getRelatedParts()).getMarshalDocument().
			 acceptVisitor(v, obj.getRelatedParts(), null);
			  if (obj.getValidStartDate() != null)
			 v.visit(obj.getValidStartDate(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ValidStartDate", 1);
			  if (obj.getValidEndDate() != null)
			 v.visit(obj.getValidEndDate(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ValidEndDate", 1);
			  if (obj.getAvailStartDate() != null)
			 v.visit(obj.getAvailStartDate(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AvailStartDate", 1);
			  if (obj.getAvailEndDate() != null)
			 v.visit(obj.getAvailEndDate(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AvailEndDate", 1);
			  // LeadTimeDays is a primitive, so its presence comes from the defined flag instead
			  // of a null test; a lead time set to 0 is still written.
			  if (obj.LeadTimeDaysIsDefined())
			 v.visit(obj.getLeadTimeDays(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^LeadTimeDays", 1);
			  // LongDesc and ListPrice pass an explicit element name while other nested lists pass
			  // null; ListPrice and ListOfPrice share the ListOfPrice type, and the name is what
			  // tells them apart.
			  if ((ListOfLangStringImpl)obj.getLongDesc() != null)
			 ((ListOfLangStringImpl)obj.getLongDesc()).getMarshalDocument().
			 acceptVisitor(v, obj.getLongDesc(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^LongDesc");
			  if ((ListOfDescInfoImpl)obj.getListOfDescInfo() != null)
			 ((ListOfDescInfoImpl)obj.getListOfDescInfo()).getMarshalDocument().
			 acceptVisitor(v, obj.getListOfDescInfo(), null);
			  if (obj.getMinOrder() != null)
			 v.visit(obj.getMinOrder(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^MinOrder", 1);
			  if (obj.getMaxOrder() != null)
			 v.visit(obj.getMaxOrder(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^MaxOrder", 1);
			  if (obj.getLotSize() != null)
			 v.visit(obj.getLotSize(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^LotSize", 1);
			  if ((ListOfProdAttributeImpl)obj.getListOfProdAttribute() != null)
			 ((ListOfProdAttributeImpl)obj.getListOfProdAttribute()).getMarshalDocument().
			 acceptVisitor(v, obj.getListOfProdAttribute(), null);
			  if ((ListOfAttachmentImpl)obj.getListOfAttachment() != null)
			 ((ListOfAttachmentImpl)obj.getListOfAttachment()).getMarshalDocument().
			 acceptVisitor(v, obj.getListOfAttachment(), null);
			  if ((ListOfKeyValImpl)obj.getListOfKeyVal() != null)
			 ((ListOfKeyValImpl)obj.getListOfKeyVal()).getMarshalDocument().
			 acceptVisitor(v, obj.getListOfKeyVal(), null);
			  if (obj.getCategoryUNSPSC() != null)
			 v.visit(obj.getCategoryUNSPSC(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CategoryUNSPSC", 1);
			  if ((ListOfCategoryImpl)obj.getListOfCategory() != null)
			 ((ListOfCategoryImpl)obj.getListOfCategory()).getMarshalDocument().
			 acceptVisitor(v, obj.getListOfCategory(), null);
			  if (obj.getCountryOfOrigin() != null)
			 v.visit(obj.getCountryOfOrigin(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CountryOfOrigin", 1);
			  if ((ListOfSpecialCondImpl)obj.getListOfSpecialCond() != null)
			 ((ListOfSpecialCondImpl)obj.getListOfSpecialCond()).getMarshalDocument().
			 acceptVisitor(v, obj.getListOfSpecialCond(), null);
			  if ((ListOfPriceImpl)obj.getListPrice() != null)
			 ((ListOfPriceImpl)obj.getListPrice()).getMarshalDocument().
			 acceptVisitor(v, obj.getListPrice(),
			 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ListPrice");
			  if ((ListOfPriceImpl)obj.getListOfPrice() != null)
			 { ((ListOfPriceImpl)obj.getListOfPrice()).getMarshalDocument().
			 acceptVisitor(v, obj.getListOfPrice(), null);
				// ListOfAllowOrCharge sits inside the ListOfPrice branch, so it is written only
				// when ListOfPrice is present and always after it.
				if ((ListOfAllowOrChargeImpl)obj.getListOfAllowOrCharge() != null)
				{ ((ListOfAllowOrChargeImpl)obj.getListOfAllowOrCharge()).getMarshalDocument().
				 acceptVisitor(v, obj.getListOfAllowOrCharge(), null);
		 }
				v.visit((PriceCatDetailImpl)obj, instanceName, 3);
			   }
			else
			throw new EventNotDefinedException("getListOfPrice: Required value is null",
			"getListOfPrice");		 }
		 else
			throw new EventNotDefinedException("getPartNum: Required value is null",
			"getPartNum");	  }
		else
		throw new EventNotDefinedException("getPriceAction: Required value is null",
		"getPriceAction");	 }

	/**
	 * Used for the shared instance returned by PriceCatDetailImpl.getMarshalDocument.
	 */
	public PriceCatDetailDocument() {
		this.obj = null;
	}

	public PriceCatDetailDocument(PriceCatDetail obj) {
		this.obj = obj;
	}

	public PriceCatDetailDocument(PriceCatDetail obj, String instanceName) {
		this.obj = obj;
		this.instanceName = instanceName;
	}

}
