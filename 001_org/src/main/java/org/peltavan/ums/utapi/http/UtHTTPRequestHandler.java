package org.peltavan.ums.utapi.http;

import com.jalnozo.net.protocol.http.HTTPClient;
import com.jalnozo.net.protocol.http.HTTPRequest;
import com.jalnozo.net.protocol.http.HTTPResponse;
import com.jalnozo.net.protocol.http.HTTPStringBody;

import java.io.IOException;

import org.peltavan.ums.UtException;
import org.peltavan.ums.UtMessage;
import org.peltavan.ums.UtToken;
import org.peltavan.ums.utapi.UtRequestHandler;

/**
*<p> Title: UtHTTP_RequestHandler </p>
*<p> Description: PeltaVan UtRequestHandler Implementation for HTTP. This handler class
*                 will send an http request to the receiver dispatcher using the http
*                 client specified in the HTTPToken.
*/

public class UtHTTPRequestHandler implements UtRequestHandler {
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
	 * send
	 *
	 * @param utTok UtToken
	 * @throws UtException
	 */
	public void send(UtToken utTok) throws UtException {
		// Any token that is not a UtHTTPToken fails here with ClassCastException.
		UtHTTPToken utToken = (UtHTTPToken)utTok;
		String sHttpClientClassName = null;
		String sHttpHostServer = null;
		String sRequestServlet = null;
		int	iHttpServerPort = 0;
		int iTimeOut = 0;

		//Set Http Request Parameters from Properties
		sHttpClientClassName = utToken.getHttpClientName();
		sHttpHostServer = utToken.getHttpHostServer();
		sRequestServlet = utToken.getRequestServletName();

		// A missing or non-numeric port fails as RuntimeException, not UtException, and the token
		// status is left unchanged.
		try {
			iHttpServerPort = Integer.parseInt(utToken.getHttpServerPort());
		} catch(NumberFormatException nfe) {
			throw new RuntimeException("Number format exception: Invalid value for org.peltavan.ums.utapi.http.server.port");
		}

		// The timeout is in milliseconds, as the debug message below reports, and it has the same
		// parse rule as the port.
		try {
			iTimeOut = Integer.parseInt(utToken.getHttpTimeOut());
		} catch (NumberFormatException nfe) {
			throw new RuntimeException("Number format exception: Invalid value for org.peltavan.ums.utapi.http.timeout");
		}

		UtMessage utreqmesToSend = utToken.getRequestMessage();

		if (utTok.isDebugging()) {
			utTok.printDebuggingInfo(this, "Formulating HTTP request -- control block ="+
			 															System.getProperty("line.separator", "\r\n")+
			 															utreqmesToSend.getControlBlock());
		}

		String sRequestMessage = utreqmesToSend.getMessageWithControlBlock();
		HTTPStringBody httpbRequestBody = new HTTPStringBody(sRequestMessage, "ISO8859_1", false, utTok.isDebugging());
		httpbRequestBody.setLocalTemporaryBufferLength(65536);

		HTTPRequest httpRequestObject = new HTTPRequest();
		httpRequestObject.setMethod("POST");
		httpRequestObject.setHost(sHttpHostServer);
		httpRequestObject.setPort(iHttpServerPort);
		httpRequestObject.setURI(sRequestServlet);
		httpRequestObject.setMessagePayload(sRequestMessage);
		httpRequestObject.setHeaderFieldValue("Content-Type", "text/plain");

		HTTPResponse httpResponseObject;
		// This stays -1 when the response has no integer PeltaVan-Msg-Proc-Status header.
		int iUtAPIProcessingStatus = -1;

		try {
			// A new client is created for every send. A class-loading failure arrives as
			// UtException and goes through the -1 to -2 upgrade below.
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
			// A transport failure gets status -4, which is recorded on the token before the
			// rethrow.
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
			// The stack trace is reset to this point, where the failure is reported to the caller.
			ute.fillInStackTrace();
			throw ute;
		}

		try {
			String temp1 = httpResponseObject.getHeaderFieldValue("PeltaVan-Msg-Proc-Status");
			// If the header is missing or not an integer, either exception leaves the status at
			// -1.
			iUtAPIProcessingStatus = Integer.parseInt(temp1);
		} catch (NumberFormatException ignore) {
			// Chill, out no-status-code received or non-integer-status-code received
		} catch (NullPointerException ignore) {
			// Chill, out no-status-code received or non-integer-status-code received
		}
		// set whatever processing status was there
		utToken.setStatus(iUtAPIProcessingStatus);
		// Success needs a valid response, HTTP 200, and processing status 0 or -3. Example: HTTP
		// 500 with status 0 throws with status -2, so a success code never goes with an exception.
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
		// A missing reply type defaults to STATUS. A present one is trimmed and compared ignoring
		// case.
		if (sMsgReplyType == null) {
			sMsgReplyType = "STATUS";
		} else {
			sMsgReplyType = sMsgReplyType.trim();
		}

		// MessageReplyType @default=STATUS
		boolean fIsMsgReplyOfTypeMessage = sMsgReplyType.equalsIgnoreCase("MESSAGE");

		// set Msg Reply Type & Msg Reply Message if any
		utToken.setMsgReplyType(sMsgReplyType);
		// The body is stored only for a MESSAGE reply with status 0, so -3 succeeds without one.
		// The body must be an HTTPStringBody.
		if (fIsMsgReplyOfTypeMessage && (iUtAPIProcessingStatus == 0)) {
			HTTPStringBody hsbRespFromServlet = (HTTPStringBody)httpResponseObject.getBody();
			String sRespFromHttpClient = (String)hsbRespFromServlet.getContent();
			UtMessage utmesFromToken = utToken.getResponseMessage();
			utmesFromToken.setMessageWithControlBlock(sRespFromHttpClient);
		}

	}

}
