/*
 * Holds one replaceable Socket reference; the no-argument constructor leaves it null until
 * setSocket is called.
 */
package com.jalnozo.net.protocol.http;

import java.net.Socket;

public class HTTPSocketHandle
{
	protected Socket sock;

public HTTPSocketHandle()
{
	this(null);
	return;
}

public HTTPSocketHandle(Socket sock)
{
	setSocket(sock);
	return;
}

public Socket getSocket()
{
	return(this.sock);
}

public void setSocket(Socket sock)
{
	this.sock = sock;
	return;
}

}
