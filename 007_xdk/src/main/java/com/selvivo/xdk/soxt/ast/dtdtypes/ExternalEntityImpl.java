/*
 * Entity that adds a system identifier and a public identifier, both set by the constructor and
 * replaceable through setters; toString leaves both out.
 */
package com.selvivo.xdk.soxt.ast.dtdtypes;

public class ExternalEntityImpl extends EntityImpl {

    private String _sysid;
    private String _pubid;

    public String getSysId() {
        return _sysid;
    }
    
    public void setSysId(String sysid) {
        _sysid = sysid;
    }
    
    public String toString() {
        return "External Entity: " + getName();
    }
    
    /**
     * The constructor stores both identifiers as given, with no checks.
     */
    public ExternalEntityImpl(String nm, String sysid, String pubid) {
        super(nm);
        _sysid = sysid;
        _pubid = pubid;
    }

    public String getPubId() {
        return _pubid;
    }
    
    public void setPubId(String pubid) {
        _pubid = pubid;
    }
        
}
