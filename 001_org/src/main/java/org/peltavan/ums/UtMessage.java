/*
 * Keeps a message's business text together with the control fields that travel with it. It
 * converts between those fields and a control block through the UtControlBlockAgent singleton.
 * getControlBlock builds a block from the fields, and setControlBlock parses a block and
 * overwrites the control fields from it. getMessageWithControlBlock and setMessageWithControlBlock
 * join the block and body into one string, or split that string apart. The transport parameters
 * live in one query-string field, which the single-parameter accessors parse and rewrite on every
 * call.
 */
package org.peltavan.ums;

import com.jalnozo.util.ExProperties;

import java.net.URLEncoder;
import java.util.Enumeration;
import org.w3c.dom.Document;

/**
 * A PeltaVan message: the business message and the control information that travels with it in
 * the control block.
 * @see UtControlBlockAgent
 */
public class UtMessage
{
	/**
	 * Control fields: each one except lRequestId is passed to createControlBlock, and
	 * setControlBlock fills the same set back from a parsed block.
	 */
	protected String sMessage;
	protected String sMessageProcessingId;
	protected long lRequestId;
	protected String sMessageGroup;
	protected String sMessageOriginator;
	protected String sOrganizationId;
	protected String sUserId;
	protected String sPassword;
	protected String sCertificateId;
	protected String sOriginalFileName;
	protected String sTransportMechanism;
	/**
	 * name=value pairs, URL-encoded and separated by "&amp;".
	 */
	protected String sTransportMechanismParams;
	/**
	 * Starts as true, so a new message is a business message until a block or
	 * setBusinessMessageFlag says otherwise.
	 */
	protected boolean fIsBusinessMessage = true;

	public UtMessage()
	{
	}

	/**
	 * Takes the control block, if the raw message has one, and the business message from it.
	 * @see #setMessageWithControlBlock(String)
	 */
	public UtMessage(String sRawMessage) throws UtException
	{
		// Splits the raw text into block and body; with no block present the control fields keep
		// their initial values (null strings, flag true).
		setMessageWithControlBlock(sRawMessage);
	}

	public UtMessage(String sMessage, String sMessageProcessingId,
					 long lRequestId, String sMessageGroup,
					 String sMessageOriginator, String sOrganizationId,
					 String sUserId, String sPassword, String sTransportMechanism)
	{
		this.sMessage = sMessage;
		this.sMessageProcessingId = sMessageProcessingId;
		this.lRequestId = lRequestId;
		this.sMessageGroup = sMessageGroup;
		this.sMessageOriginator = sMessageOriginator;
		this.sOrganizationId = sOrganizationId;
		this.sUserId = sUserId;
		this.sPassword = sPassword;
		this.sTransportMechanism = sTransportMechanism;
	}

	/**
	 * Copies every field of the given message.
	 */
	public UtMessage(UtMessage utmMessage) throws UtException
	{
		// lRequestId, sCertificateId and sOriginalFileName have no getters, so they are read
		// straight from the other instance's fields.
		this(utmMessage.getMessage(), utmMessage.getMessageProcessingId(),
			 utmMessage.lRequestId, utmMessage.getMessageGroup(),
			 utmMessage.getMessageOriginator(), utmMessage.getOrganizationId(),
			 utmMessage.getUserId(), utmMessage.getPassword(), utmMessage.getTransportMechanism());
		this.sCertificateId = utmMessage.sCertificateId;
		this.sOriginalFileName = utmMessage.sOriginalFileName;
		this.sTransportMechanismParams = utmMessage.getTransportMechanismParams();
		this.fIsBusinessMessage = utmMessage.isBusinessMessage();
	}

	/**
	 * Builds the control block from the current fields.
	 */
	public String getControlBlock() throws UtException
	{
		// Every field except lRequestId and sMessage goes into the block; UtControlBlockAgent
		// throws UtException for a blank required member such as an empty password.
		return UtControlBlockAgent.getInstance().createControlBlock(sMessageProcessingId, sMessageGroup,
			sMessageOriginator, sOrganizationId, sUserId, sPassword, sCertificateId, sOriginalFileName,
			sTransportMechanism, sTransportMechanismParams, fIsBusinessMessage);
	}

	/**
	 * Validates the given control block and sets the control fields from it.
	 */
	public void setControlBlock(String sControlBlock) throws UtException
	{
		UtControlBlockAgent utcbAgent = UtControlBlockAgent.getInstance();
		// Parsing runs before any assignment, so a block that throws here leaves every field of
		// this message unchanged.
		Document doc = utcbAgent.getControlBlockDocument(sControlBlock);

		sMessageProcessingId = utcbAgent.getControlBlockMember(doc, "msgProcId");
		sMessageGroup = utcbAgent.getControlBlockMember(doc, "msgGroup");
		sMessageOriginator = utcbAgent.getControlBlockMember(doc, "msgOriginator");
		sOrganizationId = utcbAgent.getControlBlockMember(doc, "orgId");
		sUserId = utcbAgent.getControlBlockMember(doc, "userId");
		sPassword = utcbAgent.getControlBlockMember(doc, "password");
		sCertificateId = utcbAgent.getControlBlockMember(doc, "certificateId");
		sOriginalFileName = utcbAgent.getControlBlockMember(doc, "originalFileName");

		// "code; params", or the code alone
		String sMechanism = utcbAgent.getControlBlockMember(doc, "transMechanism");
		// The split is at the first "; ", and the two separator characters are skipped; e.g.
		// "HTTP; mode=sync" gives code "HTTP" and params "mode=sync", while a value with no
		// separator, or a null one, clears the params.
		int iSeparator = (sMechanism == null) ? -1 : sMechanism.indexOf("; ");
		if (iSeparator < 0)
		{
			sTransportMechanism = sMechanism;
			sTransportMechanismParams = null;
		}
		else
		{
			sTransportMechanism = sMechanism.substring(0, iSeparator);
			sTransportMechanismParams = sMechanism.substring(iSeparator + 2);
		}

		// Only the exact text "false" clears the flag; a missing member (null) or any other value
		// keeps the message a business message.
		fIsBusinessMessage = !"false".equals(utcbAgent.getControlBlockMember(doc, "isBusinessMessage"));
	}

	/**
	 * Returns the control block immediately followed by the business message.
	 */
	public String getMessageWithControlBlock() throws UtException
	{
		// A null body adds "", so the result is then the block alone.
		return getControlBlock() + ((sMessage == null) ? "" : sMessage);
	}

	/**
	 * Sets the control fields from the control block, if the given text has one, and the business
	 * message from the text that follows it.
	 */
	public void setMessageWithControlBlock(String sMessageWithControlBlock) throws UtException
	{
		UtControlBlockAgent utcbAgent = UtControlBlockAgent.getInstance();
		// When the agent finds no block (null), the control fields keep their current values
		// rather than being cleared, but sMessage is replaced in either case.
		String sControlBlock = utcbAgent.getControlBlock(sMessageWithControlBlock);
		if (sControlBlock != null)
			setControlBlock(sControlBlock);
		sMessage = utcbAgent.getMessageWithOutControlBlock(sMessageWithControlBlock);
	}

	public String getTransportMechanismParam(String sParamName)
	{
		// Parses the whole parameter string on each call, so the value comes back decoded from its
		// URL-encoded form.
		return (String) getTransportMechanismParamsAsProperties().get(sParamName);
	}

	public void setTransportMechanismParam(String sParamName, String sParamValue)
	{
		// Rebuilds the entire string from the parsed set: a null value is stored as "", and each
		// name and value is URL-encoded, so "&" or "=" inside them can't split a pair; e.g. path
		// "/in box&x=1" is written as "path=%2Fin+box%26x%3D1".
		ExProperties xpropParams = getTransportMechanismParamsAsProperties();
		xpropParams.put(sParamName, (sParamValue == null) ? "" : sParamValue);

		StringBuffer sbParams = new StringBuffer();
		// Pairs come out in the key order of the map, not in the order they were set.
		for (Enumeration e = xpropParams.keys(); e.hasMoreElements(); )
		{
			String sName = (String) e.nextElement();
			if (sbParams.length() > 0)
				sbParams.append('&');
			sbParams.append(URLEncoder.encode(sName)).append('=')
					.append(URLEncoder.encode((String) xpropParams.get(sName)));
		}
		sTransportMechanismParams = sbParams.toString();
	}

	private ExProperties getTransportMechanismParamsAsProperties()
	{
		ExProperties xpropParams = new ExProperties();
		xpropParams.addPropertiesFromQueryString(sTransportMechanismParams, null);
		return xpropParams;
	}

	public String getTransportMechanismParams()
	{
		return sTransportMechanismParams;
	}

	/**
	 * Stored as given; it must already be an encoded query string, since the single-parameter
	 * accessors parse it.
	 */
	public void setTransportMechanismParams(String sTransportMechanismParams)
	{
		this.sTransportMechanismParams = sTransportMechanismParams;
	}

	public boolean isBusinessMessage()
	{
		return fIsBusinessMessage;
	}

	public void setBusinessMessageFlag(boolean fIsBusinessMessage)
	{
		this.fIsBusinessMessage = fIsBusinessMessage;
	}

	public String getMessage()
	{
		return sMessage;
	}

	public void setMessage(String sMessage)
	{
		this.sMessage = sMessage;
	}

	public String getMessageProcessingId()
	{
		return sMessageProcessingId;
	}

	public void setMessageProcessingId(String sMessageProcessingId)
	{
		this.sMessageProcessingId = sMessageProcessingId;
	}

	public String getMessageGroup()
	{
		return sMessageGroup;
	}

	public void setMessageGroup(String sMessageGroup)
	{
		this.sMessageGroup = sMessageGroup;
	}

	public String getMessageOriginator()
	{
		return sMessageOriginator;
	}

	public void setMessageOriginator(String sMessageOriginator)
	{
		this.sMessageOriginator = sMessageOriginator;
	}

	public String getOrganizationId()
	{
		return sOrganizationId;
	}

	public void setOrganizationId(String sOrganizationId)
	{
		this.sOrganizationId = sOrganizationId;
	}

	public String getUserId()
	{
		return sUserId;
	}

	public void setUserId(String sUserId)
	{
		this.sUserId = sUserId;
	}

	public String getPassword()
	{
		return sPassword;
	}

	public void setPassword(String sPassword)
	{
		this.sPassword = sPassword;
	}

	public String getTransportMechanism()
	{
		return sTransportMechanism;
	}

	public void setTransportMechanism(String sTransportMechanism)
	{
		this.sTransportMechanism = sTransportMechanism;
	}

} // End UtMessage class
