package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Marshall header
 */

public class GEDIDocument extends MarshalDocument
{

 // Convenience variables

 private GEDI obj;
 /**
  * Null unless given to the two-argument constructor.
  */
 private String instanceName = null;

 /**
  * GetInstanceName. For use internally.
  *
  */

  public String getInstanceName()
  {
    return instanceName;
  }

 /**
  * Marshall output stream of Java object to X-ML.
  *
  * @param  osw   Writer
  */
  public void toStream(Writer osw)
   throws IOException, ConstraintViolationException
  {

   // A first pass only collects namespaces, because beginDocument needs them before any output is
   // written.
   NamespaceImportMarshaller nsVisitor = new NamespaceImportMarshaller();
   acceptVisitor(nsVisitor, obj, getInstanceName());
   MarshalVisitor v = new Marshaller(osw);
   // A PI URN, when set, takes precedence over the element URN for the document header.
   if (((GEDIImpl)obj).getPIUrn() != null)
     v.beginDocument(((GEDIImpl)obj).getPIUrn(), nsVisitor.getNamespaces());
   else v.beginDocument(((GEDIImpl)obj).getURN(), nsVisitor.getNamespaces());
   // The second pass writes the element.
   acceptVisitor(v, obj, getInstanceName());
  }

 /**
  * Marshall output stream of Java object to X-ML.
  *
  * @param  osw   Writer
  * @param  obj   java object of this type
  */
  public void toStream(Writer osw, GEDI obj)
   throws IOException, ConstraintViolationException
  {
  
   NamespaceImportMarshaller nsVisitor = new NamespaceImportMarshaller();
   acceptVisitor(nsVisitor, obj, getInstanceName());
   MarshalVisitor v = new Marshaller(osw);
   
    // Unlike the one-argument form, this writes without beginDocument and without an instance
    // name.
    acceptVisitor(v, obj, null);
  }

// Constructors.
 /**
  * Constructor without data
  */
  public GEDIDocument() {
    this.obj = null;
  }

 /**
  * Constructor with data to Marshall out
  *
  * @param obj ElementType object of this type
  */
  public GEDIDocument(GEDI obj) {
   this.obj = obj;
  }

 /**
  * Constructor with data to Marshall out and instancename
  *
  * @param obj ElementType object of this type
  * @param nm instancename of element
  */
  public GEDIDocument(GEDI obj, String nm) {
   this.obj = obj;
   instanceName = nm;
  }

 /**
  * Accept a visitor for this java object
  *
  * @param  v     MashalVisitor
  * @param  eobj  Java object to visit
  * @param  instanceName  instance name of the element
  */
  public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
  throws IOException, ConstraintViolationException
  {
  
   // A null element writes nothing.
   if (eobj == null) {return;}
   GEDI obj = (GEDI) eobj;
   
   // visit kinds: 2 element start, 4 attributes, 1 child element, 3 element end
v.visit((GEDIImpl)obj, instanceName, 2);
   v.visit((GEDIAttributesImpl)obj.getGEDIAttributes(), null, 4);
   // Children are visited in this fixed order, which sets their order in the output.
   if (obj.TransactionCountIsDefined()) { v.visit(obj.getTransactionCount(), "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0^TransactionCount", 1);}
   if (obj.getReceiverId() != null ) { v.visit(obj.getReceiverId(), "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0^ReceiverId", 1); }
    if (obj.getSenderId() != null ) { v.visit(obj.getSenderId(), "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0^SenderId", 1); }
    if (obj.getEDIStandard() != null ) { v.visit(obj.getEDIStandard(), "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0^EDIStandard", 1); }
    if (obj.getEDIStandardOther() != null ) { v.visit(obj.getEDIStandardOther(), "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0^EDIStandardOther", 1); }
    if (obj.getEDISubStandard() != null ) { v.visit(obj.getEDISubStandard(), "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0^EDISubStandard", 1); }
    if (obj.getEDISubStandardOther() != null ) { v.visit(obj.getEDISubStandardOther(), "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0^EDISubStandardOther", 1); }
    if (obj.getEDIVersion() != null ) { v.visit(obj.getEDIVersion(), "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0^EDIVersion", 1); }
    // The list is marshalled through its own document's acceptVisitor, not through v.visit.
    if ((ListOfTransactionSetImpl)obj.getListOfTransactionSet() != null )
	((ListOfTransactionSetImpl)obj.getListOfTransactionSet()).getMarshalDocument().acceptVisitor(v, obj.getListOfTransactionSet(), null);
    // Kind 3 closes the element opened by kind 2 after all children, so the two must stay paired.
    v.visit((GEDIImpl)obj, instanceName, 3);
  

  }

}
