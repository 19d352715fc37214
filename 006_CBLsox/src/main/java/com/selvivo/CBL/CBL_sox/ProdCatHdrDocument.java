/*
 * Serializes a product catalog header element through the marshalling visitors. toStream makes two
 * passes over the same tree: a NamespaceImportMarshaller first collects namespaces, then a
 * Marshaller on the writer opens the document with those namespaces and writes the element.
 * acceptVisitor walks the header's children in a fixed order and hands each composite child to
 * that child's own marshal document. It throws EventNotDefinedException when a required child is
 * null.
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

public class ProdCatHdrDocument extends MarshalDocument
{
  /**
   * Header written by the no-argument toStream. It is null when built with the default
   * constructor, as the shared instance in ProdCatHdrImpl is.
   */
  private ProdCatHdr obj = null;
  private String instanceName = null;

  public String getInstanceName()
  {
    return instanceName;
  }

  public void toStream(Writer osw) throws IOException, ConstraintViolationException
  {
    // The namespace pass must finish before beginDocument, since the namespaces it gathers are
    // passed there.
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());

    MarshalVisitor v = (MarshalVisitor)(new Marshaller(osw));
    // A processing-instruction URN set on the header takes precedence; otherwise the element's own
    // URN opens the document.
    if((((ProdCatHdrImpl) obj).getPIUrn()!= null))
    {
    	v.beginDocument(((ProdCatHdrImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
    }
    else
    	v.beginDocument(((ProdCatHdrImpl) obj).getURN(), ns_visitor.getNamespaces());
    acceptVisitor(v, obj, getInstanceName());
  }

  /**
   * Unlike the one-argument form, this writes the given header with no beginDocument call and a
   * null instance name, so the collected namespaces are not passed on.
   */
  public void toStream(Writer osw, ProdCatHdr obj) throws IOException, ConstraintViolationException
  {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());

    MarshalVisitor v = (MarshalVisitor)(new Marshaller(osw));
    acceptVisitor(v, obj, null);
  }

  /**
   * Returns quietly for a null element. Otherwise the element is visited with 2 before anything
   * else and with 3 after its last child, so the attributes (visited with 4) and all children fall
   * between those two calls.
   */
  public void acceptVisitor(MarshalVisitor v,
                ElementType eobj, String instanceName) throws IOException, ConstraintViolationException
  {
    if(eobj == null)
      return;
    ProdCatHdr obj = (ProdCatHdr) eobj;
    v.visit((ProdCatHdrImpl) obj, instanceName, 2);
    v.visit( (ProdCatHdrAttributesImpl) obj.getProdCatHdrAttributes(), null, 4);

    // Simple-valued children are visited with 1 and a qualified name. The order of these checks
    // fixes the order of elements in the output.
    if( obj.getDocumentDate() != null)
	{
	  v.visit(obj.getDocumentDate(), 
	                           "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DocumentDate", 
	                           1);
    }
    else
    {
      // Thrown after the element's opening visit, so output already written to the writer stays
      // partial.
      throw new EventNotDefinedException("getDocumentDate: Required value is null", 
                     "getDocumentDate");
    }

    if( obj.getEarliestDeliveryDate() != null)
	{
	  v.visit(obj.getEarliestDeliveryDate(), 
	                           "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^EarliestDeliveryDate", 
	                           1);
    }

    if( obj.getValidStartDate() != null)
	{
	  v.visit(obj.getValidStartDate(), 
	                           "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ValidStartDate", 
	                           1);
    }

    if( obj.getValidEndDate() != null)
	{
	  v.visit(obj.getValidEndDate(), 
	                           "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ValidEndDate", 
	                           1);
    }

    if( obj.getDefaultCurrency() != null)
	{
	  v.visit(obj.getDefaultCurrency(), 
	                           "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DefaultCurrency", 
	                           1);
    }
    else
    {
      throw new EventNotDefinedException("getDefaultCurrency: Required value is null", 
                     "getDefaultCurrency");
    }

    if( obj.getDefaultLanguage() != null)
	{
	  v.visit(obj.getDefaultLanguage(), 
	                           "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^DefaultLanguage", 
	                           1);
    }
    else
    {
      throw new EventNotDefinedException("getDefaultLanguage: Required value is null", 
                     "getDefaultLanguage");
    }

    // Composite children marshal themselves through their own marshal document, and are passed the
    // same visitor so output continues in one stream.
    if( (ListOfDescriptionImpl)obj.getListOfDescription() != null)
	{
     	((ListOfDescriptionImpl)obj.getListOfDescription()).getMarshalDocument().
                              acceptVisitor(v, obj.getListOfDescription(), null);
    }
    else
    {
		throw new EventNotDefinedException("getListOfDescription: Required value is null", 
                     "getListOfDescription");
    }

    if( (CatHdrRefImpl)obj.getCatHdrRef() != null)
	{
     	((CatHdrRefImpl)obj.getCatHdrRef()).getMarshalDocument().
                              acceptVisitor(v, obj.getCatHdrRef(), null);
    }

    // The three Party children share one type, so each is given its qualified name to tell the
    // supplier, supplier agent and buyer roles apart.
    if( (PartyImpl)obj.getSupplierParty() != null)
	{
     	((PartyImpl)obj.getSupplierParty()).getMarshalDocument().
                              acceptVisitor(v, obj.getSupplierParty(), 
                                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierParty");
    }
    else
    {
		throw new EventNotDefinedException("getSupplierParty: Required value is null", 
                     "getSupplierParty");
    }

    if( (PartyImpl)obj.getSupplierAgentParty() != null)
	{
     	((PartyImpl)obj.getSupplierAgentParty()).getMarshalDocument().
                              acceptVisitor(v, obj.getSupplierAgentParty(), 
                                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierAgentParty");
    }

    if( (PartyImpl)obj.getBuyerParty() != null)
	{
     	((PartyImpl)obj.getBuyerParty()).getMarshalDocument().
                              acceptVisitor(v, obj.getBuyerParty(), 
                                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^BuyerParty");
    }

    if( (ListOfPartyCodedImpl)obj.getListOfPartyCoded() != null)
	{
     	((ListOfPartyCodedImpl)obj.getListOfPartyCoded()).getMarshalDocument().
                              acceptVisitor(v, obj.getListOfPartyCoded(), null);
    }

    v.visit((ProdCatHdrImpl) obj, instanceName, 3);
  }

  public ProdCatHdrDocument()
  {
    this.obj = null;
  }

  public ProdCatHdrDocument(ProdCatHdr obj)
  {
    this.obj = obj;
  }

  public ProdCatHdrDocument(ProdCatHdr obj, String name)
  {
    this.obj = obj;
    this.instanceName = name;
  }
}
