package org.peltavan.ums.utapi;

import org.peltavan.ums.UtException;
import org.peltavan.ums.UtToken;

/**
 * Response manager processes the response. It uses the given factory to
 * choose the specific response handler.
 * @see UtResponseHandler
 * @see UtFactory
 */
public class UtResponseManager {
    UtFactory utfacResponseHandlerFactory;
    UtResponseHandler utreshanResponseHandler;

    /**
     * The constructor is package-private, so only classes in this package can create a response
     * manager.
     */
    UtResponseManager(UtFactory utfacResponseHandlerFactory){
	this.utfacResponseHandlerFactory = utfacResponseHandlerFactory;
    }

    /**
    * Creates a response handler and lets it receive the response.
    * @exception UtException
    */
    public void processResponse(UtToken uttoken) throws UtException{
	// A new handler is created on every call. Only receive is invoked here, never init.
	utreshanResponseHandler = utfacResponseHandlerFactory.createResponseHandler();

        //Let the response handler to receive
        utreshanResponseHandler.receive(uttoken);
    }
}
