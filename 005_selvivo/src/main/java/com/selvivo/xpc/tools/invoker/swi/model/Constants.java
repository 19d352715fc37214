/*
 * Holds shared string constants: configuration property keys, default values, transaction type
 * names, and lookup keys for user-facing texts such as titles, labels, buttons, borders, dialogs,
 * statuses, errors and file chooser captions. Interface fields are implicitly public, static and
 * final, so any class can read them as Constants.X or by implementing the interface. Most lookup
 * keys hold a string equal to their own identifier. The FileChooser group is the exception.
 */
package com.selvivo.xpc.tools.invoker.swi.model;

public interface Constants 
{
	/**
	 * Property keys for the default sender name and id. Unlike the other property keys here, they
	 * use the "ccs." prefix instead of "xpc.invoker.".
	 */
	public static final String INVOKER_DEFAULT_SENDER_NAME = "ccs.sender.name";
	public static final String INVOKER_DEFAULT_SENDER_MPID = "ccs.sender.mpid";
	/**
	 * Property keys for the default receiver id and name. The identifiers are spelled RECEVIER,
	 * and callers must use that spelling.
	 */
	public static final String INVOKER_DEFAULT_RECEVIER_MPID = "xpc.invoker.defaultReceiverMPID";
	public static final String INVOKER_DEFAULT_RECEVIER_NAME = "xpc.invoker.defaultReceiverName";
	/**
	 * Property key for the directory that holds templates. It names a key and is not a directory
	 * path itself.
	 */
	public static final String INVOKER_TEMPLATE_DIRECTORY = "xpc.invoker.templateDirectory";
	/**
	 * Two archive directory property keys, one under "xpc.invoker.test" and one under
	 * "xpc.invoker.production". INVOKER_ARCHIVE_KEY below is a third, unqualified archive key, so
	 * code reading these must pick the right one.
	 */
	public static final String INVOKER_TEST_ARCHIVE_KEY = "xpc.invoker.test.archiveDirectory";
	public static final String INVOKER_PRODUCTION_ARCHIVE_KEY = "xpc.invoker.production.archiveDirectory";
	
	/**
	 * Kept as a String, not a number, so a reader must parse it before doing arithmetic. No unit
	 * is stated here.
	 */
	public final static String DEFAULTTIMEOUT = "10000";
	
	/**
	 * Plain display text rather than a lookup key, so it is shown as is.
	 */
	public final static String DEFAULTPROGRAMNAME = "Transaction Monitor";
	
	/**
	 * Relative path. If used as a java.io.File, "./receive" resolves against the process working
	 * directory, so the real folder depends on where the program is started. The same holds for
	 * "./archive" below.
	 */
	public final static String RECEIVERDEFAULTDIRECTORY = "./receive";
	
	public final static String ARCHIVEDEFAULTDIRECTORY = "./archive";
	
	/**
	 * Property keys for the archive and asynchronous reception directories. The two directory
	 * constants above hold default values, not keys.
	 */
	public final static String INVOKER_ARCHIVE_KEY = "xpc.invoker.archiveDirectory";
	public final static String INVOKER_ASYNC_RECEPTION_DIRECTORY_KEY = "xpc.invoker.asyncReceptionDirectory";
	
	/**
	 * Transaction type names held as readable text with spaces rather than as lookup keys. Any
	 * comparison against them must match the exact spelling and case.
	 */
	public final static String PRICECHECK = "Price Check";
	public final static String PURCHASEORDER = "Purchase Order";
	public final static String AVAILABILITYCHECK = "Availability Check";
	public final static String ORDERSTATUS = "Order Status";		
	
	/**
	 * Plain value "Unknown", not a lookup key.
	 */
	public final static String LAF = "Unknown";
	
	//This key map to the Frame Title
	public final static String FRAMETITLE = "FRAMETITLE";

	//These keys relate to the labels that go above the text areas in the displays
	public final static String DATE_REQUEST_TABLECLMNNAME = "DATE_REQUEST_TABLECLMNNAME";
	/**
	 * Column-header keys continue here. The first of the group, DATE_REQUEST_TABLECLMNNAME, is
	 * declared on the line above.
	 */
	public final static String STATUS_TABLECLMNNAME = "STATUS_TABLECLMNNAME";
	public final static String TRANSACTION_TABLECLMNNAME = "TRANSACTION_TABLECLMNNAME";
	public final static String ATTACHMENTTABLECOLUMNNAME = "ATTACHMENTTABLECOLUMNNAME";	
	/**
	 * Each value equals its identifier, so a lookup resource must use exactly this spelling as its
	 * key.
	 */
	public final static String ARCHIVE_DIRECTORYLBL = "ARCHIVE_DIRECTORYLBL";
	
	//These labels relate to the Text fields in the dislays
	public final static String SENDER_IDLBL = "SENDER_IDLBL";
	/**
	 * Field-label keys continue the group whose first entry, SENDER_IDLBL, is on the line above.
	 */
	public final static String MESSAGE_IDLBL = "MESSAGE_IDLBL";
	public final static String DOCUMENT_TYPELBL = "DOCUMENT_TYPELBL";
	public final static String RECEIVER_IDLBL = "RECEIVER_IDLBL";
	public final static String REQUEST_MODELBL = "REQUEST_MODELBL";
	public final static String DATE_SENTLBL = "DATE_SENTLBL";
	public final static String CORRELATION_IDLBL = "CORRELATION_IDLBL"; 
	
	//The following keys control the label on the buttons that control the application features
	public final static String REFRESH_ARCHIVE_BTNTXT = "REFRESH_ARCHIVE_BTNTXT";	
	/**
	 * Button text keys continue here after REFRESH_ARCHIVE_BTNTXT on the line above. Renaming a
	 * value breaks every resource entry that uses the old key.
	 */
	public final static String NEW_BTNTXT = "NEW_BTNTXT";
	public final static String SEND_BTNTXT = "SEND_BTNTXT";
	public final static String DELETE_BTNTXT = "DELETE_BTNTXT";
	public final static String SAVE_BTNTXT = "SAVE_BTNTXT";
	public final static String CHANGE_BTNTXT = "CHANGE_BTNTXT";
	public final static String EDIT_BTNTXT = "EDIT_BTNTXT";
	public final static String ADD_ATTACHMENT_BTNTXT = "ADD_ATTACHMENT_BTNTXT";
	public final static String REMOVE_ATTACHMENT_BTNTXT = "REMOVE_ATTACHMENT_BTNTXT";
	public final static String NAME_ATTACHMENT_BTNTXT = "NAME_ATTACHMENT_BTNTXT";
	public final static String OK_BTNTXT = "OK_BTNTXT";
	public final static String CANCEL_BTNTXT = "CANCEL_BTNTXT";
	public final static String ARCHIVE_BROWSE_BTNTXT = "ARCHIVE_BROWSE_BTNTXT";	
	/**
	 * Distinct from BROWSE_DIALOG_ACCEPTANCE_TEXT declared further down. The two values differ, so
	 * each needs its own resource entry.
	 */
	public final static String BROWSE_DIALOG_ACCEPTANCE_BTNTXT = "BROWSE_DIALOG_ACCEPTANCE_BTNTXT";
	/**
	 * Radio button keys in two pairs: request and response, then test and production.
	 */
	public final static String REQUEST_RAD_BTNTXT = "REQUEST_RAD_BTNTXT";
	public final static String RESPONSE_RAD_BTNTXT = "RESPONSE_RAD_BTNTXT";
	public final static String TEST_RAD_BTNTXT = "TEST_RAD_BTNTXT";
	public final static String PRODUCTION_RAD_BTNTXT = "PRODUCTION_RAD_BTNTXT";
	
	//These keys are used for Borders used in the application
	public final static String PROPERTY_BRDR_TXT = "PROPERTY_BRDR_TXT";	
	/**
	 * Border caption keys continue after PROPERTY_BRDR_TXT on the line above.
	 */
	public final static String ENVELOPE_BRDR_TXT = "ENVELOPE_BRDR_TXT";
	public final static String ENVELOPE_HEADERPROPS_BRDR_TXT = "ENVELOPE_HEADERPROPS_BRDR_TXT";
	public final static String DOCUMENT_BRDR_TXT = "DOCUMENT_BRDR_TXT";
	public final static String ATTACHMENTS_BRDR_TXT = "ATTACHMENTS_BRDR_TXT";
	public final static String ENVELOPEBTN_BRDR_TXT = "ENVELOPEBTN_BRDR_TXT";
	public final static String DOCUMENTBTN_BRDR_TXT = "DOCUMENTBTN_BRDR_TXT";
	public final static String ATTACHMENTBTN_BRDR_TXT = "ATTACHMENTBTN_BRDR_TXT";
	
	//These keys are used generally
	public final static String ADD_ATTACHMENT_DBOX_TITLETXT = "ADD_ATTACHMENT_DBOX_TITLETXT";
	/**
	 * General keys continue after ADD_ATTACHMENT_DBOX_TITLETXT on the line above. Like its
	 * neighbours, NO_ATTACHMENTS_VALUE below holds its own name, not any displayed text.
	 */
	public final static String SELECT_DOC_TEMPLATE_DBOX_TITLETXT = "SELECT_DOC_TEMPLATE_DBOX_TITLETXT";
	public final static String NO_ATTACHMENTS_VALUE = "NO_ATTACHMENTS_VALUE";	
	public final static String ENTER_URI_NAME = "ENTER_URI_NAME";	
	/**
	 * Separate keys for warning and error dialog texts.
	 */
	public final static String DBOX_WARNINGTXT = "DBOX_WARNINGTXT";
	public final static String DBOX_ERRORTXT = "DBOX_ERRORTXT";
	/**
	 * Warning keys for deleting or naming an attachment when none is selected.
	 */
	public final static String ATTACH_DEL_NO_SELECTED_WARNING = "ATTACH_DEL_NO_SELECTED_WARNING";
	public final static String ATTACH_NAME_NO_SELECTED_WARNING = "ATTACH_NAME_NO_SELECTED_WARNING";
	
	//These keys are used for status displays in the application
	public final static String NEW_TABLE_STATUS = "NEW_TABLE_STATUS";
	/**
	 * Table status keys continue after NEW_TABLE_STATUS on the line above.
	 */
	public final static String PENDING_TABLE_STATUS = "PENDING_TABLE_STATUS";
	public final static String COMPLETED_TABLE_STATUS = "COMPLETED_TABLE_STATUS";
	
	public final static String BROWSE_DIALOG_ACCEPTANCE_TEXT = "BROWSE_DIALOG_ACCEPTANCE_TEXT";
	
	//These keys are used for error messages
	public final static String UNMARSHALLINGDOCTXT = "UNMARSHALLINGDOCTXT";
	/**
	 * Error message keys continue after UNMARSHALLINGDOCTXT on the line above. All values still
	 * equal their identifiers.
	 */
	public final static String CHANGEDOCSELECTIONERROR = "CHANGEDOCSELECTIONERROR";
	public final static String DOCTOSTRINGFAILUREREADINGDOCUMENT = "DOCTOSTRINGFAILUREREADINGDOCUMENT";	
	public final static String NO_COUNTRY_SPECIFIED_ERROR = "NO_COUNTRY_SPECIFIED_ERROR";
	public final static String NO_LANGUAGE_SPECIFIED_ERROR = "NO_LANGUAGE_SPECIFIED_ERROR";
	public final static String SELECTED_TEMPLATE_NULL = "SELECTED_TEMPLATE_NULL";	
	public final static String MUST_SELECT_TRAN_FOR_DELETION = "MUST_SELECT_TRAN_FOR_DELETION";
	public final static String MUST_SELECT_TRAN_FOR_SENDING = "MUST_SELECT_TRAN_FOR_SENDING";
	/**
	 * Two separate keys for an invalid directory name and an invalid directory path, so each
	 * message can differ.
	 */
	public final static String INVALID_DIRECTORY_NAME = "INVALID_DIRECTORY_NAME";	
	public final static String INVALID_DIRECTORY_PATH = "INVALID_DIRECTORY_PATH";
	public final static String SELECTED_DIRECTORY_NOT_EXISTS_CREATE = "SELECTED_DIRECTORY_NOT_EXISTS_CREATE";
	public final static String ARCHIVE_SELECTION_CANCELED = "ARCHIVE_SELECTION_CANCELED";
	
	//These keys are used for the File Chooser Dialog Box
	public final static String FileChooser_lookInLabelText = "FileChooser.lookInLabelText";
	/**
	 * Unlike the other lookup keys, the FileChooser group holds dotted strings such as
	 * "FileChooser.lookInLabelText". These differ from the identifiers, which use an underscore in
	 * place of the dot.
	 */
	public final static String FileChooser_fileNameLabelText = "FileChooser.fileNameLabelText";
	public final static String FileChooser_filesOfTypeLabelText = "FileChooser.filesOfTypeLabelText";
	public final static String FileChooser_detailsViewButtonToolTipText = "FileChooser.detailsViewButtonToolTipText";
	public final static String FileChooser_newFolderToolTipText = "FileChooser.newFolderToolTipText";
	public final static String FileChooser_homeFolderToolTipText = "FileChooser.homeFolderToolTipText";
	public final static String FileChooser_upFolderToolTipText = "FileChooser.upFolderToolTipText";
		
	/**
	 * Key for the label of the transaction filter.
	 */
	public final static String TRANSACTIONFILTERLBLTXT = "TRANSACTIONFILTERLBLTXT";
	
	/**
	 * Key for the message used when a request envelope is null.
	 */
	public final static String REQUESTENVELOPENULL = "REQUESTENVELOPENULL";
	
	/**
	 * Approve-button text and tooltip keys for archive selection. The same pairing repeats for the
	 * browse, add-attachment, select-document and change-document dialogs below.
	 */
	public final static String ARCHIVE_SELECTION_APPROVEBTNTXT = "ARCHIVE_SELECTION_APPROVEBTNTXT";
	public final static String ARCHIVE_SELECTION_APPROVEBTN_TOOLTIPTXT = "ARCHIVE_SELECTION_APPROVEBTN_TOOLTIPTXT";

	/**
	 * File chooser cancel, save and open texts, each paired with a tooltip key.
	 */
	public final static String FILECHOOSER_CANCELTXT = "FILECHOOSER_CANCELTXT";
	public final static String FILECHOOSER_CANCEL_TOOLTIPTXT = "FILECHOOSER_CANCEL_TOOLTIPTXT";
	public final static String FILECHOOSER_SAVETXT = "FILECHOOSER_SAVETXT";
	public final static String FILECHOOSER_SAVE_TOOLTIPTXT = "FILECHOOSER_SAVE_TOOLTIPTXT";
	public final static String FILECHOOSER_OPENTXT = "FILECHOOSER_OPENTXT";
	public final static String FILECHOOSER_OPEN_TOOLTIPTXT = "FILECHOOSER_OPEN_TOOLTIPTXT";
	
	/**
	 * Browse dialog approve-button text and tooltip keys.
	 */
	public final static String BROWSE_DIALOG_APPROVEBTN_TEXT = "BROWSE_DIALOG_APPROVEBTN_TEXT";
	public final static String BROWSE_DIALOG_APPROVEBTN_TOOLTIPTXT = "BROWSE_DIALOG_APPROVEBTN_TOOLTIPTXT";
	
	/**
	 * Add-attachment dialog keys follow the pattern of acceptance text, approve-button text and
	 * approve tooltip.
	 */
	public final static String ADDATTACHMENT_DIALOG_ACCEPTANCE_TEXT = "ADDATTACHMENT_DIALOG_ACCEPTANCE_TEXT";
	public final static String ADDATTACHMENT_DIALOG_APPROVEBTN_TEXT = "ADDATTACHMENT_DIALOG_APPROVEBTN_TEXT";
	public final static String ADDATTACHMENT_DIALOG_APPROVEBTN_TOOLTIPTXT = "ADDATTACHMENT_DIALOG_APPROVEBTN_TOOLTIPTXT";
	
	/**
	 * Select-document dialog keys in the same three-part pattern.
	 */
	public final static String SELECTDOC_DIALOG_ACCEPTANCE_TEXT = "SELECTDOC_DIALOG_ACCEPTANCE_TEXT";
	public final static String SELECTDOC_DIALOG_APPROVEBTN_TEXT = "SELECTDOC_DIALOG_APPROVEBTN_TEXT";
	public final static String SELECTDOC_DIALOG_APPROVEBTN_TOOLTIPTXT = "SELECTDOC_DIALOG_APPROVEBTN_TOOLTIPTXT";
	
	/**
	 * Change-document dialog keys, the last group, again in the three-part pattern.
	 */
	public final static String CHANGEDOC_DIALOG_ACCEPTANCE_TEXT = "CHANGEDOC_DIALOG_ACCEPTANCE_TEXT";
	public final static String CHANGEDOC_DIALOG_APPROVEBTN_TEXT = "CHANGEDOC_DIALOG_APPROVEBTN_TEXT";
	public final static String CHANGEDOC_DIALOG_APPROVEBTN_TOOLTIPTXT = "CHANGEDOC_DIALOG_APPROVEBTN_TOOLTIPTXT";
	
}
