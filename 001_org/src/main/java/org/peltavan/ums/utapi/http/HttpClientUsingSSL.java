/*
 * HTTPSClient subclass mirroring HttpClient: a no-argument constructor and one passing a
 * SocketFactory to the superclass.
 */
package org.peltavan.ums.utapi.http;

import com.jalnozo.net.protocol.http.HTTPSClient;

import javax.net.SocketFactory;

public class HttpClientUsingSSL extends HTTPSClient {

    public HttpClientUsingSSL() {}

    public HttpClientUsingSSL(SocketFactory sockfactory) {
        super(sockfactory);
    }

}
