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
 * Class for marshalling PriceCheckResultDocument objects.
 */
public
class PriceCheckResultDocument extends MarshalDocument {

  /**
   * Element written by the one-argument toStream. It is null for the shared instance from
   * PriceCheckResultImpl.getMarshalDocument.
   */
  private PriceCheckResult                obj;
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
   * Walks the element in output order: begin, attributes, header, optional item list, summary,
   * end. The namespace pass and the writing pass both run through here.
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
    // Any PriceCheckResult that is not a PriceCheckResultImpl fails the casts below with
    // ClassCastException.
    PriceCheckResult  obj = (PriceCheckResult)eobj;

    // visit PriceCheckResult (begin)
    v.visit((PriceCheckResultImpl)obj,name,2);

    // Visit attributes
    v.visit((PriceCheckResultAttributesImpl)(obj.getPriceCheckResultAttributes()),null,4);

    // visit PriceCheckHeader
    if(( PriceCheckHeaderImpl)(obj.getPriceCheckHeader()) != null){
      ((PriceCheckHeaderImpl)(obj.getPriceCheckHeader())).
        getMarshalDocument().acceptVisitor(v,obj.getPriceCheckHeader(),null);

    // visit ListOfPriceResultItem
    if(( ListOfPriceResultItemImpl)(obj.getListOfPriceResultItem()) != null){
      ((ListOfPriceResultItemImpl)(obj.getListOfPriceResultItem())).
        getMarshalDocument().acceptVisitor(v,obj.getListOfPriceResultItem(),null);
    }

    // visit PriceCheckSummary
    if(( PriceCheckSummaryImpl)(obj.getPriceCheckSummary()) != null){
      ((PriceCheckSummaryImpl)(obj.getPriceCheckSummary())).
        getMarshalDocument().acceptVisitor(v,obj.getPriceCheckSummary(),null);

    } else{
      // Reached only when a header exists. The header and any item list have already gone to the
      // visitor, so the writer may hold partial output.
      throw new EventNotDefinedException(
                   "getPriceCheckSummary:"
                    + " Required value is null",
                  "getPriceCheckSummary");
    }

    } else{
      // The header is checked first, so a result missing both header and summary reports the
      // header.
      throw new EventNotDefinedException(
                   "getPriceCheckHeader:"
                    + " Required value is null",
                  "getPriceCheckHeader");
    }
    // and then it's over
    v.visit((PriceCheckResultImpl)obj, name, 3);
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
    // A PI URN, when set, replaces the element URN in the header. obj must not be null, because
    // the namespace pass returns quietly on null but this line dereferences it.
    if(((PriceCheckResultImpl)obj).getPIUrn() != null)
      v.beginDocument(((PriceCheckResultImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
    else
      v.beginDocument(((PriceCheckResultImpl)obj).getURN(),ns_visitor.getNamespaces());   
    acceptVisitor(v,(ElementType)obj,(String)getInstanceName());
  }

  /**
   *  Write out the specified document to the given output stream
   *
   *  @param  osw    Output stream to be written to
   *
   *  @param  obj    Document to be written out
   *
   *  @see    com.selvivo.CBL.CBL_sox.PriceCheckResult
   *
   *  @see java.io.Writer
   */
  public void toStream(Writer osw,PriceCheckResult obj) throws IOException, ConstraintViolationException {
    MarshalVisitor v;
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

    // This form makes no beginDocument call. It writes the element under a null name rather than
    // the instance name.
    acceptVisitor(ns_visitor,(ElementType)obj,(String)getInstanceName());
    v = (MarshalVisitor)new Marshaller(osw);
    acceptVisitor(v,obj,null);
  }

  public PriceCheckResultDocument() { obj=null;};

  public PriceCheckResultDocument(PriceCheckResult d) { obj=d;};

  public PriceCheckResultDocument(PriceCheckResult d, String nm) {
    obj=d;
    instanceName=nm;
  };

}
