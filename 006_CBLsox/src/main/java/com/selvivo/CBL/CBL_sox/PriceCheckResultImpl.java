package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * Implementation class for PriceCheckResult object.
 */
public class PriceCheckResultImpl
       extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl
       implements PriceCheckResult
{

  /*schema document instance*/
  private static PriceCheckResultDocument    mdoc = null;

  /**
   * Retrieve the document attributes for this document.
   * @return The document attributes.
   * @see com.selvivo.CBL.CBL_sox.PriceCheckResultAttributes
   */
  public PriceCheckResultAttributes getPriceCheckResultAttributes() {
    // The cast holds because every constructor sets _attr to a PriceCheckResultAttributesImpl. Any
    // other assignment to _attr must keep that type.
    return (PriceCheckResultAttributes)super._attr;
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
    // May be null, since the setter and the five-argument constructor accept null. A missing
    // header surfaces only at marshalling, as EventNotDefinedException.
    return this.priceCheckHeader;
  }


  /*schema element variable to define optional intermediate nodes */
  private com.selvivo.CBL.CBL_sox.ListOfPriceResultItem      listOfPriceResultItem          = null;


  /**
   * Set the value of the ListOfPriceResultItem intermediate node.
   * Intermediate nodes may exist between the context elements and the
   * element-value. The intermediate nodes indicate the nesting of the
   * hierarchical elements in the document.
   * @param listOfPriceResultItem  -
   *        An instance of <I>com.selvivo.CBL.CBL_sox.ListOfPriceResultItem</I> 
   *        for element ListOfPriceResultItem.
   * @see com.selvivo.CBL.CBL_sox.ListOfPriceResultItem
   */
  public void setListOfPriceResultItem(com.selvivo.CBL.CBL_sox.ListOfPriceResultItem  listOfPriceResultItem){
    /* Set the ListOfPriceResultItem element value */
    this.listOfPriceResultItem                   = listOfPriceResultItem;

  }


  /**
   * Return the value of the ListOfPriceResultItem intermediate node.
   * Intermediate nodes may exist between the context elements and the
   * ListOfPriceResultItem element-value. The intermediate nodes indicate the nesting of the
   * hierarchical elements in the document.
   * @return The value of the ListOfPriceResultItem intermediate node for the ListOfPriceResultItem element.
   * @see com.selvivo.CBL.CBL_sox.ListOfPriceResultItem
   */


public com.selvivo.CBL.CBL_sox.ListOfPriceResultItem getListOfPriceResultItem(){
    // Null is allowed and leaves the item list out of the output.
    return this.listOfPriceResultItem;
  }


  /*schema element variable to define required intermediate nodes */
  private com.selvivo.CBL.CBL_sox.PriceCheckSummary      priceCheckSummary          = null;


  /**
   * Set the value of the PriceCheckSummary intermediate node.
   * Intermediate nodes may exist between the context elements and the
   * element-value. The intermediate nodes indicate the nesting of the
   * hierarchical elements in the document.
   * @param priceCheckSummary  -
   *        An instance of <I>com.selvivo.CBL.CBL_sox.PriceCheckSummary</I> 
   *        for element PriceCheckSummary.
   * @see com.selvivo.CBL.CBL_sox.PriceCheckSummary
   */
  public void setPriceCheckSummary(com.selvivo.CBL.CBL_sox.PriceCheckSummary  priceCheckSummary){
    /* Set the PriceCheckSummary element value */
    this.priceCheckSummary                   = priceCheckSummary;

  }


  /**
   * Return the value of the PriceCheckSummary intermediate node.
   * Intermediate nodes may exist between the context elements and the
   * PriceCheckSummary element-value. The intermediate nodes indicate the nesting of the
   * hierarchical elements in the document.
   * @return The value of the PriceCheckSummary intermediate node for the PriceCheckSummary element.
   * @see com.selvivo.CBL.CBL_sox.PriceCheckSummary
   */


public com.selvivo.CBL.CBL_sox.PriceCheckSummary getPriceCheckSummary(){
    // May be null until marshalling. The summary is required then, and is checked only after the
    // header has been written.
    return this.priceCheckSummary;
  }


  /**
   *  Write out this object to the given output stream
   *
   *  @param  w      Output stream to be written to
   *
   *  @see com.selvivo.CBL.CBL_sox.PriceCheckResultDocument 
   *
   *  @see com.selvivo.CBL.CBL_sox.PriceCheckResult
   */

  public void toStream(Writer w) throws IOException, ConstraintViolationException {

    // Call and invoke the master document object
    com.selvivo.CBL.CBL_sox.PriceCheckResultDocument pd;
    // A new document wrapping this element is built on each call. The shared one from
    // getMarshalDocument holds no element and would write nothing.
    pd = new com.selvivo.CBL.CBL_sox.PriceCheckResultDocument(this);
    pd.toStream(w);

  }

  /**
   * Get the document instance for this object
   */
  public  MarshalDocument getMarshalDocument(){
    // One document is created on first use and shared by all instances. It holds no element, so
    // callers pass the element to acceptVisitor themselves.
    if (mdoc == null )
      // Create PriceCheckResult document
    mdoc=new PriceCheckResultDocument();
    return (MarshalDocument)(mdoc);
  }

  //PiUrn, namespace list, default namespace

  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When non-null, this replaces the URN in the header written by
   * PriceCheckResultDocument.toStream(Writer).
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




  /** Constructs a new PriceCheckResult object. */
  public PriceCheckResultImpl(){
    // Each new element gets a fresh identity from Uuid.create(), and its type name from
    // PriceCheckResult.DOC_TYPE.
    super(PriceCheckResult.DOC_TYPE,Uuid.create());

    setLocalType("PriceCheckResult");
    // All three constructors set this same URN, which matches PriceCheckResult.DOC_TYPE and
    // SYSTEM_ID. Change them together.
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");

    // A fresh attributes object per element; getPriceCheckResultAttributes relies on this exact
    // type.
    super._attr =  new com.selvivo.CBL.CBL_sox.PriceCheckResultAttributesImpl();
  }

  /**
   * Object Constructor, with document type.
   * @param  doc_type - The QName object representing PriceCheckResult.
   * @param  _identity - An identity parameter.
   * @see com.selvivo.xdk.base.event.QName
   * @see com.selvivo.util.identity.Identity
   */
  public PriceCheckResultImpl(com.selvivo.xdk.base.event.QName doc_type,com.selvivo.util.identity.Identity _identity){
    // The caller chooses the type name and the identity. The local type, URN and package below
    // stay fixed.
    super(doc_type, _identity);

    setLocalType("PriceCheckResult");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");

    super._attr =  new com.selvivo.CBL.CBL_sox.PriceCheckResultAttributesImpl();
  }



/**
   * Object Constructor, with Intermedate Nodes.
      

   * @param  _doctype - The QName object representing PriceCheckResult.
   * @param _identity - An identity parameter.

   * @param priceCheckHeader  - 
   *        An instance of <I>com.selvivo.CBL.CBL_sox.PriceCheckHeader</I>  for 
   *        PriceCheckHeader Intermediate node. 

   * @param listOfPriceResultItem  - 
   *        An instance of <I>com.selvivo.CBL.CBL_sox.ListOfPriceResultItem</I>  for 
   *        ListOfPriceResultItem Intermediate node. 

   * @param priceCheckSummary  - 
   *        An instance of <I>com.selvivo.CBL.CBL_sox.PriceCheckSummary</I>  for 
   *        PriceCheckSummary Intermediate node. 

      
   * @see com.selvivo.CBL.CBL_sox.PriceCheckResult
   * @see com.selvivo.xdk.base.event.QName
   * @see com.selvivo.util.identity.Identity
   */

  public PriceCheckResultImpl(com.selvivo.xdk.base.event.QName _doctype, 
	com.selvivo.util.identity.Identity _identity, 
	com.selvivo.CBL.CBL_sox.PriceCheckHeader priceCheckHeader, 
	com.selvivo.CBL.CBL_sox.ListOfPriceResultItem listOfPriceResultItem, 
	com.selvivo.CBL.CBL_sox.PriceCheckSummary priceCheckSummary)
	throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
    super(_doctype,_identity);
    //We force all of the type properties here exactly the
    //way we initialize them above.

    setLocalType("PriceCheckResult");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");

    super._attr =  new com.selvivo.CBL.CBL_sox.PriceCheckResultAttributesImpl();

    // All three values are stored as given, null included. The header and summary are checked only
    // when the document is marshalled.
    setPriceCheckHeader( priceCheckHeader );    setListOfPriceResultItem( listOfPriceResultItem );    setPriceCheckSummary( priceCheckSummary );
    
  }


}
