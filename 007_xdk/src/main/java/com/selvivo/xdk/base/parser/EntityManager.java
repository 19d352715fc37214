package com.selvivo.xdk.base.parser;

import com.selvivo.util.net.URI;

import java.io.IOException;

/**
 * the <code>EntityManager</code> interface specifies how external
 * entities should be resolved
 */

public interface EntityManager {

    /**
     * Open a resource with this System ID.
     * @param systemId system id of entity
     * @return an External Source
     * @throws IOException a file error
     */
    public ExternalSource open(URI systemId) throws IOException;

    /**
     * determines if domain is supported by this entity manager
     * @param domainName the domain
     * @return true if supported, false otherwise
     */
    public boolean opensDomain(String domainName);

}
