/*
 * Marks a message as a response. Each constructor passes its arguments straight to the matching
 * UtMessage constructor, so parsing, copying and block building work exactly as they do there.
 */
package org.peltavan.ums;

/**
 * A response message sent or received through the PeltaVan transporter.
 */
public class UtResponseMessage extends UtMessage
{
	public UtResponseMessage()
	{
		super();
	}

	/**
	 * Reads the control block and the body from the raw text, through UtMessage.
	 */
	public UtResponseMessage(String sRawMessage) throws UtException
	{
		super(sRawMessage);
	}

	public UtResponseMessage(String sMessage, String sMessageProcessingId,
						 long lRequestId, String sMessageGroup,
						 String sMessageOriginator, String sOrganizationId,
						 String sUserId, String sPassword, String sTransportMechanism)
	{
		super(sMessage, sMessageProcessingId, lRequestId, sMessageGroup,
			  sMessageOriginator, sOrganizationId, sUserId, sPassword, sTransportMechanism);
	}

	public UtResponseMessage(UtMessage utmMessage) throws UtException
	{
		super(utmMessage);
	}

} // End UtResponseMessage class
