package com.selvivo.xdk.soxt.doclet;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Version;

import java.io.Serializable;
import java.util.Locale;

/*
Common interface for all Doclets. It defines what the Doclet needs to
give it the capabilities.
*/

public interface Doclet extends java.io.Serializable {

    /**
     * Implementations must also be Serializable, since this interface extends it.
     */
    public Version getDocumentTypeVersion();

    public Identity getDocumentId();

    public java.util.Locale getDocumentLocale();

    public Version getDocumentVersion();

    public String getDocumentType();
 
}
