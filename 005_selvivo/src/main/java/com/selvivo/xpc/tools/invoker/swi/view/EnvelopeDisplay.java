/*
 * View contract for one message envelope. It has getters and setters for the sender, receiver,
 * message and correlation IDs, the document text and type, the request mode, the send date and the
 * attachments. It also has switches for editability, error display and clearing. A controller is
 * attached through setEnvelopeManager and reads the entered values back through the getters.
 */
package com.selvivo.xpc.tools.invoker.swi.view;

import com.selvivo.xpc.tools.invoker.model.AttachmentInfo;
import com.selvivo.xpc.tools.invoker.swi.controller.EnvelopeAdapter;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

public interface EnvelopeDisplay {

	void 	setEnvelopeManager(EnvelopeAdapter envManager);

	String 	getMessageID();

	void 	setMessageID(String id);

	void 	setDocument(String document);

	String getRequestMode();
	
	void setRequestMode(String mode);

	String getDocument();

	String getDocType();

	void 	setDocType(String typeCode);

	void 	editDoc(boolean editable);

	Enumeration getAttachments();

	String 	getReceiverID();

	void 	setReceiverID(String id);

	void 	setAttachments(Vector attachments);

	Date getDateSent();

	void 	setDateSent(Date date);

	void 	addAttachment(AttachmentInfo attachment);

	void 	rmAttachment(AttachmentInfo attachment);

	void 	update();

	void 	displayError(String error);

	void 	displayEnvelopeEditable(boolean isEditable);

	void 	clearAll();

	String 	getSenderID();

	void 	setSenderID(String id);
	
	public void setCorrelationId(String id);

	public String getCorrelationId();

}
