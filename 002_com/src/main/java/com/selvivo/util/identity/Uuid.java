/*
 * Wraps a 16-byte identity in an immutable value object. An instance is made fresh by a shared
 * UuidGenerator, or read back from bytes or from the 36-character hex form. The byte array is
 * cloned both on the way in and on the way out, and equals and hashCode compare contents. toString
 * and internalize(String) are inverses: toString puts dashes before bytes 4, 6, 8 and 10, which
 * are the character positions 8, 13, 18 and 23 that the parser requires.
 */
package com.selvivo.util.identity;

/**
 * A 16-byte universally unique identity made by UuidGenerator. Its string form is the
 * 8-4-4-4-12 hex form, e.g. 1b4e28ba-2fa1-11d2-883f-b9a761bde3fb.
 */
public class Uuid implements Identity
{
  private static final UuidGenerator s_generator = new UuidGenerator();
  private static final char[] HEX = "0123456789abcdef".toCharArray();

  private final byte[] m_bytes;

  public Uuid( byte[] bytes )
    {
      if( bytes == null || bytes.length != 16 )
        throw new IllegalArgumentException( "a Uuid has 16 bytes" );
      // Cloning means later changes to the caller's array can't alter this identity.
      m_bytes = bytes.clone();
    }

  public static Uuid create()
    {
      return new Uuid( s_generator.newId() );
    }

  public static Uuid internalize( byte[] bytes )
    {
      return new Uuid( bytes );
    }

  /**
   * Reads the 8-4-4-4-12 hex form; returns null for any other text.
   */
  public static Uuid internalize( String str )
    {
      if( str == null || str.length() != 36 )
        return null;
      byte[] bytes = new byte[16];
      int b = 0;
      // i advances by one over each dash and by two over each hex pair, so the 32 digits allowed
      // by the length check fill bytes 0 to 15 exactly; e.g. "1b" becomes byte 0x1b.
      for( int i = 0; i < 36; )
        {
          if( i == 8 || i == 13 || i == 18 || i == 23 )
            {
              if( str.charAt( i++ ) != '-' )
                return null;
              continue;
            }
          int hi = Character.digit( str.charAt( i++ ), 16 );
          // Character.digit returns -1 for a non-hex character and also accepts capital letters,
          // so "1B" reads the same as "1b" even though toString writes lower case.
          int lo = Character.digit( str.charAt( i++ ), 16 );
          if( hi < 0 || lo < 0 )
            return null;
          bytes[b++] = (byte)( ( hi << 4 ) | lo );
        }
      return new Uuid( bytes );
    }

  public String toString()
    {
      StringBuffer buf = new StringBuffer( 36 );
      for( int i = 0; i < 16; i++ )
        {
          if( i == 4 || i == 6 || i == 8 || i == 10 )
            buf.append( '-' );
          // Masking after the shift drops the sign extension: byte 0xb9 is -71, -71 >> 4 is -5,
          // and -5 & 0x0F is 11, which gives "b".
          buf.append( HEX[( m_bytes[i] >> 4 ) & 0x0F] ).append( HEX[m_bytes[i] & 0x0F] );
        }
      return buf.toString();
    }

  public boolean equals( Object obj )
    {
      return ( obj instanceof Uuid ) && java.util.Arrays.equals( m_bytes, ( (Uuid)obj ).m_bytes );
    }

  public int hashCode()
    {
      return java.util.Arrays.hashCode( m_bytes );
    }

  public int formatHint()
    {
      return UUID;
    }

  public byte[] toBytes()
    {
      return m_bytes.clone();
    }
}
