/*
 * Declares the CatalogDelete element: its attribute accessor, a PartNum child and an SDate
 * effective date. It also holds the system id and qualified document type that implementations
 * pass to their base class.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface CatalogDelete extends ElementType
{
	/** @exclude */ static final String 	SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
	/** @exclude */ static final QName		DOC_TYPE  = new QName (null, SYSTEM_ID, "CatalogDelete");

                                                        
CatalogDeleteAttributes	getCatalogDeleteAttributes();
                                                        
void	setPartNum (PartNum x_); 

PartNum	getPartNum();
                                                        
void	setEffectiveDate (SDate x_); 

SDate	getEffectiveDate();
                                                        
}
