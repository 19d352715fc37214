package org.peltavan.ums.utapi;

import org.peltavan.ums.UtToken;

public abstract class UtApiToken extends UtToken
{
	protected String sMsgReplyType;
	
	public String getMsgReplyType()
	{
		// This is null until setMsgReplyType is called. The transporter compares it with MESSAGE,
		// ignoring case.
		return this.sMsgReplyType;
	}

	/**
	 * Returns the number of request retries, 1 if not configured.
	 */
	public int getNoOfRetries()
	{
		// A missing or unparsable value gives 1 request attempt. Zero or a negative value makes
		// the transporter's loops skip every attempt.
		String sNoOfRetries = this.prop.getProperty("org.peltavan.ums.utapi.noOfRetries");
		int iNoOfRetries = 1;

		if (sNoOfRetries != null)
		{
			try
			{
				iNoOfRetries = Integer.parseInt(sNoOfRetries);
			}
			catch (NumberFormatException nfe)
			{
			}
		}
		return iNoOfRetries;
	}

	/**
	 * Returns the number of response retrieval retries, 10 if not configured.
	 */
	public int getNoOfResponseRetries()
	{
		String sNoOfResponseRetries = this.prop.getProperty("org.peltavan.ums.utapi.noOfResponseRetrievalRetries");
		// The default is 10 retrievals. With the default 2000 ms wait, that allows up to 10 × 2000
		// = 20000 ms of waiting per request attempt.
		int iNoOfResponseRetries = 10;

		if (sNoOfResponseRetries != null)
		{
			try
			{
				iNoOfResponseRetries = Integer.parseInt(sNoOfResponseRetries);
			}
			catch (NumberFormatException nfe)
			{
			}
		}
		return iNoOfResponseRetries;
	}

	/**
	 * Returns the wait time in ms between response retrieval retries.
	 */
	public long getTimeOutPeriod()
	{
		// The default is 2000 ms. Unlike the retry counts, a non-numeric value throws
		// NumberFormatException to the caller, and a negative one makes Thread.sleep throw
		// IllegalArgumentException.
		return Long.parseLong(this.prop.getProperty("org.peltavan.ums.utapi.waitTimeBetweenResponseRetrievalRetries", "2000"));
	}

	protected String getDebuggingPropertyName()
	{
		return "org.peltavan.ums.utapi.debug";
	}


	/**
	 * Returns the raw text; the transporter sends mail only when it equals YES, ignoring case.
	 */
	public String isMailToBeSent()
	{
		return this.prop.getProperty("org.peltavan.ums.utapi.isMailToBeSent");
	}

	/**
	 * Returns the mailer type.
	 */
	public String getMailerType()
	{
		return this.prop.getProperty("org.peltavan.ums.utapi.mail.mailer");
	}

	/**
	 * Returns the mail pickup directory.
	 */
	public String getMailPickUpDir()
	{
		return this.prop.getProperty("org.peltavan.ums.utapi.mail.mailPickup.directory");
	}

	/**
	 * Returns the SMTP server name.
	 */
	public String getSMTPServer()
	{
		return this.prop.getProperty("org.peltavan.ums.utapi.mail.smtp.server.name");
	}

	/**
	 * Returns the SMTP Port number.
	 */
	public String getSMTPServerPortNum()
	{
		return this.prop.getProperty("org.peltavan.ums.utapi.mail.smtp.server.port");
	}

	/**
	 * Returns the mail to address for error notifications.
	 */
	public String getMailToAddressForErrorNotification()
	{
		return this.prop.getProperty("org.peltavan.ums.utapi.mail.mailToAddressForErrorNotification");
	}

	/**
	 * Returns the mail from address for error notifications.
	 */
	public String getMailFromAddressForErrorNotification()
	{
		return this.prop.getProperty("org.peltavan.ums.utapi.mail.mailFromAddressForErrorNotification");
	}

	/**
	 * Returns the mail to address for processed message.
	 */
	public String getMailToAddressForProcessedMessage()
	{
		return this.prop.getProperty("org.peltavan.ums.utapi.mail.mailToAddressForProcessedMessage");
	}

	/**
	 * Returns the mail from address for processed message.
	 */
	public String getMailFromAddressForProcessedMessage()
	{
		return this.prop.getProperty("org.peltavan.ums.utapi.mail.mailFromAddressForProcessedMessage");
	}

		public void setMsgReplyType(String sMsgReplyType)
		{
				this.sMsgReplyType = sMsgReplyType;
		}
}
