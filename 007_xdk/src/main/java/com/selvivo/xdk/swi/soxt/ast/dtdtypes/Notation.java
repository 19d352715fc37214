/*
 * An entity that also carries a system identifier and a public identifier.
 */
package com.selvivo.xdk.swi.soxt.ast.dtdtypes;

public interface Notation extends Entity{
    public String getSysId();
    
    public void setSysId(String systemId);
    
    public String getPubId();
    
    public void setPubId(String publicId);
}
