/*
 * Sends a notification mail about one request message: either an error report listing the token's
 * recorded errors, or a success note. Both public entry points read the mailer type from the
 * transport token and dispatch, ignoring case, to an SMTP variant built on JavaMail or to a
 * pickup-directory variant that fills a UtSmtpEmail. Server, addresses and directory come from the
 * token's properties, and the organization and processing ids come from the request message. In
 * the SMTP variants, JavaMail failures are caught and written back to the token through setError.
 */
package org.peltavan.ums.utapi;

import java.util.Date;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.peltavan.ums.UtErrors;
import org.peltavan.ums.UtException;
import org.peltavan.ums.UtRequestMessage;
import org.peltavan.ums.UtSmtpEmail;

public class UtApiUtil
{
    /**
     * Chooses the delivery route from the token's mailer type, so "smtp_server" matches as well as
     * "SMTP_SERVER". Any other value sends nothing and records an error on the token, and a null
     * type throws NullPointerException at the first comparison.
     */
    public static void sendErrorMail(UtTransportToken putToken,
				     UtRequestMessage utreqmsg) throws UtException
    {
	String sMailer = putToken.getMailerType();

	/*
	 * depending on whether smtp or PickupDirectory is specified in the
	 * properties, call the appropriate mailing routine
	 */
	if(sMailer.equalsIgnoreCase("SMTP_SERVER")){
	    writeErrorMailToSMTPServer(putToken, utreqmsg);
	}
	else if(sMailer.equalsIgnoreCase("MAIL_PICKUP_DIRECTORY")){
	    writeErrorMailToPickUpDir(putToken, utreqmsg);
	}
	else{
	    putToken.setError("Property \"org.peltavan.ums.utapi.mail.mailer\" incorrectly set");
	}
    }

    /**
     * Builds and sends the error mail directly through JavaMail, using the error-notification from
     * and to addresses. It returns normally even when sending fails, because MessagingException is
     * caught and reported to the token.
     */
    private static void writeErrorMailToSMTPServer(UtTransportToken putToken,
						   UtRequestMessage utreqmsg)
	throws UtException {
    // Step 1: Retrieve properties
        String sSMTPServer    = putToken.getSMTPServer();
        String sSMTPPort      = putToken.getSMTPServerPortNum();
        String sFromAddress   = putToken.getMailFromAddressForErrorNotification();
        String sToAddress     = putToken.getMailToAddressForErrorNotification();
	String sOrgId         = utreqmsg.getOrganizationId();
	// The body starts with one summary line, and each recorded error follows on its own CRLF line.
	// For example, id "msg10001" and org "acmeorg" give "Message msg10001 sent by acmeorg was NOT
	// successfully processed by PeltaVan." followed by one line per error.
	String sErrorMsgText  = "Message " + utreqmsg.getMessageProcessingId() +
                                " sent by " + sOrgId +
				" was NOT successfully processed by PeltaVan.\r\n";
    // Setup mail server
        Properties props = new Properties();
        // Properties extends Hashtable, so a null server name or port from the token makes put
        // throw NullPointerException before any mail is built.
        props.put("mail.smtp.host", sSMTPServer); 
        props.put("mail.smtp.port", sSMTPPort);

    // Get session
        Session session = Session.getInstance(props, null);

	UtErrors uterrors = putToken.getErrorList();

	// Appends every recorded error after a CRLF; since the summary already ends in CRLF, the body
	// reads summary, a blank line, then one line per error. Each entry is cast to String, and a
	// non-String entry throws ClassCastException.
	for(int i=0; i<uterrors.size(); i++){
	    sErrorMsgText += ("\r\n" + (String)uterrors.elementAt(i));
	}
    // Define message
        try {
	    Message msg = new MimeMessage(session);
	    // A malformed from or to address makes InternetAddress throw AddressException, which is a
	    // MessagingException, so it lands in the catch below instead of propagating.
	    msg.setFrom(new InternetAddress(sFromAddress));
	    InternetAddress[] address = {new InternetAddress(sToAddress)};
	    msg.setRecipients(Message.RecipientType.TO, address);
	    // For org "acmeorg" and id "msg10001" the subject reads "UT-API Error Notification
	    // (OrgId=acmeorg, MsgProcId=msg10001)".
	    msg.setSubject("UT-API Error Notification (OrgId="+ sOrgId +
			   ", MsgProcId=" + utreqmsg.getMessageProcessingId() +
			   ")");
	    msg.setSentDate(new Date());
	    msg.setText(sErrorMsgText);

	    // Transport.send connects to the session's host and port on its own, and a partial or
	    // total recipient rejection surfaces as SendFailedException.
	    Transport.send(msg);
	    
	} catch (MessagingException mex) {
	    putToken.setError("--Exception handling in writeErrorMailToSMTPServer\r\n"+
			      mex.getMessage());
 	    // JavaMail chains nested failures through getNextException, so this loop visits the caught
 	    // exception and each one behind it. For every SendFailedException it records up to three
 	    // headed sections on the token (invalid, valid but unsent, valid and sent), each followed
 	    // by one indented line per address; a null array skips its heading.
 	    Exception ex = mex;
	    do {
		if (ex instanceof SendFailedException) {
		    SendFailedException sfex = (SendFailedException)ex;
		    Address[] invalid = sfex.getInvalidAddresses();
		    if (invalid != null) {
			putToken.setError("\r\n    ** Invalid Addresses");
			if (invalid != null) {
			    for (int i = 0; i < invalid.length; i++){
				putToken.setError("\r\n         "+invalid[i]);
			    }
			}
		    }
		    Address[] validUnsent = sfex.getValidUnsentAddresses();
		    if (validUnsent != null) {
			putToken.setError("\r\n    ** ValidUnsent Addresses");
			if (validUnsent != null) {
 			    for (int i = 0; i < validUnsent.length; i++){
				putToken.setError("\r\n         "+validUnsent[i]);
			    }
			}	   
		    }
		    Address[] validSent = sfex.getValidSentAddresses();
		    if (validSent != null) {
			putToken.setError("\r\n    ** ValidSent Addresses");
			if (validSent != null) {
			    for (int i = 0; i < validSent.length; i++){
				putToken.setError("\r\n         "+validSent[i]);
			    }
			}	   
		    }
		}
	    } while ((ex = ((MessagingException)ex).getNextException()) != null);
	}
    }
    
    /**
     * Fills a UtSmtpEmail with the token, pickup directory, error-notification addresses, subject
     * and body, then leaves delivery to its send; the reply-to address equals the from address.
     * Nothing is caught here, so whatever send throws reaches the caller.
     */
    private static void writeErrorMailToPickUpDir(UtTransportToken putToken,
						  UtRequestMessage utreqmsg) 
	throws UtException {

    // Step 1: Retrieve properties
    // Step 1.1: instantiate class
        UtSmtpEmail  seMailer = new UtSmtpEmail();

	seMailer.setUtToken(putToken);

        String sOrgId = utreqmsg.getOrganizationId();
	String sErrorMsgText = "Message " + utreqmsg.getMessageProcessingId() +
                                " sent by " + sOrgId +
				" was NOT successfully processed by PeltaVan.\r\n";

    // Step 2: Set properties
        seMailer.setPickupDirectory(putToken.getMailPickUpDir());
        seMailer.setToAddress(putToken.getMailToAddressForErrorNotification());
        seMailer.setFromAddress(putToken.getMailFromAddressForErrorNotification());
        seMailer.setReplyToAddress(putToken.getMailFromAddressForErrorNotification());

	seMailer.setSubject("UT-API Error Notification (OrgId="+ sOrgId +
			   ", MsgProcId=" + utreqmsg.getMessageProcessingId() +
			   ")");

	UtErrors uterrors = putToken.getErrorList();

	// Same body layout as the SMTP variant: the summary line, then each error on its own CRLF
	// line, each entry cast to String.
	for(int i=0; i<uterrors.size(); i++){
	    sErrorMsgText += ("\r\n" + (String)uterrors.elementAt(i));
	}

	seMailer.setBody(sErrorMsgText);

    // Step 3: Send
        seMailer.send();
    }

    /**
     * Same dispatch as sendErrorMail, but for the success note; an unrecognised mailer type is
     * recorded on the token as an error and nothing is sent.
     */
    public static void sendMessageProcessedMail(UtTransportToken putToken,
						UtRequestMessage utreqmsg) 
	throws UtException{

	String sMailer = putToken.getMailerType();

	/*
	 * depending on whether smtp or PickupDirectory is specified in the
	 * properties, call the appropriate mailing routine
	 */
	if(sMailer.equalsIgnoreCase("SMTP_SERVER")){
	    writeMessageProcessedMailToSMTPServer(putToken, utreqmsg);
	}
	else if(sMailer.equalsIgnoreCase("MAIL_PICKUP_DIRECTORY")){
	    writeMessageProcessedMailToPickUpDir(putToken, utreqmsg);
	}
	else{
	    putToken.setError("Property \"org.peltavan.ums.utapi.mail.mailer\" incorrectly set");
	}
    }

    /**
     * Success counterpart of writeErrorMailToSMTPServer: it uses the processed-message addresses
     * and a body of only the summary line, with no error list, and reports failures to the token
     * the same way.
     */
    private static void writeMessageProcessedMailToSMTPServer(UtTransportToken putToken,
							      UtRequestMessage utreqmsg) 
	throws UtException {
    // Step 1: Retrieve properties
        String sSMTPServer    = putToken.getSMTPServer();
        String sSMTPPort      = putToken.getSMTPServerPortNum();
        String sFromAddress   = putToken.getMailFromAddressForProcessedMessage();
        String sToAddress     = putToken.getMailToAddressForProcessedMessage();
	String sOrgId         = utreqmsg.getOrganizationId();
    // Setup mail server
        Properties props = new Properties();
        props.put("mail.smtp.host", sSMTPServer); 
        props.put("mail.smtp.port", sSMTPPort);

    // Get session
        Session session = Session.getInstance(props, null);

	// For id "msg10001" and org "acmeorg" the body is the single line "Message msg10001 sent by
	// acmeorg was successfully processed by PeltaVan." plus CRLF.
	String sMsgText = "Message " + utreqmsg.getMessageProcessingId() +
                          " sent by " + sOrgId +
                          " was successfully processed by PeltaVan.\r\n";
    // Define message
        try {
            Message msg = new MimeMessage(session);
	    msg.setFrom(new InternetAddress(sFromAddress));
	    InternetAddress[] address = {new InternetAddress(sToAddress)};
	    msg.setRecipients(Message.RecipientType.TO, address);
	    msg.setSubject("UT-API Success Notification (OrgId="+ sOrgId +
			   ", MsgProcId=" + utreqmsg.getMessageProcessingId() +
			   ")");
	    msg.setSentDate(new Date());
	    msg.setText(sMsgText);

	    Transport.send(msg);
	    
	} catch (MessagingException mex) {
	    putToken.setError("--Exception handling in writeMessageProcessedMailToSMTPServer\r\n"+
			      mex.getMessage());
 	    // Walks the chained exceptions and records the invalid, unsent and sent address lists of
 	    // each SendFailedException, as in the error variant.
 	    Exception ex = mex;
	    do {
		if (ex instanceof SendFailedException) {
		    SendFailedException sfex = (SendFailedException)ex;
		    Address[] invalid = sfex.getInvalidAddresses();
		    if (invalid != null) {
			putToken.setError("\r\n     ** Invalid Addresses");
			if (invalid != null) {
			    for (int i = 0; i < invalid.length; i++){
				putToken.setError("\r\n         "+invalid[i]);
			    }
			}
		    }
		    Address[] validUnsent = sfex.getValidUnsentAddresses();
		    if (validUnsent != null) {
			putToken.setError("\r\n    ** ValidUnsent Addresses");
			if (validUnsent != null) {
 			    for (int i = 0; i < validUnsent.length; i++){
				putToken.setError("\r\n         "+validUnsent[i]);
			    }
			}	   
		    }
		    Address[] validSent = sfex.getValidSentAddresses();
		    if (validSent != null) {
			putToken.setError("\r\n    ** ValidSent Addresses");
			if (validSent != null) {
			    for (int i = 0; i < validSent.length; i++){
				putToken.setError("\r\n         "+validSent[i]);
			    }
			}	   
		    }
		}
	    } while ((ex = ((MessagingException)ex).getNextException()) != null);
	}
    }
    
    /**
     * Sends the success note through the pickup directory, with the same UtSmtpEmail setup as the
     * error variant but with the processed-message addresses, a success subject and only the
     * summary line as body.
     */
    private static void writeMessageProcessedMailToPickUpDir(UtTransportToken putToken, UtRequestMessage utreqmsg){

    // Step 1: Retrieve properties
    // Step 1.1: instantiate class
	UtSmtpEmail  seMailer = new UtSmtpEmail();

	seMailer.setUtToken(putToken);

	String sMsgText = "";
	String sOrgId   = utreqmsg.getOrganizationId();

    // Step 2: Set properties
        seMailer.setPickupDirectory(putToken.getMailPickUpDir());
        seMailer.setToAddress(putToken.getMailToAddressForProcessedMessage());
        seMailer.setFromAddress(putToken.getMailFromAddressForProcessedMessage());
        seMailer.setReplyToAddress(putToken.getMailFromAddressForProcessedMessage());

	seMailer.setSubject("UT-API Success Notification (OrgId="+ sOrgId +
			   ", MsgProcId=" + utreqmsg.getMessageProcessingId() +
			   ")");

	sMsgText = "Message " + utreqmsg.getMessageProcessingId() +
                                " sent by " + sOrgId +
				" was successfully processed by PeltaVan.\r\n";

	seMailer.setBody(sMsgText);

    // Step 3: Send
        seMailer.send();
    }
}
