/*
 * Turns a throwable's stack trace into a string, optionally cut to a maximum length, and reports
 * exceptions on standard error either as a warning or by rethrowing them as unchecked exceptions.
 * The length-limited variant builds on the full one, and a failure to close the buffer is passed
 * to the warning method.
 */
package com.jalnozo.lang;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

public final class ProgrammingExceptionHandler
{
  
  public static String getStackTraceOfThrowable(Throwable t)
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintWriter pwriter = new PrintWriter(baos);
    t.printStackTrace(pwriter);
    pwriter.flush();
    String sStackTrace = baos.toString();
    // checkError flushes and reports whether any write failed; if one did, a note naming the
    // throwable is added after whatever text was captured.
    if ( pwriter.checkError() )
    {
      String sNewLine = System.getProperty("line.separator","\r\n");
      if ( sStackTrace==null )
        sStackTrace = "";
      sStackTrace = (new StringBuffer())
          .append( sStackTrace )
          .append( "(NOTE:  Error writing stack trace for " )
          .append( t.toString() )
          .append( ")" )
          .append( sNewLine )
          .toString();
    }
    pwriter.close();
    try
    {
      baos.close(); 
    }
    catch (IOException ioe)
    {
      warnOfException(ioe);
    }
    return sStackTrace;
  }
  
  
  public static String getStackTraceOfThrowable(Throwable t, int maxlen)
  {
    String sStackTrace = getStackTraceOfThrowable(t);
    // Example: with maxlen 10 and a 200-character trace, the result is the first 10 characters
    // plus " ...", 14 characters in all.
    if ( sStackTrace.length() > maxlen )
    {
      sStackTrace = (new StringBuffer())
          .append( sStackTrace.substring(0,maxlen) )
          .append( " ..." )
          .toString();
    }
    return sStackTrace;
  }
  
  public static void handleException(Exception e)
  {
    e.printStackTrace();
    // The new exception carries only the original's toString text, not the original as its cause.
    throw new RuntimeException(e.toString());
  }
  
  public static void warnOfException(Exception e)
  {
    System.err.print("Warning - ");
    e.printStackTrace();
  }
  
}
