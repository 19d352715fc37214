// Stand-in for the commercial IAIK JCE provider: it offers only the services this project asks
// of it and hands each of them on to the JDK's SunJCE provider.
package iaik.security.provider;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.SecretKeyFactorySpi;
import javax.crypto.ShortBufferException;

/**
 * The provider "IAIK" with SecretKeyFactory.PBE and Cipher.PBEWithMD5AndDES.
 */
public final class IAIK extends Provider {

  public IAIK() {
    super("IAIK", "1.0", "IAIK stand-in (PBEWithMD5AndDES from SunJCE)");
    put("SecretKeyFactory.PBE", PBEKeyFactory.class.getName());
    put("Cipher.PBEWithMD5AndDES", PBEWithMD5AndDES.class.getName());
  }

  /**
   * Adds the provider at the end of the list unless it is there already.
   */
  public static void addAsProvider(boolean verbose) {
    if (Security.getProvider("IAIK") == null)
      Security.addProvider(new IAIK());
    if (verbose)
      System.out.println(Security.getProvider("IAIK").getInfo());
  }

  public static final class PBEKeyFactory extends SecretKeyFactorySpi {
    private final SecretKeyFactory kf;

    public PBEKeyFactory() throws GeneralSecurityException {
      kf = SecretKeyFactory.getInstance("PBEWithMD5AndDES", "SunJCE");
    }

    protected SecretKey engineGenerateSecret(KeySpec spec) throws InvalidKeySpecException {
      return kf.generateSecret(spec);
    }

    protected KeySpec engineGetKeySpec(SecretKey key, Class keySpec) throws InvalidKeySpecException {
      return kf.getKeySpec(key, keySpec);
    }

    protected SecretKey engineTranslateKey(SecretKey key) throws InvalidKeyException {
      return kf.translateKey(key);
    }
  }

  public static final class PBEWithMD5AndDES extends CipherSpi {
    private final Cipher c;

    public PBEWithMD5AndDES() throws GeneralSecurityException {
      c = Cipher.getInstance("PBEWithMD5AndDES", "SunJCE");
    }

    /**
     * Every mode is refused, CBC included, and engineSetPadding below refuses every padding, so
     * Cipher.getInstance finds this cipher only under the bare name PBEWithMD5AndDES; a
     * transformation such as PBEWithMD5AndDES/CBC/PKCS5Padding fails when this provider is named,
     * although SunJCE's own cipher accepts that mode and padding.
     */
    protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
      throw new NoSuchAlgorithmException(mode);
    }

    protected void engineSetPadding(String padding) throws NoSuchPaddingException {
      throw new NoSuchPaddingException(padding);
    }

    protected int engineGetBlockSize() {
      return c.getBlockSize();
    }

    protected int engineGetOutputSize(int inputLen) {
      return c.getOutputSize(inputLen);
    }

    protected byte[] engineGetIV() {
      return c.getIV();
    }

    protected AlgorithmParameters engineGetParameters() {
      return c.getParameters();
    }

    protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
      c.init(opmode, key, random);
    }

    protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
      c.init(opmode, key, params, random);
    }

    protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
      c.init(opmode, key, params, random);
    }

    protected byte[] engineUpdate(byte[] input, int offset, int len) {
      return c.update(input, offset, len);
    }

    protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outOffset)
        throws ShortBufferException {
      return c.update(input, offset, len, output, outOffset);
    }

    protected byte[] engineDoFinal(byte[] input, int offset, int len)
        throws IllegalBlockSizeException, BadPaddingException {
      return c.doFinal(input, offset, len);
    }

    protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outOffset)
        throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
      return c.doFinal(input, offset, len, output, outOffset);
    }
  }
}
