/*
 * Declares a choice between a ProdCatDetail and a CatalogDelete, whose typenames array repeats the
 * two _cc_ class names. It also gives access to the element's attribute set, which
 * ProdCatActionAttrMarshall serializes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Choice;

public interface ProdCatAction 
  extends          Choice
{
    QName  DOC_TYPE = new QName (null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ProdCatAction");
    String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    String _cc_ProdCatDetail = "com.selvivo.CBL.CBL_sox.ProdCatDetail";
    String _cc_CatalogDelete = "com.selvivo.CBL.CBL_sox.CatalogDelete";
    String [] typenames = {
        "com.selvivo.CBL.CBL_sox.ProdCatDetail",
        "com.selvivo.CBL.CBL_sox.CatalogDelete"
    };
        public ProdCatActionAttributes getProdCatActionAttributes();
}
