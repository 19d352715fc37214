/*
 * Writes a ProdCatDetail object tree to a Writer by running two visitor passes over the same tree:
 * a NamespaceImportMarshaller pass collects namespaces, then a Marshaller pass writes the output.
 * acceptVisitor walks the object's fields in a fixed order. It sends a begin event (2), then
 * attributes (4), then association events (1) for simple values, hands each child object to that
 * child's own marshal document, and closes with an end event (3). A null ProdAction, PartNum or
 * UnitOfMeasure raises EventNotDefinedException. The held tree and instance name are set only
 * through the constructors.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

public class ProdCatDetailDocument extends com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument
{
    /**
     * toStream(Writer) needs this to be non-null and a ProdCatDetailImpl, because it is cast and
     * dereferenced before any output is written.
     */
    private ProdCatDetail obj = null;
    /**
     * Used as the name of the root begin and end events; null when the caller gave no name.
     */
    private String instanceName = null;
    
    //
    //  this function returns the instance name for this object,
    //  or null if none was given.
    //
    public String getInstanceName()
        {
        return instanceName;
        }
        
    //    
    // toStream -- in Document marshals the top of the tree
    //
    public void toStream(java.io.Writer osw) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
            // The namespace pass must finish first, because beginDocument below takes the
            // namespaces it collected.
            NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
            acceptVisitor(ns_visitor, obj, getInstanceName() );
        MarshalVisitor v = new Marshaller(osw);

        // The processing-instruction URN is preferred; getURN is used only when getPIUrn returns
        // null.
        if(((ProdCatDetailImpl)obj).getPIUrn() != null)
            v.beginDocument(((ProdCatDetailImpl)obj).getPIUrn(), ns_visitor.getNamespaces() );
        else
            v.beginDocument(((ProdCatDetailImpl)obj).getURN(), ns_visitor.getNamespaces() );
        // Second traversal of the same tree, which now writes the elements after the document
        // header.
        acceptVisitor(v, obj, getInstanceName() );
    }
    
    //
    // Marshals the given object tree instead of the one held by this
    // document, without beginning a new document.
    //
    public void toStream(java.io.Writer osw, ProdCatDetail obj ) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    	
        // Namespaces are collected over the given tree, not over the held field, which this
        // parameter shadows.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor, obj, getInstanceName() );

        MarshalVisitor v = new Marshaller(osw);
        // Root events here get a null instance name, while the namespace pass above uses
        // getInstanceName().
        acceptVisitor(v, obj, null );
    }
    
    //
    //  Accepts a visitor and passes it down the tree
    //  (events: 1 association element, 2 begin element, 3 end element, 4 attributes)
    //
    public void acceptVisitor(MarshalVisitor v, com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType eobj, String instanceName) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
    	// if the object is null then just return
    	if(eobj == null )return;
    	
        // Fails with ClassCastException if the element is not a ProdCatDetail.
        ProdCatDetail obj    =   (ProdCatDetail)  eobj;

        // Begin event 2; every event up to the matching end event 3 is nested inside this element.
        v.visit((ProdCatDetailImpl)obj, instanceName, 2);

        // Attributes are sent straight after the begin event and before any child; the cast
        // requires the attributes object to be a ProdCatDetailAttributesImpl.
        v.visit((ProdCatDetailAttributesImpl)obj.getProdCatDetailAttributes(), null, 4);
            // ProdAction is required, but the begin and attribute events have already been sent by
            // the time the exception is thrown.
            if(obj.getProdAction() != null ) {
                // Event 1 carries a qualified name in the form namespace^LocalName, for example
                // ...CBL.sox$1.0 followed by ^ProdAction.
                v.visit(obj.getProdAction(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ProdAction", 1);
                } else {
                    throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getProdAction: Required value is null", "getProdAction");
                }
    
            // Required child; its own marshal document emits it, and the null instance name lets
            // that document use its default element name.
            if((PartNumImpl)obj.getPartNum() != null) {
                ((PartNumImpl)obj.getPartNum()).getMarshalDocument().acceptVisitor(v, obj.getPartNum(), null );
            } else {
                throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getPartNum: Required value is null", "getPartNum");
            }
            
            // Optional children are skipped without any event when null, so they simply do not
            // appear in the output.
            if((ListOfDescriptionImpl)obj.getListOfDescription() != null) ((ListOfDescriptionImpl) obj.getListOfDescription()).getMarshalDocument().acceptVisitor(v, obj.getListOfDescription(), null );
            if((RelatedPartsImpl)obj.getRelatedParts() != null) ((RelatedPartsImpl) obj.getRelatedParts()).getMarshalDocument().acceptVisitor(v, obj.getRelatedParts(), null );
                // Each optional simple value follows the same null-test pattern; the order of
                // these tests fixes the element order in the output.
                if(obj.getValidStartDate() != null ) {
                    v.visit(obj.getValidStartDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ValidStartDate", 1);
                    }
    
                if(obj.getValidEndDate() != null ) {
                    v.visit(obj.getValidEndDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ValidEndDate", 1);
                    }
    
                if(obj.getAvailStartDate() != null ) {
                    v.visit(obj.getAvailStartDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AvailStartDate", 1);
                    }
    
                if(obj.getAvailEndDate() != null ) {
                    v.visit(obj.getAvailEndDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AvailEndDate", 1);
                    }
    
                // Checked with a defined flag instead of a null test, so the value is sent only
                // when the flag says it was set.
                if(obj.LeadTimeDaysIsDefined()) {
                    v.visit(obj.getLeadTimeDays(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^LeadTimeDays", 1);
                    }
    
            if((ListOfDimensionImpl)obj.getListOfDimension() != null) ((ListOfDimensionImpl) obj.getListOfDimension()).getMarshalDocument().acceptVisitor(v, obj.getListOfDimension(), null );
            if((ListOfProdCatDocImpl)obj.getListOfProdCatDoc() != null) ((ListOfProdCatDocImpl) obj.getListOfProdCatDoc()).getMarshalDocument().acceptVisitor(v, obj.getListOfProdCatDoc(), null );
            if((ListOfProdCatGroupImpl)obj.getListOfProdCatGroup() != null) ((ListOfProdCatGroupImpl) obj.getListOfProdCatGroup()).getMarshalDocument().acceptVisitor(v, obj.getListOfProdCatGroup(), null );
            // An explicit name is passed so that this ListOfLangString is emitted under the
            // LongDesc name rather than its default one.
            if((ListOfLangStringImpl)obj.getLongDesc() != null) {
                ((ListOfLangStringImpl)obj.getLongDesc()).getMarshalDocument().acceptVisitor(v, obj.getLongDesc(),
                        "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^LongDesc");
            }
    
            if((ListOfDescInfoImpl)obj.getListOfDescInfo() != null) ((ListOfDescInfoImpl) obj.getListOfDescInfo()).getMarshalDocument().acceptVisitor(v, obj.getListOfDescInfo(), null );
    
            // Every element from here through ListOfPartTreeNode is sent only inside this branch,
            // so when UnitOfMeasure is null none of them is written and the exception follows the
            // earlier children.
            if((UnitOfMeasureImpl)obj.getUnitOfMeasure() != null) {
                ((UnitOfMeasureImpl)obj.getUnitOfMeasure()).getMarshalDocument().acceptVisitor(v, obj.getUnitOfMeasure(), null );
                    if(obj.getMinOrder() != null ) {
                        v.visit(obj.getMinOrder(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^MinOrder", 1);
                        }
        
                    if(obj.getMaxOrder() != null ) {
                        v.visit(obj.getMaxOrder(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^MaxOrder", 1);
                        }
        
                    if(obj.getLotSize() != null ) {
                        v.visit(obj.getLotSize(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^LotSize", 1);
                        }
        
                if((ListOfProdAttributeImpl)obj.getListOfProdAttribute() != null) ((ListOfProdAttributeImpl) obj.getListOfProdAttribute()).getMarshalDocument().acceptVisitor(v, obj.getListOfProdAttribute(), null );
                if((ListOfAttachmentImpl)obj.getListOfAttachment() != null) ((ListOfAttachmentImpl) obj.getListOfAttachment()).getMarshalDocument().acceptVisitor(v, obj.getListOfAttachment(), null );
                if((ListOfKeyValImpl)obj.getListOfKeyVal() != null) ((ListOfKeyValImpl) obj.getListOfKeyVal()).getMarshalDocument().acceptVisitor(v, obj.getListOfKeyVal(), null );
                    if(obj.getCategoryUNSPSC() != null ) {
                        v.visit(obj.getCategoryUNSPSC(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CategoryUNSPSC", 1);
                        }
        
                if((ListOfCategoryImpl)obj.getListOfCategory() != null) ((ListOfCategoryImpl) obj.getListOfCategory()).getMarshalDocument().acceptVisitor(v, obj.getListOfCategory(), null );
                    if(obj.getCountryOfOrigin() != null ) {
                        v.visit(obj.getCountryOfOrigin(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CountryOfOrigin", 1);
                        }
        
                if((ListOfSpecialCondImpl)obj.getListOfSpecialCond() != null) ((ListOfSpecialCondImpl) obj.getListOfSpecialCond()).getMarshalDocument().acceptVisitor(v, obj.getListOfSpecialCond(), null );
                if((ListOfReferenceCodedImpl)obj.getListOfReferenceCoded() != null) ((ListOfReferenceCodedImpl) obj.getListOfReferenceCoded()).getMarshalDocument().acceptVisitor(v, obj.getListOfReferenceCoded(), null );
                // Like LongDesc, the Party child is renamed to MfrParty through the instance name
                // argument.
                if((PartyImpl)obj.getMfrParty() != null) {
                    ((PartyImpl)obj.getMfrParty()).getMarshalDocument().acceptVisitor(v, obj.getMfrParty(), 
                    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^MfrParty");
                }
        
                if((ListOfPartyCodedImpl)obj.getListOfPartyCoded() != null) ((ListOfPartyCodedImpl) obj.getListOfPartyCoded()).getMarshalDocument().acceptVisitor(v, obj.getListOfPartyCoded(), null );
                if((ListOfHazardousImpl)obj.getListOfHazardous() != null) ((ListOfHazardousImpl) obj.getListOfHazardous()).getMarshalDocument().acceptVisitor(v, obj.getListOfHazardous(), null );
                    // Same defined-flag rule as LeadTimeDays.
                    if(obj.NumPkgsIsDefined()) {
                        v.visit(obj.getNumPkgs(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^NumPkgs", 1);
                        }
        
                if((ListOfPackageImpl)obj.getListOfPackage() != null) ((ListOfPackageImpl) obj.getListOfPackage()).getMarshalDocument().acceptVisitor(v, obj.getListOfPackage(), null );
                if((ListOfPartTreeNodeImpl)obj.getListOfPartTreeNode() != null) ((ListOfPartTreeNodeImpl) obj.getListOfPartTreeNode()).getMarshalDocument().acceptVisitor(v, obj.getListOfPartTreeNode(), null );
            } else {
                // Thrown after PartNum and the earlier optional children have already been
                // visited.
                throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getUnitOfMeasure: Required value is null", "getUnitOfMeasure");
            }
            // The end event uses the same instance name as the begin event and is skipped when any
            // required-value exception escapes.
            v.visit((ProdCatDetailImpl)obj, instanceName, 3);
    }

    //
    // constructors
    //
    public ProdCatDetailDocument() {
        // With no held tree, only the two-argument toStream has an object to marshal.
        obj = null;
    }
    
    public ProdCatDetailDocument(ProdCatDetail obj) {
        this.obj = obj;
    }
    
    /**
     * The instance name given here becomes the root element's name in toStream(Writer).
     */
    public ProdCatDetailDocument(ProdCatDetail obj, String instanceName)
    {
        this.obj = obj;
        this.instanceName = instanceName;
    }
            
}
