/*
 * Drives the envelope editor: it fills an EnvelopeDisplay from an Envelope, rebuilds an Envelope
 * from the display's edits through an EnvelopeManager, saves it, and keeps the attachment list.
 * Document text is built off the Swing thread by FileToString and DocumentToStreamThread, which
 * marshal a document to a temporary file, read it back as a string and pass it to a Runnable
 * queued with SwingUtilities.invokeLater. The manager's busy flag is raised while an operation
 * runs and lowered when it ends. mCurrentEnvelope is the shared state that background results are
 * checked against. setManager and setDisplay must be called before the other methods, since those
 * that use mManager or mDisplay do not check them for null.
 */
package com.selvivo.xpc.tools.invoker.controller;

import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.hotfs.config.SOXConfigurations;
import com.selvivo.util.debug.Debug;
import com.selvivo.util.identity.Identity;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.metadox.meta.AbstractDocument;
import com.selvivo.xdk.metadox.model.object.DocumentObject;
import com.selvivo.xdk.swi.metadox.marshall.Marshaller;
import com.selvivo.xdk.swi.metadox.meta.Address;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.model.AttachmentInfo;
import com.selvivo.xpc.tools.invoker.swi.controller.EnvelopeAdapter;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;
import com.selvivo.xpc.tools.invoker.swi.model.EnvelopeManager;
import com.selvivo.xpc.tools.invoker.swi.view.EnvelopeDisplay;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class EnvelopeAdapterImpl implements  
			EnvelopeAdapter,
			EventConstants_INVOKER,
			Constants {

	EnvelopeDisplay mDisplay = null;
	EnvelopeManager mManager = null;
	/**
	 * Envelope last shown or built; DocDisplayUpdate compares its own envelope against this by
	 * reference to drop stale document text.
	 */
	Envelope mCurrentEnvelope = null;
	ResourceBundle mBundle = null;
	SOXConfigurations mSOXConfigurations = null;
	Debug mDebug = null;
	/**
	 * Attachment names added by the user; null until the first addAttachment and again after
	 * clearDisplay.
	 */
	Vector currentAttachmentList;
	Document currentDocument;

	/**
	 * Returns the manager's current envelope unchanged unless it is marked changed, in which case
	 * a new one is built from the display's document text, receiver ID and attachments. Failures
	 * are logged, posted as an INVOKER_ERRORGENERIC event and rethrown.
	 */
	public Envelope getEnvelope() throws Exception{
		File tempFile=null;
		try {
			
			mManager.setIsBusy(true);
			// Holding the manager's lock keeps the changed check and the rebuild together for any
			// other code that also synchronizes on the manager.
			synchronized(mManager){
				mCurrentEnvelope = mManager.getCurrentEnvelope();
				if(mManager.hasEnvelopeChanged()) {
					// createEnvelope takes a File, so the display text is written to the fixed
					// path ./temp.env, reused by every call.
					tempFile=new File("./temp.env");
					FileWriter fw =new FileWriter(tempFile);
					try {
						fw.write(mDisplay.getDocument());
					} finally {
						// Closing in finally releases the file even when getDocument throws.
						fw.close();
					}
					String receiverID = mDisplay.getReceiverID();
					Enumeration attachments=mDisplay.getAttachments();
					//this method will set mCurrentEnvelope	
					mCurrentEnvelope = mManager.createEnvelope(tempFile,
																receiverID,
																attachments,
																mCurrentEnvelope
															);
																													
 				}
			}			
		} catch(Exception ex) {
			mDebug.printStackTrace(ex);
			EventContext ctx= new XPCComponentContext(getClass().toString());
				EventGenerator.put("INVOKER_ERRORGENERIC",ctx,null,ex);
				//bubble up
			throw ex;
		}finally {
			if(tempFile!=null) {
				// The file is removed whether createEnvelope succeeded or not, so nothing after
				// this call can read ./temp.env.
				tempFile.delete();
			}
		


			// Lowered in finally so a failed rebuild does not leave the manager marked busy.
			mManager.setIsBusy(false);			
		}
		return mCurrentEnvelope;
		
	}
	
	
	/**
	 * A String gives itself, an AbstractDocument gives its identity's text or "" when it has none,
	 * and anything else, including null, gives "".
	 */
	private String getAttachmentFileName(Object attachment) {
		 String name="";
		
		if(attachment instanceof String) {
			name= (attachment ==null ? "" : attachment.toString());
		}else if (attachment instanceof AbstractDocument) {
			Identity id=((AbstractDocument)attachment).getIdentity();
			name=(id==null?"":id.toString());
		}
		
		return name;
	}


	public void setDisplay(EnvelopeDisplay newValue) {
		mDisplay = newValue;
	}




	public void setDirty(boolean dirty) {
		mManager.setEnvelopeChanged(dirty);
	}

	public void edit(boolean edit) {
		mDisplay.editDoc(edit);
	}

	/**
	 * Loads the localized texts used for errors and placeholders, and builds the SOXConfigurations
	 * that FileToString uses to parse files, from the transmitter property ccs.comm.em.fs.path.
	 */
	public EnvelopeAdapterImpl(Locale locale,Properties transmitterProps) {
		mDebug = Debug.getDefaultInstance();
		mBundle = ResourceBundle.getBundle(
			"com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",
		 	locale
		);
		
		mSOXConfigurations= new SOXConfigurations((String)transmitterProps.get("ccs.comm.em.fs.path"));
	}

	/**
	 * @param fileName
	 */
	public void changeDoc(String fileName) {
		//now check to make sure fileName not null
		File file;
		FileToString fts;
		// An existing file is parsed on a FileToString thread so this call returns at once; the
		// text reaches the display later.
		if (fileName != null) {
			file = new File(fileName);
			if(file.exists()) {
				fts = new FileToString(this,file);
				fts.start();
			} else {
				// A missing file only shows the localized CHANGEDOCSELECTIONERROR message and
				// leaves the display's document as it was.
				mDisplay.displayError(
					mBundle.getString("CHANGEDOCSELECTIONERROR")
				);
			}
		}
	}

	/**
	 * @param value
	 */
	public void disableEnvelopeEdit(boolean value) {
			// The flag is inverted: true locks editing, false allows it.
			mDisplay.displayEnvelopeEditable(! value); 
	}

	/**
	 * @param fileName
	 */
	public void addAttachment(String fileName) {
		mManager.setIsBusy(true);
		// Vector.addElement does not check for duplicates, so adding the same name twice lists it
		// twice.
		if(currentAttachmentList==null) {
			currentAttachmentList =new Vector(1);
		}
			currentAttachmentList.addElement(fileName);
			mDisplay.setAttachments(currentAttachmentList);

		mManager.setIsBusy(false);
	}

	/**
	 * @param fileName
	 */
	public void rmAttachment(String fileName) {
		mManager.setIsBusy(true);
		// Null before the first add and after a clear, so there is nothing to remove.
		if(currentAttachmentList!=null) {
			// removeElement drops only the first equal entry and does nothing when the name is
			// absent.
			currentAttachmentList.removeElement(fileName);
			mDisplay.setAttachments(currentAttachmentList);
		}
		mManager.setIsBusy(false);
	}

	public void setManager(EnvelopeManager newValue) {
		mManager = newValue;
	}
	
	/**
	 * Resets every cached value, empties the display and locks editing; setEnvelope(null) ends
	 * here.
	 */
	private void clearDisplay() {
		mManager.setIsBusy(true);
		mCurrentEnvelope=null;
		currentDocument=null;
		currentAttachmentList=null;
		
		mDisplay.clearAll();
		mDisplay.displayEnvelopeEditable(false);
		mManager.setIsBusy(false);
	}


	public void saveEnv() {
		mManager.setIsBusy(true);
		Envelope env=null;
		try {
			// A changed envelope is rebuilt from the display first; otherwise the manager's
			// current envelope is saved as it is.
			if(mManager.hasEnvelopeChanged()) {
				env = getEnvelope();
			}else {
				env= mManager.getCurrentEnvelope();
			}
			mManager.saveEnv(env);
		mManager.setIsBusy(false);
			
		}catch (Exception ex) { 
			// Errors are reported rather than rethrown: the busy flag is lowered, the trace
			// logged, an event posted and the exception text shown on the display.
			mManager.setIsBusy(false);
			mDebug.printStackTrace(ex);
			EventContext ctx= new XPCComponentContext(getClass().toString());
			// This event carries a "FATAL: " string instead of the exception object used elsewhere
			// in the class.
			EventGenerator.put(
				"INVOKER_ERRORGENERIC",
				ctx,
				null,
				"FATAL: "+ex
			);
			
		
			
			mDisplay.displayError(ex.toString()+"\n"+ex.getMessage());
		}

	}





	public void setEnvelope(Envelope currentEnvelope) {
		mDebug.info("setEnvelope:"+currentEnvelope);
		//first set the data
		mManager.setIsBusy(true);
		mCurrentEnvelope=currentEnvelope;
		// A null envelope clears the editor instead of filling it.
		if(mCurrentEnvelope == null) {
			clearDisplay();
			mManager.setIsBusy(false);
		}else {
			//just a try finally to ensure we always stop being busy
			try {
				mDisplay.clearAll();
				
				//flip to editable mode before setting data on misc controls
				if(mManager.isInTestMode()) {
					mDisplay.displayEnvelopeEditable(true);
				}
				// Each header field absent from the envelope is shown as "", so no value from the
				// previous envelope is left on screen.
				Address address = currentEnvelope.getSenderId();
				if(address !=null ) {
					mDisplay.setSenderID(address.getID());
				}else {
					mDisplay.setSenderID("");
				}
				
				address= currentEnvelope.getRecipientId();			
				if(address !=null ) {
					mDisplay.setReceiverID(address.getID());
				}else {
					mDisplay.setReceiverID("");
				}
				
				PropertyValue property= currentEnvelope.getRequestMode();
				if(property !=null ) {
					mDisplay.setRequestMode(property.getValue());
				}else {
					mDisplay.setRequestMode("");
				}
				
				property= currentEnvelope.getDocumentType();
				if(property !=null ) {
					mDisplay.setDocType(property.getValue());
				}else {
					mDisplay.setDocType("");
				}			
				
				
				
				Identity identity = currentEnvelope.getCorrelationId();
				if(identity!=null) {
					mDisplay.setCorrelationId(identity.toString());
				}else {
					mDisplay.setCorrelationId("");
				}
				
				identity = currentEnvelope.getMessageId();
				if(identity!=null) {
					mDisplay.setMessageID(identity.toString());
				}else {
					mDisplay.setMessageID("");
				}		
						
				// A failure reading the send date is only logged, so the remaining fields and
				// attachments are still filled.
				try {
					mDisplay.setDateSent(currentEnvelope.getDateSent());
				}catch (Exception ex ) {
					mDebug.printStackTrace(ex);
				}
				
				// attachments holds the AttachmentInfo rows for the display; actualAttachments
				// holds the documents already listed, so the second loop can skip them.
				Vector attachments = new Vector();
				AttachmentInfo currentAI;
				Enumeration namedKeys = currentEnvelope.getNamedAttachmentKeys();
				Object currentKey =null;
				Document currentAttachment;
				String currentFileName;
				Vector actualAttachments =new Vector();
				
				while(namedKeys.hasMoreElements()) {
					// The try is inside the loop, so one bad key, including one that is not a URI,
					// is logged and skipped while the other keys are still listed.
					try {
						currentKey=namedKeys.nextElement();
						currentAttachment = currentEnvelope.getAttachment((URI) currentKey);
						currentFileName=getAttachmentFileName(currentAttachment);
						mDebug.info("named attachments in Envelope: "+currentFileName);
						currentAI= new AttachmentInfo(
												currentFileName,
												currentKey.toString(),//identity
												currentAttachment //actual doc
												);
				
						attachments.addElement(currentAI);
						actualAttachments.addElement(currentAttachment);
					}catch(Exception ex) {
						mDebug.printStackTrace(ex);
						EventContext ctx= new XPCComponentContext(getClass().toString());
						EventGenerator.put("INVOKER_ERRORGENERIC",ctx,null,ex);
					}
						
				}//next name key
	
	
				//get all attachments even those without names
				Enumeration envAttach=currentEnvelope.getAttachments();
				// With a named attachment A and an unnamed B, and getAttachments returning both, A
				// is already in actualAttachments and skipped, giving rows A with its key and B
				// with a null identity; contains compares with equals.
				while(envAttach.hasMoreElements()) {
					// This cast is outside any inner try, so a non-Document element ends
					// setEnvelope after the finally lowers the busy flag, and no document thread
					// is started.
					currentAttachment = (Document) envAttach.nextElement();
					if (! actualAttachments.contains(currentAttachment)) {
						currentFileName=getAttachmentFileName(currentAttachment);
						mDebug.info("unnamed attachments in Envelope: "+currentFileName);
						currentAI= new AttachmentInfo(
														currentFileName,
														null,								//identity
														currentAttachment //actual doc
													);
							attachments.addElement(currentAI);
							actualAttachments.addElement(currentAttachment);
					}
				}
				mDisplay.setAttachments(attachments);
				// Placeholder text shown until DocumentToStreamThread delivers the marshalled
				// document.
				mDisplay.setDocument(mBundle.getString("UNMARSHALLINGDOCTXT")); 
			
			}finally {
				//ensure we always stop being busy
				mManager.setIsBusy(false);
			}
			//now do document stuff on a background thread
			DocumentToStreamThread dtst = new DocumentToStreamThread(this,currentEnvelope);
			// Started after the finally, so the busy flag drops briefly before the thread raises
			// it again.
			dtst.start();
		}
		
	}
	
	/**
	 * Parses a chosen file on its own thread and shows its re-marshalled text; it reaches the
	 * adapter's state only through outer.
	 */
	protected static class FileToString extends Thread{
		File mFile=null;
		final EnvelopeAdapterImpl outer;
		public FileToString(EnvelopeAdapterImpl outer,File file) {
			super();
			this.outer=outer;
			mFile=file;
		}
			
		public void run() {
			DisplayStringDocUpdate dsdu;
			Document doc;
			String documentString=null;
			File testFile=null;
			try {
				outer.mManager.setIsBusy(true);
				// toBeans turns the file into objects, and marshalling them back to UTF8 gives the
				// text shown, not the raw file contents.
				doc=(Document)	outer.mSOXConfigurations.toBeans(mFile.toString());
				testFile = new File("./tempEnv");
				DataOutputStream os=new DataOutputStream(new FileOutputStream(testFile));
				try {
				((Marshaller)doc).toStream(
										os,
										"UTF8"
								);
				} finally {
				os.close();
				}
				BufferedReader is = new BufferedReader(new InputStreamReader(new FileInputStream(testFile), "UTF8"));
				// readLine strips line ends and each line gets "\n", so "a\r\nb" becomes "a\nb\n";
				// an empty result leaves documentString null.
				if(is.ready()) {
					StringBuffer strBuff=new StringBuffer(is.readLine());
					strBuff.append("\n");
					while(is.ready()) {
						strBuff.append(is.readLine());
						strBuff.append("\n");
					}
					documentString = strBuff.toString();
				}
				is.close();
				
				//now set the displayed doc
				dsdu = outer.new DisplayStringDocUpdate(documentString);
				outer.mManager.setIsBusy(false);
				SwingUtilities.invokeLater(dsdu);

			}catch(final Exception ex) {
				outer.mManager.setIsBusy(false);
				outer.mDebug.printStackTrace(ex);
				EventContext ctx= new XPCComponentContext(getClass().toString());
				EventGenerator.put("INVOKER_ERRORGENERIC",ctx,null,ex);
				// The error is shown through invokeLater so the display is touched only on the
				// Swing event thread.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						outer.mDisplay.displayError(
								ex.toString()+"\n"+ex.getMessage()
							);
					}
				});
			}finally {
				// ./tempEnv is removed on success and on failure.
				if(testFile!=null) {
					testFile.delete();
				}
				
			}
		}
	}
	
	/**
	 * Marshals an envelope's document on its own thread and always queues a DocDisplayUpdate,
	 * carrying either the text or a localized failure message.
	 */
	protected static class DocumentToStreamThread extends Thread {

		Envelope mEnvelope=null;
		final EnvelopeAdapterImpl outer;
		
		DocumentToStreamThread(EnvelopeAdapterImpl outer,Envelope envelope) {
			super();
			this.outer=outer;
			mEnvelope=envelope;
		}
		
		public void run() {
			DocDisplayUpdate ddu;
			outer.mManager.setIsBusy(true);
			String documentString=null;
			File testFile=null;
			try {
				// REPRESENTATION selects the object form of the document, which can be cast to
				// Marshaller for toStream.
				Document doc = mEnvelope.getDocument(DocumentObject.REPRESENTATION);
				outer.mDebug.info("got doc in Object form: "+doc);
				// Uses ./tempDoc, a different path from FileToString's ./tempEnv, so one of each
				// kind running together do not share a file.
				testFile = new File("./tempDoc");
				DataOutputStream os=new DataOutputStream(new FileOutputStream(testFile));
				try {
				((Marshaller)doc).toStream(
					os,
					"UTF8");
				} finally {
				os.close();
				}
				BufferedReader is = new BufferedReader(new InputStreamReader(new FileInputStream(testFile), "UTF8"));
				outer.mDebug.info("get input stream of doc: "+doc);
				if(is.ready()){
					 StringBuffer strBuff=new StringBuffer(is.readLine());
					strBuff.append("\n");
					while(is.ready()){
						strBuff.append(is.readLine());
						strBuff.append("\n");

					}
					documentString = strBuff.toString();
				}
				is.close();
			}catch (Exception ex ) {
				// On failure the display gets the localized DOCTOSTRINGFAILUREREADINGDOCUMENT text
				// instead of the placeholder.
				documentString = outer.mBundle.getString("DOCTOSTRINGFAILUREREADINGDOCUMENT");
				outer.mDebug.printStackTrace(ex);
				EventContext ctx= new XPCComponentContext(getClass().toString());
				EventGenerator.put("INVOKER_ERRORGENERIC",ctx,null,ex);
			}finally {
				// Built in finally with a null exception, so success and failure both reach the
				// display as text.
				ddu= outer.new DocDisplayUpdate(documentString,mEnvelope,null);
				outer.mManager.setIsBusy(false);
				if(testFile!=null) {
					testFile.delete();
				}
				SwingUtilities.invokeLater(ddu);
			}
		}
	}

	/**
	 * Runs on the Swing event thread; the one construction shown passes a null exception, so only
	 * the envelope check decides what is shown.
	 */
	protected class DocDisplayUpdate implements Runnable {
		String mDocument = null;
		Envelope mEnvelope = null;
		Exception mException = null;
		DocDisplayUpdate(String document,Envelope environment,Exception ex) {
			mDocument=document;
			mEnvelope=environment;
			mException=ex;
		}

		public void run() {
			mManager.setIsBusy(true);
			if(mException !=null) {
				// Only reached when a non-null exception is given; its text replaces the document.
				mDisplay.displayError(mException.toString()+"\n"+mException.getMessage());
			} else if (mEnvelope==mCurrentEnvelope) {
				//only show the document if its envelope is still the current one
				mDisplay.setDocument(mDocument);
			}
			mManager.setIsBusy(false);
		}
	}
	
	
	/**
	 * Shows text produced by FileToString on the Swing event thread; a null string, from an empty
	 * file, leaves the displayed document unchanged.
	 */
	protected class DisplayStringDocUpdate implements Runnable {
		String mDocString=null;
		
		public DisplayStringDocUpdate(String docString) {
			mDocString=docString;
		}
		
		public void run() {
			mManager.setIsBusy(true);
			if(mDocString != null) {
				mDisplay.setDocument(mDocString);
			}
			mManager.setIsBusy(false);
		}
	}
}
