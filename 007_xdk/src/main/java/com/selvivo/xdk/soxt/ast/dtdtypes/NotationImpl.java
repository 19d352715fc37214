/*
 * Represents a named notation with a system and a public identifier; the name is fixed at
 * construction, while both identifiers can be replaced through setters. It implements Notation
 * directly rather than extending EntityImpl, so getName and toString are defined here, and checkRI
 * accepts every notation.
 */
package com.selvivo.xdk.soxt.ast.dtdtypes;

import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.swi.soxt.ast.dtdtypes.Notation;

public class NotationImpl implements Notation {

    private String _nm;
    private String _sysid;
    private String _pubid;

    public String getSysId() {
        return _sysid;
    }
    
    public void setSysId(String sysid) {
        _sysid = sysid;
    }
    
    public String toString() {
        return "Notation: " + _nm;
    }
    
    public NotationImpl(String nm, String sysid, String pubid) {
        _nm = nm;
        _sysid = sysid;
        _pubid = pubid;
    }

    /**
     *  Notations have nothing to check.
     */
    public void checkRI() throws ASTException {
    }
    
    
    public String getPubId() {
        return _pubid;
    }
    
    public void setPubId(String pubid) {
        _pubid = pubid;
    }
    
    public String getName() {
        return _nm;
    }

}
