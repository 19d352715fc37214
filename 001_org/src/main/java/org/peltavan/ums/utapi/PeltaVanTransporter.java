package org.peltavan.ums.utapi;

import com.jalnozo.lang.ProgrammingExceptionHandler;

import java.util.Hashtable;
import java.util.Properties;

import org.peltavan.ums.UtConstants;
import org.peltavan.ums.UtErrorResponseAgent;
import org.peltavan.ums.UtException;
import org.peltavan.ums.UtMessage;
import org.peltavan.ums.UtProperties;
import org.peltavan.ums.UtRequestMessage;
import org.peltavan.ums.UtResponseMessage;
import org.peltavan.ums.UtResult;
import org.peltavan.ums.UtUtil;
import org.peltavan.utils.PeltaVanVersionNumber;

/**
 * This class exposes the methods for submitting request messages and retrieving the
 * corresponding response messages.  A request may be processed synchronously, or it may be
 * sent asynchronously and its response retrieved with a separate call.  Each of these
 * correspond with a method of this class as follows:
 * <ul>
 * <br>1.&nbsp;The regular request-response transaction -- see method <b><code>processMessage()</code></b>.</br>
 * <br>2.&nbsp;Split into two parts to decouple request and response transactions:
 * <blockquote>
 * <blockquote>
 *    <br>a.&nbsp;Request message -- see method <b><code>submitRequest()</code></b>.</br>
 *    <br>b.&nbsp;Response -- see method <b><code>receiveResponse()</code></b>.</br>
 * </blockquote>
 * </blockquote>
 * </ul>
 */
public class PeltaVanTransporter
{
    private Properties prop;
	private String sDefaultTransportMechanism;
	private Hashtable htableFactories = new Hashtable(4);

	/** Represents the version number of this library (class). */
	public static final String VERSION_NUMBER;

	/** Name of the default properties file. */
	public static final String DEFAULT_NAME_OF_PROP_FILE = "UtApi.properties";

	/** Property key under which the name of the default properties file may be given. */
	public static final String PROP_KEY_OF_DEFAULT_PROP_FILE_NAME = "org.peltavan.ums.utapi.defaultPropertiesFile";

	static 
	{
			// Set once, when the class loads.
			VERSION_NUMBER = PeltaVanVersionNumber.getVersionNumber();
	}

    /**
     * Creates the transporter using the default properties file,
     * <b><code>DEFAULT_NAME_OF_PROP_FILE</code></b>.
     */
	public PeltaVanTransporter()
	{
		init(createDefaultProperties());
	}

    /**
     * Creates the transporter using the given properties file including its path.
     * @param sPropFilePathAndName The given properties file name including path.
     */
	public PeltaVanTransporter(String sPropFilePathAndName)
	{
		init(createPropertiesFromFile(sPropFilePathAndName));
	}

    /**
     * Creates the transporter using the given properties object.
     * @param prop The given properties object.
     */
	public PeltaVanTransporter(Properties prop)
	{
		init(prop);
	}

	/** Initializes the transporter with the given properties object. */
	private void init(Properties prop)
	{
		// The given object is kept, not copied, so later changes by the caller are seen by later
		// calls. The default mechanism is read only once, here.
		this.prop = prop;
		this.sDefaultTransportMechanism = prop.getProperty("org.peltavan.ums.transportMechanism");
	}

    /**
     * Processes a synchronous request for the given request message and collects
     * the response in the given response message.
     * @param utreqmsg The given request message.
     * @param utresmsg The response message (in which the response is collected).
     * @return <b>UtResult</b> which holds the status of the transaction.
     * @see UtMessage#setMessageWithControlBlock(String)
     * @see UtMessage#setMessageProcessingId
     */
	public UtResult processMessage(UtRequestMessage utreqmsg, UtResponseMessage utresmsg)
		throws UtException
	{
        // The factory is chosen before assignUnspecifiedControlBlockInfo runs. A request with no
        // mechanism uses this transporter's org.peltavan.ums.transportMechanism property here, while
        // the token's default mechanism only ends up on the message.
        UtFactory utfactory = getTransportSpecificFactory(utreqmsg.getTransportMechanism());
		UtTransportToken uttoken = (UtTransportToken) utfactory.createToken();

		uttoken.setProperties(this.prop);
		uttoken.printDebuggingInfo(this, "Sync message transport process started...");

		// Determine the retrying mechanism...
		long lRetryTime = uttoken.getTimeOutPeriod();

		// Defaults must be filled in before the ID is built, so that a default message group still
		// becomes the ID prefix.
		assignUnspecifiedControlBlockInfo(utreqmsg, uttoken);

		String sMsgProcId = utreqmsg.getMessageProcessingId();

		if (sMsgProcId == null)
		{
			String sMsgGroup = utreqmsg.getMessageGroup();
			String sPrefix = null;
			if (sMsgGroup != null)
				sPrefix = new StringBuffer().append(sMsgGroup).append('-').toString();

			// With group DSA the prefix is "DSA-"; with no group the prefix is null. The ID is
			// written back to the request so the caller can pass the same request to
			// receiveResponse later.
			sMsgProcId = UtUtil.createMessageProcessingID(sPrefix);
			utreqmsg.setMessageProcessingId(sMsgProcId);
		}

		uttoken.setRequestMessage(utreqmsg);
		uttoken.setResponseMessage(utresmsg);

		UtRequestManager utRequestManager = new UtRequestManager(utfactory);
		UtResponseManager utResponseManager = new UtResponseManager(utfactory);

		int iNumRetries = uttoken.getNoOfRetries();
		// With zero or negative retries the loop never runs, and the result takes whatever status
		// the new token started with.
		for (int i=0; i<iNumRetries; i++)
		{
			if ( uttoken.isDebugging() )
				uttoken.printDebuggingInfo(this, new StringBuffer().append("Submitting request (global attempt ")
						.append(i+1).append(" of ").append(iNumRetries).append(")...").toString());

			try
			{
				uttoken.setStatus(-1); // reset the status

				utRequestManager.processRequest(uttoken);

				if (uttoken.getStatus() == 0)
				{
					// If the request is a MESSAGE type, there is nothing else to be done.
					if (uttoken.getMsgReplyType().equalsIgnoreCase("MESSAGE"))
						break;

					int iNoOfResponseRetries = uttoken.getNoOfResponseRetries();
					for (int j=0; j<iNoOfResponseRetries; j++)
					{
						if ( uttoken.isDebugging() )
							uttoken.printDebuggingInfo(this, new StringBuffer().append("Waiting before attempt to retrieve response (").append(lRetryTime).append(" ms)...").toString());

						try
						{
							uttoken.setStatus(-1); // reset the status

							try
							{
								// The wait comes before every retrieval, including the first, so a
								// sync call that expects a response always spends at least one
								// wait period.
								Thread.sleep(lRetryTime);
							}
							catch (InterruptedException ie)
							{
								// An interrupt only ends the wait early, and the retrieval still
								// goes ahead.
								uttoken.printDebuggingInfo(this, new StringBuffer().append("Warning -- Exception occurred while waiting: ").append(ie.toString()).toString());
							}

							if ( uttoken.isDebugging() )
								uttoken.printDebuggingInfo(this, new StringBuffer().append("Retrieving response (global attempt ")
										.append(i+1).append(" of ").append(iNumRetries)
										.append(", response attempt ").append(j+1)
										.append(" of ").append(iNoOfResponseRetries).append(")...").toString());

							utResponseManager.processResponse(uttoken);

							// Translate status -3 into -6.
							if (uttoken.getStatus() == -3)
								uttoken.setStatus(-6);

							else if (uttoken.getStatus() == 0)
								break;
						}
						catch (UtException utEx)
						{
							uttoken.setStatus(utEx);
						    // Attempt numbers in the error text are 0-based, so "Retry 1.3" is the
						    // second request attempt and the fourth retrieval attempt.
						    String sErr = new StringBuffer().append("Response processing :: Retry ").append(i).append(".").append(j).append(" :: ").append(utEx.getMessage()).toString();
						    uttoken.setError(sErr);
						    uttoken.printDebuggingInfo(this, sErr);
						}
					} // end inner for loop

					// Stop retrying once the response has been retrieved successfully.
					if (uttoken.getStatus() == 0)
						break;
					else
						continue;
				}
			}
			catch (UtException ute)
			{
				uttoken.setStatus(ute);
				String sErr = new StringBuffer().append("Request processing :: Retry ").append(i).append(" :: ").append(ute.getMessage()).toString();
			    uttoken.setError(sErr);
			    uttoken.printDebuggingInfo(this, sErr);
			}
		}

		UtResult utResult = getResultAndSendMail(uttoken, utreqmsg);
		// On failure the caller's response message is overwritten with error XML built from every
		// error collected across all attempts.
		if (utResult.getStatus() != 0)
			utresmsg.setMessage(UtErrorResponseAgent.getErrorResponseXML(uttoken.getErrorList(), utResult));
		uttoken.closeErrorList();
		return utResult;
	}

    /**
     * Processes an asynchronous request for the given request message.
     * @param utreqmsg The given request message.
     * @return <b>UtResult</b> which holds the status of the transaction.
     * @see UtMessage#setMessageWithControlBlock(String)
     * @see UtMessage#setMessageProcessingId
     */
	public UtResult submitRequest(UtRequestMessage utreqmsg)
		throws UtException
	{
        UtFactory utfactory = getTransportSpecificFactory(utreqmsg.getTransportMechanism());
		UtTransportToken uttoken = (UtTransportToken) utfactory.createToken();

		uttoken.setProperties(this.prop);
		uttoken.printDebuggingInfo(this, "Async message transport process started for submission of request...");

		assignUnspecifiedControlBlockInfo(utreqmsg, uttoken);

		String sMsgProcId = utreqmsg.getMessageProcessingId();

		if (sMsgProcId == null)
		{
			String sMsgGroup = utreqmsg.getMessageGroup();
			String sPrefix = null;
			if (sMsgGroup != null)
				sPrefix = new StringBuffer().append(sMsgGroup).append('-').toString();

			sMsgProcId = UtUtil.createMessageProcessingID(sPrefix);
			utreqmsg.setMessageProcessingId(sMsgProcId);
		}

		uttoken.setRequestMessage(utreqmsg);

		UtRequestManager utRequestManager = new UtRequestManager(utfactory);

		int iNumRetries = uttoken.getNoOfRetries();
		for (int i=0; i<iNumRetries; i++)
		{
			if ( uttoken.isDebugging() )
				uttoken.printDebuggingInfo(this, new StringBuffer().append("Submitting request (attempt ").append(i+1).append(" of ").append(iNumRetries).append(")...").toString());

			try
			{
				uttoken.setStatus(-1); // reset the status

				utRequestManager.processRequest(uttoken);

				if (uttoken.getStatus() == 0)
				{
					break;
				}
			}
			catch (UtException ute)
			{
				uttoken.setStatus(ute);
				String sErr = new StringBuffer().append("Request processing :: Retry ").append(i).append(" :: ").append(ute.getMessage()).toString();
			    uttoken.setError(sErr);
			    uttoken.printDebuggingInfo(this, sErr);
			}
		}

		UtResult utResult = getResultAndSendMail(uttoken, utreqmsg);
		uttoken.closeErrorList();
		return utResult;
	}

    /**
     * Retrieves the response message corresponding to the given request specified
     * by the given request message.
     * @param utreqmsg The given request message.
     * @param utresmsg The response message (in which the response is collected).
     * @return <b>UtResult</b> which holds the status of the transaction.
     * @see UtMessage#setMessageWithControlBlock(String)
     * @see UtMessage#setMessageProcessingId
     */
	public UtResult receiveResponse(UtRequestMessage utreqmsg, UtResponseMessage utresmsg)
		throws UtException
	{
        UtFactory utfactory = getTransportSpecificFactory(utreqmsg.getTransportMechanism());
		UtTransportToken uttoken = (UtTransportToken) utfactory.createToken();

		uttoken.setProperties(this.prop);
		uttoken.printDebuggingInfo(this, "Async message transport process started for retrieval of response...");

		// Determine the retrying mechanism...
		long lRetryTime = uttoken.getTimeOutPeriod();

		assignUnspecifiedControlBlockInfo(utreqmsg, uttoken);

		String sMsgProcId = utreqmsg.getMessageProcessingId();

		if (sMsgProcId == null)
		{
			// Unlike the other two paths, no ID is generated here. The ID set by submitRequest
			// must already be on the request to find its response.
			throw new UtException("Message Processing ID not specified");
		}

		uttoken.setRequestMessage(utreqmsg);
		uttoken.setResponseMessage(utresmsg);

		UtResponseManager utResponseManager = new UtResponseManager(utfactory);

		int iNoOfResponseRetries = uttoken.getNoOfResponseRetries();
		for (int j=0; j<iNoOfResponseRetries; j++)
		{
			if ( uttoken.isDebugging() )
				uttoken.printDebuggingInfo(this, new StringBuffer().append("Retrieving response (attempt ")
							.append(j+1).append(" of ").append(iNoOfResponseRetries).append(")...").toString());

			try
			{
				uttoken.setStatus(-1); // reset the status

				utResponseManager.processResponse(uttoken);

				// Translate status -3 into -6.
				if (uttoken.getStatus() == -3)
					uttoken.setStatus(-6);

				else if (uttoken.getStatus() == 0)
					break;

				// The wait follows every non-successful retrieval, including the last one. When
				// processResponse throws, the catch skips the wait and the next attempt starts at
				// once.
				if ( uttoken.isDebugging() )
					uttoken.printDebuggingInfo(this, new StringBuffer().append("Waiting before attempt to retrieve response (").append(lRetryTime).append(" ms)...").toString());

				try
				{
					Thread.sleep(lRetryTime);
				}
				catch (InterruptedException ie)
				{
					uttoken.printDebuggingInfo(this, new StringBuffer().append("Warning -- Exception occurred while waiting: ").append(ie.toString()).toString());
				}
			}
			catch (UtException utEx)
			{
				uttoken.setStatus(utEx);
			    String sErr = new StringBuffer().append("Response processing :: Retry ").append(j).append(" :: ").append(utEx.getMessage()).toString();
			    uttoken.setError(sErr);
			    uttoken.printDebuggingInfo(this, sErr);
			}
		}

		UtResult utResult = getResultAndSendMail(uttoken, utreqmsg);
		if (utResult.getStatus() != 0)
			utresmsg.setMessage(UtErrorResponseAgent.getErrorResponseXML(uttoken.getErrorList(), utResult));
		uttoken.closeErrorList();

		return utResult;
	}

	private UtResult getResultAndSendMail(UtTransportToken uttoken, UtRequestMessage utreqmsg)
	{
		int iStat = uttoken.getStatus();
		String sSendMail = uttoken.isMailToBeSent();

		UtResult utResult = new UtResult();
		utResult.setStatus(iStat);
		String sStatusDescription = UtConstants.getDescription(iStat);

		utResult.setStatusDescription(sStatusDescription);

		// Mail goes out only when the property reads YES in any case. A failure while mailing is
		// passed to the handler and never changes the returned result.
		if ("YES".equalsIgnoreCase(sSendMail))
		{
			try
			{
				if (iStat != 0)
				{
					UtApiUtil.sendErrorMail(uttoken, utreqmsg);
				}
				else
				{
					UtApiUtil.sendMessageProcessedMail(uttoken, utreqmsg);
				}
			}
			catch (Exception excException)
			{
					ProgrammingExceptionHandler.warnOfException(excException);
			}
		}
	
		return utResult;
	}

    /**
     * Gets the value of the given property.
     */
	public String getProperty(String sProp)
	{
		return this.prop.getProperty(sProp);
	}

    /**
     * Sets the given property with the given value.
     */
	public void setProperty(String sProp, String sValue)
		throws UtException
	{
		// These properties are handed to each new token at the start of every call, so a change
		// here applies to later calls.
		this.prop.put(sProp, sValue);
	}

    /**
     * Creates a default properties for the transporter by loading the properties which are
     * found in the file given by the name <b><code>DEFAULT_NAME_OF_PROP_FILE</code></b>.
     */
	public static Properties createDefaultProperties()
	{
		return createPropertiesFromFile(DEFAULT_NAME_OF_PROP_FILE);
	}

    /**
      * Creates a properties object from the given properties file name...
      */
    public static Properties createPropertiesFromFile(String sPropFileName)
    	{
        UtProperties utprop = new UtProperties();
        utprop.addPropertiesFromFile(sPropFileName, PROP_KEY_OF_DEFAULT_PROP_FILE_NAME);
        return utprop;
    }

	private UtFactory createTransportSpecificFactory(String sBasePackageName, String sTransportMechanism)
		throws UtException
	{
		try
		{
			// For base org.peltavan.ums.utapi and mechanism Http the class name is
			// org.peltavan.ums.utapi.http.UtHTTPFactory. That class needs an accessible no-argument
			// constructor for newInstance.
			Class cls = Class.forName(new StringBuffer().append(sBasePackageName)
										  .append('.')
										  .append(sTransportMechanism.toLowerCase())
										  .append('.')
										  .append("Ut")
										  .append(sTransportMechanism.toUpperCase())
										  .append("Factory")
										  .toString());
			return (UtFactory) cls.newInstance();
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new UtException(cnfe.toString());
		}
		catch (IllegalAccessException iae)
		{
			throw new UtException(iae.toString());
		}
		catch (InstantiationException ie)
		{
			throw new UtException(ie.toString());
		}
	}

	private UtFactory getTransportSpecificFactory(String sTransportMechanism)
		throws UtException
	{
		if (sTransportMechanism == null)
			sTransportMechanism = this.sDefaultTransportMechanism;

		// Factories are cached per mechanism name within this transporter, and the lock covers
		// only creation and storing.
		UtFactory utfactory = (UtFactory) this.htableFactories.get(sTransportMechanism);
		if (utfactory == null)
		{
			synchronized (this.htableFactories)
			{
				utfactory = createTransportSpecificFactory("org.peltavan.ums.utapi", sTransportMechanism);
				this.htableFactories.put(sTransportMechanism, utfactory);
			}
		}
		return utfactory;
	}

	/** Any unassigned attributes in the given UtMessage object are filled out by default information
	 * specified in the given UtTransportToken object.
	 */
	private void assignUnspecifiedControlBlockInfo(UtMessage utmsg, UtTransportToken uttoken)
	{
		if (utmsg.getMessageGroup() == null)
			utmsg.setMessageGroup(uttoken.getDefaultMessageGroup());

		if (utmsg.getMessageOriginator() == null)
			utmsg.setMessageOriginator(uttoken.getDefaultMessageOriginator());

		if (utmsg.getOrganizationId() == null)
			utmsg.setOrganizationId(uttoken.getDefaultOrganizationId());

		if (utmsg.getUserId() == null)
			utmsg.setUserId(uttoken.getDefaultUserId());

		if (utmsg.getPassword() == null)
			utmsg.setPassword(uttoken.getDefaultPassword());

		if (utmsg.getTransportMechanism() == null)
			utmsg.setTransportMechanism(uttoken.getDefaultTransportMechanism());
	}

    /**
     * Returns the version number.
     */
	public static String getVersionNumber()
	{
		return VERSION_NUMBER;
	}
}
