/*
 * Checks that IP multicast works on this host by joining the group in addrStr on portNum, sending
 * the current date to that group and waiting to receive it back on the same socket. testMultiCast
 * sends on the calling thread, then receives on a helper thread that reports failure only by
 * writing -1 into the shared exitStatus field. The caller waits at most timeOut milliseconds for
 * the helper. The result, 0 on success and -1 on any failure, becomes the process exit status
 * through main.
 */
package com.selvivo.util.tools.diag;

import com.selvivo.util.debug.Debug;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.UnknownHostException;
import java.util.Date;

public class MultiCastTest
{
  InetAddress        addr = null;
  String             addrStr = "228.5.6.99";
  private int        portNum = 9999;
  int                exitStatus = 0;
  private boolean    interrupted = true;
  /**
   * Milliseconds, used both as the socket receive timeout and as the join limit; it is static so
   * main can set it from -t before the instance exists.
   */
  private static long timeOut = 2000;
  MulticastSocket    msock = null;

  public static void usage()
  {              
    System.err.println("Usage: MultiCastTest [-t timeout]");
    System.exit(-1);
  }

  public synchronized int testMultiCast()
  {
    try
    {
      addr = InetAddress.getByName(addrStr);
      msock = new MulticastSocket(portNum);

      msock.joinGroup(addr);
    }
    catch (UnknownHostException e)
    {
      Debug.log.error("You seem to have problems with IP name lookups. \n" +
                      "I couldn't create an InetAddress object from the IP " +
                      "multicast address [" + addrStr + "]");
      Debug.log.printStackTrace(e);
      return -1;
    }
    catch (IOException e)
    {
      Debug.log.error("You don't seem to have your machine properly " +
                      "setup for IP multicast. \n" +
                      "I couldn't create a multicast server socket: " + e);
      Debug.log.printStackTrace(e);
      // msock is non-null here only when the socket was created but joinGroup failed, so only then
      // is there a socket to close.
      if (msock != null)
        msock.close();
      return -1;
    }
    // The payload is the date text in the platform default charset, decoded the same way when sent
    // and received messages are logged.
    final byte msg[] = (new Date().toString()).getBytes();
    final DatagramPacket hi = new DatagramPacket(msg, msg.length, addr, portNum);
    Debug.log.debug("Sending msg [" + (new String(msg)) + "]");
    try
    {
      msock.send(hi);
    }
    catch (IOException e)
    {
      Debug.log.error("IOException thrown when trying to send data to IP " +
                      "multicast address [" + addrStr + "]: " + e);
      Debug.log.printStackTrace(e);
      msock.close();
      return -1;
    }
    Debug.log.debug("...done!");

    Thread thr = new Thread()
    {
      // Runs on the helper thread. Each failure sets exitStatus to -1 and returns early, so the
      // caller learns of failure only through that field.
      public synchronized void doStuff()
      {
        // this is our buffer
        byte buf[] = new byte[2056];

        // this datagram will help by replacing the contents of the buffer
        // with the information it gets from an address
        DatagramPacket recv = new DatagramPacket(buf, buf.length);

        Debug.log.debug("Listening for datagram...");
        try
        {
          // Blocks until a datagram arrives or timeOut passes; the timeout throws an IOException.
          msock.setSoTimeout((int) timeOut);
          msock.receive(recv);
        }
        catch (IOException e)
        {
          Debug.log.error("IOException thrown when trying to receive " +
                          "data from IP multicast address [" + addrStr + "]: " + e);
          Debug.log.printStackTrace(e);
          exitStatus = -1;
          return;
        }
        Debug.log.debug("...done!");

        // Only the first getLength bytes of the buffer belong to the received datagram.
        Debug.log.debug("Got message [" + (new String(recv.getData(), 0, recv.getLength())) + "]");

        try
        {
          msock.leaveGroup(addr);
        }
        catch (IOException e)
        {
          Debug.log.error("IOException caught when trying to leave " +
                          "IP multicast group/address [" + addrStr + "]: " + e);
          Debug.log.printStackTrace(e);
          exitStatus = -1;
          return;
        }
        notifyAll();
      }

      public void run()
      {
        doStuff();
      }
    };

    thr.start();

    try
    {
      // If the join is interrupted, the test counts as failed, just as it does when the helper
      // outlives the wait.
      thr.join(timeOut);
    }
    catch (InterruptedException e)
    {
      Debug.log.error("Timeout while listening for IP multicast datagram");
      exitStatus = -1;
    }
    // A helper still running after timeOut means nothing was received in time. For example, with
    // "-t 500" the receive has had about half a second.
    if (thr.isAlive())
    {
      Debug.log.error("Timeout while listening for IP multicast datagram");
      exitStatus = -1;
    }
    // Closing the socket here also makes a receive still blocked on the helper thread fail with an
    // exception.
    msock.close();
    Debug.log.debug("Exiting...");
    return exitStatus;
  }

  public static void main(String argv[])
  {
    // Options must be exactly two words: a first word starting with -t and a number of
    // milliseconds. For example, "-t 5000" sets timeOut to 5000. Anything else prints usage and
    // exits with -1.
    if (argv.length > 0)  // there are some options
    {
      if (argv.length != 2)
        usage();
      if (argv[0].startsWith("-t"))  // timeout
      {
        try
        {
          timeOut = Long.parseLong(argv[1]);
        }
        catch (NumberFormatException e)
        {
          Debug.log.error("Badly formatted timeout value [" + argv[1] + "]");
          usage();
        }
      }
      else
      {
        usage();
      }
    }
    MultiCastTest test = new MultiCastTest();
    System.exit(test.testMultiCast());
  }
}
