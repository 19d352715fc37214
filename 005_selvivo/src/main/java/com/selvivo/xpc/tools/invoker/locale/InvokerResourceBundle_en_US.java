/*
 * Supplies the English (United States) invoker text as a ListResourceBundle, a fixed table from
 * resource keys to display strings. ResourceBundle.getBundle picks this class for the base name
 * com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle with language en and country US,
 * because the class name is that base name plus _en_US. Callers read values with getString, as the
 * transaction function adapter does for its null-file and no-selection messages. Keys missing here
 * fall back to a parent bundle if one exists; otherwise getString throws MissingResourceException.
 */
package com.selvivo.xpc.tools.invoker.locale;

import com.selvivo.xpc.tools.invoker.swi.model.Constants;

import java.util.ListResourceBundle;

/** 
* English (US) strings for the invoker, keyed by resource name. 
*/

public class InvokerResourceBundle_en_US extends ListResourceBundle
	implements Constants{
			
	/**
	 * ListResourceBundle calls this on the first lookup and builds its key map from the result.
	 * The shared static array is returned as is, so every instance reads the same rows.
	 */
	public Object[][] getContents(){
		return contents;
	}

	/**
	 * Each row is a pair: the key, then its value. getString(key) casts the value to String, so a
	 * value of any other type makes the lookup fail with ClassCastException. Rows are grouped by
	 * where the text appears: table columns and status names, property labels, button and radio
	 * labels, border titles, dialog titles and messages, then file chooser texts. Some values,
	 * such as ENTER_URI_NAME, end with a space, so text appended directly after them stays
	 * separated.
	 */
	static final Object[][] contents = {
	{"FRAMETITLE","XPC Invoker"},
	{"DATE_REQUEST_TABLECLMNNAME","Date Requested"},
	{"STATUS_TABLECLMNNAME" ,"Status"},
	{"TRANSACTION_TABLECLMNNAME","Time"},

	{"NEW_TABLE_STATUS" ,"New"},
	{"PENDING_TABLE_STATUS" ,"Pending"},
	{"COMPLETED_TABLE_STATUS" ,"Completed"},

	//archive directory input text
	{"ARCHIVE_DIRECTORYLBL","Directory:"},

	//transaction properties labels
	{"SENDER_IDLBL","Sender ID"},
	{"MESSAGE_IDLBL","Message ID"},
	{"DOCUMENT_TYPELBL","Document Type"},
	{"RECEIVER_IDLBL","Receiver ID"},
	{"REQUEST_MODELBL","Request Mode"},
	{"DATE_SENTLBL","Date Sent"},
	{"DATE_SENTLBL","Date Sent"},
	{"CORRELATION_IDLBL","Correlation ID"},

	//button text
	{"REFRESH_ARCHIVE_BTNTXT","Refresh"},
	{"NEW_BTNTXT","New"},	
	{"SEND_BTNTXT","Send"},
	{"DELETE_BTNTXT","Delete"},
	{"SAVE_BTNTXT","Save"},
	{"CHANGE_BTNTXT","Change"},
	{"EDIT_BTNTXT","Edit"},
	{"ADD_ATTACHMENT_BTNTXT","Add"},
	{"REMOVE_ATTACHMENT_BTNTXT","Remove"},
	{"NAME_ATTACHMENT_BTNTXT","Name"},
	{"OK_BTNTXT","Ok"},
	{"CANCEL_BTNTXT","Cancel"},
	{"ARCHIVE_BROWSE_BTNTXT",". . ."},
	{"BROWSE_DIALOG_ACCEPTANCE_BTNTXT","Select"},

	//radio button text
	{"REQUEST_RAD_BTNTXT","Request"},
	{"RESPONSE_RAD_BTNTXT","Response"},
	{"TEST_RAD_BTNTXT","Test"},
	{"PRODUCTION_RAD_BTNTXT","Production"},
	
	//border titles
	{"ENVELOPE_BRDR_TXT", "Envelope"},
	{"ENVELOPE_HEADERPROPS_BRDR_TXT", "Header Properties"},
	{"DOCUMENT_BRDR_TXT","Document"},
	{"ATTACHMENTS_BRDR_TXT","Attachments"},
	
	{"ENVELOPEBTN_BRDR_TXT", "Envelope"},
	{"DOCUMENTBTN_BRDR_TXT","Document"},
	{"ATTACHMENTBTN_BRDR_TXT","Attachments"},
	
	{"NO_ATTACHMENTS_VALUE","No Attachments"},
	
	{"ADD_ATTACHMENT_DBOX_TITLETXT","Select Attachment"},
	{"SELECT_DOC_TEMPLATE_DBOX_TITLETXT","Select new Document"},

	{"DBOX_WARNINGTXT","Warning"},
	{"DBOX_ERRORTXT","Error"},
	{"ENTER_URI_NAME","Please Enter URI for "},
	{"ATTACH_NAME_NO_SELECTED_WARNING","You must select an attachment for naming!"},
	{"ATTACH_DEL_NO_SELECTED_WARNING","You must select an attachment for deletion!"},
	{"UNMARSHALLINGDOCTXT","Loading schema and unmarshalling document. . ."},
	{"CHANGEDOCSELECTIONERROR","Selected Doc does not exist!"},
	{"DOCTOSTRINGFAILUREREADINGDOCUMENT","Failure reading Document!"},
	{"NO_COUNTRY_SPECIFIED_ERROR","Country not specified for application."},
	{"NO_LANGUAGE_SPECIFIED_ERROR","Language not specified for application."},
	{"SELECTED_TEMPLATE_NULL","Selected File was null."},
	{"MUST_SELECT_TRAN_FOR_DELETION","You must select a Transaction for deletion."},
	{"MUST_SELECT_TRAN_FOR_SENDING","You must select a Transaction for sending."},
	{"ATTACHMENTTABLECOLUMNNAME", "Attached Files"},
	
	{"INVALID_DIRECTORY_NAME","Invalid Directory Name"},
	{"INVALID_DIRECTORY_PATH","Path entered is not to a directory!"},
	{"SELECTED_DIRECTORY_NOT_EXISTS_CREATE","The selected directory does not exist, create?"},
	{"ARCHIVE_SELECTION_CANCELED","Archive Selection Canceled."},
	
	{"FileChooser.lookInLabelText","Look In: "},
	{"FileChooser.fileNameLabelText","File Name"},
	{"FileChooser.filesOfTypeLabelText","Files Of Type: "},
	{"FileChooser.detailsViewButtonToolTipText","Details"},
	{"FileChooser.newFolderToolTipText","New Folder"},
	{"FileChooser.homeFolderToolTipText","Home"},
	{"FileChooser.upFolderToolTipText","Up Directory"},
	
	{"TRANSACTIONFILTERLBLTXT","Transaction Filter"},
	
	{"REQUESTENVELOPENULL","Request Envelope for the selected Transaction was null!"},
//	File Chooser String constants
	
	{"BROWSE_DIALOG_ACCEPTANCE_TEXT","Select Archive Directory"},
	{"ARCHIVE_SELECTION_APPROVEBTNTXT","Select"},
	{"ARCHIVE_SELECTION_APPROVEBTN_TOOLTIPTXT","Select highlighted archive"},
	
	{"FILECHOOSER_CANCELTXT","Cancel"},
	{"FILECHOOSER_CANCEL_TOOLTIPTXT", "Cancel Archive Selection"},

	{"FILECHOOSER_SAVETXT","Save"},
	{"FILECHOOSER_SAVE_TOOLTIPTXT", "Save Selection"},

	{"FILECHOOSER_OPENTXT","Open"},
	{"FILECHOOSER_OPEN_TOOLTIPTXT", "Open Selection"},

		{"ADDATTACHMENT_DIALOG_ACCEPTANCE_TEXT","Select Attachment"},
		{"ADDATTACHMENT_DIALOG_APPROVEBTN_TEXT","Attach"},
		{"ADDATTACHMENT_DIALOG_APPROVEBTN_TOOLTIPTXT","Select Attachment for current Envelope"},

		{"SELECTDOC_DIALOG_ACCEPTANCE_TEXT","Select Document"},
		{"SELECTDOC_DIALOG_APPROVEBTN_TEXT","Create"},
		{"SELECTDOC_DIALOG_APPROVEBTN_TOOLTIPTXT","Select new Document"},

		{"CHANGEDOC_DIALOG_ACCEPTANCE_TEXT","Change Document"},
		{"CHANGEDOC_DIALOG_APPROVEBTN_TEXT","Change"},
		{"CHANGEDOC_DIALOG_APPROVEBTN_TOOLTIPTXT","Change Document to Selected File"}
	};
}
