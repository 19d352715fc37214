package com.selvivo.xdk.base.parser;

import com.selvivo.util.net.URI;

import java.io.IOException;
import java.io.Reader;

/**
 * <code>ExternalSource</code> is the source of an external entity.
 */

public interface ExternalSource {

    /**
     * get system id of external source
     */

    public String getSystemId();

    /**
     * close the external source
     */

    public void close() throws IOException;

    /**
     * get external source stream
     */

    public Reader getReader();

    /**
     * get entity manager
     */

    public EntityManager getEntityManager();

    /**
     * get fully expanded system id
     */

    public URI getURI();

}
