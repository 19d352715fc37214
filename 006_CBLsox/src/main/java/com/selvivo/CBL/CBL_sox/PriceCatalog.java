/*
 * Defines the price catalog element type. Its document type name and system identifier are built
 * from the same schema URN. It also declares accessors for its attribute set, its header (required
 * when written) and its optional action list.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface PriceCatalog extends ElementType {	
	final public static QName  DOC_TYPE =
	new QName(null,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0","PriceCatalog");
	final public static String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

	public PriceCatalogAttributes getPriceCatalogAttributes();
	public void setPriceCatHdr(com.selvivo.CBL.CBL_sox.PriceCatHdr p0);
	public com.selvivo.CBL.CBL_sox.PriceCatHdr getPriceCatHdr();
	public void setListOfPriceCatAction(com.selvivo.CBL.CBL_sox.ListOfPriceCatAction p0);
	public com.selvivo.CBL.CBL_sox.ListOfPriceCatAction getListOfPriceCatAction();
}
