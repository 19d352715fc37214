package org.peltavan.ums;

import com.jalnozo.text.StringManipulator;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class UtUtil
{
    private static SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");

	/**
	 * Generating PseudoID
	 * 
	 * @param sPrefix String that will attached at the begining of the generated ID
	 * @return PseudoID String
	 */
	public static String createID(String sPrefix)
	{
		// The input is a 17-digit timestamp plus a 6-digit padded random part, 23 decimal digits
		// in all, which in base 36 gives 15 characters.
		String sId = new BigInteger(getTimeWithRandomNumber()).toString(36).toUpperCase();
		
		// A null prefix yields the bare ID.
		if (sPrefix != null)
		{
			return (sPrefix + sId);
		}
		return sId;
	}
	
    /**
     * Returns a new message processing Id.
     */
    public static String createMessageProcessingID(String sPrefix)
    {
		return createID(sPrefix);
    }

	/*
	* Get a time with 6 random number
	* @return String	
	*/
	public static synchronized String getTimeWithRandomNumber()
	{
		//Getting the current date
		Date currentTime = new Date();
		//Generating Random number
		long lNum = (Math.round(Math.random()*1000000));
		//Joining the random number and the current date 
		//with padding to make a total of 6 characters with zeros
		String sDateRandom = formatter.format(currentTime) + StringManipulator.padL(String.valueOf(lNum),'0',6);

		// The random part ranges from 0 to 1000000; small values are left-padded with zeros, for
		// example 42 becomes "000042".
		return sDateRandom;
	}
	
	public static String getProperty(Properties prop, String sPropName)
	{
		return getProperty(prop, sPropName, null);
	}
	
	// Get a value for the specified key from a Properties object.
	// From the System if it doesn't exist in the Properties object.
	public static String getProperty(Properties prop, String sPropName, String sDefaultValue)
	{
		// An empty string in prop counts as set and is returned as is.
		String sValue = prop.getProperty(sPropName);
		if (sValue == null)
		{
			// The system property is used only when the key is absent from prop; otherwise the
			// default is returned.
			sValue = System.getProperty(sPropName, sDefaultValue);
		}
		return sValue;
	}
	
	/**
	 * Escapes <, >, & and " one character at a time; apostrophes pass through unchanged.
	 */
	public static String normalizeToXML(String sToBeNormalised)
	{
		// Null input returns null rather than "".
		if(sToBeNormalised == null)
			return null;
		
		StringBuffer sbNomrmalised = new StringBuffer();

		char ch;

		int len = (sToBeNormalised != null) ? sToBeNormalised.length() : 0;

		for (int i = 0; i < len; i++) 
		{

			ch = sToBeNormalised.charAt(i);

			switch(ch)
			{

				case '<':
				sbNomrmalised.append("&lt;");
				break;
				
				case '>':
				sbNomrmalised.append("&gt;");
				break;
				
				// Existing entities are escaped again, for example "&lt;" becomes "&amp;lt;".
				case '&':
				sbNomrmalised.append("&amp;");
				break;
				
				case '"':
				sbNomrmalised.append("&quot;");
				break;
				
				default:
				sbNomrmalised.append(ch);
			}
		}
		
		return sbNomrmalised.toString();
	}
	
} // End UtUtil class
