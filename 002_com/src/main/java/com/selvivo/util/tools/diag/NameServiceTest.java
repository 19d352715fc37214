/*
 * Checks that name service lookups work. It resolves the host given with -h, or the local host
 * when none is given, looks up that address's host name and builds an http URL from it. testNS
 * returns 0 when all steps succeed and -1 after logging a lookup or URL failure, and main passes
 * that value to System.exit.
 */
package com.selvivo.util.tools.diag;

import com.selvivo.util.debug.Debug;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

/**
* Simple class to test for name service sanity.
 */
public class NameServiceTest
{
  private static String hostName = null;

  public static void usage()
  {              
    System.err.println("Usage: NameServiceTest [-h hostname]");
  }

  public int testNS()
  {
    InetAddress addr = null;
    URL         url = null;
    try
    {
      if (hostName == null)
      {
        addr = InetAddress.getLocalHost();
      }
      else
      {
        addr = InetAddress.getByName(hostName);
      }
      Debug.log.debug("InetAddr = " + addr);
      // This overwrites the static hostName with the looked-up name, so the URL and its error
      // message use that name rather than the argument.
      hostName = addr.getHostName();
      Debug.log.debug("HostName = " + hostName);
      url = new URL("http://" + hostName);
    }
    catch (UnknownHostException e)
    {
      Debug.log.error("You have a problem with your name service setup: " + e);
      Debug.log.printStackTrace(e);
      return -1;
    }
    catch (MalformedURLException e)
    {
      Debug.log.error("Couldn't create URL [" + "http://" +
            hostName + "]: " + e);
      Debug.log.printStackTrace(e);
      return -1;
    }
    return 0;
  }


  public static void main(String argv[])
  {
    // Options are accepted only as two words: a first word starting with -h and a host name.
    // Otherwise usage is printed and the process exits with -1.
    if (argv.length > 0)  // there are some options
    {
      if (argv.length != 2)
      {
        usage();
        System.exit(-1);
      }
      if (argv[0].startsWith("-h"))
      {
        hostName = argv[1];
      }
      else
      {
        usage();
        System.exit(-1);
      }
    }
    NameServiceTest test = new NameServiceTest();
    System.exit(test.testNS());
  }
}
