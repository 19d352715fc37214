/*
 * Serialises a CatHdrRef element tree to a Writer in two visitor passes. The first pass walks the
 * element with a NamespaceImportMarshaller to gather namespaces. The second opens the document
 * with those namespaces and walks the tree again with a Marshaller that writes the output.
 * acceptVisitor emits the element's begin, its attributes, each present child through that child's
 * own MarshalDocument, and then the element's end, so children always appear in the same fixed
 * order.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

/**
* Contains all relevant information regarding the header level
and detail level references. The header level references are things
such
 as customer reference number, contract number, product category and
sub-category,
 while the detail level references are specified as a list of
converted
 references.
*/
public class CatHdrRefDocument extends MarshalDocument {



	/**
	 * The element written by toStream(Writer); it stays null after the no-argument constructor, so
	 * that instance is only useful through acceptVisitor, which takes the element explicitly.
	 */
	private CatHdrRef obj;
     /**
      * Name handed to the visitors for the element's own begin and end visits; it is null unless
      * given to the two-argument constructor.
      */
     private String instanceName = null;


   public String getInstanceName() { 
	return instanceName;
   }

     public void toStream(Writer osw) throws IOException,
                                                  ConstraintViolationException {

          // The namespace pass must run before beginDocument, because the namespaces it gathers
          // are passed to it.
          NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
          acceptVisitor(ns_visitor, obj, getInstanceName());

          Marshaller mrshlr = new Marshaller(osw);
	  MarshalVisitor v = mrshlr;
          // A non-null PI urn is passed to beginDocument in place of the element's URN.
          if (((CatHdrRefImpl) obj).getPIUrn() != null) {
               v.beginDocument(((CatHdrRefImpl) obj).getPIUrn(),
                              ns_visitor.getNamespaces());
          } else {
               v.beginDocument(((CatHdrRefImpl) obj).getURN(), 
			      ns_visitor.getNamespaces());
          }
          // The second walk goes over the same tree, now writing through the Marshaller after the
          // document has been opened.
          acceptVisitor(v, obj, getInstanceName());
     }
     
     
     /**
      * Unlike toStream(Writer), this form uses the element passed in, calls no beginDocument and
      * gives the writing pass a null name, while the namespace pass still uses instanceName.
      */
     public void toStream(Writer osw,CatHdrRef obj) throws IOException, ConstraintViolationException {

          NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
          acceptVisitor(ns_visitor, obj, getInstanceName());

          Marshaller mrshlr = new Marshaller(osw);
	  MarshalVisitor v = mrshlr;
          acceptVisitor(v, obj, null);
     }


     public void acceptVisitor(MarshalVisitor v, ElementType eobj,
                               String instanceName)
     throws IOException, ConstraintViolationException {

          // A null element produces no visits at all.
          if (eobj == null) return;
          // The begin, attribute and end visits cast to the Impl classes, so the element must be a
          // CatHdrRefImpl and any attribute object must be a CatHdrRefAttributesImpl.
          CatHdrRef obj = (CatHdrRef) eobj;
          // Handle BEGIN
	v.visit((CatHdrRefImpl) obj, instanceName, 2);

	// Handle ATTRIBUTES
	v.visit((CatHdrRefAttributesImpl) obj.getCatHdrRefAttributes(),
                     null, 4);
          
          // Handle sub-elements
          if ((ReferenceImpl) obj.getCustRefNum() != null) {
		((ReferenceImpl) 
                 obj.getCustRefNum()).getMarshalDocument()
                                     .acceptVisitor(
                                                    v,
                                                    obj.getCustRefNum(),
                                                    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^CustRefNum"
                                                   );
          }	
                  
          // Each optional child is visited only when its getter returns non-null, and the name
          // passed down is the namespace URI joined to the child's tag by "^", for example the URI
          // followed by "^ContractNum".
          if ((ReferenceImpl) obj.getContractNum() != null) {
		((ReferenceImpl) 
                 obj.getContractNum()).getMarshalDocument()
                                      .acceptVisitor(
                                                     v,
                                                     obj.getContractNum(),
                                                     "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ContractNum"
                                                    );
          }	
                  
          if ((ReferenceImpl) obj.getProdCat() != null) {
		((ReferenceImpl) 
                 obj.getProdCat()).getMarshalDocument()
                                  .acceptVisitor(
                                                 v,
                                                 obj.getProdCat(),
                                                 "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ProdCat"
                                                );
          }	
                  
          if ((ReferenceImpl) obj.getPriceCat() != null) {
		((ReferenceImpl) 
                 obj.getPriceCat()).getMarshalDocument()
                                   .acceptVisitor(
                                                  v,
                                                  obj.getPriceCat(),
                                                  "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceCat"
                                                 );
          }	
                  
          if ((ReferenceImpl) obj.getProdInqNum() != null) {
		((ReferenceImpl) 
                 obj.getProdInqNum()).getMarshalDocument()
                                     .acceptVisitor(
                                                    v,
                                                    obj.getProdInqNum(),
                                                    "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ProdInqNum"
                                                   );
          }	
                  
          // The list is given a null instance name, unlike the five Reference children visited
          // above.
          if ((ListOfReferenceCodedImpl) obj.getListOfReferenceCoded() != null) {
		((ListOfReferenceCodedImpl) 
                 obj.getListOfReferenceCoded()).getMarshalDocument()
                                               .acceptVisitor(
                                                              v,
                                                              obj.getListOfReferenceCoded(),
                                                              null
                                                             );
          }	

          	// Handle END
          v.visit((CatHdrRefImpl) obj, instanceName, 3);

     }

	/**
          * Constructor
          */
    public CatHdrRefDocument() {
        obj = null;
     }
     
	/**
          * Convenience Constructor
          */
    public CatHdrRefDocument(CatHdrRef obj) {
        this.obj = obj;
     }

	/**
          * Constructor that can be used to restrict the
          * generation of the XML tag associated with this element.
          */
    public CatHdrRefDocument(CatHdrRef obj,String nm) {
        // toStream(Writer) uses the name set here for both passes, while toStream(Writer,
        // CatHdrRef) uses it only for its namespace pass.
        this.obj = obj;
        this.instanceName = nm;
     }

}
