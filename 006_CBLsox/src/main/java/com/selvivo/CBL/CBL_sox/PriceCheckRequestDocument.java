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
 * Class for marshalling PriceCheckRequestDocument objects.
 */
public
class PriceCheckRequestDocument extends MarshalDocument {

  /**
   * Element written by the one-argument toStream. It is null when built with the no-argument
   * constructor, and the shared instance from PriceCheckRequestImpl.getMarshalDocument is built
   * that way.
   */
  private PriceCheckRequest                obj;
  private String           instanceName = null;

  /**
   * To support multiple instances of the same SubElement,
   * specify an instance name to specifically instantiate.
   */
  public
  String getInstanceName() {
    return instanceName;
  }

  /**
   * Walks the element in output order: begin, attributes, header, optional item list, end. The
   * namespace pass and the writing pass both run through here, so both see the same elements.
   */
  public
  void acceptVisitor(MarshalVisitor v,ElementType eobj,String name)
      throws IOException,ConstraintViolationException {
    // To allow the visitor to be passed a null object
    // and with a null name as the top-level call, we
    // always honor that request
    if(eobj == null){
      return;
    }
    // Any PriceCheckRequest that is not a PriceCheckRequestImpl fails the casts below with
    // ClassCastException.
    PriceCheckRequest  obj = (PriceCheckRequest)eobj;

    // visit PriceCheckRequest (begin)
    v.visit((PriceCheckRequestImpl)obj,name,2);

    // Visit attributes
    v.visit((PriceCheckRequestAttributesImpl)(obj.getPriceCheckRequestAttributes()),null,4);

    // visit PriceCheckHeader
    if(( PriceCheckHeaderImpl)(obj.getPriceCheckHeader()) != null){
      ((PriceCheckHeaderImpl)(obj.getPriceCheckHeader())).
        getMarshalDocument().acceptVisitor(v,obj.getPriceCheckHeader(),null);

    // visit ListOfBaseItemDetail
    if(( ListOfBaseItemDetailImpl)(obj.getListOfBaseItemDetail()) != null){
      ((ListOfBaseItemDetailImpl)(obj.getListOfBaseItemDetail())).
        getMarshalDocument().acceptVisitor(v,obj.getListOfBaseItemDetail(),null);
    }

    } else{
      // The header is required, and the item list is visited only when a header exists. The begin
      // and attribute visits have already reached the visitor when this is thrown, so the writer
      // may hold partial output.
      throw new EventNotDefinedException(
                   "getPriceCheckHeader:"
                    + " Required value is null",
                  "getPriceCheckHeader");
    }
    // and then it's over
    v.visit((PriceCheckRequestImpl)obj, name, 3);
  }




  /**
   *  Write out this document to the given output stream
   *
   *  @param  osw    Output stream to be written to
   *
   *  @see java.io.Writer
   */
  public void toStream(Writer osw) throws IOException, ConstraintViolationException {
    MarshalVisitor v;
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

    // The first pass only gathers namespaces, so that beginDocument can declare them before any
    // element is written.
    acceptVisitor(ns_visitor,(ElementType)obj,(String)getInstanceName());

    v = (MarshalVisitor)new Marshaller(osw);
    // A PI URN, when set, replaces the element URN in the document header. obj must not be null
    // here: the namespace pass returns quietly on null, but this line dereferences it.
    if(((PriceCheckRequestImpl)obj).getPIUrn() != null)
      v.beginDocument(((PriceCheckRequestImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
    else
      v.beginDocument(((PriceCheckRequestImpl)obj).getURN(),ns_visitor.getNamespaces());   
    acceptVisitor(v,(ElementType)obj,(String)getInstanceName());
  }

  /**
   *  Write out the specified document to the given output stream
   *
   *  @param  osw    Output stream to be written to
   *
   *  @param  obj    Document to be written out
   *
   *  @see    com.selvivo.CBL.CBL_sox.PriceCheckRequest
   *
   *  @see java.io.Writer
   */
  public void toStream(Writer osw,PriceCheckRequest obj) throws IOException, ConstraintViolationException {
    MarshalVisitor v;
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

    // This form makes no beginDocument call. It writes the element under a null name rather than
    // the instance name.
    acceptVisitor(ns_visitor,(ElementType)obj,(String)getInstanceName());
    v = (MarshalVisitor)new Marshaller(osw);
    acceptVisitor(v,obj,null);
  }

  public PriceCheckRequestDocument() { obj=null;};

  public PriceCheckRequestDocument(PriceCheckRequest d) { obj=d;};

  public PriceCheckRequestDocument(PriceCheckRequest d, String nm) {
    obj=d;
    instanceName=nm;
  };

}
