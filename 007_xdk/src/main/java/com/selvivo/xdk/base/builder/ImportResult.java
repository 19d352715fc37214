/*
 * Holds two flags fixed at construction: whether an import had errors, and whether reference
 * integrity is needed.
 */
package com.selvivo.xdk.base.builder;

public class ImportResult {
    public ImportResult( boolean hadErrors, boolean needRefIntegrity) {
        _hadErrors = hadErrors;
        _needRefIntegrity = needRefIntegrity;
    }

    public boolean getHadErrors() {
        return _hadErrors;
    }
    public boolean getNeedRefIntegrity() {
        return _needRefIntegrity;
    }

    private boolean _hadErrors;
    private boolean _needRefIntegrity;
}
