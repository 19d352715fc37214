/*
 * Writes a PartNum element as XML through the marshalling library's visitors. Each toStream makes
 * two passes over the same element. First a NamespaceImportMarshaller collects the namespaces the
 * element needs. Then a Marshaller on the given Writer writes the output. acceptVisitor drives
 * both passes: it visits the header, the attributes, Agency, PartID, the optional PartIDExt and
 * the footer, in that order. Agency is handed to its own marshal document.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/**
 * Type Class PartNumDocument:
 * This class allows any PartNum element to be written to an xml stream.
 *
 */


public class PartNumDocument
    extends MarshalDocument
{

  /**
   * Element written by the one-argument toStream; it stays null after the no-argument constructor.
   */
  private PartNum obj = null;
  /**
   * Name passed with the element in the namespace pass and, in the one-argument toStream, in the
   * output pass; null unless the two-argument constructor set it.
   */
  private String instanceName = null;
  
  public String getInstanceName() {
    return instanceName;
  }

  /**
   * To stream, with no object parameter, assume the document is already set
   * @param osw
   * @exception java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
   */
  public void toStream(java.io.Writer osw) throws java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    //Need to do namespace import processing
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    // The namespace pass must finish before beginDocument, because its collected namespaces are
    // passed to that call.
    this.acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);

    // When a PI URN is set it is used in place of the element's own URN as the value given to
    // beginDocument.
    if (((PartNumImpl)obj).getPIUrn() != null)
    {
      v.beginDocument(((PartNumImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
    }
    else
    {
      v.beginDocument(((PartNumImpl)obj).getURN(), ns_visitor.getNamespaces());
    }

    acceptVisitor(v, obj, getInstanceName());
  }

  /**
   * Marshals the passed element rather than the field. It issues no beginDocument and visits with
   * a null instance name, though the namespace pass still uses the field's name.
   */
  public void toStream(java.io.Writer osw, PartNum obj) 
    throws java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    
     NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
     this.acceptVisitor(ns_visitor, obj, getInstanceName());
     MarshalVisitor v = new Marshaller(osw);
     acceptVisitor(v, obj, null);
  }

  /**
   * Marshals the header, attributes, children and footer of a PartNum element.
   */
  public void acceptVisitor(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v, com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType eobj, String instanceName) throws java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    // A null element writes nothing and raises no error.
    if (eobj == null) 
	{
    	return;
    }

      PartNum obj = (PartNum) eobj;
      
      // Marshal the Object Header
      v.visit((PartNumImpl)obj, instanceName, 2);

      v.visit((PartNumAttributesImpl)obj.getPartNumAttributes(), null, 4);
	
	
        // Agency and PartID are both required. If either is null an EventNotDefinedException is
        // thrown, after the header and attributes have already gone to the visitor.
        if (((AgencyImpl)obj.getAgency()) != null)
        {
          //Complex element
          ((AgencyImpl)obj.getAgency()).getMarshalDocument().acceptVisitor(v, obj.getAgency(), null);
        }
        else
        {
          throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getAgency: Required value is null",
                                        "getAgency");
        }
        

	if(obj.getPartID() != null ){ 

          v.visit(obj.getPartID(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PartID", 1);

	}
        else 
 	
		throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getPartID: Required value is null", "getPartID"); 
	
	// PartIDExt is optional and is skipped when null.
	if(obj.getPartIDExt() != null) {

                        v.visit(obj.getPartIDExt(), 
                                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PartIDExt", 
                                1);

	} 

     // Marshal the Object Footer
     v.visit((PartNumImpl)obj, instanceName, 3);

  }

  

  
  public PartNumDocument() 
  {
     obj = null;
  }
  
 
  /** 
  * Constructor, takes in & sets PartNum object reference.
  * @param obj PartNum 
  */ 
   public PartNumDocument(PartNum obj) 
   {
      this.obj = obj;
   }

  public PartNumDocument(PartNum obj, String nm) 
  {
    this.obj = obj;
    instanceName = nm;
  }
}
