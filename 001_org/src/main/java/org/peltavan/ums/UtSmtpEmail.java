/*
 * Writes an email as a text file into a mail pickup directory and reports problems through an
 * attached UtToken. The constructor fixes a random suffix for the instance, and setUtToken has to
 * be called before send, which reports errors through the token. send builds a file name that is
 * not yet taken, writes the headers, a blank line, the body and a final line holding only a dot,
 * and returns false if any step throws.
 */
package org.peltavan.ums;

import com.jalnozo.lang.ProgrammingExceptionHandler;
import com.jalnozo.mail.SmtpEmail;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class UtSmtpEmail extends SmtpEmail
{
	private UtToken uttok;
	private String sUniqId;

	public UtSmtpEmail()
	{
		// The suffix is a dash plus a number from 0 to 999, for example "-42". It goes into the
		// date pattern in send as literal text, since neither dashes nor digits are pattern
		// letters.
		sUniqId = "";
		// add the random number int within the range of 0-1000
		sUniqId += "-" + (int)(Math.random()*1000);		
	}
	
	public void setUtToken(UtToken uttok)
	{
		this.uttok =  uttok;
	}
	
	public UtToken getUtToken()
	{
		return(uttok);
	}
	
	public boolean send()
	{
		
		boolean send_ok = true;
		
		String sPickupDir = getPickupDirectory();
		String sTo = getToAddress();
		String sFrom = getFromAddress();
		String sReplyTo = getReplyToAddress();
		String sSubject = getSubject();
		String sCc = getCcAddress();
		String sBody = getBody();
		try
		{
			// Missing required fields are only recorded as errors on the token, and the file is
			// still written afterwards.
			if (sPickupDir.length() == 0)
				uttok.setError("Error sending email to file: Mail Pickup Directory field not set.");
			if (sTo.length() == 0)
				uttok.setError("Error sending email to file: To field not set.");
			if (sFrom.length() == 0)
				uttok.setError("Error sending email to file: From field not set.");
			if (sReplyTo.length() == 0)
				sReplyTo = sFrom;
			if (sSubject.length() == 0)
				sSubject = "No Subject";

			// The name is the date and time down to milliseconds followed by the instance suffix.
			// No separator is added between the directory and the name, so the pickup directory
			// value has to end with one.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmm-ss-SSS"+sUniqId);
			GregorianCalendar calendar = new GregorianCalendar();
			
			String date_string = formatter.format(calendar.getTime());
			
			String filename = sPickupDir +date_string;
			File file = new File(filename);
			
			int x = 0;
			
			// When the name is taken, this tries name-1, name-2 and so on until one is free, and
			// the matching suffix is then added to filename.
			while(file.exists())
			{
				x++;
				file = new File(filename+"-"+x);
			}
			if ( x > 0 )
				filename = filename + "-" + x;
			
			FileWriter out = new FileWriter(filename,true );
			PrintWriter pw = new PrintWriter(out);
			String sNewLine = "\r\n";			//Windows compatible
			
			pw.print("From: ");
			pw.print(sFrom);
			pw.print(sNewLine);
			
			pw.print("To: ");
			pw.print(sTo);
			pw.print(sNewLine);
			
			pw.print("Reply-To: ");
			pw.print(sReplyTo);
			pw.print(sNewLine);
			
			if (sCc != null && sCc.length() > 0)
			{
				pw.print("Cc: ");
				pw.print(sCc);
				pw.print(sNewLine);
			}
			
			pw.print("Subject: ");
			pw.print(sSubject);
			pw.print(sNewLine);
			
			//insert the mandatory blank line between the header and body
			pw.print(sNewLine);
			
			//body of the message
			pw.print(sBody);
			pw.print(sNewLine);
						
			//terminate the message with a dot on a line by itself 
			pw.print('.');
			pw.print(sNewLine);
			
			//flush before closing the underlying writer
			pw.flush();
			// PrintWriter does not throw on write errors, so checkError flushes and reports
			// whether any earlier print failed. A failure is turned into an IOException so that
			// send returns false.
			boolean bWriteFailed = pw.checkError();
				
			out.close();
			if (bWriteFailed)
				throw new IOException("Error writing email file " + filename);
		}
		catch (Exception e)
		{
			send_ok = false;
			try
			{
				uttok.setError(getClass().getName() + ".send(): " + e.getClass().getName());
				uttok.setError(e.toString());
			}
			catch(UtException ute)
			{
				ProgrammingExceptionHandler.handleException(ute);
			}
			
		}//end of the catch

		return(send_ok);
	}
}
