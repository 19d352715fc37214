package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * Implementation class for PriceCheckRequest object.
 */
public class PriceCheckRequestImpl
       extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl
       implements PriceCheckRequest
{

  /*schema document instance*/
  private static PriceCheckRequestDocument    mdoc = null;

  /**
   * Retrieve the document attributes for this document.
   * @return The document attributes.
   * @see com.selvivo.CBL.CBL_sox.PriceCheckRequestAttributes
   */
  public PriceCheckRequestAttributes getPriceCheckRequestAttributes() {
    // The cast holds because every constructor sets _attr to a PriceCheckRequestAttributesImpl.
    // Any other assignment to _attr must keep that type.
    return (PriceCheckRequestAttributes)super._attr;
  }

  /**
   * Access the element attributes.
   * @return The element attributes.
   */
  public Attributes getAttributes()   { return super._attr; };


  /*schema element variable to define required intermediate nodes */
  private com.selvivo.CBL.CBL_sox.PriceCheckHeader      priceCheckHeader          = null;


  /**
   * Set the value of the PriceCheckHeader intermediate node.
   * Intermediate nodes may exist between the context elements and the
   * element-value. The intermediate nodes indicate the nesting of the
   * hierarchical elements in the document.
   * @param priceCheckHeader  -
   *        An instance of <I>com.selvivo.CBL.CBL_sox.PriceCheckHeader</I> 
   *        for element PriceCheckHeader.
   * @see com.selvivo.CBL.CBL_sox.PriceCheckHeader
   */
  public void setPriceCheckHeader(com.selvivo.CBL.CBL_sox.PriceCheckHeader  priceCheckHeader){
    /* Set the PriceCheckHeader element value */
    this.priceCheckHeader                   = priceCheckHeader;

  }


  /**
   * Return the value of the PriceCheckHeader intermediate node.
   * Intermediate nodes may exist between the context elements and the
   * PriceCheckHeader element-value. The intermediate nodes indicate the nesting of the
   * hierarchical elements in the document.
   * @return The value of the PriceCheckHeader intermediate node for the PriceCheckHeader element.
   * @see com.selvivo.CBL.CBL_sox.PriceCheckHeader
   */


public com.selvivo.CBL.CBL_sox.PriceCheckHeader getPriceCheckHeader(){
    // May be null, since the setter and the four-argument constructor accept null. A missing
    // header surfaces only at marshalling, as EventNotDefinedException.
    return this.priceCheckHeader;
  }


  /*schema element variable to define optional intermediate nodes */
  private com.selvivo.CBL.CBL_sox.ListOfBaseItemDetail      listOfBaseItemDetail          = null;


  /**
   * Set the value of the ListOfBaseItemDetail intermediate node.
   * Intermediate nodes may exist between the context elements and the
   * element-value. The intermediate nodes indicate the nesting of the
   * hierarchical elements in the document.
   * @param listOfBaseItemDetail  -
   *        An instance of <I>com.selvivo.CBL.CBL_sox.ListOfBaseItemDetail</I> 
   *        for element ListOfBaseItemDetail.
   * @see com.selvivo.CBL.CBL_sox.ListOfBaseItemDetail
   */
  public void setListOfBaseItemDetail(com.selvivo.CBL.CBL_sox.ListOfBaseItemDetail  listOfBaseItemDetail){
    /* Set the ListOfBaseItemDetail element value */
    this.listOfBaseItemDetail                   = listOfBaseItemDetail;

  }


  /**
   * Return the value of the ListOfBaseItemDetail intermediate node.
   * Intermediate nodes may exist between the context elements and the
   * ListOfBaseItemDetail element-value. The intermediate nodes indicate the nesting of the
   * hierarchical elements in the document.
   * @return The value of the ListOfBaseItemDetail intermediate node for the ListOfBaseItemDetail element.
   * @see com.selvivo.CBL.CBL_sox.ListOfBaseItemDetail
   */


public com.selvivo.CBL.CBL_sox.ListOfBaseItemDetail getListOfBaseItemDetail(){
    // Null is allowed and leaves the item list out of the output.
    return this.listOfBaseItemDetail;
  }


  /**
   *  Write out this object to the given output stream
   *
   *  @param  w      Output stream to be written to
   *
   *  @see com.selvivo.CBL.CBL_sox.PriceCheckRequestDocument 
   *
   *  @see com.selvivo.CBL.CBL_sox.PriceCheckRequest
   */

  public void toStream(Writer w) throws IOException, ConstraintViolationException {

    // Call and invoke the master document object
    com.selvivo.CBL.CBL_sox.PriceCheckRequestDocument pd;
    // A new document wrapping this element is built on each call. The shared one from
    // getMarshalDocument holds no element and would write nothing.
    pd = new com.selvivo.CBL.CBL_sox.PriceCheckRequestDocument(this);
    pd.toStream(w);

  }

  /**
   * Get the document instance for this object
   */
  public  MarshalDocument getMarshalDocument(){
    // One document is created on first use and shared by all instances. It holds no element, so
    // callers pass the element to acceptVisitor themselves.
    if (mdoc == null )
      // Create PriceCheckRequest document
    mdoc=new PriceCheckRequestDocument();
    return (MarshalDocument)(mdoc);
  }

  //PiUrn, namespace list, default namespace

  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When non-null, this replaces the URN in the header written by
   * PriceCheckRequestDocument.toStream(Writer).
   */
  protected String _piUrn = null;

  /**
   * The list is created on the first add, so getNamespaceDecls returns null until then. Entries
   * are appended in call order, with no duplicate check.
   */
  public void addToNamespaceList(Object d){
    if (_nsVector == null)
      _nsVector = new Vector();
    _nsVector.addElement(d);
  }

  public void setDefaultNamespace(String ns){
    _defaultNS = ns;
  }

  public void setPIUrn(String piUrn){
    _piUrn = piUrn;
  }

  public Vector getNamespaceDecls(){
    // Returns the stored list itself, so changes made by the caller show up in this element.
    return _nsVector;
  }

  public String getDefaultNamespace(){
    return _defaultNS;
  }

  public String getPIUrn(){
   return _piUrn;
  }




  /** Constructs a new PriceCheckRequest object. */
  public PriceCheckRequestImpl(){
    // Each new element gets a fresh identity from Uuid.create(), and its type name from
    // PriceCheckRequest.DOC_TYPE.
    super(PriceCheckRequest.DOC_TYPE,Uuid.create());

    setLocalType("PriceCheckRequest");
    // All three constructors set the same local type, URN and package, and must stay in step with
    // each other.
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");

    // A fresh attributes object per element; getPriceCheckRequestAttributes relies on this exact
    // type.
    super._attr =  new com.selvivo.CBL.CBL_sox.PriceCheckRequestAttributesImpl();
  }

  /**
   * Object Constructor, with document type.
   * @param  doc_type - The QName object representing PriceCheckRequest.
   * @param  _identity - An identity parameter.
   * @see com.selvivo.xdk.base.event.QName
   * @see com.selvivo.util.identity.Identity
   */
  public PriceCheckRequestImpl(com.selvivo.xdk.base.event.QName doc_type,com.selvivo.util.identity.Identity _identity){
    // The caller chooses the type name and the identity. The local type, URN and package below
    // stay fixed.
    super(doc_type, _identity);

    setLocalType("PriceCheckRequest");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");

    super._attr =  new com.selvivo.CBL.CBL_sox.PriceCheckRequestAttributesImpl();
  }



/**
   * Object Constructor, with Intermedate Nodes.
      

   * @param  _doctype - The QName object representing PriceCheckRequest.
   * @param _identity - An identity parameter.

   * @param priceCheckHeader  - 
   *        An instance of <I>com.selvivo.CBL.CBL_sox.PriceCheckHeader</I>  for 
   *        PriceCheckHeader Intermediate node. 

   * @param listOfBaseItemDetail  - 
   *        An instance of <I>com.selvivo.CBL.CBL_sox.ListOfBaseItemDetail</I>  for 
   *        ListOfBaseItemDetail Intermediate node. 

      
   * @see com.selvivo.CBL.CBL_sox.PriceCheckRequest
   * @see com.selvivo.xdk.base.event.QName
   * @see com.selvivo.util.identity.Identity
   */

  public PriceCheckRequestImpl(com.selvivo.xdk.base.event.QName _doctype, 
	com.selvivo.util.identity.Identity _identity, 
	com.selvivo.CBL.CBL_sox.PriceCheckHeader priceCheckHeader, 
	com.selvivo.CBL.CBL_sox.ListOfBaseItemDetail listOfBaseItemDetail)
	throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    super(_doctype,_identity);
    //We force all of the type properties here exactly the
    //way we initialize them above.

    setLocalType("PriceCheckRequest");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");

    super._attr =  new com.selvivo.CBL.CBL_sox.PriceCheckRequestAttributesImpl();

    // Both values are stored as given, null included. Required-field checks happen only when the
    // document is marshalled.
    setPriceCheckHeader( priceCheckHeader );    setListOfBaseItemDetail( listOfBaseItemDetail );
    
  }


}
