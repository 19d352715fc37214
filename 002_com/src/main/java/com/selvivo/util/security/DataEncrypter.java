/*
 * Encrypts and decrypts strings with password-based encryption and carries the ciphertext as
 * Base64 text, with a command-line demo in main. Each instance builds one key and one cipher in
 * its constructor from a password, a fixed salt and 20 iterations. encrypt and decrypt
 * re-initialize that same cipher in the mode they need on every call, so calls on one instance
 * must not overlap. The "IAIK" provider must be registered before construction, as main does.
 * Failures in either direction return null instead of throwing.
 */
package com.selvivo.util.security;

import com.selvivo.util.debug.Debug;

import iaik.security.provider.IAIK;
import iaik.utils.Base64Exception;
import iaik.utils.Util;

import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class DataEncrypter
{

	public static final String	PROG		= "program";
	public static final String	DATA		= "data";
	public static final String  VERBOSE     = "verbose";

	private static final byte[] SALT = {
		(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
		(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00
	};

	private PBEParameterSpec paramSpec = null;
	private PBEKeySpec keySpec = null;

	private static final String PREFIX = "encrypted_";

	SecretKeyFactory kf = null;
	SecretKey sk = null;
	Cipher c = null;

	byte[] data = null;

	private static final String DEFAULT_ENCRYPTION_PASSWORD = "DEFAULT_ENCRYPTION_PASSWORD_PLACEHOLDER";


	/**
	 * returns <code>true</code> if the argument is or appears to be encrypted
	 * using our algorithm and password
	 */
	public boolean isEncrypted(String value) {
		// A trailing "=" is taken as Base64 padding and accepted without decrypting; any other
		// value counts only if decrypt succeeds on it.
		if (value.endsWith( "=" )) return true;

		// I don't really want to do this because I dont want errors
		String foo = decrypt( value );
		if ( foo == null ) return false;

		return true;
	}

	public
	DataEncrypter() throws Exception
	{
		paramSpec = new PBEParameterSpec(SALT, 20);
		keySpec = new PBEKeySpec(DEFAULT_ENCRYPTION_PASSWORD.toCharArray());

		// Both lookups name the "IAIK" provider, so they throw unless it was added to the security
		// provider list first.
		kf = SecretKeyFactory.getInstance("PBE", "IAIK");
		sk = kf.generateSecret(keySpec);

		c = Cipher.getInstance("PBEWithMD5AndDES", "IAIK");
	}

	public
	DataEncrypter(String password) throws Exception
	{
		paramSpec = new PBEParameterSpec(SALT, 20);
		keySpec = new PBEKeySpec(password.toCharArray());

		kf = SecretKeyFactory.getInstance("PBE", "IAIK");
		sk = kf.generateSecret(keySpec);

		c = Cipher.getInstance("PBEWithMD5AndDES", "IAIK");
	}

	public static
	void main(String[] args)
	{
		try {
			Context cxt = new Context("DataEncrypt", args);
			boolean verbose = cxt.getProperty(VERBOSE).equals("1");
			String parameter = cxt.getProperty("data");

			// Registration must come before the constructor on the next line, which looks the
			// provider up by name.
			IAIK.addAsProvider(verbose);

			new DataEncrypter().start(parameter);

			Util.waitKey();

		} catch( Exception ex ) {
			ex.printStackTrace();
		}
   }

    protected
    void start(String parameter)
    {
        try {
			String encrypted = encrypt(parameter);

			Debug.log.debug("Is encrypted value encrypted? " + isEncrypted(encrypted));
			Debug.log.debug("Is original value encrypted? " + isEncrypted(parameter));
			decrypt(encrypted);
        } catch(Exception ex) {
			System.out.println(ex.toString());
            // Any failure is printed and rethrown unchecked, so main's catch prints its stack
            // trace.
            throw new RuntimeException();
        }
    }


	public
    String encrypt(String parameter)
    {
		byte[] encrypted = null;
		String base64Enc = null;

        try {
			// Initialize cipher for encryption
			c.init(Cipher.ENCRYPT_MODE, sk, paramSpec);

			data = new byte[parameter.length()];
			// The platform default charset is used here and again in decrypt, so text round-trips
			// when both sides share that default.
			data = parameter.getBytes();

			// Encrypt data
			encrypted = c.doFinal(data);

        } catch(Exception ex) {
			ex.printStackTrace();
        }

		if (encrypted != null) {
	        // encode to Base64
	        byte[] enc = Util.Base64Encode(encrypted);
	        base64Enc = new String(enc);
			Debug.log.debug("Encrypted value of data (base64 encoded): " + base64Enc);
		}

		return base64Enc;
    }

	public
    String decrypt(String base64EncryptedData)
    {
		byte[] 	decrypted	= null;
		String	clearText	= null;

		try {
			if (base64EncryptedData != null) {
				// decode it
				byte[] encrypted = Util.Base64Decode(base64EncryptedData.getBytes());

				// Initialize cipher for decryption
				c.init(Cipher.DECRYPT_MODE, sk, paramSpec);

				// decrypt data
		        decrypted = c.doFinal(encrypted);
	    	    clearText = new String(decrypted);
			}

		} catch(Base64Exception ex) {
			return null;

    	}catch(IllegalBlockSizeException exe){
		   return null;

		}catch(Exception e){
			System.out.println(e.toString());
			return null;
		}

		return new String(clearText);
    }


private static final class
Context
{
    /**
     * Holds flag text and description in pairs; usage prints two entries per loop pass, so the
     * length must stay even.
     */
    private final String[]  options =
        { "-data    <data>  ",  "Input text data to be enrypted",
          "-verbose         ",  "Gives a more verbose output",
          "-?               ",  "this message"
        };

    private Properties m_prop = new Properties();


    private final void
    usage()
    {
        Debug.log.debug("usage: ./" + m_prop.get(DataEncrypter.PROG) + " [-options]");
        for (int i=0;i<options.length;) {
            System.out.print("    ");
            System.out.print(options[i++]);
            System.out.print("   ");
            Debug.log.debug(options[i++]);
        }
        System.exit(1);
    }

    public final
    String
    getProperty(String key)
    {
        return(m_prop.getProperty(key));
    }

    public
    Context(String prog, String[] args)
    {
        // Data falls back to a fixed sample string and verbose to "0" when their flags are absent.
        m_prop.put(DataEncrypter.PROG, prog);
        m_prop.put(DataEncrypter.DATA, "mypassword");
        m_prop.put(DataEncrypter.VERBOSE, "0");

        for (int i=0;i<args.length;i++) {
            // Only the second character is checked, so "-v" and "-verbose" both match; "-?" and
            // unknown flags reach usage, which exits with status 1.
            if (args[i].length() < 2 || args[i].charAt(0) != '-')
                usage();

            switch(args[i].charAt(1)) {
                case 'v':
                case 'V':
                    m_prop.put(DataEncrypter.VERBOSE, "1");
                    break;

                case 'd':
                case 'D':
                    // -d needs a following value, and ++i consumes it so the loop does not parse
                    // it as a flag.
                    if (i + 1 >= args.length)
                        usage();
                    m_prop.put(DataEncrypter.DATA,args[++i]);
                    break;
                default:
                    usage();
            }

        }
    }
}
	
}
