/*
 * Numeric identity whose value packs a per-class counter with two bytes of the local host address.
 * create() mints new values, while internalize() wraps any given long unchanged. equals and
 * hashCode work on the raw long, and toBytes writes out only its low 32 bits.
 */
package com.selvivo.util.identity;

import java.net.InetAddress;

public class LongId implements Identity
{
  private static final byte[] s_hostaddr = getHostAddress();
  private static long s_count = 0; 
  private long m_id = 0;

  public String toString()
    {
      return "" + m_id; 
    }

  public int hashCode()
    {
      Long  obj_id= new Long(m_id);
      return( obj_id.intValue() );
    }

  public static LongId create()
    {
      // Only the low 16 bits of the counter are kept, so the counter part repeats every 65536
      // calls. Host address bytes 3 and 2 fill bits 16–23 and 24–31: counter 5 with byte 2 = 1 and
      // byte 3 = 2 gives 0x01020005.
      long id = (s_count++) & 0x0000000000FFFFL;

      id = id | ( ( s_hostaddr[3] & 0xFFL ) << 16 );
      id = id | ( ( s_hostaddr[2] & 0xFFL ) << 24 );

      return( new LongId( id ) ); 
    }

  private LongId( long id )
    {
      m_id = id;
    }

  private static byte[] getHostAddress()
    {
      try
      {
        return InetAddress.getLocalHost().getAddress();
      }
      catch( Exception ex )
      {
        // tja gibts nicht... pech gehabt.
      }

      return( new byte[4] );
    }

    public static LongId internalize( long id )
    {
      return new LongId( id );
    }
  
  public static void main( String[] args )
    {
      for( int i=0; i<100; i++ )
        {
          byte[] bytes=create().toBytes();

          System.out.println( bytes[0] + " " + bytes[1] + " " + bytes[2] + " " + bytes[3] );
        }
    }

  public boolean equals( Object obj )
    {
      if( !( obj instanceof LongId ) ) { return false; }
      if( m_id != ( (LongId)obj ).m_id ) { return( false ); }
      return( true );
    }

  public byte[] toBytes()
  {
    long value = m_id;

    byte[] bytes = new byte[4];

    // big-endian: bytes[0] holds the most significant byte
    for (int k = 3; k>=0; k-- )
    {
      bytes[k] = (byte)(((long)value >> ((3 - k) * 8)) & ((long)0xFF));
    }

    return( bytes );
  }
  public int formatHint()
  {
    return LONG;
  }
}
