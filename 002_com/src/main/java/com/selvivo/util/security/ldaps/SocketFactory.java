package com.selvivo.util.security.ldaps;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public abstract 
class SocketFactory extends javax.net.SocketFactory
{

    protected SocketFactory()
    {
	super();
    }


    /**
     * Returns the default SocketFactory, a new <code>LDAPSSocketFactory</code>.
     */
    public static
    SocketFactory getDefault()
    {
		return (SocketFactory) new LDAPSSocketFactory();
    }

    /**
     * Creates a socket and connects it to the specified host and port.
     * @param host the host name to connect this socket to.
     * @param port the port the host is listening to.
     * @return the socket
     * @exception java.io.IOException if an I/O error occurs or an
     * SSLException is thrown while creating the socket or making the
     * SSL handshake. 
     * @exception java.net.UnknownHostException if the IP
     * address of the host can't be obtained.
     */
    public abstract Socket createSocket(String host, int port) 
	throws IOException, UnknownHostException ;

    /**
     * Creates a socket and connects it to the specified host and port.
     * @param host the host name to connect this socket to.
     * @param port the port the host is listening to.
     * @param clientHost client host
     * @param clientPort client port
     * @return the socket
     * @exception java.io.IOException if an I/O error occurs or an
     * SSLException is thrown while creating the socket or making the
     * SSL handshake. 
     * @exception java.net.UnknownHostException if the IP
     * address of the host can't be obtained.
     */
    public abstract Socket createSocket(String host, int port, 
					InetAddress clientHost, 
					int clientPort)
	throws IOException, UnknownHostException;

    /**
     * Constructs a socket connected to given host:port.
     * @param host a host address.
     * @param port a port number.
     * @return the socket
     * @exception java.io.IOException if an I/O error occurs or an
     * SSLException is thrown while creating the socket or making the
     * SSL handshake. Errors may happen due to unsupported SSL
     * version or ciphersuite, e.g.
     */
    public abstract Socket 
	createSocket(InetAddress host, int port) throws IOException;


    /**
     * Constructs a socket connected to given host:port.
     * @param address a host
     * @param port a port number.
     * @param clientAddress client address
     * @param clientPort client port number
     * @return the socket
     * @exception java.io.IOException if an I/O error occurs or an
     * SSLException is thrown while creating the socket or making the
     * SSL handshake. Errors may happen due to unsupported SSL
     * version or ciphersuite, e.g.
     */
    public abstract Socket 
	createSocket(InetAddress address, int port, 
		     InetAddress clientAddress, int clientPort) 
	throws IOException;

}
