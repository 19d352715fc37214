package com.selvivo.xdk.base.parser;

/**
 * A <CODE>URIDomain</CODE> that can hand URIs it cannot resolve on to
 * another domain.
 *
 * @see URI
 * @see URIResult
 */
public interface DelegatingURIDomain extends URIDomain {

    /**
     * Set reference to the domain handler to delegate to when a URI cannot be
     * matched against files in the directory and path prefix specified for this
     * class.
     *
     */
    public void setDelegatingDomainHandler(URIDomain delegator);
}
