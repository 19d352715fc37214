package org.peltavan.ums.utapi;

import org.peltavan.ums.UtToken;

/**
 * Abstract factory. Each transport supplies a matching token, request handler and response
 * handler, so the managers stay independent of the transport.
 */
public abstract class UtFactory{
    /**
     * Creates a token for the transport of this factory.
     * @return	    an object of the specified token
     */
    public abstract UtToken createToken();

    /**
     * UtRequestManager invokes this method to get an instance of the
     * appropriate request handler.
     * @return	    an object of the request handler
     */
    public abstract UtRequestHandler createRequestHandler();

    /**
     * UtResponseManager invokes this method to get an instance of the
     * appropriate response handler.
     * @return	    an object of the response handler
     */
    public abstract UtResponseHandler createResponseHandler();
}
