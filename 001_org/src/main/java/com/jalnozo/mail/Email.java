/*
 * Holds the address, subject and body fields shared by concrete mail senders, plus an optional
 * error log, and leaves delivery to subclasses through send. The fields can be filled one at a
 * time through setters that turn null into an empty string, or all at once from a Properties
 * object keyed by the mail.* constants. getPropertyList renders the address settings as
 * comma-separated key=value pairs, and subclasses extend that list.
 */
package com.jalnozo.mail;

import java.util.Properties;

public abstract class Email
{
  
  // Constants
  
  public static final String PROP_KEY_TO = "mail.to";
  public static final String PROP_KEY_FROM = "mail.from";
  public static final String PROP_KEY_REPLY_TO = "mail.replyto";
  public static final String PROP_KEY_CC = "mail.cc";
  public static final String PROP_KEY_SUBJECT = "mail.subject";
  public static final String PROP_KEY_BODY = "mail.body";
  
  /**
   * When this key is present, setFromProperties creates a new error log if its value is "true" in
   * any letter case, and drops the log otherwise.
   */
  public static final String PROP_KEY_DEBUG = "mail.debug";
  
  // (end Constants)
  
  
  // Gettable / Settable properties
  
  protected String to = "";
  protected String from = "";
  protected String replyto = "";
  protected String cc = "";
  protected String subject = "";
  protected String body = "";
  
  // (end Gettable / Settable properties)
  
  
  // Non-Gettable / Non-Settable properties
  
  protected EmailErrorLog error_log;
  
  // (end Non-Gettable / Non-Settable properties)
  
  
  // Static properties
  
  protected final static boolean debug = true;
  
  // (end Static properties)
  
  
  // Constructors
  
  public Email()
  {
    // Because debug is a constant set to true, every new instance starts with an error log; only
    // setFromProperties can later remove it.
    if ( debug==true)
    {
      error_log = new EmailErrorLog();
    }
    else
    {
      error_log = null;
    }
  }

  // (end Constructors)
  
  
  // Getters
  
  public String getToAddress() { return to; }
  public String getFromAddress() { return from; }
  public String getReplyToAddress() { return replyto; }
  public String getCcAddress() { return cc; }
  public String getSubject() { return subject; }
  public String getBody() { return body; }
  
  // (end Getters)
  
  
  // Setters
  
  public void setToAddress(String to)
  {
    // The setters never store null, so send implementations can call length() on these fields
    // without checks.
    if ( to==null )
      this.to = "";
    else
      this.to = to;
  }
  
  public void setFromAddress(String from)
  {
    if ( from==null )
      this.from = "";
    else
      this.from = from;
  }
  
  public void setReplyToAddress(String replyto)
  {
    if ( replyto==null )
      this.replyto = "";
    else
      this.replyto = replyto;
  }
  
  public void setCcAddress(String cc)
  {
    if ( cc==null )
      this.cc = "";
    else
      this.cc = cc;
  }
  
  public void setSubject(String subject)
  {
    if ( subject==null )
      this.subject = "";
    else
      this.subject = subject;
  }
  
  public void setBody(String body)
  {
    if ( body==null )
      this.body = "";
    else
      this.body = body;
  }
  
  public void setFromProperties(Properties propEmailProperties)
  {
    // Each missing key falls back to the current value, so a partial Properties object overrides
    // only the keys it names, and the fields stay non-null.
    to = propEmailProperties.getProperty(PROP_KEY_TO, to);
    from = propEmailProperties.getProperty(PROP_KEY_FROM, from);
    replyto = propEmailProperties.getProperty(PROP_KEY_REPLY_TO, replyto);
    cc = propEmailProperties.getProperty(PROP_KEY_CC, cc);
    subject = propEmailProperties.getProperty(PROP_KEY_SUBJECT, subject);
    body = propEmailProperties.getProperty(PROP_KEY_BODY, body);
    // If the debug key is absent, the current error log is left untouched.
    String sDebug = propEmailProperties.getProperty(PROP_KEY_DEBUG);
    if ( sDebug != null )
    {
      if ( sDebug.equalsIgnoreCase("true") )
        error_log = new EmailErrorLog();
      else
        error_log = null;
    }
  }
  
  public String getPropertyList()
  {
    // Subject and body are left out; with only To set, the output is
    // mail.to=a@b,mail.from=,mail.replyto=,mail.cc=.
    return (new StringBuffer())
        .append(PROP_KEY_TO).append("=").append(to)
          .append(",")
        .append(PROP_KEY_FROM).append("=").append(from)
          .append(",")
        .append(PROP_KEY_REPLY_TO).append("=").append(replyto)
          .append(",")
        .append(PROP_KEY_CC).append("=").append(cc)
        .toString();
  }
  
  // (end Setters)
  
  
  // Other procedures
  
  public abstract boolean send();
  
  // (end Other procedures)
  
}
