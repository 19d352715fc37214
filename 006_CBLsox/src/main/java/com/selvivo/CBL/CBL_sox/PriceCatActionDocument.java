/*
 * Turns a PriceCatAction instance into marshalled output by walking it with visitors. toStream
 * makes two passes over the same tree. A NamespaceImportMarshaller first gathers the namespaces
 * used by the instance and its nested documents. A Marshaller bound to the Writer then opens the
 * document with those namespaces and writes it. acceptVisitor drives both passes: it places the
 * element's attributes and its single chosen child between two visits of the element itself, and
 * hands the child to that child's own marshal document.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Choice;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * PriceCatActionDocument is a marshall class for PriceCatAction element.
 * See also PriceCatActionImpl for additional information.
 */
public class PriceCatActionDocument extends MarshalDocument {

  /**
   * Name passed to the visitor for the root element; it stays null unless it is given to the
   * two-argument constructor.
   */
  public String getInstanceName() { return(instanceName); }
  private String instanceName = null;

  public PriceCatActionDocument() {
    obj = null;
  }

  public PriceCatActionDocument(PriceCatAction obj) {
    this.obj = obj;
  }

  public PriceCatActionDocument(PriceCatAction obj, String nm) {
    this.obj = obj;
    this.instanceName=nm;
  }

  private PriceCatAction obj;

  /**
   * The held obj must be a non-null PriceCatActionImpl, because it is cast and read for its URN
   * before the marshalling pass.
   */
  public void toStream(Writer osw ) throws IOException, ConstraintViolationException {
    /* get all namespaces applicable to the documents in the instance
       hierarchy (and the namespace of the instance root) */
    NamespaceImportMarshaller ns_visitor = new  NamespaceImportMarshaller();
    this.acceptVisitor((MarshalVisitor)ns_visitor,this.obj,getInstanceName());
    /* Marshalling */
    MarshalVisitor v = (MarshalVisitor) new Marshaller(osw);
    // A processing-instruction URN set through setPIUrn takes precedence over the element's own
    // URN when the document is opened.
    if (((PriceCatActionImpl)obj).getPIUrn()!=null)
      v.beginDocument(((PriceCatActionImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
    else
      v.beginDocument(((PriceCatActionImpl)obj).getURN(),ns_visitor.getNamespaces());
    this.acceptVisitor(v,this.obj,getInstanceName());
  }

  /**
   * Marshals the given obj rather than the held one; unlike the one-argument form, it calls no
   * beginDocument and visits with a null name in the writing pass.
   */
  public void toStream(Writer osw, PriceCatAction obj) throws IOException, ConstraintViolationException {
    /* get all namespaces applicable to the documents in the instance
       hierarchy (and the namespace of the instance root) */
    NamespaceImportMarshaller ns_visitor = new  NamespaceImportMarshaller();
    this.acceptVisitor((MarshalVisitor)ns_visitor,obj,getInstanceName());
    /* Marshalling */
    MarshalVisitor v = (MarshalVisitor) new Marshaller(osw);
    this.acceptVisitor(v,obj,null);
  }

  public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException {
    boolean choiceMarshalled = false;
    if (eobj == null) return;
    PriceCatAction obj = (PriceCatAction) eobj;v.visit((PriceCatActionImpl) obj, instanceName, 2);
    v.visit((PriceCatActionAttributesImpl) obj.getPriceCatActionAttributes(),null,4);
    // At most one branch runs, so only the current choice is written; an unset choice writes
    // nothing between the two element visits.
    Object et = ((Choice) obj).getChoice();
    if (et!=null){
    if (((et instanceof PriceCatDetail) && !choiceMarshalled)) 
       {((PriceCatDetailImpl)et).getMarshalDocument().acceptVisitor(v,(PriceCatDetail)et,(String)null); choiceMarshalled=true;}
    else if (((et instanceof CatalogDelete) && !choiceMarshalled)) 
      {((CatalogDeleteImpl)et).getMarshalDocument().acceptVisitor(v,(CatalogDelete)et,(String)null); choiceMarshalled=true;}
    }
    v.visit((PriceCatActionImpl) obj, instanceName, 3);
  }
}
