// Stand-in for the commercial IAIK SSL library's iaik.security.ssl.SSLClientContext: it only keeps
// the cipher suites that SSLSocket asks JSSE for.
package iaik.security.ssl;

public class SSLClientContext {

  CipherSuite[] enabledCipherSuites = new CipherSuite[0];

  public SSLClientContext() {
  }

  public void setEnabledCipherSuites(CipherSuite[] suites) {
    enabledCipherSuites = suites.clone();
  }
}
