/*
 * Abstract base for transport tokens that turns entries of the inherited prop object into typed
 * settings: retry counts, the wait between response retrievals, the debugging property name and
 * the mail delivery configuration. The numeric getters fall back to defaults, while the
 * property-backed string getters return the raw value. It also holds the message reply type, which
 * is set and read directly.
 */
package org.peltavan.ums.utapi;

import org.peltavan.ums.UtToken;

public abstract class UtTransportToken extends UtToken
{
    protected String sMsgReplyType;

    public String getMsgReplyType()
    {
	return(sMsgReplyType);
    }

    /**
     * A missing or non-numeric value gives 1, a value such as "3" gives 3, and zero or negative
     * values pass through unchanged.
     */
    public int getNoOfRetries()
    {
	String sNoOfRetries = 
	    prop.getProperty("org.peltavan.ums.utapi.noOfRetries");
	int iNoOfRetries = 1; // by default retry sending request once

	if(sNoOfRetries != null){
	    try{
		iNoOfRetries = Integer.parseInt(sNoOfRetries);
	    }
	    catch(NumberFormatException nfe){}
	}
	return(iNoOfRetries);
    }

    /**
     * Same parsing as getNoOfRetries but with a default of 10; for example, "abc" yields 10.
     */
    public int getNoOfResponseRetries()
    {
	String sNoOfResponseRetries = 
	    prop.getProperty("org.peltavan.ums.utapi.noOfResponseRetrievalRetries");
	int iNoOfResponseRetries = 10; // by default loop 10 times

	if(sNoOfResponseRetries != null){
	    try{
		iNoOfResponseRetries = Integer.parseInt(sNoOfResponseRetries);
	    }
	    catch(NumberFormatException nfe){}
	}
	return(iNoOfResponseRetries);
    }

    public long getTimeOutPeriod()
    {
        // Unlike the retry getters, a non-numeric value here throws NumberFormatException; a
        // missing one gives 2000.
        return(Long.parseLong(prop.getProperty("org.peltavan.ums.utapi.waitTimeBetweenResponseRetrievalRetries","2000")));
    }

    /**
     * Returns the debugging flag property name. Subclasses may override it.
     */
    protected String getDebuggingPropertyName()
    {
	return("org.peltavan.ums.utapi.debug");
    }

    /**
     * Returns the raw string rather than a boolean, so callers decide how to interpret it.
     */
    public String isMailToBeSent()
    {
	return(prop.getProperty("org.peltavan.ums.utapi.isMailToBeSent"));
	
    }

    public String getMailerType()
    {
	return(prop.getProperty("org.peltavan.ums.utapi.mail.mailer"));
    }

    public String getMailPickUpDir()
    {
	return(prop.getProperty("org.peltavan.ums.utapi.mail.mailPickup.directory"));
    }

    public String getSMTPServer()
    {
	return(prop.getProperty("org.peltavan.ums.utapi.mail.smtp.server.name"));
    }

    public String getSMTPServerPortNum()
    {
	return(prop.getProperty("org.peltavan.ums.utapi.mail.smtp.server.port"));
    }

    public String getMailToAddressForErrorNotification()
    {
	return(prop.getProperty("org.peltavan.ums.utapi.mail.mailToAddressForErrorNotification"));
    }

    public String getMailFromAddressForErrorNotification()
    {
	return(prop.getProperty("org.peltavan.ums.utapi.mail.mailFromAddressForErrorNotification"));
    }

    public String getMailToAddressForProcessedMessage()
    {
	return(prop.getProperty("org.peltavan.ums.utapi.mail.mailToAddressForProcessedMessage"));
    }

    public String getMailFromAddressForProcessedMessage()
    {
	return(prop.getProperty("org.peltavan.ums.utapi.mail.mailFromAddressForProcessedMessage"));
    }

    public void setMsgReplyType(String sMsgReplyType)
    {
	this.sMsgReplyType = sMsgReplyType;
    }
}
