// Stand-in for the commercial IAIK SSL library's iaik.security.ssl.CipherSuite: the suites this
// project names, by their JSSE names. JSSE leaves out the ones it no longer supports (see SSLSocket).
package iaik.security.ssl;

public final class CipherSuite {

  public static final CipherSuite SSL_RSA_WITH_3DES_EDE_CBC_SHA = new CipherSuite("SSL_RSA_WITH_3DES_EDE_CBC_SHA");
  public static final CipherSuite SSL_RSA_WITH_RC4_SHA = new CipherSuite("SSL_RSA_WITH_RC4_128_SHA");
  public static final CipherSuite SSL_RSA_WITH_RC4_MD5 = new CipherSuite("SSL_RSA_WITH_RC4_128_MD5");
  public static final CipherSuite SSL_RSA_WITH_DES_CBC_SHA = new CipherSuite("SSL_RSA_WITH_DES_CBC_SHA");
  public static final CipherSuite SSL_DH_RSA_WITH_3DES_EDE_CBC_SHA = new CipherSuite("SSL_DH_RSA_WITH_3DES_EDE_CBC_SHA");
  public static final CipherSuite SSL_DH_RSA_WITH_DES_CBC_SHA = new CipherSuite("SSL_DH_RSA_WITH_DES_CBC_SHA");
  public static final CipherSuite SSL_DH_DSS_WITH_3DES_EDE_CBC_SHA = new CipherSuite("SSL_DH_DSS_WITH_3DES_EDE_CBC_SHA");
  public static final CipherSuite SSL_DH_DSS_WITH_DES_CBC_SHA = new CipherSuite("SSL_DH_DSS_WITH_DES_CBC_SHA");
  public static final CipherSuite SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA = new CipherSuite("SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA");
  public static final CipherSuite SSL_DHE_RSA_WITH_DES_CBC_SHA = new CipherSuite("SSL_DHE_RSA_WITH_DES_CBC_SHA");
  public static final CipherSuite SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA = new CipherSuite("SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA");
  public static final CipherSuite SSL_DHE_DSS_WITH_DES_CBC_SHA = new CipherSuite("SSL_DHE_DSS_WITH_DES_CBC_SHA");

  private final String name;

  private CipherSuite(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /**
   * Export suites carry EXPORT in their names; none of the above does.
   */
  public boolean isExportable() {
    return name.indexOf("EXPORT") >= 0;
  }
}
