/*
 * Drives PeltaVanTransporter by hand from main. It builds one transporter from the default
 * properties file, one from an explicit path and one from a Properties object loaded through a
 * stream, printing each along with the two property-file constants. It then sends a request
 * synchronously through the first transporter, and asynchronously through the second, where one
 * call submits and a later call retrieves under the same processing id. Each UtException is
 * printed rather than rethrown, so later steps still run after an earlier one fails.
 */
package org.peltavan.ums.utapi;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.peltavan.ums.UtException;
import org.peltavan.ums.UtRequestMessage;
import org.peltavan.ums.UtResponseMessage;
import org.peltavan.ums.UtResult;
import org.peltavan.ums.UtUtil;

public class PeltaVanTransporter_TH {

	/**
	 * The request's control block is built as this prefix, then a fresh processing id, then
	 * sControlBlockPost, with the message body appended after it.
	 */
	private static String sControlBlockPre = "<PeltaVanMsgCtrlBlock><msgProcId>";
    private static String sControlBlockPost = "</msgProcId><msgGroup>DSA</msgGroup>"
												+ "<msgOriginator>PeltaVan</msgOriginator>"
												+ "<orgId>Example Trading Co</orgId>"
												+ "<userId>testuser</userId>"
												+ "<password>PASSWORD_PLACEHOLDER</password>"
												+ "<transMechanism code=\"HTTP\"></transMechanism>"
												+ "</PeltaVanMsgCtrlBlock>";


	/**
	 * Main method.
	 */
	public static void main(String[] args)
	{

		PeltaVanTransporter uttrans1 = null;
		PeltaVanTransporter uttrans2 = null;
		PeltaVanTransporter uttrans3 = null;
		UtResult utres = null;

		//default constructor
		uttrans1 = new PeltaVanTransporter();
		System.out.println("PeltaVanTransporter created using default constructor = " + uttrans1);
		
		System.out.println("DEFAULT_NAME_OF_PROP_FILE = " + PeltaVanTransporter.DEFAULT_NAME_OF_PROP_FILE);

		System.out.println("PROP_KEY_OF_DEFAULT_PROP_FILE_NAME = " + PeltaVanTransporter.PROP_KEY_OF_DEFAULT_PROP_FILE_NAME);
		

		//Property file name
		String sPropFilePathAndName = "\\\\d:\\uccnet_properties\\UtApi.properties";
		uttrans2 = new PeltaVanTransporter(sPropFilePathAndName);
		System.out.println("PeltaVanTransporter created using property file name = " + uttrans2);

		System.out.println("DEFAULT_NAME_OF_PROP_FILE = " + PeltaVanTransporter.DEFAULT_NAME_OF_PROP_FILE);

		System.out.println("PROP_KEY_OF_DEFAULT_PROP_FILE_NAME = " + PeltaVanTransporter.PROP_KEY_OF_DEFAULT_PROP_FILE_NAME);

		
		//Properties object
		FileInputStream fis = null;
		// If the file is missing, fis stays null and prop.load(null) throws a
		// NullPointerException. The empty catch below swallows it, so uttrans3 is built from an
		// empty Properties object.
		try
		{
			fis = new FileInputStream("\\\\d:\\uccnet_properties\\UtApi.properties");
		}
		catch (FileNotFoundException fnfe)
		{
			System.out.print("FileNotFoundException");
		}

		Properties prop = new Properties();
		try
		{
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
		// uttrans3 is only constructed and printed; no message is ever sent through it.
		uttrans3 = new PeltaVanTransporter(prop);
		System.out.println("PeltaVanTransporter created using properties object = " + uttrans3);

		System.out.println("DEFAULT_NAME_OF_PROP_FILE = " + PeltaVanTransporter.DEFAULT_NAME_OF_PROP_FILE);

		System.out.println("PROP_KEY_OF_DEFAULT_PROP_FILE_NAME = " + PeltaVanTransporter.PROP_KEY_OF_DEFAULT_PROP_FILE_NAME);

		// sync processMessage
		UtRequestMessage utreqMessage = new UtRequestMessage();

		try
		{
			// The id gets the "TransporterTest-" prefix and sits between the two control-block
			// strings, so the request carries its own processing id and processMessage does not
			// generate one.
			utreqMessage.setMessageWithControlBlock(new StringBuffer().append(sControlBlockPre)
															.append(UtUtil.createMessageProcessingID("TransporterTest-"))
															.append(sControlBlockPost)
															.append("This is the message content").toString());	
		}
		catch (UtException ute)
		{
			System.out.println(ute.getMessage());
		}

		UtResponseMessage utresMessage = new UtResponseMessage();
		try
		{
			System.out.println("Request Message = " + utreqMessage.getMessageWithControlBlock());
			// On a non-zero status, processMessage overwrites utresMessage with error-response
			// XML, so the response printed next is that XML.
			utres = uttrans1.processMessage(utreqMessage,utresMessage);
			System.out.println("Response Message = " + utresMessage.getMessageWithControlBlock());
			int iStat = utres.getStatus();
			System.out.println("Status code = " + iStat);
			String sStatDscr = utres.getStatusDescription();
			System.out.println("Status description = " + sStatDscr);
		}
		catch (UtException ute)
		{
			System.out.println(ute.getMessage());
		}




		//async submitRequest
		try
		{
			// Replacing the id keeps the async pair apart from the synchronous exchange. Because
			// the same utreqMessage goes to receiveResponse, which throws if the id is null, both
			// calls look up the same request.
			utreqMessage.setMessageProcessingId(UtUtil.createMessageProcessingID("TransporterTest-"));

			System.out.println("Request Message = " + utreqMessage.getMessageWithControlBlock());
			utres = uttrans2.submitRequest(utreqMessage);

			int iStat = utres.getStatus();
			System.out.println("Status code = " + iStat);
			String sStatDscr = utres.getStatusDescription();
			System.out.println("Status description = " + sStatDscr);
		}
		catch (UtException ute)
		{
			System.out.println(ute.getMessage());
		}

		try
		{
			// utresMessage is reused from the synchronous exchange and is overwritten by the new
			// response or by error XML.
			utres = uttrans2.receiveResponse(utreqMessage, utresMessage);
			System.out.println("Response Message = " + utresMessage.getMessageWithControlBlock());

			int iStat = utres.getStatus();
			System.out.println("Status code = " + iStat);
			String sStatDscr = utres.getStatusDescription();
			System.out.println("Status description = " + sStatDscr);
		}
		catch (UtException ute)
		{
			System.out.println(ute.getMessage());
		}




	}
}
