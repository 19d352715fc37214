package com.selvivo.xpc.gedi;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.metadox.message.TradingPartnerAddress;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.metadox.model.stream.DocumentStream;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertiesConstants;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCConfigParams;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;

import javax.mail.internet.ParameterList;

/**
* CreateGEDIEnvelope component is used to create a GEDI Envelope object, by adding the attachment document(GEDI file), recipientID and senderID.
* The recipientID comes from the data manager, the senderID from the component parameters.
* 
* Input list
* {@link  #getInputList}
* 
* Output list
* {@link  #getOutputList}
* 
*/
public class CreateGEDIEnvelope extends XPCAbstractComponent implements PropertiesConstants {
	
	// component variables
	private static final String PRINT_ERROR = "Exception Error: ";
	/**
	 * These keys must match the names the earlier components store their values under.
	 * "zipDocument" is the output of CompressStream.
	 */
	private static final String RECEIVER_TPID = "receiverTPID";
	private static final String XML_DOC = "xmlDocument";
	private static final String ATTACH_DOC = "zipDocument";
	private static final String FILENAME_KEY = "FilenameKey";
	private static final String ENVELOPE = "GEDIEnvelope";
	private static final String URI = "attachmentURI";
	private static final String SENDER_TPID = "senderTPID";	
	/**
	 * Used only when config finds no attachmentURI parameter.
	 */
	private static final String DEFAULT_URI = "x-selvivo:document:com:selvivo:gedi:attachment.zip$1.0";
	private String m_attachmentURI = null;
	private String m_senderTPID = null;
	
	
	/**
	 * Create a GEDI Envelope by adding the recipient and sender ID, attachment document, and additional Envelope properties.
	 * 
	 * @param dataMgr - data manager containing recipientTPID, xmlDocument, attachmentDocument and the null place holder where the resultant envelope will be.
	 * 
	 * @return XPCResult
	 * 
	 * @throws Exception
	 * 
	 */
	public XPCResult process(XPCDataMgr dataMgr) throws Exception {
		
		// retrieves the information from the data manager...
		String recipientID = (String) dataMgr.get(RECEIVER_TPID);
		String filenameKey = (String) dataMgr.get(FILENAME_KEY);
		Document GEDIDoc = (Document) dataMgr.get(XML_DOC);
		// The attachment must be a DocumentStream, because setFileName is called on it. A plain
		// Document fails this cast even though the input list declares that type.
		DocumentStream attachment = (DocumentStream) dataMgr.get(ATTACH_DOC);
		// The file name is optional. When it is absent, the attachment keeps whatever name it
		// already had.
		if (filenameKey != null) 
			attachment.setFileName(filenameKey);
		// This is built outside the try, so a malformed configured URI is thrown without the
		// logError call below.
		URI attachmentURI = new URI(m_attachmentURI);
		Envelope envelope = null;

		try{
			// creates the envelope by adding the necessary sender and receiver TPIDs, and the attachment...
			envelope = getEnvelopeFactory().createEnvelope(GEDIDoc);		
			envelope.addAttachment(attachment, attachmentURI);			
			envelope.setRecipientId(new TradingPartnerAddress(recipientID));
			envelope.setSenderId(new TradingPartnerAddress(m_senderTPID));
						
			ParameterList modeParams = new ParameterList();
			// Asks for an acknowledgement, sent as the parameter of the peer-peer request mode.
			modeParams.set("ack", "yes");
			
			EnvelopePropertyValue ep = new EnvelopePropertyValue("peer-peer", modeParams);
			envelope.setRequestMode(ep);			
		}
		catch  (Exception e){
			logError(PRINT_ERROR+e.getMessage());
			throw e;	
		}

		// The envelope is stored only if every step above succeeded. On an exception nothing is
		// set.
		dataMgr.set(ENVELOPE, envelope);

		return new XPCResult(0);
	}

	/**
	 * Provides the list of input parameters used in the CreateGEDIEnvelope component.
	 *     
	 * @return inputDescriptor
	 *
	 */
	public XPCContractDescriptor[] getInputList(String methodName){	
		XPCContractDescriptor [] inputDescriptor = new XPCContractDescriptor[4];	       	
		inputDescriptor[0] = new XPCContractDescriptor(RECEIVER_TPID, loadClass("java.lang.String"));
		inputDescriptor[1] = new XPCContractDescriptor(FILENAME_KEY, loadClass("java.lang.String"));
		inputDescriptor[2] = new XPCContractDescriptor(XML_DOC, loadClass("com.selvivo.xpc.gedi.GEDI_sox.GEDI"));
		inputDescriptor[3] = new XPCContractDescriptor(ATTACH_DOC, loadClass("com.selvivo.xdk.swi.metadox.meta.Document"));
		return inputDescriptor;
	}

	/**
	 * Configures the CreateGEDIEnvelope by setting attachmentURI and senderTPID.
	 * 
	 * @param configParams
	 * 
	 * @return true if a senderTPID is configured, false otherwise
	 * 
	 */
	public boolean config(XPCConfigParams configParams) {		
		//retrieves the senderTPID from the component parameters.		
		m_senderTPID = configParams.getConfigParam(SENDER_TPID);
		if (m_senderTPID == null || m_senderTPID.length() == 0){
			logError("No SenderTPID specified in the default.prop for CreateGEDIEnvelope component in TimedService.SPCTimedService.SPCGediOutbound.1_0");	
			return false;
		}
		
		//retrieves the attachmentURI from the component parameter.
		m_attachmentURI = configParams.getConfigParam(URI);
		if (m_attachmentURI == null || m_attachmentURI.length() == 0){
			logError(" No attachment URI is specified in the default.prop for the CreateGEDIEnvelope component in TimedService.SPCTimedService.SPCGediOutbound.1_0.  The following default URI is being used:" + DEFAULT_URI);	
			m_attachmentURI = DEFAULT_URI;
		}
		
		return true;
	}

	/**
	 * Provides the list of output parameters from the CreateGEDIEnvelope component.
	 * 
	 * @return outputDescriptor
	 *
	 */
	public XPCContractDescriptor[] getOutputList(String methodName){	
		XPCContractDescriptor [] outputDescriptor = new XPCContractDescriptor[1];	       	
		outputDescriptor[0] = new XPCContractDescriptor(ENVELOPE, loadClass("com.selvivo.xdk.swi.metadox.meta.Envelope"));
		return outputDescriptor;
	}	
	private static Class  loadClass( String s )  {
		try  {
			return Class.forName( s );
		} catch (java.lang.ClassNotFoundException e)  {
			throw  new NoClassDefFoundError(e.getMessage());
		} /*end catch*/
	} /*end loadClass*/
		
	
}
