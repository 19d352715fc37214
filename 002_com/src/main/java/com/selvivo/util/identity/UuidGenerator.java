package com.selvivo.util.identity;

import java.net.InetAddress;
import java.util.Date;
import java.util.Random;

/**
 * Conventions for this class:
 *
 * The structure of a UUID is:
 *
 *    7   6   5   4   3   2   1   0
 *  ---------------------------------
 *  |         time_low              |
 *  |     time_mid      |time_hi_and|
 *  | clk_seq_hi_res| clk_seq_low   |
 *  | node (0-1)                    |
 *  | node (2-5)                    |
 *  ---------------------------------
 *
 * Generation of time_low:
 *
 *    time_low takes the lower 32 bits of time.
 *
 * Generation of time_mid:
 * 
 *    time_mid takes the next 16 bits of time.
 *
 * Generation of time_hi:
 *
 *    time_hi takes the next 12 bits of time, combined
 *    with the version 1 (0x1000).
 *
 * Generation of clk_seq_hi_res:
 *
 *    clk_seq_hi_res and clk_seq_low take the lower 14 bits
 *    of "clock". "clock" is the sequence counter of this
 *    generator: it starts at a random value and is
 *    incremented every time "newId()" is called.
 *
 * Generation of node:
 *
 *    node takes the 4 bytes of the local IP address
 *    followed by the bytes 0 and 1.
 */
class UuidGenerator
{
  /**
   * 141427 days in milliseconds, added to the Date value before it is scaled.
   */
  private final static long  TIME_DIFFERENCE = (long)141427*24*60*60*1000;
  private final static Random s_gen = new Random();
  private final static byte[] s_host_addr = getHostAddress();
  private long  m_serial_number= s_gen.nextLong();
  
  public UuidGenerator()
  {
    // Each generator starts its counter at its own random value, so separate generators start at
    // independent points.
    m_serial_number = s_gen.nextLong();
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

  /**
   * Synchronized so that, for one generator, the counter increment and the 16-byte fill are never
   * interleaved between threads.
   */
  public synchronized byte[] newId()
  {
    byte[] bytes = new byte[16];

    //
    // a Date is relative to January 1, 1970 GMT. 
    // Need to convert to beginning of Gregorian Reform per DCE 1.1 spec
    //
    long time_stamp   = (new Date().getTime() + TIME_DIFFERENCE ) *10000;

    //
    // a counter: guarantees that two
    // invocations within one instance of the VM
    // always get a different identity
    //
    long clock        = ++m_serial_number;

    //
    // populate the "time_low" field
    // populate the "time_mid" field
    // populate the "time_hi_and_version" field:
    //
    long time_low     = time_stamp & 0xFFFFFFFF;
         // Bytes 0-3 take bits 0-31 of time_stamp, most significant byte first.
         bytes[0]     = (byte)((time_low >> 24) & 0x00FF);

         bytes[1]     = (byte)((time_low >> 16) & 0x00FF);

         bytes[2]     = (byte)((time_low >> 8) & 0x00FF);

         bytes[3]     = (byte)(time_low & 0x00FF);


    // Bits 32-47 of time_stamp go into bytes 4 and 5.
    int time_mid      = (int)(time_stamp >> 32 & 0x0000FFFF);

        bytes[4]    = (byte)((time_mid >> 8) & 0x00FF);

        bytes[5]    = (byte)(time_mid & 0x00FF);


    int time_hi       = (int)(time_stamp >> 48 & 0x00000FFF);
        // Puts version 1 in the top four bits of byte 6, e.g. time_hi 0x0ABC becomes 0x1ABC.
        time_hi       = time_hi | ((int)0x00001000);
    
        bytes[6]    = (byte)((time_hi >> 8) & 0x00FF);

        bytes[7]    = (byte)(time_hi & 0x00FF);

    //
    // populate the "clock_seq_and_reserved" field
    // and the "clock_seq_low" field
    //
    long clock_hi     = clock & 0x0000000000003F00;
         // Bits 8-13 of clock become the low six bits of byte 8. With the 0x80 below, clock 0x1234
         // gives byte 8 = 0x92 and byte 9 = 0x34.
         clock_hi     = clock_hi >> 8;
    // DCE 1.1 Spec:  always set the high two bits of clock_seq_and_reserved to one and zero           
        clock_hi     = clock_hi | (long)0x0000000000000080;
        bytes[8]     = (byte)(clock_hi & 0x00FF);

    long clock_low    = clock & 0x00000000000000FF;
        bytes[9]     = (byte)(clock_low & 0x00FF);

    //
    // populate the "node" field
    //
        bytes[10]    = s_host_addr[0];
        bytes[11]    = s_host_addr[1];
        bytes[12]    = s_host_addr[2];
        bytes[13]    = s_host_addr[3];
        // A fixed 0 and 1 complete the six-byte node after the four address bytes. Those bytes are
        // zeros when the address lookup failed.
        bytes[14]    = (byte)0;
        bytes[15]    = (byte)1;

    return bytes;
  }
}
