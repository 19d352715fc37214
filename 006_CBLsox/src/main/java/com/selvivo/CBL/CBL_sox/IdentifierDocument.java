/*
 * Writes an Identifier element through a MarshalVisitor. acceptVisitor walks the element in a
 * fixed order, and toStream runs that walk twice: first with a NamespaceImportMarshaller to
 * collect namespaces, then with a Marshaller that writes to the Writer. The element comes from the
 * constructor, or from the caller in the two-argument toStream. IdentifierImpl keeps one of these
 * documents with no element, which parent documents call acceptVisitor on.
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

/**
 * Document class: IdentifierDocument
 */

public class IdentifierDocument extends MarshalDocument
{
  private Identifier obj            = null;
  private String     instanceName   = null;

  public String getInstanceName() {
    return instanceName;
  }


  /**
   * Requires an element given at construction. The first pass collects the namespaces that
   * beginDocument declares, and the header uses the processing-instruction URN when it is set,
   * otherwise the element URN.
   */
  public void toStream(Writer osw) throws IOException, ConstraintViolationException {

    NamespaceImportMarshaller  ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, (Identifier)obj, getInstanceName());
    MarshalVisitor v = new Marshaller(osw);
    if (((IdentifierImpl)obj).getPIUrn() != null)
      v.beginDocument(((IdentifierImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
    else
      v.beginDocument(((IdentifierImpl)obj).getURN(), ns_visitor.getNamespaces());
    acceptVisitor(v, (Identifier)obj, getInstanceName());
    
  }
  /**
   * Writes the given element without a beginDocument call and with a null instance name; the
   * parameter shadows the obj field.
   */
  public void toStream(Writer osw, Identifier obj)
    throws IOException, ConstraintViolationException {

      NamespaceImportMarshaller  ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor, (Identifier)obj, getInstanceName());
      MarshalVisitor v = new Marshaller(osw);
      acceptVisitor(v, (Identifier)obj, null);
  }


  /**
   * A null element produces no visits. Agency and Ident must be non-null: either one missing
   * throws EventNotDefinedException, but only after the visitor has already received the opening
   * and attribute visits.
   */
  public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
      throws IOException, ConstraintViolationException {

    if (eobj==null) return;
    Identifier obj = (Identifier)eobj;


    v.visit(((IdentifierImpl)obj), instanceName, 2);
    v.visit(((IdentifierAttributesImpl)obj.getIdentifierAttributes()), null, 4);

    // The child Agency is walked by its own class's shared document, which appends its visits to
    // the same visitor between this element's attributes and Ident.
    if ((AgencyImpl)obj.getAgency() != null) {
      ((AgencyImpl)obj.getAgency()).getMarshalDocument().acceptVisitor(v, obj.getAgency(), null);
    } else 
      throw new EventNotDefinedException("getAgency: Required value is null", "getAgency");

    if (obj.getIdent() != null) 
      v.visit(obj.getIdent(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Ident", 1);
    else 
      throw new EventNotDefinedException("getIdent: Required value is null", "getIdent");

    v.visit(((IdentifierImpl)obj), instanceName, 3);
  }

  public IdentifierDocument() 
  {
    obj = null;
  }
  public IdentifierDocument(Identifier obj) 
  {
    this.obj = obj;
  }
  public IdentifierDocument(Identifier obj, String nm) 
  {
    this.obj = obj;
    this.instanceName = nm;
  }

}
