/*
 * Default Datatype base: keeps the URN, initially null, and renders as the empty string unless a
 * subclass overrides toString.
 */
package com.selvivo.xdk.maplibs.jbschema.jbmapping;

public abstract class DatatypeImpl implements Datatype {
    private String _urn = null;

    public String toString() {
        return "";
    }

    public void setURN(String urn) {
        _urn = urn;
    }

    public String getURN() {
        return _urn;
    }

}
