package org.peltavan.ums;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Properties;

import org.apache.xerces.parsers.AbstractDOMParser;
import org.apache.xerces.parsers.DOMParser;
import org.peltavan.utils.PeltaVanVersionNumber;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/** 
    * This class is responsible for creating, parsing and verifying Control Block of PeltaVan XML message.
	* It can create new control blocks, as well as parse and validate existing ones.
    *  @see UtControlBlockXmlUtil 
*/
public class UtControlBlockAgent implements Serializable 
{
    // Constants
    public static final String CTRL_BLOCK_BEGINNING_TAG = "<PeltaVanMsgCtrlBlock";
    public static final String CTRL_BLOCK_ENDING_TAG   = "</PeltaVanMsgCtrlBlock>";
    public static final String CTRL_BLOCK_TAG_NAME = "PeltaVanMsgCtrlBlock";
    
    
    /** If set to true, createControlBlock() will
     *  add the version statement to the control block
     */
    boolean supportsVersion = true;
    
    /** Returns an instance of UtControlBlockAgent.
     *  @return an instance of UtControlBlockAgent.
    */
    public synchronized static UtControlBlockAgent getInstance()
    {
        // Each call builds a new agent, so no state is shared. Changing supportsVersion on one
        // instance has no effect on another.
        UtControlBlockAgent thisObject = new UtControlBlockAgent();
        return thisObject;
    }

    /** Creates a ControlBlock string from the specified control information.
     *  @param sMessageProcessingId Message Processing ID
     *  @param sMessageGroup Message Group of the message(including the user defined one)
     *  @param sMessageOwner Message Originator
     *  @param sOrgId Organization ID
     *  @param sUserId User ID
     *  @param sPassWord Password for the user Id
     *  @param sTransportMechanism Transport mechanism(EDIINT, HTTP or HTTPS currently)
     *  @return Control Block containing all of the above control information.
     *  @see #createControlBlock(java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     *  @see UtException
    */
    public String createControlBlock(
                        String sMessageProcessingId, 
                        String sMessageGroup,
                        String sMessageOwner,
                        String sOrgId,
                        String sUserId,
                        String sPassWord,
                        String sTransportMechanism)
	  throws UtException
    {    	
        // No certificate id, file name or transport parameters are passed. The message counts as a
        // business message, so no isBusinessMessage element is written.
        return createControlBlock(sMessageProcessingId, sMessageGroup, sMessageOwner, 
			sOrgId, sUserId, sPassWord, null, null, sTransportMechanism,  null, true);
    }
    
    /** Creates a ControlBlock string from the specified control information.
     *  @param sMessageProcessingId Message Processing ID
     *  @param sMessageGroup Message Group of the message(including the user defined one)
     *  @param sMessageOwner Message Originator
     *  @param sOrgId Organization ID
     *  @param sUserId User ID
     *  @param sPassWord Password for the user Id
     *  @param sCertificateId Certificate Id, added only if not null
     *  @param sOriginalFileName Original document file name, added only if not null
     *  @param sTransportMechanism Transport mechanism(EDIINT, HTTP or HTTPS currently)
     *  @return Control Block containing all of the above control information.
     *  @see #createControlBlock(java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean)
     *  @see UtException
    */
    public String createControlBlock(
                        String sMessageProcessingId, 
                        String sMessageGroup,
                        String sMessageOwner,
                        String sOrgId,
                        String sUserId,
                        String sPassWord,
                        String sCertificateId,
                        String sOriginalFileName,
                        String sTransportMechanism)
      throws UtException
    {
        // Transport parameters are absent and the message counts as a business message, which
        // leaves out the isBusinessMessage element.
        return createControlBlock(sMessageProcessingId, sMessageGroup, sMessageOwner, 
            sOrgId, sUserId, sPassWord, sCertificateId, sOriginalFileName, sTransportMechanism,  null, true);
    }
    
    /** Creates a ControlBlock string from the specified control information.
     *  @param sMessageProcessingId Message Processing ID
     *  @param sMessageGroup Message Group of the message(including the user defined one)
     *  @param sMessageOwner Message Originator
     *  @param sOrgId Organization ID
     *  @param sUserId User ID
     *  @param sPassWord Password for the user Id
     *  @param sCertificateId Certificate Id, added only if not null
     *  @param sOriginalFileName Original document file name, added only if not null
     *  @param sTransportMechanism Transport mechanism(EDIINT, HTTP or HTTPS currently)
     *  @param sTransportMechanismParams Any transport parameters
	 *  @param fIsBusinessMessage boolean to indicate whether the message is business or Message Management SystemMessage
     *  @return Control Block containing all of the above control information.
     *  @see UtException
    */
    public String createControlBlock(
                        String sMessageProcessingId, 
                        String sMessageGroup,
                        String sMessageOwner,
                        String sOrgId,
                        String sUserId,
                        String sPassWord,
                        String sCertificateId,
                        String sOriginalFileName,
                        String sTransportMechanism,
                        String sTransportMechanismParams,
					    boolean fIsBusinessMessage)
      throws UtException
    {
    	StringBuffer sbControlBlock = new StringBuffer();
    	
    	try
    	{
    	    // Each failing check overwrites the name, so only the last blank member is reported.
    	    // If both group and password are blank, the error names "password". The processing id
    	    // is not checked here.
    	    String sInvalidMemberName = null;
    		if(sMessageGroup == null || sMessageGroup.trim().length()==0)
    		    sInvalidMemberName = "messageGroup";
    		if (sMessageOwner == null || sMessageOwner.trim().length()==0)
    		    sInvalidMemberName = "messageOriginator";
    		if (sOrgId == null || sOrgId.trim().length()==0)
    		    sInvalidMemberName = "organizationId";
    		if (sUserId == null || sUserId.trim().length()==0)
    		    sInvalidMemberName = "userId";
    		if (sPassWord == null || sPassWord.trim().length()==0)
    		    sInvalidMemberName = "password";
    		if (sTransportMechanism == null || sTransportMechanism.trim().length()==0)
    		    sInvalidMemberName = "transportMechanism";
    		if (sInvalidMemberName != null )
    		    throw new UtException ("Error:Invalid Control Block Information. "+sInvalidMemberName + " is invalid.");
    	}
        catch (Exception e)
    	{
            // The UtException thrown just above lands here too. It reaches the caller rewrapped,
            // with the inner exception's text after the "Error:Invalid Control Block Information-
            // " prefix.
            e.printStackTrace();
        	throw new UtException ("Error:Invalid Control Block Information- " + e.toString());
    	}
		
		// Line endings are always CRLF here, whatever the platform's line separator.
		String sNewLine = "\r\n";
    	
        sbControlBlock.append(CTRL_BLOCK_BEGINNING_TAG);
        // The DTD declares version as #IMPLIED. When it is omitted, getControlBlockVersion reports
        // "1.0".
        if (getSupportsVersion())
        {
        	sbControlBlock.append(" version=\"");
            sbControlBlock.append(PeltaVanVersionNumber.getVersionNumber());
            sbControlBlock.append("\"");
        }
        sbControlBlock.append(">");
        sbControlBlock.append(sNewLine);
    	// Elements must be appended in the DTD's sequence. getControlBlockDocument validates the
    	// block, and any reordering makes parsing fail.
    	sbControlBlock.append("  <msgProcId>");
    	sbControlBlock.append(UtUtil.normalizeToXML(sMessageProcessingId));
    	sbControlBlock.append("</msgProcId>");
        sbControlBlock.append(sNewLine);
    	sbControlBlock.append("  <msgGroup>");
    	sbControlBlock.append(UtUtil.normalizeToXML(sMessageGroup));
    	sbControlBlock.append("</msgGroup>");
        sbControlBlock.append(sNewLine);
    	sbControlBlock.append("  <msgOriginator>");
    	sbControlBlock.append(UtUtil.normalizeToXML(sMessageOwner));
    	sbControlBlock.append("</msgOriginator>");
        sbControlBlock.append(sNewLine);
    	sbControlBlock.append("  <orgId>");
    	sbControlBlock.append(UtUtil.normalizeToXML(sOrgId));
    	sbControlBlock.append("</orgId>");
        sbControlBlock.append(sNewLine);
    	sbControlBlock.append("  <userId>");
    	sbControlBlock.append(UtUtil.normalizeToXML(sUserId));
    	sbControlBlock.append("</userId>");
        sbControlBlock.append(sNewLine);
    	sbControlBlock.append("  <password>");
        sbControlBlock.append(UtUtil.normalizeToXML(sPassWord));
        sbControlBlock.append("</password>");
        sbControlBlock.append(sNewLine);
        // These are written only when non-null. An empty string still produces an empty element.
        // Their place between password and transMechanism is fixed by the DTD.
        if(sCertificateId != null) {
            sbControlBlock.append(" <certificateId>");
            sbControlBlock.append(UtUtil.normalizeToXML(sCertificateId));
            sbControlBlock.append("</certificateId>");
            sbControlBlock.append(sNewLine);        
        }
        if (sOriginalFileName != null) {            
            sbControlBlock.append(" <originalFileName>");
            sbControlBlock.append(UtUtil.normalizeToXML(sOriginalFileName));
            sbControlBlock.append("</originalFileName>");
            sbControlBlock.append(sNewLine);
        }
    	// The DTD only accepts UNKNOWN, HTTPS, HTTP or EDIINT for code. Nothing here enforces
    	// that, so another value yields a block that fails validation when parsed.
    	sbControlBlock.append("  <transMechanism code=\"");
    	sbControlBlock.append(UtUtil.normalizeToXML(sTransportMechanism));
		// With null or empty parameters the element is self-closing. Otherwise the parameters
		// become its text, and getControlBlockMember returns them as "code; params".
		if (sTransportMechanismParams == null || sTransportMechanismParams.length()<=0) {
			sbControlBlock.append("\" />");
		} else {
			sbControlBlock.append("\">");
			sbControlBlock.append(UtUtil.normalizeToXML(sTransportMechanismParams));
			sbControlBlock.append("</transMechanism>");
		}
        sbControlBlock.append(sNewLine);
		// The element is written only for non-business messages. Its absence therefore means a
		// business message.
		if (fIsBusinessMessage == false)
		{
			sbControlBlock.append("  <isBusinessMessage>");
			sbControlBlock.append(fIsBusinessMessage);
			sbControlBlock.append("</isBusinessMessage>");
			sbControlBlock.append(sNewLine);
		}
        sbControlBlock.append(CTRL_BLOCK_ENDING_TAG);
        
    	return sbControlBlock.toString();
    }
        
    /** Creates ControlBlock String with specified connector information
     *  @param propControlBlock Properties holding the connector control properties
     *  @param sMessageProcessingId Message Processing ID
     *  @return Control Block containing all of the above control information.
     */
    public String createControlBlock(Properties propControlBlock, String sMessageProcessingId)
        throws UtException
    {
        // Missing keys leave nulls, and the validation in createControlBlock then reports them. A
        // group of "ITEM" gives the generated id the prefix "ITEM-". With no group, a null prefix
        // is passed.
        String sMessageGroup = propControlBlock.getProperty("org.peltavan.ums.messageGroup");
        if(sMessageProcessingId == null)
        {
            String sPrefix = (sMessageGroup==null)?null:sMessageGroup+'-';
            sMessageProcessingId = UtUtil.createMessageProcessingID(sPrefix);
        }
        
        String sMessageOwner = propControlBlock.getProperty("org.peltavan.ums.messageOriginator");
        String sOrgId = propControlBlock.getProperty("org.peltavan.ums.organizationId");
        String sUserId = propControlBlock.getProperty("org.peltavan.ums.userId");
        String sPassWord = propControlBlock.getProperty("org.peltavan.ums.password");
        String sTransportMechanism = propControlBlock.getProperty("org.peltavan.ums.transportMechanism");
        
        return createControlBlock(sMessageProcessingId, sMessageGroup, sMessageOwner, sOrgId, sUserId, sPassWord, null,null,sTransportMechanism);        
    } 
    
    /** Returns the PeltaVan document without the control block.
     *  @param sMessage PeltaVan message with control block
     *  @return PeltaVan document without the control block.
    */
    public String getMessageWithOutControlBlock(String sMessage)
    {
        if (sMessage == null) return null;
        // Only the first closing tag counts. Everything after it is returned, including any
        // leading line break.
        int iIndex = sMessage.indexOf(CTRL_BLOCK_ENDING_TAG);
        int iLengthOfCtrlBlkEndTag = CTRL_BLOCK_ENDING_TAG.length();
        // Without a control block the message is returned unchanged. When the tag ends the
        // message, the result is "".
        if(iIndex<0) return sMessage;
        if(iIndex+iLengthOfCtrlBlkEndTag == sMessage.length())
            return "";
        else
            return sMessage.substring(iIndex + CTRL_BLOCK_ENDING_TAG.length());
    }

    /** Returns the control block from the PeltaVan message.
     *  @param sMessage PeltaVan message with control block
     *  @return The control block, or null if none is found.
    */    
    public String getControlBlock(String sMessage)
    {
        // A null message throws NullPointerException. The result runs from the first opening tag
        // through the first closing tag inclusive. It is null unless both tags are present.
        int iBeginingIndex = sMessage.indexOf(CTRL_BLOCK_BEGINNING_TAG);
        int iEndingIndex = sMessage.indexOf(CTRL_BLOCK_ENDING_TAG);
        if(iBeginingIndex >=0 && iEndingIndex >= 0)
            return sMessage.substring(iBeginingIndex,iEndingIndex+CTRL_BLOCK_ENDING_TAG.length());
        return null;
    }
    
    /** Returns the literal value contained by a particular tag of XML document.
     *  @param sControlBlock String representation of the ControlBlock XML
     *  @param sControlMemberName Name of the tag to identify the data
     *  @return Contents enclosed by the specified tag.
     *  @exception UtException Error Control Block specified is null
     *  @see UtException
    */
    public String getControlBlockMember(String sControlBlock, String sControlMemberName)
        throws UtException
    {
        // Every call runs a full validating parse. For several lookups on one block, parse once
        // and use the Document overload.
        Document docCtrlBlkXML = getControlBlockDocument(sControlBlock);
        return getControlBlockMember(docCtrlBlkXML, sControlMemberName);
    }
	
	/** Returns the literal value contained by a particular tag of XML document.
     *  @param docXMLControlBlock XML DOM Document of ControlBlock
     *  @param sControlMemberName Name of the tag to identify the data
     *  @return Contents enclosed by the specified tag.
     *  @exception UtException Error Control Block specified is null or if
     *        sControlMemberName is not found in the ControlBlock
     *  @see UtException
    */
    public String getControlBlockMember(Document docXMLControlBlock, String sControlMemberName)
        throws UtException
    {
        // Both arguments are required, and either being null throws.
        if(docXMLControlBlock == null || sControlMemberName == null)
            throw new UtException("Error: ControlBlock XML document or ControlBlock is null"); 
		
        String sChildValue = null;
        
        NodeList nlElements = docXMLControlBlock.getElementsByTagName(sControlMemberName);
        
        // The value of the first matching element is returned.
        for(int i = 0, iCount = nlElements.getLength(); i < iCount; i++) {
            Element eleParent = (Element) nlElements.item(i);        
            if(eleParent.hasChildNodes()) {
                NodeList nlChildList = eleParent.getChildNodes();
                // Only the first child node's value is taken. If the first child is not a text
                // node, its own value is returned instead of the element's text.
                Node nodeChild = nlChildList.item(0);
                sChildValue = nodeChild.getNodeValue();        
            }
            
            if (( eleParent.getNodeName().compareTo(sControlMemberName) == 0) ) {
                // The code attribute goes in front of the text. Code "HTTP" with text "a=1" gives
                // "HTTP; a=1". Without text the result is just "HTTP".
                if (sControlMemberName.compareTo("transMechanism")==0) {
                    if (sChildValue == null)
                        sChildValue = eleParent.getAttribute("code");
                    else
                        sChildValue = eleParent.getAttribute("code")+"; "+sChildValue;                        
                }
                                
                // exit the loop
                return sChildValue;
            }   
            
            // This is cleared so a value read from one element is never returned for a later one.
            sChildValue = null;
        }//end for
        
        // optional members may be absent
        if (!sControlMemberName.equals("isBusinessMessage") && 
            !sControlMemberName.equals("certificateId") && 
            !sControlMemberName.equals("originalFileName"))
           throw new UtException("Error: "+sControlMemberName+" is not found in ControlBlock");
        
        // Reached only when isBusinessMessage, certificateId or originalFileName is absent. A null
        // isBusinessMessage means the block was built as a business message.
        return null;    
    }
    
    /** Determines the version of the supplied XML.
     *  @param sMessage Body XML
     *  @return Specified body's version number.
     *  @see UtException
    */
    public String getControlBlockVersion(String sMessage)
        throws UtException
    {
        // If the message holds no complete control block, getControlBlock yields null.
        // getControlBlockDocument then throws "ControlBlock is null".
        Document doc = getControlBlockDocument(getControlBlock(sMessage));
        return getControlBlockVersion(doc);
    }
    /** Determines the version of the supplied XML.
     *  @param doc Document DOM representation of XML body
     *  @return Specified body's version number.
     *  @see UtException
    */
    public String getControlBlockVersion(Document doc)
        throws UtException
    {
        // Only the first control block element is read. DOM getAttribute returns "" for a missing
        // attribute, so the default of "1.0" is used in that case.
        NodeList nodes = doc.getElementsByTagName(CTRL_BLOCK_TAG_NAME);
        Element ctrlBlock = (Element) nodes.item(0);
        String version = ctrlBlock.getAttribute("version");
        if (version != null && version.length()>0)
            return version;
        else //default version
            return "1.0";
    }

    /** Returns the XML valid contents DOM document for the PeltaVan body controlBlock tag.
     *  @param sControlBlock String representing <controlBlock> tag contents in PeltaVan body.
     *  @return Specified controlBlocks's DOM document.
     *  @exception UtException Error Control Block specified is null
     *  @see UtException
    */
    public Document getControlBlockDocument(String sControlBlock)
        throws UtException
    {
        // Only a null argument is rejected here. Input without a control block goes on to fail
        // during parsing.
        if (sControlBlock == null)
           throw new UtException("Error: ControlBlock is null");
        
        try {    
			// The argument may be a whole message, so the block is cut out first. If it has no
			// block, only the prolog is parsed, and that fails for lack of a root element.
			sControlBlock = getControlBlock(sControlBlock);
            // The internal DTD is prepended so the validating parser has a grammar to check
            // against. The declaration marks the document standalone.
            String sControlBlkWithDTD = UtControlBlockXmlUtil.getProlog() + ((sControlBlock!= null)?sControlBlock:"");
            byte [] baControlBlock = sControlBlkWithDTD.getBytes();
            ByteArrayInputStream bisControlBlock = new ByteArrayInputStream(baControlBlock);
		    
            InputSource isControlBlockSource = new InputSource(bisControlBlock);
			        	
        	DOMParser domXMLParser = new DOMParser();
        	// Without this handler, validation errors would only be reported and parsing would
        	// continue. Here they abort the parse as SAXException.
        	domXMLParser.setErrorHandler(new UtControlBlockDTDErrorHandler());
        
 			// With validation on, DTD violations such as wrong element order or an unlisted code
 			// reach error(). Namespaces are off, so names like "PeltaVanMsgCtrlBlock" match as plain
 			// tag names.
 			domXMLParser.setFeature("http://xml.org/sax/features/validation", true);
            domXMLParser.setFeature("http://xml.org/sax/features/namespaces", false);
        	domXMLParser.parse(isControlBlockSource);
		    
        	Document docXMLControlBlock  = ((AbstractDOMParser) domXMLParser).getDocument();
        	return docXMLControlBlock;
        }
        catch(SAXException se) {
        	// Only the exception text is kept, and the resulting status is UNKNOWN.
        	throw new UtException (se.toString());
        }
        catch (IOException ioe) {
        	throw new UtException (ioe.toString());
        }
    }
    
    /** ErrorHandler for ControlBlock DTD
    */
    class UtControlBlockDTDErrorHandler
        implements ErrorHandler
    {    
        /**
         * Warnings are ignored. Errors and fatal errors are rethrown, which stops the parse.
         */
        public void warning(SAXParseException saxpException) throws SAXException { }
        
        public void error(SAXParseException saxpException) throws SAXException 
        {
        	saxpException.fillInStackTrace();
            throw saxpException; 
        }
        
        public void fatalError(SAXParseException saxpException) throws SAXException
        { 
        	saxpException.fillInStackTrace();
            throw saxpException; 
        }
    }
    
    /**
     * This is package-private and defaults to true.
     */
    boolean getSupportsVersion() 
    {
        return supportsVersion;
    }
    
    public void setSupportsVersion(boolean val) 
    {
        supportsVersion = val;
    }
}
