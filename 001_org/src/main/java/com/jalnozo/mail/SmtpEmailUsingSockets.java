/*
 * Sends a message through an SMTP server with the JavaMail API, keeping the host and port next to
 * the inherited fields. Settings come from constructors, setters or Properties. send checks that
 * server, port and To are set, fills in Reply-To and subject defaults, builds a MimeMessage with
 * To, Cc and Reply-To lists parsed from comma-separated strings, and hands it to Transport. Any
 * exception makes send return false, and it is written to the error log when one exists.
 */
package com.jalnozo.mail;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class SmtpEmailUsingSockets extends Email
{

  
  // Constants
  
  public static final String PROP_KEY_SERVER_NAME = "mail.smtp.server.name";
  public static final String PROP_KEY_SERVER_PORT = "mail.smtp.server.port";
  
  // (end Constants)

  
  // Gettable / Settable properties
  
  protected String sSMTPServerName = "";
  /**
   * Zero means unset; send refuses to run while the port is zero.
   */
  protected int iPortNumber = 0;
  
  // (end Gettable / Settable properties)
  
  
  // Constructors
  
  public SmtpEmailUsingSockets()
  {
    // Use inherited constructor
  }


  public SmtpEmailUsingSockets(
    String sSMTPServerURI,
    int iPort,
    String sTo,
    String sFrom,
    String sReplyTo,
    String sCC,
    String sSubject,
    String sBody
  )
  {
    // this() relies on the base constructor to set up the error log before the setters run.
    this();
    setToAddress(sTo);
    setFromAddress(sFrom);
    setReplyToAddress(sReplyTo);
    setCcAddress(sCC);
    setSubject(sSubject);
    setBody(sBody);
    setSMTPServerName(sSMTPServerURI);
    setSMTPPortNumber(iPort);
  }

  public SmtpEmailUsingSockets(
    String sSMTPServerURI,
    int iPort,
    String to,
    String from,
    String replyto,
    String subject,
    String body
  )
  {
    // Passes an empty Cc string.
    this(sSMTPServerURI, iPort, to, from, replyto, "", subject, body);
  }

  public SmtpEmailUsingSockets(
    String sSMTPServerURI,
    int iPort,
    String to,
    String from,
    String subject,
    String body
  )
  {
    // Passes an empty Reply-To and Cc; send later copies From into Reply-To.
    this(sSMTPServerURI, iPort, to, from, "", "", subject, body);
  }
  
  // (end Constructors)
  
  
  // Setters
  
  public void setSMTPServerName(String sSMTPServerUri)
  {
    if ( sSMTPServerUri==null )
      sSMTPServerName = "";
    else
      sSMTPServerName = sSMTPServerUri;
  }

  public void setSMTPPortNumber(int iPortNum)
  {
    iPortNumber = iPortNum;
  }
  
  public String getSMTPServerName()
  {
    return sSMTPServerName;
  }
  
  public int getPortNumber()
  {
    return iPortNumber; 
  }
  
  public void setFromProperties(Properties propEmailProperties)
  {
    super.setFromProperties(propEmailProperties);
    setSMTPServerName(propEmailProperties.getProperty(PROP_KEY_SERVER_NAME, sSMTPServerName));
    // The current port, as text, is the default. A non-numeric value makes parseInt throw
    // NumberFormatException out of this method, unlike errors in send, which are caught there.
    setSMTPPortNumber(Integer.parseInt(propEmailProperties.getProperty(PROP_KEY_SERVER_PORT, String.valueOf(iPortNumber))));
  }
  
  public String getPropertyList()
  {
    return (new StringBuffer())
        .append(super.getPropertyList())
          .append(",")
        .append(PROP_KEY_SERVER_NAME)
          .append("=")
          .append(sSMTPServerName)
          .append(",")
        .append(PROP_KEY_SERVER_PORT)
          .append("=")
          .append(iPortNumber)
        .toString();
  }
  
  // (end Setters)
  
  
  // Other procedures
  
  public boolean send()
  {
    boolean send_ok = true;
    try
    {

      // The checks read through the getters, but the defaults below are assigned to the fields
      // directly, so they remain after send returns.
      if ( getSMTPServerName().length()==0 )
        throw new Exception("Error sending email to file: SMTP server not specified.");

      if ( getPortNumber()==0 )
        throw new Exception("Error sending email to file: SMTP server port not specified.");
      
      if ( getToAddress().length()==0 )
        throw new Exception("Error sending email to file: To field not set.");

      if ( getReplyToAddress().length()==0 )
        replyto = from;

      if ( getSubject().length()==0 )
        subject = "No Subject";

       // Build the mail properties for the SMTP server
       Properties props = new Properties();
       // Only host and port go into the session properties, and the session is created without an
       // authenticator.
       props.put("mail.smtp.host",getSMTPServerName());
       props.put("mail.smtp.port",String.valueOf(getPortNumber()));

       // Get a Session object
       Session session = Session.getInstance(props,null);
    
       // Compose the message
         Message msg = new MimeMessage(session);
         if (getFromAddress() != null) {
             msg.setFrom(new InternetAddress(getFromAddress()));
            }
         InternetAddress sToaddress = new InternetAddress();
         // parse is a static method that splits a comma-separated string into an address array;
         // malformed input throws AddressException, which the catch below turns into a false
         // result.
         InternetAddress[] sToaddress1= sToaddress.parse(getToAddress());
         InternetAddress sCCaddress = new InternetAddress();
         InternetAddress[] sCCaddress1= sCCaddress.parse(getCcAddress());
         InternetAddress sReplyTo = new InternetAddress();
         InternetAddress[] sReplyTo1 = sReplyTo.parse(getReplyToAddress());

         msg.setRecipients(Message.RecipientType.TO,sToaddress1 );
       msg.setRecipients(Message.RecipientType.CC,sCCaddress1 );
       msg.setReplyTo(sReplyTo1);
       msg.setSubject(getSubject());
       msg.setSentDate(new Date());
       // setText gives the message a plain-text body; Transport.send then opens the connection
       // using the session's host and port.
       msg.setText(getBody());

       // Send the message
       Transport.send(msg);
      }
    catch (Exception e)
    {
       // Server, address and transport errors all end here, so callers learn of a failure only
       // through the false result and the log.
       send_ok = false;
      
      if ( error_log != null )
      {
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
