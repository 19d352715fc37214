// Stand-in for the commercial IAIK SSL library's iaik.security.ssl.SSLSocket: a java.net.Socket
// that hands everything on to a JSSE socket made by SSLContext.getDefault(), so the JDK's
// javax.net.ssl.trustStore / keyStore settings apply.
package iaik.security.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Only the methods overridden below reach the JSSE socket held in ssl; any other Socket method,
 * such as setTcpNoDelay or getKeepAlive, works on this object's own socket, which these
 * constructors leave unconnected, so its settings never reach the connection.
 */
public class SSLSocket extends Socket {

  private final javax.net.ssl.SSLSocket ssl;

  public SSLSocket(String host, int port, SSLClientContext context) throws IOException {
    this(factory().createSocket(host, port), context);
  }

  public SSLSocket(String host, int port, InetAddress clientHost, int clientPort, SSLClientContext context)
      throws IOException {
    this(factory().createSocket(host, port, clientHost, clientPort), context);
  }

  public SSLSocket(InetAddress host, int port, SSLClientContext context) throws IOException {
    this(factory().createSocket(host, port), context);
  }

  public SSLSocket(InetAddress host, int port, InetAddress clientHost, int clientPort, SSLClientContext context)
      throws IOException {
    this(factory().createSocket(host, port, clientHost, clientPort), context);
  }

  /**
   * Enables the context's suites that JSSE supports; with none of them left, JSSE's defaults stay.
   */
  private SSLSocket(Socket socket, SSLClientContext context) {
    ssl = (javax.net.ssl.SSLSocket) socket;
    List supported = Arrays.asList(ssl.getSupportedCipherSuites());
    List names = new ArrayList();
    for (int i = 0; i < context.enabledCipherSuites.length; i++)
      if (supported.contains(context.enabledCipherSuites[i].getName()))
        names.add(context.enabledCipherSuites[i].getName());
    if (!names.isEmpty())
      ssl.setEnabledCipherSuites((String[]) names.toArray(new String[names.size()]));
  }

  private static SSLSocketFactory factory() throws IOException {
    try {
      return SSLContext.getDefault().getSocketFactory();
    } catch (GeneralSecurityException e) {
      throw new IOException(e.toString());
    }
  }

  /**
   * Prints the protocol, cipher suite and peer once the handshake is done.
   */
  public void setDebugStream(PrintStream out) {
    ssl.addHandshakeCompletedListener(e -> out.println("SSL " + e.getSession().getProtocol() + " "
        + e.getCipherSuite() + " with " + e.getSocket().getInetAddress()));
  }

  public InputStream getInputStream() throws IOException {
    return ssl.getInputStream();
  }

  public OutputStream getOutputStream() throws IOException {
    return ssl.getOutputStream();
  }

  public void close() throws IOException {
    ssl.close();
  }

  public InetAddress getInetAddress() {
    return ssl.getInetAddress();
  }

  public int getPort() {
    return ssl.getPort();
  }

  public InetAddress getLocalAddress() {
    return ssl.getLocalAddress();
  }

  public int getLocalPort() {
    return ssl.getLocalPort();
  }

  public void setSoTimeout(int timeout) throws SocketException {
    ssl.setSoTimeout(timeout);
  }

  public int getSoTimeout() throws SocketException {
    return ssl.getSoTimeout();
  }

  public boolean isConnected() {
    return ssl.isConnected();
  }

  public boolean isClosed() {
    return ssl.isClosed();
  }

  public void shutdownInput() throws IOException {
    ssl.shutdownInput();
  }

  public void shutdownOutput() throws IOException {
    ssl.shutdownOutput();
  }

  public String toString() {
    return ssl.toString();
  }
}
