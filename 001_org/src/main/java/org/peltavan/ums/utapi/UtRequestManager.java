package org.peltavan.ums.utapi;

import org.peltavan.ums.UtException;
import org.peltavan.ums.UtToken;

/**
 * Request manager processes the request. It uses the given factory to
 * choose the specific request handler.
 * @see UtRequestHandler
 * @see UtFactory
 */
public class UtRequestManager{
    UtFactory utfacRequestHandlerFactory;
    UtRequestHandler utreqhanRequestHandler;

    /**
     * The factory decides which transport's request handler is used.
     */
    public UtRequestManager(UtFactory utfacRequestHandlerFactory){
	this.utfacRequestHandlerFactory = utfacRequestHandlerFactory;
    }

    /**
     * Execute the request handler processing interface.
     * @param   uttokToken Transport token for request
     * @exception   UtException
     * @see         UtResponseManager
     */
    public void processRequest(UtToken uttokToken) throws UtException{
	// A new handler is created on every call and replaces the previous one in the field. Only send
	// is invoked here, never init.
	utreqhanRequestHandler = utfacRequestHandlerFactory.createRequestHandler();
	utreqhanRequestHandler.send(uttokToken);
    }
}
