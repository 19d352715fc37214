package org.peltavan.ums.utapi.http;

import org.peltavan.ums.utapi.UtTransportToken;

/**
*<p> Title: HTTPToken </p>
*<p> Description: Token that is used by http requests and responses in the utapi.http
*                 HTTP transport layer. </p>
*/

public class UtHTTPToken extends UtTransportToken {
	/**
	 * Type of Transport.
	 */
	protected String sTransportType = "HTTP";


	/**
	 * UtHTTP_Token
	 */
	public UtHTTPToken() {
		super();
	}

	/**
	 * getTransportType
	 *
	 * @return String
	 */
	public String getTransportType() {
		// This returns the protected field, so a subclass can change the reported transport type.
		return sTransportType;
	}

	/**
	 * getHttpHostServer
	 *
	 * @return String
	 */
	public String getHttpHostServer() {
		// Each getter returns the raw property string. The handlers parse port and timeout as
		// integers and pass the other values through unchecked.
		return prop.getProperty("org.peltavan.ums.utapi.http.server.name");
	}

	/**
	 * getHttpServerPort
	 *
	 * @return String
	 */
	public String getHttpServerPort() {
		return prop.getProperty("org.peltavan.ums.utapi.http.server.port");
	}

	/**
	 * getHttpTimeOut
	 *
	 * @return String
	 */
	public String getHttpTimeOut() {
		return prop.getProperty("org.peltavan.ums.utapi.http.timeout");
	}

	/**
	 * getHttpClientName
	 *
	 * @return String
	 */
	public String getHttpClientName() {
		return prop.getProperty("org.peltavan.ums.utapi.http.clientclassname");
	}

	/**
	 * getRequestServletName
	 *
	 * @return String
	 */
	public String getRequestServletName() {
		return prop.getProperty("org.peltavan.ums.utapi.http.requestservlet");
	}

	/**
	 * getResponseServletName
	 *
	 * @return String
	 */
	public String getResponseServletName() {
		return prop.getProperty("org.peltavan.ums.utapi.http.responseservlet");
	}
}
