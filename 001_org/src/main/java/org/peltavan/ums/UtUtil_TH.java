/*
 * A manual test that loads properties into an HTTP token and records three errors on it. It then
 * builds a request message with a new processing id and passes the token and the request to
 * UtApiUtil's error-mail and processed-mail calls.
 */
package org.peltavan.ums;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.peltavan.ums.utapi.UtApiUtil;
import org.peltavan.ums.utapi.http.UtHTTPToken;

public class UtUtil_TH 
{
    public static void main(String[] args) throws UtException
    {
		UtHTTPToken httptok = new UtHTTPToken();
		
        // Setting the properties
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream("\\\\d:\\uccnet_properties\\utapi.properties");
        }
        catch(FileNotFoundException fnfe)
        {
            System.out.print("FileNotFoundException");
        }
        
        Properties prop = new Properties();
        try
        {
            // Load failures are ignored, including the null stream left by a missing file.
            prop.load(fis);
        }
        catch (Exception ioe)
        {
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
                }
            }
        }
		
		// This must come before setError, because the first setError builds the error log path
		// from the token's properties.
		httptok.setProperties(prop);

		// Writing error messages to the error list.
		httptok.setError("Error 1");
		httptok.setError("Error 2");
		httptok.setError("Error 3");
		
		// Gives "TP-" followed by the upper-case base-36 form of a 17-digit timestamp joined to
		// padded random digits.
		String sMessageId = UtUtil.createMessageProcessingID("TP-");
		
		UtRequestMessage utreqmsg = new UtRequestMessage();
		utreqmsg.setMessageProcessingId(sMessageId);
		utreqmsg.setOrganizationId("TestOrg");
		
		httptok.setRequestMessage(utreqmsg);
		
		// Sending the error mail
		UtApiUtil.sendErrorMail(httptok, utreqmsg);
		UtApiUtil.sendMessageProcessedMail(httptok, utreqmsg);
	}
	
}
