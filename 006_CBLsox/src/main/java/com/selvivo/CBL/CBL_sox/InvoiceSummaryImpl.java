package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * Holds the SubTotal, Tax and Total children of an InvoiceSummary, plus the namespace details used
 * when it is the document root.
 */
public class InvoiceSummaryImpl extends ElementTypeImpl
   implements InvoiceSummary {


  /**
   * One marshal document is shared by all instances. It holds no object, so callers pass the
   * element to acceptVisitor.
   */
  static private InvoiceSummaryDocument mdoc = null;



  private Decimal18_3  SubTotal = null;

  private Tax  Tax = null;

  private Decimal18_3  Total = null;

  /**
   * Namespace declarations of this document, or null if none were added
   */
  protected java.util.Vector _nsVector;

  /**
   * Default namespace, or null if not set
   */
  protected String _defaultNS;

  /**
   * Processing instruction namespace, or null if not set
   */
  protected String _piUrn;


  public InvoiceSummaryAttributes getInvoiceSummaryAttributes(){
    // The cast holds because every constructor stores an InvoiceSummaryAttributesImpl in _attr.
    return (InvoiceSummaryAttributes) super._attr;
  }


  public Attributes getAttributes(){
    return super._attr;
  }


  public void setSubTotal( Decimal18_3 value ){
    this.SubTotal = value;
  }

  public Decimal18_3 getSubTotal(){
    return this.SubTotal;
  }

  public void setTax( Tax value ){
    this.Tax = value;
  }

  public Tax getTax(){
    return this.Tax;
  }

  public void setTotal( Decimal18_3 value ){
    this.Total = value;
  }

  public Decimal18_3 getTotal(){
    return this.Total;
  }




  public void toStream(   Writer w ) 
                          throws  IOException,  
                                  ConstraintViolationException {
    InvoiceSummaryDocument document = null;
    // Each call wraps this instance in a fresh document, so the shared mdoc is not used here.
    document = new InvoiceSummaryDocument(this);
    document.toStream(w);
  }


  public MarshalDocument getMarshalDocument(){
    // Created on first call.
    if(  mdoc == null ) {
      mdoc = new InvoiceSummaryDocument();
    }
    return mdoc;
  }


  /**
   * Add namespace declaration to the list, something like:
   * <code>xmlns:xsd="http://www.w3.org/2000/10/XMLSchema"</code>
   *
   * @param declaration
   */
  public void addToNamespaceList(Object declaration) {
    // Created on the first add, so getNamespaceDecls returns null until then.
    if (_nsVector == null) _nsVector = new java.util.Vector();
    _nsVector.addElement(declaration);
  }

  /**
   * Set this prefix to be the default namespace
   *
   * @param namespace of default namespace
   */
  public void setDefaultNamespace(String namespace) {
    _defaultNS = namespace;
  }

  /**
   * Set this URN as the namespace of the document root element.
   *
   * @param namespace
   */
  public void setPIUrn(String namespace) {
    _piUrn = namespace;
  }

  /**
   * @return list of namespace declarations
   */
  public java.util.Vector getNamespaceDecls() {
    return _nsVector;
  }

  /**
   * @return default namespace
   */
  public String getDefaultNamespace() {
    return _defaultNS;
  }

  /**
   * @return processing instruction namespace, or null if not set
   */
  public String getPIUrn() {
    return _piUrn;
  }



  public InvoiceSummaryImpl(){
    // Each instance made this way gets a newly created Uuid as its identity.
    super(InvoiceSummary.DOC_TYPE, Uuid.create());
    setLocalType( "InvoiceSummary" );
    setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
    setPackage( "com.selvivo.CBL.CBL_sox" );




  // Process Attributes 
    super._attr = new InvoiceSummaryAttributesImpl();

}

  public InvoiceSummaryImpl( QName doc_type, Identity _identity){
    super(doc_type, _identity);
    setLocalType( "InvoiceSummary" );
    setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
    setPackage( "com.selvivo.CBL.CBL_sox" );




  // Process Attributes 
    super._attr = new InvoiceSummaryAttributesImpl();

}

  /**
   * Values are stored without checks. A null SubTotal, Tax or Total is only rejected when
   * marshalled.
   */
  public InvoiceSummaryImpl
       ( QName doc_type, Identity _identity,
         Decimal18_3 SubTotal
         , Tax Tax
         , Decimal18_3 Total
        )
    throws ConstraintViolationException {
    super(doc_type, _identity);
    setLocalType( "InvoiceSummary" );
    setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
    setPackage( "com.selvivo.CBL.CBL_sox" );




  // Process Attributes 
    super._attr = new InvoiceSummaryAttributesImpl();

      setSubTotal( SubTotal );
      setTax( Tax );
      setTotal( Total );
}
}
