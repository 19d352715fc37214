/*
 * Contract for the root product catalog element: its attributes, a required header and an optional
 * list of catalog actions.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ProductCatalog extends ElementType
{
  /**
   * The document type pairs the CBL.sox URN with the local name ProductCatalog; SYSTEM_ID repeats
   * that same URN.
   */
  public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ProductCatalog");
  public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
  ProductCatalogAttributes getProductCatalogAttributes();
  /**
   * Required child element ProdCatHdr.
   */
  void setProdCatHdr( ProdCatHdr value );
  ProdCatHdr getProdCatHdr();
  /**
   * Optional child element ListOfProdCatAction.
   */
  void setListOfProdCatAction( ListOfProdCatAction value );
  ListOfProdCatAction getListOfProdCatAction();
}
