/*
 * Holds the data of a product catalog header element: dates, default currency and language,
 * descriptions, a catalog reference, parties and coded parties. Values are stored as set, with no
 * checks; required ones are enforced only when ProdCatHdrDocument.acceptVisitor marshals the
 * element. toStream wraps this object in a new ProdCatHdrDocument, while parents reach the shared
 * document returned by getMarshalDocument and pass this object to its acceptVisitor. Namespace
 * declarations, a default namespace and a processing-instruction URN are kept alongside for the
 * marshalling layer.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class ProdCatHdrImpl extends ElementTypeImpl implements ProdCatHdr
{
  /**
   * One document is shared by every instance and created on first use. It holds no header of its
   * own, so it is used through acceptVisitor with the element passed in.
   */
  private static ProdCatHdrDocument mdoc = null;
  private SDate documentDate = null;
  private SDate earliestDeliveryDate = null;
  private SDate validStartDate = null;
  private SDate validEndDate = null;
  private CurrencyCode defaultCurrency = null;
  private LangCode defaultLanguage = null;
  private ListOfDescription listOfDescription = null;
  private CatHdrRef catHdrRef = null;
  private Party supplierParty = null;
  private Party supplierAgentParty = null;
  private Party buyerParty = null;
  private ListOfPartyCoded listOfPartyCoded = null;
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When non-null, ProdCatHdrDocument opens the document with this URN instead of the element URN.
   */
  protected String _piUrn = null;

  /**
   * The cast holds because every constructor here sets the attributes to a
   * ProdCatHdrAttributesImpl.
   */
  public ProdCatHdrAttributes getProdCatHdrAttributes()
  {
    return (ProdCatHdrAttributes) super._attr;
  }

  public Attributes getAttributes()
  {
    return super._attr;
  }

  /**
   * Null is accepted here; a null document date is only reported when the header is marshalled.
   */
  public void setDocumentDate(SDate value) 
  {
    this.documentDate = value;
  }

  public SDate getDocumentDate()
  {
    return this.documentDate;
  }

  public void setEarliestDeliveryDate(SDate value) 
  {
    this.earliestDeliveryDate = value;
  }

  public SDate getEarliestDeliveryDate()
  {
    return this.earliestDeliveryDate;
  }

  public void setValidStartDate(SDate value) 
  {
    this.validStartDate = value;
  }

  public SDate getValidStartDate()
  {
    return this.validStartDate;
  }

  public void setValidEndDate(SDate value) 
  {
    this.validEndDate = value;
  }

  public SDate getValidEndDate()
  {
    return this.validEndDate;
  }

  public void setDefaultCurrency(CurrencyCode value) 
  {
    this.defaultCurrency = value;
  }

  public CurrencyCode getDefaultCurrency()
  {
    return this.defaultCurrency;
  }

  public void setDefaultLanguage(LangCode value) 
  {
    this.defaultLanguage = value;
  }

  public LangCode getDefaultLanguage()
  {
    return this.defaultLanguage;
  }

  public void setListOfDescription(ListOfDescription value) 
  {
    this.listOfDescription = value;
  }

  public ListOfDescription getListOfDescription()
  {
    return this.listOfDescription;
  }

  public void setCatHdrRef(CatHdrRef value) 
  {
    this.catHdrRef = value;
  }

  public CatHdrRef getCatHdrRef()
  {
    return this.catHdrRef;
  }

  public void setSupplierParty(Party value) 
  {
    this.supplierParty = value;
  }

  public Party getSupplierParty()
  {
    return this.supplierParty;
  }

  public void setSupplierAgentParty(Party value) 
  {
    this.supplierAgentParty = value;
  }

  public Party getSupplierAgentParty()
  {
    return this.supplierAgentParty;
  }

  public void setBuyerParty(Party value) 
  {
    this.buyerParty = value;
  }

  public Party getBuyerParty()
  {
    return this.buyerParty;
  }

  public void setListOfPartyCoded(ListOfPartyCoded value) 
  {
    this.listOfPartyCoded = value;
  }

  public ListOfPartyCoded getListOfPartyCoded()
  {
    return this.listOfPartyCoded;
  }

  /**
   * Builds a fresh document around this element, so output starts with the namespace pass and
   * beginDocument.
   */
  public void toStream(Writer writer) throws IOException, ConstraintViolationException
  {
    ProdCatHdrDocument pd = new ProdCatHdrDocument(this);
    pd.toStream(writer);
  }

  public MarshalDocument getMarshalDocument()
  {
    if(mdoc == null)
      mdoc = new ProdCatHdrDocument();
    return (MarshalDocument)mdoc;
  }

  /**
   * The vector is created on the first add, so getNamespaceDecls returns null until a declaration
   * has been added. Duplicates are kept.
   */
  public void addToNamespaceList(Object namespaceDecl)
  {
    if(_nsVector == null)
      _nsVector = new Vector();
    _nsVector.addElement(namespaceDecl);
  }

  public void setDefaultNamespace(String ns)
  {
    _defaultNS = ns;
  }

  public void setPIUrn(String piUrn)
  {
  	_piUrn = piUrn;
  }

  public Vector getNamespaceDecls()
  {
    return _nsVector;
  }

  public String getDefaultNamespace()
  {
    return _defaultNS;
  }

  public String getPIUrn()
  {
  	return _piUrn;
  }

  /**
   * Gives the element the fixed ProdCatHdr document type and a newly created identity. It then
   * sets the local type, URN, package and attribute holder that the marshalling relies on.
   */
  public ProdCatHdrImpl()
  {
    super(ProdCatHdr.DOC_TYPE, Uuid.create());
    setLocalType( "ProdCatHdr" );
    setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
    setPackage( "com.selvivo.CBL.CBL_sox" );
    super._attr = new ProdCatHdrAttributesImpl();
  }

  /**
   * Same setup as the default constructor, but with a caller-supplied document type and identity.
   */
  public ProdCatHdrImpl(QName doc_type, Identity _identity)
  {
    super(doc_type, _identity);
    setLocalType( "ProdCatHdr" );
    setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
    setPackage( "com.selvivo.CBL.CBL_sox" );
    super._attr = new ProdCatHdrAttributesImpl();
  }

  /**
   * Sets each child through its setter after the common setup. Any argument may be null, since the
   * required ones are checked only at marshalling.
   */
  public ProdCatHdrImpl(QName doc_type, Identity _identity, SDate documentDate,SDate earliestDeliveryDate,SDate validStartDate,SDate validEndDate,CurrencyCode defaultCurrency,LangCode defaultLanguage,ListOfDescription listOfDescription,CatHdrRef catHdrRef,Party supplierParty,Party supplierAgentParty,Party buyerParty,ListOfPartyCoded listOfPartyCoded) throws ConstraintViolationException
  {
    super(doc_type, _identity);
    setLocalType( "ProdCatHdr" );
    setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
    setPackage( "com.selvivo.CBL.CBL_sox" );
    super._attr = new ProdCatHdrAttributesImpl();
    setDocumentDate( documentDate );
    setEarliestDeliveryDate( earliestDeliveryDate );
    setValidStartDate( validStartDate );
    setValidEndDate( validEndDate );
    setDefaultCurrency( defaultCurrency );
    setDefaultLanguage( defaultLanguage );
    setListOfDescription( listOfDescription );
    setCatHdrRef( catHdrRef );
    setSupplierParty( supplierParty );
    setSupplierAgentParty( supplierAgentParty );
    setBuyerParty( buyerParty );
    setListOfPartyCoded( listOfPartyCoded );
  }
}
