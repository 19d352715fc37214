/*
 * Thin HTTPClient subclass whose second constructor hands a caller's SocketFactory to the
 * superclass.
 */
package org.peltavan.ums.utapi.http;

import com.jalnozo.net.protocol.http.HTTPClient;

import javax.net.SocketFactory;

public class HttpClient extends HTTPClient {

	public HttpClient() {}

	public HttpClient(SocketFactory sockfactory) {
		super(sockfactory);
	}


}
