/*
 * Holds a response going from the server to the client application by extending UtResponseMessage
 * with no extra fields. Each constructor hands its arguments to the matching superclass
 * constructor, and each accessor passes straight through to the superclass method, so callers get
 * the parent's behaviour under this narrower type.
 */
package org.peltavan.ums;

/**
 * This acts as the container for all the response message information
 * that will be sent from Server to Client Application
 */
public class UtServerResponseMessage extends UtResponseMessage
{

	public UtServerResponseMessage()
	{
		super();
	}

	public UtServerResponseMessage(String sRawMessage) throws UtException
	{
		// Builds the response from a raw message string; a UtException from the superclass
		// constructor is passed on to the caller.
		super(sRawMessage);
	}

	public UtServerResponseMessage(String sMessage, String sMessageProcessingId, 
								   long lRequestId, String sMessageGroup, 
								   String sMessageOriginator, String sOrganizationId, 
								   String sUserId, String sPassword, String sTransportMechanism)
	{
		super(sMessage, sMessageProcessingId, lRequestId, sMessageGroup, 
			  sMessageOriginator, sOrganizationId, sUserId, sPassword, sTransportMechanism);
	}

	public UtServerResponseMessage(String sMessage, String sMessageProcessingId, 
								   long lRequestId, String sMessageGroup, 
								   String sMessageOriginator, String sOrganizationId, 
								   String sUserId, String sPassword, String sTransportMechanism, 
								   boolean fIsBusinessMessage)
	{
		super(sMessage, sMessageProcessingId, lRequestId, sMessageGroup, 
			  sMessageOriginator, sOrganizationId, sUserId, sPassword, sTransportMechanism);
		// The superclass constructor used above has no business-flag parameter, so the flag is set
		// afterwards through the setter and replaces the value left by that constructor.
		setBusinessMessageFlag(fIsBusinessMessage);
	}

	public UtServerResponseMessage(UtMessage utmMessage) throws UtException
	{
		// Wraps any UtMessage as a server response; the superclass constructor may throw
		// UtException, which reaches the caller.
		super(utmMessage);
	}
	
	public String getTransportMechanismParam(String sParamName)
	{
		return super.getTransportMechanismParam(sParamName);
	}
	
	public String getTransportMechanismParams()
	{
		return super.getTransportMechanismParams();
	}

	public boolean isBusinessMessage()
	{
		return super.isBusinessMessage();
	}

	public void setBusinessMessageFlag(boolean fIsBusinessMessage)
	{
		super.setBusinessMessageFlag(fIsBusinessMessage);
	}
	
	public void setTransportMechanismParams(String sTransMechanismParams)
	{
		super.setTransportMechanismParams(sTransMechanismParams);
	}
	
	public void setTransportMechanismParam(String sParamName, String sParamValue)
	{
		super.setTransportMechanismParam(sParamName, sParamValue);
	}

} // End UtServerResponseMessage class
