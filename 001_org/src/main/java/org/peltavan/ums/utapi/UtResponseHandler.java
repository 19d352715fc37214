package org.peltavan.ums.utapi;

import org.peltavan.ums.UtException;
import org.peltavan.ums.UtToken;

/**
 * Response handler is responsible for receiving the response to a request.
 * @see UtFactory
 * @see UtRequestHandler
 * @see UtRequestManager
 * @see UtResponseManager
 * @see UtException
 */
public interface UtResponseHandler {
    /**
     * Initializes the response handler for arrival of the response.
     * @param uttokToken Reference of UtToken
     * @exception UtException
     */
    public void init(UtToken uttokToken) throws UtException;

    /**
     * Receives the response into the given token.
     * @param uttokToken Reference of UtToken
     * @exception UtException
     */
    public void receive(UtToken uttokToken) throws UtException;
}
