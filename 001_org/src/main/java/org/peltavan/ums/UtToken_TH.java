/*
 * A manual test that loads a properties file, gives it to an HTTP token and prints the value the
 * token reports for each setting. Problems while loading are printed and then ignored, so the
 * later calls run against whatever properties were read, which may be none. getErrorList throws
 * UtException when the error log file cannot be opened, and that ends the run.
 */
package org.peltavan.ums;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.peltavan.ums.utapi.http.UtHTTPToken;

/**
 * Test Harness for UtToken Object
 * 
 * Assuming UtToken Object has been set with the required properties.
 */ 
public class UtToken_TH
{
	public static void main(String[] args) throws UtException
	{
		UtHTTPToken httptok = new UtHTTPToken();
		
		// Setting the properties
		FileInputStream fis = null;
        try
        {
            // The path is fixed in the code; if the file cannot be opened, fis stays null.
            fis = new FileInputStream("\\\\D:\\uccnet_properties\\UtApi.properties");
        }
        catch(FileNotFoundException fnfe)
        {
            System.out.print("FileNotFoundException");
        }
        
        Properties prop = new Properties();
        try
        {
            // Properties.load throws NullPointerException when fis is null, so a missing file ends
            // up in this catch and the token gets empty properties.
            prop.load(fis);
        }
        catch (Exception ioe)
        {
			System.out.println(ioe.getMessage());
        }
        finally
        {
            if (fis != null)
            {
                try
                {
                    fis.close();
                }
                catch (IOException ioe)
                {
                    System.out.println(ioe.getMessage());
                }
            }
        }
		
		// setProperties stores a clone, so later puts on prop do not reach the token.
		httptok.setProperties(prop);
		String sTransMech = httptok.getProperty("org.peltavan.ums.transportMechanism");
		System.out.println("Property \"org.peltavan.ums.transportMechanism\" retrieved using UtToken.getProperty()= " + sTransMech);
		// Both this and getDefaultPassword return null when their org.peltavan.ums key is absent.
		String sUserId = httptok.getDefaultUserId();
		System.out.println("User Id = " + sUserId);

		int iNoOfRetries = httptok.getNoOfRetries();
		System.out.println("No. of retries = " + iNoOfRetries);

		String sPassword = httptok.getDefaultPassword();
		System.out.println("Password = " + sPassword);

		String sMailer = httptok.getMailerType();
		System.out.println("Mailer type = " + sMailer);

		// The directory defaults to an empty string and the file name to UtErrorLogFile, so with
		// no properties the log becomes UtErrorLogFile.log in the working directory.
		String sErrLogDir = httptok.getErrLogDir();
		System.out.println("Error log directory = " + sErrLogDir);
		
		String sErrLogFileNameWOExt = httptok.getErrLogFileNameWOExt();
		System.out.println("Error log file name without extension = " + sErrLogFileNameWOExt);

		// The first call creates the error list and opens its log file at the path printed above.
		// Later calls return the same object.
		UtErrors uterr = httptok.getErrorList();
		System.out.println("Contents of error object = " + uterr);
		
		String sMailFromAddressForErrorNotification = httptok.getMailFromAddressForErrorNotification();
		System.out.println("From address for error mail notification = " + sMailFromAddressForErrorNotification);

		
		String sMailToAddressForErrorNotification = httptok.getMailToAddressForErrorNotification();
		System.out.println("To address for error mail notification = " + sMailToAddressForErrorNotification);

		String sMailFromAddressForProcessedMessage = httptok.getMailFromAddressForProcessedMessage();
		System.out.println("From address for processed mail notification = " + sMailFromAddressForProcessedMessage);

		String sMailToAddressForProcessedMessage = httptok.getMailToAddressForProcessedMessage();
		System.out.println("To address for processed mail notification = " + sMailToAddressForProcessedMessage);

		String sSMTPServer = httptok.getSMTPServer();
		System.out.println("SMTP Server = " + sSMTPServer);

		// The message group, originator and transport mechanism getters return null when their
		// keys are missing.
		String sMsgGroup = httptok.getDefaultMessageGroup();
		System.out.println("Message Group = " + sMsgGroup);

		String sMsgOriginator = httptok.getDefaultMessageOriginator();
		System.out.println("Message Originator = " + sMsgOriginator);

		String sTransportMechanism = httptok.getDefaultTransportMechanism();
		System.out.println("Transport Mechanism = " + sTransportMechanism);

		String sHttpHostServer = httptok.getHttpHostServer();
		System.out.println("Http Host Server = " + sHttpHostServer);

	}
}
