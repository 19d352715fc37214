/*
 * Holds a request going from the server to the client application by extending UtRequestMessage
 * without adding any state of its own. Each constructor forwards to the matching superclass
 * constructor, and each accessor calls the superclass method with the same arguments, so the
 * object behaves like its parent apart from its type.
 */
package org.peltavan.ums;

/**
 * This acts as the container for all the request message information
 * that will be sent from Server to Client Application
 */
public class UtServerRequestMessage extends UtRequestMessage
{

	public UtServerRequestMessage()
	{
		super();
	}

	/**
	 * Builds the request from a raw message string; any UtException from the superclass
	 * constructor propagates to the caller.
	 */
	public UtServerRequestMessage(String sRawMessage) throws UtException
	{
		super(sRawMessage);
	}

	public UtServerRequestMessage(String sMessage, String sMessageProcessingId, 
								  long lRequestId, String sMessageGroup, 
								  String sMessageOriginator, String sOrganizationId, 
								  String sUserId, String sPassword, String sTransportMechanism)
	{
		super(sMessage, sMessageProcessingId, lRequestId, sMessageGroup, 
			  sMessageOriginator, sOrganizationId, sUserId, sPassword, sTransportMechanism);
	}

	public UtServerRequestMessage(String sMessage, String sMessageProcessingId, 
								  long lRequestId, String sMessageGroup, 
								  String sMessageOriginator, String sOrganizationId, 
								  String sUserId, String sPassword, String sTransportMechanism, 
								  boolean fIsBusinessMessage)
	{
		super(sMessage, sMessageProcessingId, lRequestId, sMessageGroup, 
			  sMessageOriginator, sOrganizationId, sUserId, sPassword, sTransportMechanism);
		// The nine-argument superclass constructor takes no business flag, so the flag is applied
		// afterwards through the setter below and replaces whatever value that constructor left.
		setBusinessMessageFlag(fIsBusinessMessage);
	}

	/**
	 * Creates a server request from any UtMessage; a UtException thrown by the superclass
	 * constructor propagates unchanged.
	 */
	public UtServerRequestMessage(UtMessage utmMessage) throws UtException
	{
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

} // End UtServerRequestMessage class
