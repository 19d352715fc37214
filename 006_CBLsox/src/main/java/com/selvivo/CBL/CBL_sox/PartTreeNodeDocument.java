package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/**
 * Type Class PartTreeNodeDocument:
 * This class allows any PartTreeNode element to be written to an xml stream.
 *
 */


public class PartTreeNodeDocument
    extends MarshalDocument
{

  private PartTreeNode obj = null;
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
    // The namespace pass walks the whole tree before output, so every imported namespace is known
    // when the document is opened.
    this.acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);

    // This needs obj to be set and to be a PartTreeNodeImpl. A URN from a processing instruction
    // takes precedence over the element URN.
    if (((PartTreeNodeImpl)obj).getPIUrn() != null)
    {
      v.beginDocument(((PartTreeNodeImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
    }
    else
    {
      v.beginDocument(((PartTreeNodeImpl)obj).getURN(), ns_visitor.getNamespaces());
    }

    // The writing pass repeats the traversal: header, attributes, children, then footer.
    acceptVisitor(v, obj, getInstanceName());
  }

  public void toStream(java.io.Writer osw, PartTreeNode obj) 
    throws java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    
     NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
     this.acceptVisitor(ns_visitor, obj, getInstanceName());
     MarshalVisitor v = new Marshaller(osw);
     acceptVisitor(v, obj, null);
  }

  /**
   * Marshals the header, attributes, children and footer of a PartTreeNode element.
   */
  public void acceptVisitor(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v, com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType eobj, String instanceName) throws java.io.IOException,com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    // A null element writes nothing and raises nothing.
    if (eobj == null) 
	{
    	return;
    }

      PartTreeNode obj = (PartTreeNode) eobj;
      
      // Marshal the Object Header
      v.visit((PartTreeNodeImpl)obj, instanceName, 2);

      v.visit((PartTreeNodeAttributesImpl)obj.getPartTreeNodeAttributes(), null, 4);
	
	
        // Children are written in the order PartNum, ListOfQuantity, ListOfProdAttribute. Only
        // PartNum is required: a null PartNum throws after the header and attributes were already
        // visited, while null lists are skipped.
        if (((PartNumImpl)obj.getPartNum()) != null)
        {
          //Complex element
          ((PartNumImpl)obj.getPartNum()).getMarshalDocument().acceptVisitor(v, obj.getPartNum(), null);
        }
        else
        {
          throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException("getPartNum: Required value is null",
                                        "getPartNum");
        }
//ComplexElement
	if(obj.getListOfQuantity() != null){
            ((ListOfQuantityImpl)obj.getListOfQuantity()).getMarshalDocument().acceptVisitor(v, obj.getListOfQuantity(), null);
          }

//ComplexElement
	if(obj.getListOfProdAttribute() != null){
            ((ListOfProdAttributeImpl)obj.getListOfProdAttribute()).getMarshalDocument().acceptVisitor(v, obj.getListOfProdAttribute(), null);
          }

     // Marshal the Object Footer
     v.visit((PartTreeNodeImpl)obj, instanceName, 3);

  }

  

  
  public PartTreeNodeDocument() 
  {
     obj = null;
  }
  
 
  /** 
  * Constructor, takes in & sets PartTreeNode object reference.
  * @param obj PartTreeNode 
  */ 
   public PartTreeNodeDocument(PartTreeNode obj) 
   {
      this.obj = obj;
   }

  /**
   * The instance name is passed to the header and footer visits of the no-argument toStream.
   */
  public PartTreeNodeDocument(PartTreeNode obj, String nm) 
  {
    this.obj = obj;
    instanceName = nm;
  }
}
