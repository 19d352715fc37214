/*
 * Major/minor version with an optional label that marks it preliminary. toString writes
 * "major.minor" or "major.minor(label)", which internalize(String) parses back. equals, hashCode
 * and sameMajor ignore the label, and compareTo orders by major first, then by minor.
 */
package com.selvivo.util.identity;

import java.util.StringTokenizer;

public class NumberedVersion implements Version
{
  private final int m_major;
  private final int m_minor;
  private final String m_label;

  public String toString()
    {
      if( m_label == null )
      return( "" + m_major + "." + m_minor );
      else
      return( "" + m_major + "." + m_minor + "(" + m_label + ")" );
    }

  public NumberedVersion( int major, int minor )
    {
      m_major = major;
      m_minor = minor;
      m_label = null;
    }

  public NumberedVersion( int major, int minor, String label )
    {
      m_major = major;
      m_minor = minor;
      m_label = label;
    }

  public boolean sameMajor( Version version )
    {
      if( !( version instanceof NumberedVersion ) ) { return( false ); }
      if( m_major != ( (NumberedVersion)version ).m_major ) { return( false ); }

      return( true );
    }

  public static NumberedVersion internalize( byte[] bytes )
    {
      // Only the first two bytes are read, so a label never survives the byte form. Bytes are
      // signed, so a major of 200 written by toBytes comes back as -56.
      return new NumberedVersion( (int)bytes[0], (int)bytes[1] );
    }

  public static NumberedVersion internalize( String text )
    {
      int major = 0;
      int minor = 0;
      String label = null;

      // Splitting on '.', '(' and ')' turns "2.5(beta)" into 2, 5 and "beta". Absent tokens leave
      // 0 and no label, and a non-numeric number token throws NumberFormatException. A label
      // holding a '.', as in "1.2(a.b)", is cut to "a".
      StringTokenizer st = new StringTokenizer( text, ".()" );

      if( st.hasMoreTokens() )
        {
          String num_str = st.nextToken();
          major = java.lang.Integer.parseInt(num_str);
        }
      if( st.hasMoreTokens() )
        {
          String num_str = st.nextToken();
          minor = java.lang.Integer.parseInt(num_str);
        }
      if( st.hasMoreTokens() )
        {
          label = st.nextToken();
        }

      if ( label == null ) 
      {
        return  new NumberedVersion( major, minor ); 
      }
      else
      { 
        return new NumberedVersion( major, minor, label );
      }
    }

  public int compareTo( Version version )
    {
      // Within one major the minor difference is returned, so 3.7 against 3.2 gives 5; only the
      // sign is meaningful.
      if( !( version instanceof NumberedVersion ) ) { return( -1000 ); }
      if( m_major < ( (NumberedVersion)version ).m_major ) { return( -1 ); }
      else if( m_major == ( (NumberedVersion)version ).m_major ) { return( m_minor - ( (NumberedVersion)version ).m_minor ); }
      else { return( 1 ); }
    }

  public boolean equals( Object obj )
    {
      if( !( obj instanceof NumberedVersion ) ) { return false; }
      return( ( m_major == ( (NumberedVersion)obj ).m_major ) && ( m_minor == ( (NumberedVersion)obj ).m_minor ) );
    }

  /**
   * Consistent with equals(Object): the label is ignored.
   */
  public int hashCode()
    {
      return( 31 * m_major + m_minor );
    }

  public byte[] toBytes()
    {
      // Each number is narrowed to one byte, so only values from -128 to 127 round-trip; 300 is
      // stored as 44.
      byte[] bytes = { (byte)m_major, (byte)m_minor };
      return( bytes );
    }

  public boolean isPreliminary()
    {
      if( m_label == null ) { return( false ); }
      return( true );
    }
}
