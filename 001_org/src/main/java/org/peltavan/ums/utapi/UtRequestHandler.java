package org.peltavan.ums.utapi;

import org.peltavan.ums.UtException;
import org.peltavan.ums.UtToken;

/**
 * Request handler is responsible for preparing the request and sending it
 * for processing.
 * @see UtResponseHandler
 * @see UtFactory
 * @see UtRequestManager
 * @see UtResponseManager
 * @see UtException
 */
public interface UtRequestHandler {
    /**
     * Initializes the request handler.
     * @param uttokToken Reference of UtToken
     * @exception UtException
     */
    public void init(UtToken uttokToken) throws UtException;

    /**
     * send is responsible for preparing and sending the request.
     * @param uttokToken Reference of UtToken
     * @exception UtException
     */
    public void send(UtToken uttokToken) throws UtException;
}
