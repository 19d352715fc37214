/*
 * Writes a ListOfReferenceCoded element and its children as a marshalled document. The no-argument
 * toStream walks the tree twice. The first walk uses a NamespaceImportMarshaller to gather
 * namespaces. The second uses a Marshaller that begins the document with those namespaces and then
 * writes the element. acceptVisitor opens the element, visits its attributes, passes each non-null
 * ReferenceCoded child to that child's own marshal document, and closes the element.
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

public class ListOfReferenceCodedDocument extends MarshalDocument
{
  /**
   * Element written by the no-argument toStream. It must be a non-null ListOfReferenceCodedImpl
   * there, because it is cast before anything is written.
   */
  private ListOfReferenceCoded obj;
  private String instanceName = null;

  public String getInstanceName()
  {
    return instanceName;
  }
  
  public void toStream(Writer osw) throws IOException, ConstraintViolationException
  {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
  
    MarshalVisitor v = new Marshaller(osw);
    // A processing-instruction URN, when one is set, is used for the document start in place of
    // the element's URN.
    if (((ListOfReferenceCodedImpl)obj).getPIUrn() != null)
      v.beginDocument(((ListOfReferenceCodedImpl)obj).getPIUrn(), ns_visitor.getNamespaces()); 
    else
      v.beginDocument(((ListOfReferenceCodedImpl)this.obj).getURN(), ns_visitor.getNamespaces());

    acceptVisitor(v, this.obj, getInstanceName());
  }
  
  /**
   * Runs the same namespace pass, then writes obj with a null instance name and no beginDocument
   * call.
   */
  public void toStream(Writer osw, ListOfReferenceCoded obj)
       throws IOException, ConstraintViolationException
  {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
  
    MarshalVisitor v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }
  
  public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
       throws IOException, ConstraintViolationException
  {
    if (eobj == null)
      return;
      
    ListOfReferenceCoded obj = (ListOfReferenceCoded) eobj;
    
    // 2 opens the element scope, 4 visits its attributes, 3 closes the scope
    v.visit((ListOfReferenceCodedImpl) obj, instanceName, 2);
    
    v.visit((ListOfReferenceCodedAttributesImpl) obj.getListOfReferenceCodedAttributes(), null, 4);

    ReferenceCoded[] items;
    items = obj.getReferenceCoded(); 
    
    // A null array is an error that surfaces only after the open and attribute visits have run. In
    // toStream the namespace pass hits it first, so nothing reaches the writer.
    if (items != null)
    {
      for (int i=0; i < items.length; i++)
      {
        // Null entries are skipped, and each other entry must be a ReferenceCodedImpl. An empty
        // array yields only the open and close visits.
        if (items[i] != null) 
        {
          ((ReferenceCodedImpl)obj.getReferenceCoded()[i]).getMarshalDocument().acceptVisitor(v, items[i], null);
        }
      }
    
      v.visit((ListOfReferenceCodedImpl) obj, instanceName, 3);

      return;
    }
    
    throw new EventNotDefinedException("getReferenceCoded: Required value is null", "getReferenceCoded");
  }

  public ListOfReferenceCodedDocument()
  {
    this.obj = null;
  }

  public ListOfReferenceCodedDocument(ListOfReferenceCoded obj)
  {
    this.obj = obj;
  }

  public ListOfReferenceCodedDocument(ListOfReferenceCoded obj, String nm)
  {
    this.obj = obj;
    this.instanceName = nm;
 }
}
