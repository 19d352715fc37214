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
 * This is the MarshalDocument for the element 'com$selvivo$CBL$CBL.sox$1.0/UnitOfMeasure'.
 */

public class UnitOfMeasureDocument extends MarshalDocument
{
  private UnitOfMeasure obj;
  private String instanceName = null;

  /**
   * Constructor for the element 'com$selvivo$CBL$CBL.sox$1.0/UnitOfMeasure'.
   */
  public UnitOfMeasureDocument()
  {
    this.obj = null;
  }
  public UnitOfMeasureDocument(UnitOfMeasure obj)
  {
    this.obj = obj;
  }
  public UnitOfMeasureDocument(UnitOfMeasure obj,String nm)
  {
    this.obj = obj;
    instanceName = nm;
  }

  /**
   * This method is used to get the instance name for this document
   */
  public String getInstanceName() {return instanceName;}

  /**
   * This method is used to persist a document
   */
  public void toStream(Writer osw)
    throws IOException, ConstraintViolationException
  {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    // The first pass only collects namespaces, so that beginDocument below can declare them before
    // any element is written.
    acceptVisitor(ns_visitor,obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    // A processing-instruction URN, when set, takes the place of the element URN; obj must be a
    // UnitOfMeasureImpl here.
    if(((UnitOfMeasureImpl)obj).getPIUrn() != null)
      v.beginDocument(((UnitOfMeasureImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
    else
      v.beginDocument(((UnitOfMeasureImpl)obj).getURN(),ns_visitor.getNamespaces());
    acceptVisitor(v,obj, getInstanceName());
  }

  /**
   * This method is used to persist the instance of a document without a beginDocument call
   */
  public void toStream(Writer osw,UnitOfMeasure obj)
    throws IOException, ConstraintViolationException
  {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor,obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    // Writes the element without beginDocument and with no instance name, for use inside a larger
    // document.
    acceptVisitor(v,obj,null);
  }

  /**
   * This method is called with an appropriate Visitor to traverse the object tree
   */
  public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
    throws IOException, ConstraintViolationException
  {
    if (eobj == null) return;
    UnitOfMeasure obj = (UnitOfMeasure)eobj;
    // The code 2 and code 3 visits of the element surround the attribute and child visits, so the
    // order of calls here is the output order.
    v.visit((UnitOfMeasureImpl)obj,instanceName,2);
    v.visit((UnitOfMeasureAttributesImpl)obj.getUnitOfMeasureAttributes(), null, 4);
    // UOM is required. When it is null, the exception comes after the element and its attributes
    // have already gone to the visitor.
    if(obj.getUOM() != null)
    {
      v.visit((obj.getUOM()),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^UOM",1);
      // UOMOther is optional and is written only after UOM.
      if(obj.getUOMOther() != null)
        v.visit(obj.getUOMOther(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^UOMOther",1);
      v.visit((UnitOfMeasureImpl)obj,instanceName,3);
    }
    else throw new EventNotDefinedException("getUOM: Required value is null","getUOM");
  }
}
