package org.peltavan.ums.utapi.http;

import org.peltavan.ums.UtToken;
import org.peltavan.ums.utapi.UtFactory;
import org.peltavan.ums.utapi.UtRequestHandler;
import org.peltavan.ums.utapi.UtResponseHandler;

/**
*<p> Title: UtHTTP_Factory </p>
*<p> Description: PeltaVan UtFactory Implementation for HTTP. This Factory provides
*                 UtToken, UtRequestHandler and UtResponseHandler
*                 for use in the PeltaVan Unified Transport HTTP API Layer. </p>
*/

public class UtHTTPFactory extends UtFactory {

	/**
	 * createToken
	 *
	 * @return UtToken
	 */
	public UtToken createToken() {
		// Each call returns a new object. Both handlers cast their token to UtHTTPToken, so they
		// need tokens made by this factory.
		return new UtHTTPToken();
	}

	/**
	 * createRequestHandler
	 *
	 * @return UtRequestHandler
	 */
	public UtRequestHandler createRequestHandler() {
		return new UtHTTPRequestHandler();
	}

	/**
	 * createResponseHandler
	 *
	 * @return UtResponseHandler
	 */
	public UtResponseHandler createResponseHandler() {
		return new UtHTTPResponseHandler();
	}

}
