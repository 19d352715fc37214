/*
 * Runs a console check of HTTPRequest and HTTPResponse from main: a POST request round-trips two
 * header fields and gains default Content-Type and Content-Length once a string body is set, then
 * a response is configured from a status line and its parts are checked. Each failed check throws
 * RuntimeException, so the run stops at the first failure.
 */
package com.jalnozo.net.protocol.http;

public class HTTPMessage_TH
{

public HTTPMessage_TH()
{
	return;
}

public  static void   main             (final String asArgs[])
{
	System.out.println("Test harness beginning...");
	HTTPRequest      hrequest;
	final String              sBody;
	HTTPResponse     hresponse;
	String                s;
	String                sStatusLine;

	hrequest = new HTTPRequest();
	// The method is set before the body so that setBody sees POST and records the form-encoded
	// Content-Type default.
	hrequest.setMethod(HTTPRequest.HTTP_METHOD_POST);
	testHeaderFieldValueSetAndGet(hrequest, "User-Agent", "Mozilla/3.04 (Win95; U)");
	testHeaderFieldValueSetAndGet(hrequest, "Accept",     "text/plain");
	hrequest.setBody(new HTTPStringBody((sBody = "test=12345")));
	s = hrequest.getHeaderFieldValue(HTTPMessage.HTTP_HEADER_FIELD_CONTENT_TYPE);
	assert_(s.equals(HTTPRequest.DEFAULT_CONTENT_TYPE_VALUE_FOR_POST));
	// The length comes from the body's encoded bytes: "test=12345" is 10 ISO8859_1 bytes, giving
	// "10".
	s = hrequest.getHeaderFieldValue(HTTPMessage.HTTP_HEADER_FIELD_CONTENT_LENGTH);
	assert_(s.equals(String.valueOf(sBody.length())));

	hresponse = new HTTPResponse();
	sStatusLine = ("HTTP/1.1 200 OK, this is working!");
	hresponse.configureFromStatusLine(sStatusLine);
	assert_(hresponse.getHTTPVersionStr().equals("HTTP/1.1"));
	assert_(hresponse.getStatusCode() == 200);
	assert_(hresponse.getStatusReasonPhrase().equals("OK, this is working!"));
	assert_(hresponse.isValid());

	System.out.println("Test harness completed.");
	return;
}

public static void assert_(boolean f)
{
	if (!f)
		throw(new RuntimeException("!FAILURE POINT!:  Assertion failed"));
	return;
}

public static void testHeaderFieldValueSetAndGet(HTTPMessage hmsg, String sFieldName, String sFieldValue)
{
	String sStoredValue;
	hmsg.setHeaderFieldValue(sFieldName, sFieldValue);
	// The stored string is "Name: value"; getHeaderFieldValue drops the name and leading spaces
	// before comparing.
	if (!(sStoredValue = hmsg.getHeaderFieldValue(sFieldName)).equals(sFieldValue))
		throw(new RuntimeException((new StringBuffer())
		                                   .append("!FAILURE POINT!:  ")
		                                   .append(sFieldName)
		                                   .append(", ")
		                                   .append(sFieldValue)
		                                   .append(", ")
		                                   .append(sStoredValue)
		                                   .toString()));
	return;
}

}// End of class HTTPMessage_TH
