/*
 * Holds a product catalog element in memory: a header, a list of actions, and per-instance
 * namespace declarations, a default namespace and a processing-instruction URN, on top of the
 * ElementTypeImpl base. Writing goes through ProductCatalogDocument. toStream wraps this instance
 * in a new one, while getMarshalDocument hands out a single instance shared by every
 * ProductCatalogImpl. The child setters store whatever they are given, null included.
 */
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

public class ProductCatalogImpl 
	extends ElementTypeImpl 
	implements ProductCatalog
{
    // shared marshal document, created lazily
	private static ProductCatalogDocument mdoc = null;

    /**
     * Both children start null and stay null until a constructor or setter fills them; nothing in
     * this class checks them.
     */
    private ProdCatHdr prodCatHdr = null;
    private ListOfProdCatAction listOfProdCatAction = null;
    /**
     * Created only on the first addToNamespaceList call, so it is null until then; entries keep
     * call order, duplicates included.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    /**
     * Uses the ProductCatalog document type and a fresh identity from Uuid.create(); _attr is
     * assigned after super returns, so whatever the base left there is replaced.
     */
    public ProductCatalogImpl() {
        super(ProductCatalog.DOC_TYPE, Uuid.create());
        setLocalType("ProductCatalog");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new ProductCatalogAttributesImpl();
    }

    /**
     * Same setup as the no-argument form but with the caller's name and identity, then stores both
     * children through their setters.
     */
    public ProductCatalogImpl(
        QName iid,
        Identity itemId,
        ProdCatHdr prodCatHdr,
        ListOfProdCatAction listOfProdCatAction)
        throws ConstraintViolationException
    {
        super(iid,itemId);
        setLocalType("ProductCatalog");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new ProductCatalogAttributesImpl();
        setProdCatHdr(prodCatHdr);
        setListOfProdCatAction(listOfProdCatAction);
    }

    public ProductCatalogImpl(
        QName iid,
        Identity itemId
        ) {
        super(iid,itemId);
        setLocalType("ProductCatalog");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new ProductCatalogAttributesImpl();
    }

  /**
   * The cast holds for objects built here, since every constructor sets _attr to a
   * ProductCatalogAttributesImpl.
   */
  public ProductCatalogAttributes getProductCatalogAttributes() {
    return (ProductCatalogAttributes) _attr;
  }

  public Attributes getAttributes() {
      return _attr;
  }

  public  void setProdCatHdr( ProdCatHdr prodCatHdr) {
    this.prodCatHdr = prodCatHdr;
  }

  public ProdCatHdr getProdCatHdr() {
    return prodCatHdr;
  }

  public void setListOfProdCatAction (
    ListOfProdCatAction listOfProdCatAction
    )
  {
    this.listOfProdCatAction = listOfProdCatAction;
  }

  public ListOfProdCatAction getListOfProdCatAction() {
    return listOfProdCatAction;
  }

  public void toStream(Writer w)
      throws IOException, ConstraintViolationException
  {
      // A new document bound to this instance is built on each call instead of reusing the shared
      // one from getMarshalDocument.
      ProductCatalogDocument pd = new ProductCatalogDocument(this);
      pd.toStream(w);
  }

    // return a marshaller;
  public MarshalDocument getMarshalDocument()
  {
      // Created on the first call and kept in a static field, so every instance gets the same
      // object back.
      if(mdoc == null) {
         mdoc = new ProductCatalogDocument();
      }
      return mdoc;
  }

  public void addToNamespaceList(Object d)
  {
      if(_nsVector == null)
         _nsVector = new Vector();
      _nsVector.addElement(d);
  }

  public void setDefaultNamespace(String ns)
  {
      _defaultNS = ns;
  }

  public void setPIUrn(String s)
  {
      _piUrn = s;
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

}
