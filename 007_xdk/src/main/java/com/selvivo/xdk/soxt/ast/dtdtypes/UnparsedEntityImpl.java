package com.selvivo.xdk.soxt.ast.dtdtypes;

/**
 * External entity that also names its notation. The notation is kept as a plain string and is not
 * resolved to a Notation object here.
 */
public class UnparsedEntityImpl extends ExternalEntityImpl {

    String _notation;
    
    public void setNotation(String notation) {
        _notation = notation;
    }

    /**
     * Returns a representation of this object as a String.
     *
     * @return the String object
     */
    public String toString() {
        return new StringBuffer().append("Unparsed Entity: ").append(getName()).toString();
    }

    
    public UnparsedEntityImpl(String nm, String sysid, String pubid, String notation) {
        super(nm, sysid, pubid);
        _notation = notation;
    }
    
    public String getNotation() {
        return _notation;
    }

}
