/*
 * Writes a ProdCatDoc element by walking it with marshal visitors. The one-argument toStream makes
 * two passes over the same object. A NamespaceImportMarshaller first collects namespaces, then a
 * Marshaller begins the document with them and writes the element. acceptVisitor performs each
 * walk, and it is public, so another document can call it for a nested ProdCatDoc.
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

public class ProdCatDocDocument extends MarshalDocument {
  /**
   * Bound by the one- and two-argument constructors; the one-argument toStream reads it, so it
   * must be set first.
   */
  private ProdCatDoc obj;
  private String instanceName = null;

  public String getInstanceName() {return instanceName;}
  
  public void toStream(Writer osw)
   throws IOException 
   ,
  ConstraintViolationException
  {
  	// Namespace visitor for listing namespaces
  	NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
  	acceptVisitor(ns_visitor, obj, getInstanceName());

    MarshalVisitor v = new Marshaller(osw);

    // A PI URN set on the element takes precedence over the element's own URN when the document is
    // begun.
    if(((ProdCatDocImpl)obj).getPIUrn() != null)
        v.beginDocument(((ProdCatDocImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
  	else 
        v.beginDocument(((ProdCatDocImpl)obj).getURN(), ns_visitor.getNamespaces());
    // Second pass over the same object, this time producing output.
    acceptVisitor(v, obj, getInstanceName());

  }

  /**
   * Walks the passed object instead of the bound one. Unlike the one-argument form, it does not
   * call beginDocument and gives the writing pass a null instance name.
   */
  public void toStream(Writer osw, ProdCatDoc obj)
   throws IOException 
   ,
  ConstraintViolationException
  {
  	// Namespace visitor for listing namespaces
  	NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
  	acceptVisitor(ns_visitor, (ElementType)obj, getInstanceName());

    MarshalVisitor v = new Marshaller(osw);

    acceptVisitor(v, (ElementType)obj, null);

  }
  public void acceptVisitor(MarshalVisitor v,ElementType eobj, String instanceName)
   throws IOException 
   ,
  ConstraintViolationException
  {
  	// A null element writes nothing, so callers can pass an absent child without checking it
  	// first.
  	if (eobj==null)
  		return;

  	ProdCatDoc obj = (ProdCatDoc)eobj;

    // Codes 2 and 3 bracket the element. Its attributes (code 4) and then its non-null children
    // are visited between them, in the order DocName, DocNameOther, Agency, DocNum.
    v.visit((ProdCatDocImpl)obj, instanceName, 2);

    // handle attributes for this element


   v.visit((ProdCatDocAttributesImpl)obj.getProdCatDocAttributes(), null, 4);

  	// Each child name is the schema URN joined to the local name with ^, for example ending in
  	// ^DocName; null children are skipped.
  	if (obj.getDocName() != null) { v.visit(obj.getDocName(), (String)"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" + "^DocName", 1); }

  	if (obj.getDocNameOther() != null) { v.visit(obj.getDocNameOther(), (String)"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" + "^DocNameOther", 1); }
  	// Agency is handed to its own marshal document, so its subtree is walked with the same
  	// visitor.
  	if (((AgencyImpl)obj.getAgency()) != null)
  	((AgencyImpl)obj.getAgency()).getMarshalDocument().acceptVisitor(v, obj.getAgency(), null);

  	if (obj.getDocNum() != null) { v.visit(obj.getDocNum(), (String)"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" + "^DocNum", 1); }

  	v.visit((ProdCatDocImpl)obj, instanceName, 3);
    }

  public ProdCatDocDocument () {
  obj = null;
  }

  public ProdCatDocDocument (ProdCatDoc o) {
  obj = o;
  }

  public ProdCatDocDocument (ProdCatDoc o, String name) {
  obj = o;
  instanceName = name;
  }
}
