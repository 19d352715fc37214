/*
 * Declares the element contract for a product catalog group: its qualified name and system id, get
 * and set pairs for a group type, a group code, an agency and a group name, and access to its
 * attribute object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ProdCatGroup extends ElementType
{
    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ProdCatGroup");
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    
    public ProdCatGroupAttributes getProdCatGroupAttributes();
    
    public void setGroupType(ProdCatGroupType groupType);    
    public ProdCatGroupType getGroupType();    
    public void setGroupCode(String groupCode);    
    public String getGroupCode();    
    public void setAgency(Agency agency);    
    public Agency getAgency();    
    public void setGroupName(String groupName);    
    public String getGroupName();    
}
