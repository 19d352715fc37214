/*
 * Delivers a message by writing it as a plain-text file into a pickup directory instead of
 * contacting a server. The directory is kept with a trailing separator next to the inherited
 * fields. send checks the required fields, fills in defaults, picks an unused time-stamped file
 * name and writes header lines, a blank line, the body and a closing dot. Any failure is recorded
 * in the error log, and send returns false instead of throwing.
 */
package com.jalnozo.mail;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Properties;

public class SmtpEmail extends Email
{
  
  
  // Constants
  
  public static final String PROP_KEY_PICKUP_DIRECTORY = "mail.smtp.pickupDirectory";
  
  // (end Constants)
  
  
  // Gettable / Settable properties
  
  private String pickup_directory = "";
  
  // (end Gettable / Settable properties)
  
  // Non-Gettable / Non-Settable properties
  
  private String sUniqueId = "-" + String.valueOf((int)(Math.random()*1000d));
  
  // (end Non-Gettable / Non-Settable properties)
  
  
  // Constructors
  
  public SmtpEmail()
  {
    super();
  }
  
  public SmtpEmail(
    String pickup_directory,
    String to,
    String from,
    String replyto,
    String cc,
    String subject,
    String body
  )
  {
    // this() runs the base constructor, which sets up the error log, before the setters apply
    // their null-to-empty handling.
    this();
    setPickupDirectory(pickup_directory);
    setToAddress(to);
    setFromAddress(from);
    setReplyToAddress(replyto);
    setCcAddress(cc);
    setSubject(subject);
    setBody(body);
  }

  public SmtpEmail(
    String pickup_directory,
    String to,
    String from,
    String replyto,
    String subject,
    String body
  )
  {
    // Passes an empty Cc, so send writes no Cc header.
    this(pickup_directory, to, from, replyto, "", subject, body);
  }

  // (end Constructors)
  
  
  // Setters
  
  public void setFromProperties(Properties propEmailProperties)
  {
    super.setFromProperties(propEmailProperties);
    // The current directory is the default, and the value goes through setPickupDirectory, so a
    // directory read from properties also gets a trailing separator.
    setPickupDirectory(propEmailProperties.getProperty(PROP_KEY_PICKUP_DIRECTORY, pickup_directory));
  }
  
  public String getPickupDirectory()
  {
    return pickup_directory;
  }
  
  public void setPickupDirectory(String pickup_directory)
  {
    // Example: "mail" becomes "mail/" where file.separator is "/", a value already ending in a
    // slash or backslash is kept as is, and null becomes empty, which send rejects.
    if ( pickup_directory == null )
      this.pickup_directory = "";
    else if ( pickup_directory.endsWith("/") || pickup_directory.endsWith("\\") )
      this.pickup_directory = pickup_directory;
    else
    {
      String sFileSeparator = System.getProperty("file.separator","/");
      this.pickup_directory = (new StringBuffer())
        .append( pickup_directory )
        .append( sFileSeparator )
        .toString();
    }
  }
  
  public String getPropertyList()
  {
    return (new StringBuffer())
        .append(super.getPropertyList())
          .append(",")
        .append(PROP_KEY_PICKUP_DIRECTORY)
          .append("=")
          .append(pickup_directory)
        .toString();
  }
  
  // (end Setters)
  
  
  // Other procedures
  
  public boolean send()
  {
    boolean send_ok = true;
    try
    {
      
      if ( pickup_directory.length()==0 )
        throw new Exception("Error sending email to file: Mail Pickup Directory field not set.");
      
      if ( to.length()==0 )
        throw new Exception("Error sending email to file: To field not set.");
      
      // The defaults are written into the object's own fields, so they remain after send returns.
      if ( replyto.length()==0 )
        replyto = from;
      
      if ( subject.length()==0 )
        subject = "No Subject";
      
      // The per-instance suffix, such as -417, becomes part of the pattern, where hyphens and
      // digits are copied literally, giving names of the form yyyyMMdd-HHmm-ss-SSS-417.
      SimpleDateFormat formatter = new SimpleDateFormat((new StringBuffer()).append("yyyyMMdd-HHmm-ss-SSS").append(sUniqueId).toString());
      GregorianCalendar calendar = new GregorianCalendar();
      String date_string = formatter.format(calendar.getTime());
      String filename = (new StringBuffer()).append(pickup_directory).append(date_string).toString();
      // Tries the base name first, then base-1, base-2 and so on; x ends at the first free suffix.
      // Example: if base and base-1 exist, x is 2 and the name becomes base-2. If base is free, x
      // stays 0 and no suffix is added.
      int x = 0;
      for ( File file = new File(filename); file.exists() ; file = new File((new StringBuffer()).append(filename).append("-").append(x).toString()) )
      {
        x++;
      }
      if ( x > 0 )
      {
        filename = (new StringBuffer()).append(filename).append("-").append(x).toString();
      }
      
      FileWriter out = new FileWriter(filename,true);
      PrintWriter pw = new PrintWriter(out);
      // Lines end in CR LF on every platform.
      String sNewLine = "\r\n";
      {
        pw.print("From: ");
        pw.print(from);
        pw.print(sNewLine);
        pw.print("To: ");
        pw.print(to);
        pw.print(sNewLine);
        pw.print("Reply-To: ");
        pw.print(replyto);
        pw.print(sNewLine);
        // The Cc header is written only when Cc is non-empty.
        if ( cc!=null && cc.length()>0 )
        {
          pw.print("Cc: ");
          pw.print(cc);
          pw.print(sNewLine);
        }
        pw.print("Subject: ");
        pw.print(subject);
        pw.print(sNewLine);
        pw.print(sNewLine);
        pw.print(body);
        pw.print(sNewLine);
        // A line holding a single dot marks the end of the message, as in SMTP data transfer.
        pw.print('.');       // Terminate message
        pw.print(sNewLine);
      }
      pw.flush();
      // PrintWriter does not throw IOException, so checkError is the only way to learn that a
      // write failed; a failed close is counted as a failure too.
      boolean write_failed = pw.checkError();
      try
      {
        out.close();
      }
      catch (IOException eClose)
      {
        write_failed = true;
      }
      if ( write_failed )
        throw new IOException("Error writing email to file.");
      
    }
    catch (Exception e)
    {
      // Every exception, including the field checks above, ends here, so callers see only the
      // false result and the log entry.
      send_ok = false;
      
      if ( error_log != null )
      {
        // The log gets the class name and the exception type as one message, then the exception's
        // text as a separate entry.
        error_log.addMessage(
          (new StringBuffer())
            .append(this.getClass().getName())
            .append(".send(): ")
            .append(e.getClass().getName())
            .toString()
        );
        error_log.print(e.getMessage());
      }
      
    }
    return send_ok;
  }
  
  // (end Other procedures)
    
}

// (end class definition)
