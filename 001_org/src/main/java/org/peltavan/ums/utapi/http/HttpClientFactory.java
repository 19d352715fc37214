/*
 * Builds an HTTPClient reflectively from a class name, turning each checked reflection failure
 * into a UtException carrying the cause's text.
 */
package org.peltavan.ums.utapi.http;

import com.jalnozo.net.protocol.http.HTTPClient;

import org.peltavan.ums.UtException;

public class HttpClientFactory {

	public static HTTPClient createHttpClient(String sHttpClientName)
													throws UtException {
		try	{
			// The named class needs an accessible no-argument constructor and must be an
			// HTTPClient, or the cast throws an unwrapped ClassCastException.
			return (HTTPClient)Class.forName(sHttpClientName).newInstance();
		}
		catch (ClassNotFoundException cnfe)	{
			throw new UtException(cnfe.toString());
		}
		catch (IllegalAccessException iae) {
			throw new UtException(iae.toString());
		}
		catch (InstantiationException ie) {
			throw new UtException(ie.toString());
		}
	}

}
