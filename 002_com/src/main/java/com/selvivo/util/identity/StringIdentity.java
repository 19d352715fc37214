/*
 * Identity wrapping a plain string: toString returns it as is, equality and hash follow the
 * string, and toBytes encodes every char as two bytes.
 */
package com.selvivo.util.identity;

public class StringIdentity implements Identity 
{
  private final String m_identity;

  public String toString()
    {
      return( m_identity ); 
    }

  public int hashCode()
  {
    return( m_identity.hashCode() );
  }

  /**
   * Constructor
   */
  public StringIdentity( String identity )
    {
      m_identity = identity;
    }

  /**
   * Determines whether two Identity's are the same
   * Invariant: equal Identity's have the same format
   */
  public boolean equals( Object obj )
    {
      if( !( obj instanceof StringIdentity) ) { return false; }
      return( m_identity.equals( obj.toString() ) );
    }

  public byte[] toBytes() 
    {
      // Each UTF-16 char is stored as its low byte followed by its high byte, so 'A' (0x0041)
      // becomes 0x41, 0x00. The array is always twice the string length.
      byte[] bytes = new byte[ m_identity.length() * 2 ];

      for( int i=0; i<m_identity.length(); i++ )
        {
          byte lowbyte  = (byte)( ( (int)m_identity.charAt(i) ) & 0x00FF );

          int highbyteI = ( (int)( m_identity.charAt(i) ) & 0xFF00 );
              highbyteI >>= 8;

          byte highbyte = (byte)( highbyteI );

          bytes[i*2]    = lowbyte;
          bytes[i*2+1]  = highbyte;
        }

      return( bytes );
    }

  public int formatHint()
  {
    return STRING;
  }
}
