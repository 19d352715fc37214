/*
 * Serializes one Tax element through the visitor library in two passes. A
 * NamespaceImportMarshaller first gathers namespace declarations, then a Marshaller writes to the
 * Writer, starting the document with those namespaces. acceptVisitor fixes the output shape: it
 * opens the element, visits its attributes, then the child values in a set order, and closes it,
 * throwing EventNotDefinedException when a required child is null. The bound Tax and instance name
 * come from the constructors, while the second toStream takes the element as an argument and
 * writes no document start.
 */
package com.selvivo.CBL.CBL_sox;

/**-----------------------------------------------------------
 * TaxDocument.java
 *
 * Document Class Source Code
 *-----------------------------------------------------------*/
public class TaxDocument extends com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument { 
  
// instance attributes
    private Tax obj = null;
    
    /**
     * Optional name passed to the opening and closing visits; null when built with the no-argument
     * or one-argument constructor.
     */
    private String instanceName = null;
	
    public String getInstanceName(){
        return instanceName;
    }
  
    /**-----------------------------------------------------------
     * toStream(java.io.Writer  stream) 
     * first scans through the document to gather namespace information,
     * then serializes the document to the Writer stream
     *-----------------------------------------------------------*/
    public void toStream(java.io.Writer stream) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException { 
        /**--------------------------------------
         * first build the Namespace list
         * by visiting the object graph
         *--------------------------------------*/
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller nvisitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();
        // Must run before beginDocument, because the namespaces it collects are handed to
        // beginDocument below.
        acceptVisitor (nvisitor, obj, getInstanceName());
        /**--------------------------------------
         * next begin the document
         *--------------------------------------*/
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor visitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(stream);
        // The bound Tax has to be a non-null TaxImpl here, since its PI urn and URN are read
        // directly from it.
        TaxImpl tobj = (TaxImpl)obj;
        // A PI urn set on the element takes precedence; otherwise the element's own URN starts the
        // document.
        if (tobj.getPIUrn() != null)
            visitor.beginDocument(tobj.getPIUrn(),nvisitor.getNamespaces());
        else
            visitor.beginDocument(tobj.getURN(), nvisitor.getNamespaces());
        /**--------------------------------------
         * next visit again to serialize
         * the object graph
         *--------------------------------------*/
        acceptVisitor (visitor, obj, getInstanceName());
    }

    /**-----------------------------------------------------------
     * toStream(java.io.Writer  stream, Tax test_obj) 
     * serializes the Tax object to the Writer stream without generating PI 
     *-----------------------------------------------------------*/
    public void toStream(java.io.Writer stream, Tax test_obj) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException { 
        /**--------------------------------------
         * first build the Namespace list
         * by visiting the object graph
         *--------------------------------------*/
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller nvisitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller();
        acceptVisitor (nvisitor, test_obj, getInstanceName());
        /**--------------------------------------
         * next visit again to serialize
         * the object graph
         *--------------------------------------*/
        com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor visitor = new com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller(stream);
        acceptVisitor (visitor, test_obj, null);
    }

// visitor methods
	
    // visit kinds: 2 opens the element, 4 its attributes, 1 a field, 3 closes the element
    public void acceptVisitor (com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor visitor,com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType element_obj, String instanceName) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
  
        // A null element produces no visits and therefore no output.
        if (element_obj == null) return;
		Tax obj = (Tax) element_obj;
	
        // The element must be a TaxImpl and its attributes a TaxAttributesImpl, since both are
        // cast before being visited.
        visitor.visit ((TaxImpl)obj, instanceName, 2);
 
        visitor.visit ((TaxAttributesImpl)obj.getTaxAttributes(), null, 4);
 
        // The order of these checks is the order of the children in the output; each field name is
        // the schema URN joined to the local name with a caret.
        if (obj.getTaxPercent() != null) {
            visitor.visit (obj.getTaxPercent(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TaxPercent", 1);
        } else {
            // Thrown after the opening and attribute visits have already gone to the visitor, so a
            // Marshaller may have written part of the element to the stream.
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException ("getTaxPercent: Required value is null", "getTaxPercent");
        }
 
        if (obj.getLocation() != null) {
            visitor.visit (obj.getLocation(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Location", 1);
        } else {
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException ("getLocation: Required value is null", "getLocation");
        }
 
        // TaxId is optional and simply skipped when null, as is TaxCategoryOther below.
        if (obj.getTaxId() != null) {
            visitor.visit (obj.getTaxId(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TaxId", 1);
        }
 
        if (obj.getTaxAmount() != null) {
            visitor.visit (obj.getTaxAmount(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TaxAmount", 1);
        } else {
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException ("getTaxAmount: Required value is null", "getTaxAmount");
        }
 
        if (obj.getTaxableAmount() != null) {
            visitor.visit (obj.getTaxableAmount(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TaxableAmount", 1);
        } else {
            throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException ("getTaxableAmount: Required value is null", "getTaxableAmount");
        }
 
        if (obj.getTaxCategoryOther() != null) {
            visitor.visit (obj.getTaxCategoryOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TaxCategoryOther", 1);
        }
 
        // Reached only when every required child was present.
        visitor.visit ((TaxImpl)obj, instanceName, 3);

    }
  
//CONSTRUCTION
    public TaxDocument() {
        super();
	// Leaves no Tax bound; a document built this way is suited to acceptVisitor and
	// toStream(Writer, Tax), which take the element as an argument.
	this.obj = null;
    }

    public TaxDocument(Tax obj) {
        super();
	this.obj = obj;
    }
    
    public TaxDocument(Tax obj, String instanceName) {
        super();
	this.obj = obj;
	this.instanceName = instanceName;
    }
    
}
