package com.selvivo.util.security.ldaps;

import com.selvivo.util.debug.Debug;

import iaik.security.ssl.CipherSuite;
import iaik.security.ssl.SSLClientContext;
import iaik.security.ssl.SSLSocket;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.Provider;
import java.security.Security;
import java.util.Vector;

public class LDAPSSocketFactory extends SocketFactory {

    private static CipherSuite[] cs = {
	CipherSuite.SSL_RSA_WITH_3DES_EDE_CBC_SHA, 
	CipherSuite.SSL_RSA_WITH_RC4_SHA,
	CipherSuite.SSL_RSA_WITH_RC4_MD5,
	CipherSuite.SSL_RSA_WITH_DES_CBC_SHA,
	
	CipherSuite.SSL_DH_RSA_WITH_3DES_EDE_CBC_SHA,
	CipherSuite.SSL_DH_RSA_WITH_DES_CBC_SHA,
	CipherSuite.SSL_DH_DSS_WITH_3DES_EDE_CBC_SHA,
	CipherSuite.SSL_DH_DSS_WITH_DES_CBC_SHA, 
        
	CipherSuite.SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA,
	CipherSuite.SSL_DHE_RSA_WITH_DES_CBC_SHA,
        
	CipherSuite.SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA,
	CipherSuite.SSL_DHE_DSS_WITH_DES_CBC_SHA
    };
	
	
    private static final boolean CLIENT_EXPORT_CONTROL_REQUIRED = false;

    private static boolean exportCheckDone = false;
    private static CipherSuite[] export_cs = null;

    boolean socket_debug = true;

	
    public LDAPSSocketFactory() {
        super();

        try{
            Debug.log.debug("setting security provider...");
            setSecurityProvider();
        }catch(Exception ex) {
        	Debug.log.debug(ex.getMessage());
        }

    }

    public void setSecurityProvider() throws Exception {
			
	// Create IAIK provider instance
	Class provider = Class.forName("iaik.security.provider.IAIK");
	Provider iaik = (Provider)provider.newInstance();

	Debug.log.debug("add Provider " + iaik.getInfo() + "...");

	// add IAIK to the Java Security Provider list
	Security.addProvider(iaik);
    }
    


    /**
     * Filters a CipherSuite list down to its exportable CipherSuites.
     *
     * @param cs a CipherSuite array with the to be checked CipherSuites
     * @return a CipherSuite array containing only the exportable 
     * CipherSuites from <code>cs</code>
     */
    private static final CipherSuite[] checkExportableCiphers(CipherSuite[] cs) {
	Vector vector = new Vector();
	Debug.log.debug("SSL Client Encryption Ciphers: ");
	for (int i = 0; i < cs.length; i++)
	    if (cs[i].isExportable()) {
		vector.addElement(cs[i]);
		System.out.println(cs[i].getName());
	    }		

	CipherSuite[] exportable_cs = new CipherSuite[vector.size()];
	vector.copyInto(exportable_cs);

	return exportable_cs;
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
    public Socket createSocket(String host, int port) 
	throws IOException, UnknownHostException 
    {
	SSLClientContext context = new SSLClientContext();
	context.setEnabledCipherSuites(cs);
	printCiphers(cs);
	SSLSocket s = new SSLSocket(host, port, context);
	if (socket_debug)
	    s.setDebugStream(System.out);
	return s;
    }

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
    public Socket createSocket(String host, int port, InetAddress clientHost, 
				int clientPort)
	throws IOException, UnknownHostException 
    {
	SSLClientContext context = new SSLClientContext();
	context.setEnabledCipherSuites(cs);
	printCiphers(cs);
	SSLSocket s = new SSLSocket(host, port, clientHost, clientPort, context);
	if (socket_debug)
	    s.setDebugStream(System.out);
	return s;
    }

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
    public Socket createSocket(InetAddress host, int port) 
	throws IOException 
    {
	SSLClientContext context = new SSLClientContext();
	context.setEnabledCipherSuites(cs);
	printCiphers(cs);
	SSLSocket s = new SSLSocket(host, port, context);
	if (socket_debug)
	    s.setDebugStream(System.out);
	return s;
    }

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
    public Socket createSocket(InetAddress address, int port, 
				InetAddress clientAddress, int clientPort) 
	throws IOException 
    {
	SSLClientContext context = new SSLClientContext();
	context.setEnabledCipherSuites(cs);
	printCiphers(cs);
	SSLSocket s = 
	    new SSLSocket(address, port, clientAddress, clientPort, context);
	if (socket_debug)
	    s.setDebugStream(System.out);
	return s;
    }



    private static final void printCiphers(CipherSuite[] cs) {
	Vector vector = new Vector();
	
	Debug.log.debug("SSL Client Encryption Ciphers: ");
	for (int i = 0; i < cs.length; i++)
	    System.out.println(cs[i].getName());
    }

}
