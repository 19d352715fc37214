package org.peltavan.ums.utapi.http;

import com.jalnozo.net.protocol.http.HTTPClient;
import com.jalnozo.net.protocol.http.HTTPRequest;
import com.jalnozo.net.protocol.http.HTTPResponse;
import com.jalnozo.net.protocol.http.HTTPStringBody;

import java.io.IOException;

import org.peltavan.ums.UtException;
import org.peltavan.ums.UtMessage;
import org.peltavan.ums.UtToken;
import org.peltavan.ums.utapi.UtResponseHandler;

/**
*<p> Title: UtHTTP_ResponseHandler </p>
*<p> Description: PeltaVan UtResponseHandler Implementation for HTTP. This handler class
*                 will send an http request to the receiver dispatcher using the http
*                 client specified in the HTTPToken.
*/

public class UtHTTPResponseHandler implements UtResponseHandler {
	final int CONST_HTTP_SUCCESS = 200;

	/**
	 * init
	 *
	 * @param utToken UtToken
	 * @throws UtException
	 */
	public void init(UtToken utToken) throws UtException {
		// Nothing to do!
	}

	/**
	 * receive
	 *
	 * @param utTok UtToken
	 * @throws UtException
	 */
	public void receive(UtToken utTok) throws UtException {
		// Any token that is not a UtHTTPToken fails here with ClassCastException.
		UtHTTPToken utToken = (UtHTTPToken)utTok;
		String sHttpClientClassName = null;
		String sHttpHostServer = null;
		String sResponseServlet = null;
		int	iHttpServerPort = 0;
		int iTimeOut = 0;

		//Set Http Request Parameters from Properties
		sHttpClientClassName = utToken.getHttpClientName();
		sHttpHostServer = utToken.getHttpHostServer();
		sResponseServlet = utToken.getResponseServletName();

		// A missing or non-numeric port throws RuntimeException and leaves the token status
		// untouched.
		try {
			iHttpServerPort = Integer.parseInt(utToken.getHttpServerPort());
		} catch(NumberFormatException nfe) {
			throw new RuntimeException("Number format exception: Invalid value for org.peltavan.ums.utapi.http.server.port");
		}

		// The timeout in milliseconds must also parse as an integer.
		try {
			iTimeOut = Integer.parseInt(utToken.getHttpTimeOut());
		} catch (NumberFormatException nfe) {
			throw new RuntimeException("Number format exception: Invalid value for org.peltavan.ums.utapi.http.timeout");
		}

		UtMessage utreqmesToSend = utToken.getRequestMessage();
		// Only the control block is posted to the response servlet, not the whole request message.
		String sControlBlock = utreqmesToSend.getControlBlock();

		if (utTok.isDebugging()) {
			utTok.printDebuggingInfo(this, "Formulating HTTP request -- control block ="+
			 															System.getProperty("line.separator", "\r\n")+
			 															sControlBlock);
		}

		HTTPStringBody httpbRequestBody = new HTTPStringBody(sControlBlock, "ISO8859_1", false, utTok.isDebugging());
		httpbRequestBody.setLocalTemporaryBufferLength(65536);

		HTTPRequest httpRequestObject = new HTTPRequest();
		httpRequestObject.setMethod("POST");
		httpRequestObject.setHost(sHttpHostServer);
		httpRequestObject.setPort(iHttpServerPort);
		httpRequestObject.setURI(sResponseServlet);
		httpRequestObject.setMessagePayload(sControlBlock);
		httpRequestObject.setHeaderFieldValue("Content-Type", "text/plain");

		HTTPResponse httpResponseObject;
		// -1 remains when no integer processing status header comes back.
		int iUtAPIProcessingStatus = -1;

		try {
			// A client is built per receive. Class-loading errors take the -1 to -2 upgrade below.
			HTTPClient httpClient = HttpClientFactory.createHttpClient(sHttpClientClassName);

			httpClient.setReadTimeout(iTimeOut);

			if (utTok.isDebugging()) {
				utTok.printDebuggingInfo(this, "Sending HTTP request (timeout set to "+iTimeOut+" ms)...");
			}

			httpResponseObject = httpClient.getResponse(httpRequestObject);

			// Assumptions: if it gets here then it went OK ...

			utTok.printDebuggingInfo(this, "Received HTTP response");

		}
		catch (IOException ioe)	{
			// IO failures are reported with status -4 and stored on the token first.
			UtException ute = new UtException(ioe.toString(), -4);
			utToken.setStatus(ute);
			throw ute;
		}
		catch (UtException ute) {
			// We upgrade the status from -1 to -2 (no reply received) to indicate that a
			// response was never received
			if (ute.getStatus() == -1) {
				ute.setStatus(-2);
			}
			utToken.setStatus(ute);
			// The trace is refilled so it points at this rethrow.
			ute.fillInStackTrace();
			throw ute;
		}

		try {
			String temp1 = httpResponseObject.getHeaderFieldValue("PeltaVan-Msg-Proc-Status");
			// A missing or malformed status header is ignored, and the status stays -1.
			iUtAPIProcessingStatus = Integer.parseInt(temp1);
		} catch (NumberFormatException nfe) {
			// Chill, out no-status-code received or non-integer-status-code received
		} catch (NullPointerException npe) {
			// Chill, out no-status-code received or non-integer-status-code received
		}
		// set whatever processing status was there
		utToken.setStatus(iUtAPIProcessingStatus);
		// The request is accepted only with a valid response, HTTP 200, and status 0 or -3. A 0 or
		// -3 that comes with a bad HTTP result becomes -2. Example: 404 with 0 throws with -2.
		if (!httpResponseObject.isValid() || (httpResponseObject.getStatusCode() != CONST_HTTP_SUCCESS) ||
			((iUtAPIProcessingStatus != 0) &&
			 (iUtAPIProcessingStatus != -3))) {

			// Error with servlet side. We throw a UtException for this and set the status
			// for the caller of the UT_API.
			if ((iUtAPIProcessingStatus == 0) ||
				(iUtAPIProcessingStatus == -3)) {
				iUtAPIProcessingStatus = -2;
				utToken.setStatus(iUtAPIProcessingStatus);
			}
			throw new UtException(""+httpResponseObject.getStatusCode()+' '+
									 httpResponseObject.getStatusReasonPhrase() +
									 " -- "+httpResponseObject.getBody().getContent(),
									 iUtAPIProcessingStatus);
		}

		// Good. Set the response message with the control block.
		String sMsgReplyType = httpResponseObject.getHeaderFieldValue("PeltaVan-Msg-Reply-Type");
		// Without a reply type header, STATUS is assumed. Otherwise the value is trimmed, and
		// MESSAGE matches in any case.
		if (sMsgReplyType == null) {
			sMsgReplyType = "STATUS";
		} else {
			sMsgReplyType = sMsgReplyType.trim();
		}

		// MessageReplyType @default=STATUS
		boolean fIsMsgReplyOfTypeMessage = sMsgReplyType.equalsIgnoreCase("MESSAGE");

		// set Msg Reply Type & Msg Reply Message if any
		utToken.setMsgReplyType(sMsgReplyType);
		// The response message is filled only for MESSAGE with status 0. The body is cast to
		// HTTPStringBody.
		if (fIsMsgReplyOfTypeMessage && (iUtAPIProcessingStatus == 0)) {
			HTTPStringBody hsbRespFromServlet = (HTTPStringBody)httpResponseObject.getBody();
			String sRespFromHttpClient = (String)hsbRespFromServlet.getContent();
			UtMessage utmesFromToken = utToken.getResponseMessage();
			utmesFromToken.setMessageWithControlBlock(sRespFromHttpClient);
		}


		}

}
