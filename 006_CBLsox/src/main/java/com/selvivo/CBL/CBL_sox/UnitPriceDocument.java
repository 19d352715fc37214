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
 * This is the MarshalDocument for the element 'com$selvivo$CBL$CBL.sox$1.0/UnitPrice'.
 */

public class UnitPriceDocument extends MarshalDocument
{
  private UnitPrice obj;
  private String instanceName = null;

  /**
   * Constructor for the element 'com$selvivo$CBL$CBL.sox$1.0/UnitPrice'.
   */
  public UnitPriceDocument()
  {
    this.obj = null;
  }
  public UnitPriceDocument(UnitPrice obj)
  {
    this.obj = obj;
  }
  public UnitPriceDocument(UnitPrice obj,String nm)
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
    // The first pass only collects namespaces, so that beginDocument can declare them before
    // anything is written.
    acceptVisitor(ns_visitor,obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    // A processing-instruction URN, when set, replaces the element URN; obj must be a
    // UnitPriceImpl here.
    if(((UnitPriceImpl)obj).getPIUrn() != null)
      v.beginDocument(((UnitPriceImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
    else
      v.beginDocument(((UnitPriceImpl)obj).getURN(),ns_visitor.getNamespaces());
    acceptVisitor(v,obj, getInstanceName());
  }

  /**
   * This method is used to persist the instance of a document without a beginDocument call
   */
  public void toStream(Writer osw,UnitPrice obj)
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
    UnitPrice obj = (UnitPrice)eobj;
    // The code 2 and code 3 visits of the element surround the attribute and child visits.
    v.visit((UnitPriceImpl)obj,instanceName,2);
    v.visit((UnitPriceAttributesImpl)obj.getUnitPriceAttributes(), null, 4);
    // Decimal15_4 is optional, and when it is null the element is written with its attributes
    // only.
    if(obj.getDecimal15_4() != null)
    {
      v.visit((obj.getDecimal15_4()),null,1);
    }
    // Unlike UnitOfMeasure, the closing code 3 visit is made whether or not the child exists.
    v.visit((UnitPriceImpl)obj,instanceName,3);
  }
}
