package com.jalnozo.net.protocol.http;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * An <code>HTTPClient</code> that talks HTTP over SSL: its sockets come from the default
 * <code>SSLSocketFactory</code>, and <code>getResponse(HTTPRequest)</code> opens an "https" URL.
 *
 * @see HTTPClient
 */
public class HTTPSClient extends HTTPClient {

    /**
     * Instantiates this object using the default SSL socket factory.
     */
    public HTTPSClient() {
        this(null);
        }

    /**
     * Instantiates this object using the supplied socket factory, or the default SSL socket factory if it is <code>null</code>.
     *
     * @param sockfactory the factory object used to make new sockets
     */
    public HTTPSClient(SocketFactory sockfactory) {
        super(sockfactory);
        }

    /**
     * Returns <code>javax.net.ssl.SSLSocketFactory.getDefault()</code>.
     */
    protected SocketFactory createDefaultSocketFactory() {
        return SSLSocketFactory.getDefault();
        }

    /**
     * Returns "https".
     */
    protected String getProtocol() {
        return "https";
        }

    } // class HTTPSClient
