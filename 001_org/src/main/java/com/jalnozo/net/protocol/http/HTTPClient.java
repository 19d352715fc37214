package com.jalnozo.net.protocol.http;

import com.jalnozo.lang.ProgrammingExceptionHandler;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;

import javax.net.SocketFactory;

/**
 * <p> A class to support the HTTP client role in an HTTP call.  More specifically, this class supports the ability to send an HTTP request to the appropriate HTTP server and read the associated HTTP response.
 *
 * <p>Any number of HTTP request / response cycles can be serviced by this class even for differing HTTP methods (<code>GET</code>, <code>POST</code>, <code>PUT</code>, etc.).
 *
 * @see         HTTPRequest
 * @see         HTTPResponse
 */

public class HTTPClient {

    /**
     * Set by init(); it is null only if setSocketFactory(null) is called.
     */
    private SocketFactory sockfactory;

    protected int iReadTimeout = -1; // a negative value leaves the socket's timeout untouched

    /** Internal <i>utility</i> constant that represents a carriage return according to UTF-8. */
    static int CARRIAGE_RETURN_AS_BYTE_VALUE = '\r';

    /** Internal <i>utility</i> constant that represents a line feed according to UTF-8. */
    static int LINE_FEED_AS_BYTE_VALUE = '\n';

    // Initialize the module-wide static data
    static {
            // Determine the byte values of a carriage return and a line feed under UTF-8 encoding
            try {
                // Encodes '\r' and '\n' as UTF-8 and requires each to be a single byte. If the
                // check fails, the warning is reported and the '\r' and '\n' defaults stay in
                // effect.
                ByteArrayOutputStream baos = new ByteArrayOutputStream(4);
                OutputStreamWriter writer = new OutputStreamWriter(baos, "UTF-8");
                writer.write('\r');
                writer.flush();
                if (baos.size() != 1) {
                    throw new IOException("'\\r' does not translate to a single byte for encoding UTF-8");
                    }
                byte[] ab = baos.toByteArray();
                // A single UTF-8 byte for these characters is below 128, so the signed byte equals
                // the 0 to 255 values that read() returns.
                CARRIAGE_RETURN_AS_BYTE_VALUE = ab[0];

                baos.reset();
                writer.write('\n');
                writer.flush();
                if (baos.size() != 1) {
                    throw new IOException("'\\n' does not translate to a single byte for encoding UTF-8");
                    }
                ab = baos.toByteArray();
                LINE_FEED_AS_BYTE_VALUE = ab[0];
                }
            catch (IOException ioe) {
                ProgrammingExceptionHandler.warnOfException(ioe);
                }
        }

    /**
     * Instantiates this object using the default implementation of the socket factory provided by <code>javax.net.SocketFactory.getDefault()</code>.
     */
    public HTTPClient() {
        // Passing null makes init() fall back to SocketFactory.getDefault().
        this(null);
        }

    /**
     * Instantiates this object using the supplied socket factory.  If a null appears in the place of a socket factory, then the default implementation of a socket factory is invoked.
     *
     * @param sockfactory the factory object used to make new sockets
     */
    public HTTPClient(SocketFactory sockfactory) {
        init(sockfactory);
        }

    /**
     * <p>Creates a new <code>Writer</code> object whose use is only provided as a default situation for
     * client-initiated operations.  This method is only called when
     * the body of an HTTP message does not use a special <code>Writer</code> of its own.
     *
     * @param os the output stream to write to (usually a socket's output stream)
     *
     * @return the newly constructed <code>Writer</code>
     *
     * @see #createDefaultResponseReader(InputStream)
     */
    protected Writer createDefaultRequestWriter(OutputStream os) {
        OutputStreamWriter oswriter;
        try {
            // Used for the request line and headers when the request body has no writer of its
            // own. If UTF-8 is unavailable, the platform default charset is used.
            oswriter = new OutputStreamWriter(os, "UTF-8");
            }
        catch (UnsupportedEncodingException uee) {
            oswriter = new OutputStreamWriter(os);
            }
        return new BufferedWriter(oswriter);
        }

    /**
     * <p>Creates a new <code>Reader</code> object whose use is only provided as a default situation for
     * client-initiated operations.  This method is only called when
     * the body of an HTTP message does not use a special <code>Reader</code> of its own.
     *
     * <p>This method returns <code>null</code> by default so that, by default, only a binary stream is expected from sockets supplied to this class.  Subclass implementations can override this default behavior.
     *
     * @param is the input stream to read from (usually a socket's input stream)
     *
     * @return the newly constructed <code>Reader</code> or <code>null</code> if there is none
     *
     * @see #createDefaultRequestWriter(OutputStream)
     */
    protected Reader createDefaultResponseReader(InputStream is) {
        // With a null Reader, response bodies read raw bytes from the stream.
        return null;
        }

    /**
     * Returns the default socket factory for this class.  In particular, this method returns <code>javax.net.SocketFactory.getDefault()</code>.
     *
     * @return the default socket factory for use when <code>null</code> appears in the place of a socket factory argument
     */
    protected SocketFactory createDefaultSocketFactory() {
        return SocketFactory.getDefault();
        }

    /**
     * Creates a new <code>HTTPResponse</code> to be used as a response from this superclass.  Subclasses
     * can override this method to provide their own (perhaps refined) versions of <code>HTTPResponse</code>.
     *
     * @return a new HTTP response
     */
    protected HTTPResponse createHTTPResponse() {
        // Starts with null content, and the body is decoded as UTF-8.
        return new HTTPResponse(new HTTPStringBody((String)null, "UTF-8"));
        }

    /**
     * Returns the timeout to be used when reading the <i>response</i> from the HTTP-based party at the
     * other end of the TCP/IP socket connection.
     *
     * @return the timeout setting in milliseconds
     */
    public int getReadTimeout() {
        return iReadTimeout;
        }

    /** 
     * Sends the given HTTP request over a newly created socket and returns the corresponding HTTP response message.
     *
     * @param hrequest the HTTP request to send
     * @param hresponse the structure to store the result in, or <code>null</code> to have a new one created
     *
     * @return an HTTP response message as a response to the {@code hrequest} input
     *
     * @throws IOException if a lower layer throws this exception
     * 
     * @see #getResponse(HTTPRequest, HTTPResponse, Socket, boolean)
     */
    HTTPResponse getResponse(HTTPRequest hrequest, HTTPResponse hresponse) throws IOException {
        // With no socket and no handle, a new socket is created and closed once the response has
        // been read.
        return getResponse(hrequest, hresponse, (Socket)null, false, (HTTPSocketHandle)null);
        }

    /**
     * Sends the given HTTP request over the given socket and returns the corresponding HTTP response message.
     *
     * @param hrequest the HTTP request to send
     * @param hresponse the structure to store the result in, or <code>null</code> to have a new one created
     * @param sock the socket that the request will be sent and the response received on, or <code>null</code> to have a new one created
     * @param fSocketUsedPreviously a flag that indicates whether the socket was used to send a previous request
     *
     * @return an HTTP response message as a response to the {@code hrequest} input
     *
     * @throws IOException if a lower layer throws this exception
     */
    private HTTPResponse getResponse(HTTPRequest hrequest, HTTPResponse hresponse, Socket sock, boolean fSocketUsedPreviously) throws IOException {
        return getResponse(hrequest, hresponse, sock, fSocketUsedPreviously, (HTTPSocketHandle)null);
        }

    /**
     * Sends the given HTTP request over the given {@link Socket} and returns the corresponding HTTP response message.
     * The socket is closed afterwards only if it was created here and not handed back to the caller.
     *
     * @param hrequest the HTTP request to send
     * @param hresponse the structure to store the result in, or <code>null</code> to have a new one created
     * @param sock the socket that the request will be sent and the response received on, or <code>null</code> to have a new one created
     * @param fSocketUsedPreviously a flag that indicates whether the socket was used to send a previous request
     * @param hsockhandleReturnedSocket an optional parameter that is used to return the <code>Socket</code> actually used back to the caller
     *
     * @return an HTTP response message as a response to the {@code hrequest} input
     *
     * @throws IOException if a lower layer throws this exception
     * @throws UnknownHostException if the host name cannot be resolved
     * 
     * @see #getSocketForTransport(SocketFactory, String, int, Socket, boolean)
     */
    private HTTPResponse getResponse(HTTPRequest hrequest, HTTPResponse hresponse, Socket sock, boolean fSocketUsedPreviously, HTTPSocketHandle hsockhandleReturnedSocket) throws IOException {
        if (hresponse == null) {
            hresponse = createHTTPResponse();
            }
        else {
            // A response object passed in is reused after being cleared of any earlier result.
            hresponse.clear();
            }
        // The socket is closed here only if it was created here and not handed back. A socket from
        // the caller, or one given back through the handle, stays open for reuse.
        boolean fCloseSocket = sock == null && hsockhandleReturnedSocket == null;

        Socket sockActual = null;

        boolean fCompleted = false;
        try {
            sockActual = getSocketForTransport(getSocketFactory(), hrequest.getHost(), hrequest.getPort(), sock, fSocketUsedPreviously);

            // Return the socket as dictated by the caller's input
            if (hsockhandleReturnedSocket != null) {
                // The handle is filled in before the exchange, so the caller gets the socket even
                // if the exchange throws.
                hsockhandleReturnedSocket.setSocket(sockActual);
                }

            getResponseImpl(hrequest, hresponse, sockActual.getOutputStream(), sockActual.getInputStream());
            // Marks success so that a failure to close is reported only when nothing else went
            // wrong.
            fCompleted = true;
            }

        finally {
            try {
                if (fCloseSocket && sockActual != null) {
                    sockActual.close();
                    }
                }
            catch (Exception e) {
                // An exception already thrown from the try clause takes priority over one thrown here
                if (fCompleted) {
                    String sErrMsg = new StringBuffer().append(e.toString()).append(": ").append(ProgrammingExceptionHandler.getStackTraceOfThrowable(e)).toString();

                    // After a successful exchange, a close failure becomes an IOException carrying
                    // its stack trace. After a failed exchange, close errors are dropped so the
                    // original exception propagates.
                    throw new IOException(sErrMsg);
                    }
                }
            }
        return hresponse;
        }

    /**
     * <p>Performs the actual work of sending an HTTP request message and reading the corresponding HTTP response message on the
     * supplied streams.
     *
     * <p>The steps proceed as follows:
     *
     * <ul type="none">
     *   <li>write the request line (method, URI and HTTP version)</li>
     *   <li>write the request headers (one at a time), followed by a blank line</li>
     *   <li>write the request body, if any</li>
     *   <li>read lines until a valid status line is found (the server <i>might</i> send other lines first)</li>
     *   <li>read the response headers, joining continuation lines, until a blank line</li>
     *   <li>read the response body according to the <code>Content-Length</code> header (if <i>any</i>)</li>
     * </ul>
     *
     * @param hrequest the object with the HTTP request details
     * @param hresponse the object to hold the returned result from the HTTP server
     * @param os the output stream to send the request on
     * @param is the input stream to read the response from
     *
     * @throws IOException if a lower layer throws this exception or the response stream ends early
     */
    private void getResponseImpl(HTTPRequest hrequest, HTTPResponse hresponse, OutputStream os, InputStream is) throws IOException {
        // HTTP lines end with CR LF.
        final char[] acNewLine = new char[] {'\r', '\n'};
        final int iSpace = ' ';

        HTTPBody hbodyRequest = hrequest.getBody();
        HTTPBody hbodyResponse = hresponse.getBody();

        Writer writer;
        // Uses the body's preferred writer if it has one, otherwise the default writer.
        if (hbodyRequest == null || (writer = hbodyRequest.createPreferredRequestWriter(os)) == null) {
            writer = createDefaultRequestWriter(os);
            }

        Reader reader;
        // The reader may end up null, so bodies must accept a null Reader in readFrom.
        if (hbodyResponse == null || (reader = hbodyResponse.createPreferredResponseReader(is)) == null) {
            reader = createDefaultResponseReader(is);
            }

        // For example, method GET and URI "/" give "GET / " followed by the version string and CR
        // LF.
        writer.write(hrequest.getMethod());
        writer.write(iSpace);
        writer.write(hrequest.getURI());
        writer.write(iSpace);
        writer.write(hrequest.getHTTPVersionStr());
        writer.write(acNewLine);

        Enumeration e = hrequest.getHeaderFieldNames();
        while (e.hasMoreElements()) {
            // Writes one header line per field name, each ended by CR LF.
            writer.write(hrequest.getHeaderFieldStr((String)e.nextElement()));
            writer.write(acNewLine);
            }
        // The empty line ends the header section.
        writer.write(acNewLine);
        // The request header is now complete

        if (hbodyRequest != null) {
            // The body may write to the writer or directly to os. The writer may still hold
            // buffered header characters, so a body writing to os must flush it first.
            hbodyRequest.writeTo(writer, os);
            }
        writer.flush(); // <b>must</b> flush here to send out and <b>commit</b> the request

        int iAttemptsToGetStatusLine = 0;
        for (;;) {
            // Lines that configureFromStatusLine rejects are skipped and counted. There is no
            // limit; the loop ends only at a status line or at end of stream.
            String sLine = readLine(is);
            if (sLine == null) {
                throw new IOException(new StringBuffer().append("response stream ended while trying to retrieve status line (skipped ").append(iAttemptsToGetStatusLine).append(" lines already)").toString());
                }
            else if (hresponse.configureFromStatusLine(sLine)) {
                break;
                }
            else {
                ++iAttemptsToGetStatusLine;
                }
            }

        // Ok, now we are at the HTTP response headers
        String sCurrentHeaderField = null;
        // Each header field is stored only once the next field starts or the blank line arrives,
        // so that folded continuation lines can be appended first.
        for (;;) {
            String sLine = readLine(is);
            if (sLine == null) {
                throw new IOException("response stream ended while trying to retrieve headers");
                }
            else if (sLine.length() == 0) {
                // Header finished.  Stop now!
                if (sCurrentHeaderField != null) {
                    // Stores the last pending field before the body is read.
                    hresponse.setHeaderField(sCurrentHeaderField, true);
                    }

                // Now position for body read
                String sContentLength = hresponse.getHeaderFieldValue("Content-Length");
                // -1 stands for a missing or non-numeric Content-Length, in which case the body
                // reads to end of stream.
                int iLength = -1;
                try {
                    iLength = Integer.parseInt(sContentLength);
                    }
                catch (NumberFormatException nfe) {
                    // No usable content length
                    }
                catch (NullPointerException npe) {
                    // No content length
                    }

                if (hbodyResponse != null) {
                    // For example, "Content-Length: 512" reads exactly 512 bytes.
                    hbodyResponse.readFrom(reader, is, iLength);
                    }
                else {
                    if (iLength > 0) {
                        // With no body object, the announced content is skipped. Without a usable
                        // length, nothing is consumed.
                        is.skip(iLength);
                        }
                    }
                return;
                }

            // sLine is not empty here, so charAt(0) is in range.
            switch (sLine.charAt(0)) {
              case ' ':
              case '\t':
                // Continuation of the current header field
                if (sCurrentHeaderField != null) {
                    // The continuation line is appended with its leading whitespace, e.g. "X-A:
                    // one" plus " two" gives "X-A: one two".
                    sCurrentHeaderField = new StringBuffer().append(sCurrentHeaderField).append(sLine).toString();
                    }
                else {
                    // A continuation line with no field before it starts a field of its own.
                    sCurrentHeaderField = sLine;
                    }
                break;

              default:
                if (sCurrentHeaderField != null) {
                    hresponse.setHeaderField(sCurrentHeaderField, true);
                    }
                sCurrentHeaderField = sLine;
                break;
              }
            }
        }

    /**
     * <p>Returns the socket factory used by this object to create sockets upon entry into the {@link #getResponse(HTTPRequest, HTTPResponse, Socket, boolean)} method.
     *
     * @return the socket factory used by this object to create sockets
     */
    public SocketFactory getSocketFactory() {
        return sockfactory;
        }

    /**
     * <p>Returns a <code>Socket</code> instance to communicate with the given host and port via the given
     * <code>SocketFactory</code>.  If a <code>null</code> socket is passed in, then one will be constructed and given
     * the configured read timeout.  Otherwise, the passed in socket is returned for reuse.
     *
     * @param sockfactory the factory to use for creating a new socket if one is not already passed in
     * @param sHost the host name for creating a socket on the given IP port
     * @param iPort the port to connect to on the given host
     * @param sock a possibly null socket
     * @param fSocketUsedPreviously a flag indicating whether the past socket was used.
     *
     * @return a connected socket to the given host and port
     *
     * @throws IOException if a lower layer throws this exception
     * @throws UnknownHostException if the host name cannot be resolved
     */
    protected Socket getSocketForTransport(SocketFactory sockfactory, String sHost, int iPort, Socket sock, boolean fSocketUsedPreviously) throws IOException, UnknownHostException {
        Socket sockActual;

        if (sock == null) {
            // Ok, then we really must create a socket since we have no choice
            sockActual = sockfactory.createSocket(sHost, iPort);
            // The read timeout is applied only to sockets created here; sockets passed in keep
            // their own settings.
            setReadTimeoutOfSocket(sockActual, getReadTimeout());
            }
        else {
            // Reuse the socket passed in
            sockActual = sock;
            }
        return sockActual;
        }

    /**
     * Initializes this <code>HTTPClient</code>, as needed by the constructors.
     */
    protected void init(SocketFactory sockfactory) {
        if (sockfactory == null) {
            sockfactory = createDefaultSocketFactory();
            }
        setSocketFactory(sockfactory);
        }

    /**
     * Reads a single line from the given input stream and returns the
     * String that represents it, decoded as UTF-8.  A line ends with a line feed;
     * a trailing carriage return is dropped.
     *
     * @param is the input stream to read the line from
     *
     * @return the line read, or <code>null</code> if the stream ended before any byte was read
     *
     * @throws IOException if a lower layer throws this exception
     */
    String readLine(InputStream is) throws IOException {
        // A growing byte buffer collects the bytes of the line
        HTTPByteArrayOutputStream hbaos = new HTTPByteArrayOutputStream(80);
        int iByte;
        loop:
        while ((iByte = is.read()) >= 0) {
            if (iByte == LINE_FEED_AS_BYTE_VALUE) { 
                break loop;
                } 
            else {
                hbaos.write(iByte);
                } 
            }

        // Now build a string from the collected bytes
        int iBufferLength = hbaos.size();
        // This is the live buffer; only the first iBufferLength bytes are used.
        byte[] ab = hbaos.getByteArray();
        boolean fEOLFound;
        if (iBufferLength > 0) { 
            fEOLFound = true;
            int iBufferLenMinusOne = iBufferLength-1;
            // Only a carriage return directly before the line feed (or before end of stream) is
            // dropped, e.g. "HTTP/1.1 200 OK\r\n" gives "HTTP/1.1 200 OK". Bytes that end without
            // a line feed still make a line.
            if (ab[iBufferLenMinusOne] == CARRIAGE_RETURN_AS_BYTE_VALUE) {
                // Don't include the carriage return byte in the String of interest here.
                iBufferLength = iBufferLenMinusOne;
                } 
            } 
        else if (iByte == LINE_FEED_AS_BYTE_VALUE) { 
            // A bare line feed returns "", which signals the end of the headers. "\r\n" also
            // returns "" through the branch above.
            fEOLFound = true;
            } 
        else { 
            // End of stream before any byte was read returns null.
            fEOLFound = false;
            }

        return fEOLFound ? new String(ab, 0, iBufferLength, "UTF-8") : null;
        }

    /**
     * Sets the timeout to be used when reading the <i>response</i> from the HTTP-based party at the
     * other end of the TCP/IP socket connection.  It applies to sockets created afterwards.
     *
     * @param iReadTimeout the timeout setting in milliseconds
     */
    public void setReadTimeout(int iReadTimeout) {
        // The value is not checked. A negative value leaves new sockets' timeouts untouched.
        this.iReadTimeout = iReadTimeout;
        }

    /**
     * <p>Assigns a <code>timeout</code> value to a {@link Socket} according to the given <code>iReadTimeout</code>
     * setting.  If a negative timeout value is passed into this method, then no action is performed by this method.
     * Otherwise, {@link Socket#setSoTimeout(int)} is invoked on the given {@link Socket}.  Subclasses might want
     * to override this method to perform further initialization / setting of the given {@link Socket}.
     *
     * @param sock an initialized socket that will be used to connect to the resource
     * @param iReadTimeout the read timeout in milliseconds to consider
     *
     * @throws SocketException if a lower layer throws this exception
     */
    protected void setReadTimeoutOfSocket(Socket sock, int iReadTimeout) throws SocketException {
        if (iReadTimeout >= 0) {
            // A value of 0 makes the socket wait indefinitely.
            sock.setSoTimeout(iReadTimeout);
            }
        }

    /**
     * Assigns the specified <code>sockfactory</code> to this object's socket factory.  When
     * the socket factory is set to <code>null</code>, then a NullPointerException is thrown at some
     * point when attempting to obtain the {@link Socket} for communication.
     *
     * @param sockfactory the new socket factory to use
     *
     * @see javax.net.SocketFactory
     */
    public void setSocketFactory(SocketFactory sockfactory) {
        this.sockfactory = sockfactory;
        }
    
    /**
     * <p>Returns the protocol passed to the URL object in <code>getResponse(HTTPRequest)</code>.
     * Subclasses could override this method.</p>
     */
    protected String getProtocol() {
    	// The scheme used to build the URL for the HttpURLConnection path.
    	return "http";
    }
    
    /**
     * <p>Sends the given request with its method, and its message payload if it has one, through an <code>HttpURLConnection</code> and returns the
     * response, with its body read as UTF-8 text and its header fields copied.</p>
     */
    public HTTPResponse getResponse(HTTPRequest hrequest) throws IOException {
    	// This path builds the URL from the protocol, host, port and URI, and sends only the
    	// message payload. The request's header fields are not copied.
    	URL url = new URL(this.getProtocol(), hrequest.getHost(), hrequest.getPort(), hrequest.getURI());
    	HttpURLConnection conn = (HttpURLConnection) url.openConnection();

		// Enabling output makes HttpURLConnection send the payload as a request body. It is enabled
		// only when there is a payload, since HttpURLConnection turns a GET with output into a POST.
		conn.setDoOutput(hrequest.getMessagePayload() != null);
		conn.setDoInput(true);
		conn.setUseCaches(false);
		// The same rule as for sockets: a negative value leaves the connection's timeout untouched.
		if (getReadTimeout() >= 0) {
			conn.setReadTimeout(getReadTimeout());
		}
		conn.setRequestProperty("Content-type", "text/plain");
		conn.setRequestMethod(hrequest.getMethod());
		if (conn.getDoOutput()) {
			Writer out = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(),"UTF-8"));
			out.write(hrequest.getMessagePayload());
			out.flush();
			// Closing the writer closes the connection's output stream, which completes the request
			// before the response is read.
			out.close();
		}
		
		HTTPResponse response = createHTTPResponse();
		// These calls read the status; they are repeated below when the response is configured.
		conn.getResponseCode();
		conn.getResponseMessage();
		StringBuffer buffer = new StringBuffer();
		
		// Read response; for HTTP 4xx and 5xx the body comes on the error stream, and the caller
		// judges the status code.
		InputStream is = (conn.getResponseCode() >= 400) ? conn.getErrorStream() : conn.getInputStream();
		if (is == null) {
			is = new ByteArrayInputStream(new byte[0]);
		}
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(is,"UTF-8"));
			char[] chars = new char[4096];
			int read;
			while ((read = reader.read(chars, 0, 4096))!=-1) {
				buffer.append(chars,0,read);
			}
		} finally {
			is.close();
		}
		response.configureResponse(conn.getResponseCode(), conn.getResponseMessage(), buffer.toString());
		String headerField;
		// Index 0 usually holds the status line with a null key. The loop stops at the first index
		// that has no value.
		for (int i=0;(headerField = conn.getHeaderField(i))!=null;i++) {
			response.setHeaderField(conn.getHeaderFieldKey(i), headerField, true);
		}
		
		return response;
    }

    } // class HTTPClient
