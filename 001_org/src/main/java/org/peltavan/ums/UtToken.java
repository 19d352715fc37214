package org.peltavan.ums;

import java.io.IOException;
import java.util.Date;
import java.util.Properties;

/**
 * This is an abstract class which encapsulates the Request, Response messages, the 
 * properties related to the Message processing such as transport mechanism, username, password etc.
 * As well as the errors generated during the message processing.
 * 
 */
public abstract class UtToken
{
	/**
	 * Maintains the Properties related to the message processing
	 */
	protected Properties prop;
	
	/**
	 * This Object Holds the Request Messages to process
	 */
	protected UtRequestMessage utreqMessage;
	
	/**
	 * This Object Holds the Response Messages after processing
	 */
	protected UtResponseMessage utresMessage;

	/**
	 * List of Error Messages that has been collected so far within this instance.
	 */
	protected UtErrors utErrors;

	/**
	 * Set from an exception by setStatus(UtException), which never stores -1.
	 */
	protected int iStatus;
	
	/**
	 * Keeps track whether debugging is turned on or off. 0 means that the debug
	 * property has not yet been checked.  > 0 means debugging
	 * is turned on. < 0 means it is turned off.
	 */
	protected int iIsDebugging = 0;
	
	public static final String DEFAULT_NAME_OF_ERROR_LOG_FILE_WITHOUT_EXT = "UtErrorLogFile";
	
	/**
	 * Stores a copy of the given properties
	 */
	public void setProperties(Properties prop)
	{
		// The token keeps its own copy, so later changes to the caller's Properties do not reach
		// it; a null argument throws NullPointerException.
		this.prop = (Properties)prop.clone();
	}
	
	public void setRequestMessage(UtRequestMessage utreqMsg)
	{
		this.utreqMessage = utreqMsg;
	}

	public void setResponseMessage(UtResponseMessage utresMsg)
	{
		this.utresMessage = utresMsg;
	}
	
	/**
	 * Returns ErrorList object - creates new Object if it has not been created
	 * for the instance.
	 * @return UtErrors
	 */
	public synchronized UtErrors getErrorList() throws UtException
	{
		// Created lazily on first use; synchronized so that concurrent callers share one UtErrors.
		// With neither log property set, the path is "UtErrorLogFile.log", because the directory
		// defaults to "".
		if (utErrors == null)
		{
			String sErrFile = new String();
			String sErrLogDir = getErrLogDir();
			String sErrLogFileNameWOExt = getErrLogFileNameWOExt();
			sErrFile = sErrLogDir + sErrLogFileNameWOExt +".log";
			try
			{
				utErrors = new UtErrors(sErrFile);
			}
			catch (IOException ioe)
			{
				// Only the IOException's text is kept in the UtException.
				throw new UtException(ioe.toString());
			}
		}
		return utErrors;
	}

	/**
	 * Adds an error message to the error list.
	 * @param sError Error message
	 */
	public void setError(String sError) throws UtException
	{
		// The first call may create the error log file and can throw UtException if that fails.
		getErrorList().addError(sError);
	}

	/**
	 * Closes the error log file of the error list, if the list was created.
	 */
	public synchronized void closeErrorList()
	{
		if (utErrors != null)
		{
			try
			{
				utErrors.close();
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
		}
	}

	/**
	 * Sets the status to the new status
	 * @param pStatus the integer value of the status
	 */
	public void setStatus(int pStatus)
	{
		this.iStatus = pStatus;
	}
	
	/**
	 * Sets the status to the new status from Exception Object
	 * @param ute
	 */
	public void setStatus(UtException ute)
	{
		int i = ute.getStatus();
		// A status of -1 from the exception is stored as -2.
		this.iStatus = (i != -1 ? i : -2);
	}
	
	/**
	 * Setting the Property to the Property Object
	 * @param sKey
	 * @param sValue
	 */
	public void setProperty(String sKey, String sValue)
	{
		// Requires setProperties() to have been called first; otherwise prop is null.
		prop.put(sKey, sValue);
	}
	
	/**
	 * Getting the Property from the Property Object
	 * @param sKey
	 */
	public String getProperty(String sKey)
	{
		return prop.getProperty(sKey);
	}
	
	public UtRequestMessage getRequestMessage()
	{
		return utreqMessage;
	}

	public UtResponseMessage getResponseMessage()
	{
		return utresMessage;
	}

	public Properties getProperties()
	{
		// Returns the token's internal copy, so changes made through it affect this token.
		return prop;
	}
	
	public int getStatus()
	{
		return iStatus;
	}
	
	public String getErrLogDir()
	{
		// Defaults to "", so the error log path is just the file name.
		return prop.getProperty("org.peltavan.ums.errLogDir", "");
	}
	
	public void setErrLogDir(String spErrLogDir)
	{
		prop.put("org.peltavan.ums.errLogDir", spErrLogDir);
	}

	public String getErrLogFileNameWOExt()
	{
		return prop.getProperty("org.peltavan.ums.errLogFileNameWOExt", 
			DEFAULT_NAME_OF_ERROR_LOG_FILE_WITHOUT_EXT);
	}	
	
	public void setErrLogFileNameWOExt(String spErrLogFileWOExt)
	{
		prop.put("org.peltavan.ums.errLogFileNameWOExt", spErrLogFileWOExt);
	}

	/**
	 * These default getters return null when the property is absent.
	 */
	public String getDefaultUserId()
	{
		return prop.getProperty("org.peltavan.ums.userId");
	}
	
	public String getDefaultPassword()
	{
		return prop.getProperty("org.peltavan.ums.password");
	}
	
	public String getDefaultMessageGroup()
	{
		return prop.getProperty("org.peltavan.ums.messageGroup");
	}
	
	public String getDefaultMessageOriginator()
	{
		return prop.getProperty("org.peltavan.ums.messageOriginator");
	}
	
	public String getDefaultOrganizationId()
	{
		return prop.getProperty("org.peltavan.ums.organizationId");
	}
	
	public String getDefaultTransportMechanism()
	{
		return prop.getProperty("org.peltavan.ums.transportMechanism");
	}
	
	/**
	 * Returns the name of the property that may be used to set whether the system
	 * writes debugging info onto the console.  This method will return
	 * <code>"org.peltavan.ums.debug"</code> here but subclasses may override this method
	 * to return a property name specific to their protocol.
	 * @return Property name
	 */
	protected String getDebuggingPropertyName()
	{
		return "org.peltavan.ums.debug";
	}
	
	/**
	 * Returns true if debugging is turned on; otherwise returns false.  Debugging
	 * info is written onto the console if it is turned on.
	 * @return True or False
	 */
	public boolean isDebugging()
	{
		// The result is cached after the first call, so later property changes do not alter it.
		if (iIsDebugging < 0)
			return false;
		if (iIsDebugging == 0)
		{
			// The protocol-specific name is checked first, with the generic name as the fallback.
			// Only presence counts, so any value, even "false", turns debugging on.
			if (prop.getProperty(getDebuggingPropertyName(), 
				prop.getProperty("org.peltavan.ums.debug")) != null)
			{
				iIsDebugging = 1;
			}
			else
				iIsDebugging = -1;
		}
		return (iIsDebugging > 0);
	}
	
	/**
	 * Writes debugging info onto the console.  If debugging is turned off,
	 * then the system will not write the debugging info onto the console.
	 * @param oCaller the object calling this method 
	 * @param sDebugInfo the info to be written onto the console.
	 */
	public void printDebuggingInfo(Object oCaller, String sDebugInfo)
	{
		if (!isDebugging())
			return;
		// Each line is printed as: date, space, caller class name, ": ", info.
		System.out.print(new Date());
		System.out.print(' ');
		System.out.print(oCaller.getClass().getName());
		System.out.print(": ");
		System.out.println(sDebugInfo);
		System.out.flush();
	}
	
} // End UtToken class
