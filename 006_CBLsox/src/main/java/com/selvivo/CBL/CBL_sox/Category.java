/*
 * Declares the Category element: its attribute accessor, a CategoryID string, a TreeNameCode, a
 * TreeNameOther string and an Agency child. It also holds the system id and document type that
 * implementations pass to their base class.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface Category extends ElementType
{
	/** @exclude */ static final String 	SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
	/** @exclude */ static final QName		DOC_TYPE  = new QName (null, SYSTEM_ID, "Category");

                                                        
CategoryAttributes	getCategoryAttributes();
                                                        
void	setCategoryID (String x_); 

String	getCategoryID();
                                                        
void	setTreeName (TreeNameCode x_); 

TreeNameCode	getTreeName();
                                                        
void	setTreeNameOther (String x_); 

String	getTreeNameOther();
                                                        
void	setAgency (Agency x_); 

Agency	getAgency();
                                                        
}
