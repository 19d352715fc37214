package com.selvivo.xpc.tools.invoker.model;

import com.selvivo.ccs.archive.storage.FileMessageStorage;
import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.IdentityFactory;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.swi.metadox.meta.Address;
import com.selvivo.xdk.swi.metadox.meta.Doclet;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.swi.model.ArchiveManager;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

/** Archive manager for the invoker: stores envelopes in a file message storage
 * and keeps an index file with the meta information of each stored envelope.
 */
public class ArchiveManagerDefaultImpl implements ArchiveManager,EventConstants_INVOKER
	{
	/**
	 * mFiles holds the index lines in memory, and every change rewrites the whole index file from
	 * it. init must be called before any other method.
	 */
	File                mRoot = null;
	File                mIndex = null;
	Vector              mFiles;
	EnvelopeFactory     mFactory = null;
	FileMessageStorage	mFileMessageStorage = null;
    Debug               mDebug =  null;

public Envelope retrieveEnvelope(String fileName) throws Exception
	{
    mDebug.info("retrieveEnvelope(): "+fileName);
	// Reduces a full path to the bare identity, which is the key the storage uses.
	fileName = fixFileName(fileName);
	try
		{return mFileMessageStorage.getDocument(IdentityFactory.createIdentity(fileName));}
	catch (Exception ex)
		{
		mDebug.printStackTrace(ex);
		EventContext ctx= new XPCComponentContext(this.getClass().toString());
		EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null,ex);
		throw ex;
		}
	}

private String address2String(Address address)
	{
	if(address!=null)
			return address.getID();
	else
			return "";
	}

public ArchiveManagerDefaultImpl()
	{
    mDebug =  Debug.getDefaultInstance();
    mFiles = new Vector();
	}


private void storeNewIndex()
	{
	try
		{
		// The index is deleted and rewritten in full. A write failure is logged and rethrown.
		mIndex.delete();
		FileWriter fw=new FileWriter(mIndex);
		try
			{
			for(int i=0;i<mFiles.size();i++)
				{
				fw.write((String)mFiles.elementAt(i));
				fw.write("\n");
				}
			}
		finally
			{fw.close();}
		}
	catch (Exception ex)
		{
		mDebug.printStackTrace(ex);
		EventContext ctx= new XPCComponentContext(this.getClass().toString());
		EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null,ex);
		throw new RuntimeException(ex);
		}
	}



/**
 * Same field order as ArchiveInspector, dates in milliseconds. Any exception yields an empty
 * string.
 */
public String envelope2MetaString(Envelope envelope,String currentFileName)
	{
	Envelope currentEnvelope= envelope;
	String   result=null;
	Identity identity=null;
	Address  address=null;
	PropertyValue propertyValue=null;
	StringBuffer fileLine = null;
	try
		{
		identity = currentEnvelope.getMessageId();
		String messageId     = identity2String(identity);
		fileLine = new StringBuffer(messageId);
		fileLine.append("#");
		identity = envelope.getCorrelationId();
		String correlationId = identity2String(identity);
		fileLine.append(correlationId);
		fileLine.append("#");
		address = envelope.getSenderId();
		String senderId      = address2String(address);
		fileLine.append(senderId);
		fileLine.append("#");
		address = envelope.getRecipientId();
		String recipientId   = address2String(address);
		fileLine.append(recipientId);
		fileLine.append("#");
		propertyValue = envelope.getDocumentType();
		// The PropertyValue object itself is appended, then its value, as in ArchiveInspector.
		fileLine.append(propertyValue);
		fileLine.append("#");
		String documentType  = property2String(propertyValue);
		fileLine.append(documentType);
		fileLine.append("#");
		String status        = " ";
		fileLine.append(status);
		fileLine.append("#");
		int sentcnt         = 0;
		fileLine.append(sentcnt);
		fileLine.append("#");
		int ack             = 0;
		fileLine.append(ack);
		fileLine.append("#");
		Date dateCreated    = envelope.getDateSent();
		if(dateCreated==null) dateCreated= new Date();
		fileLine.append(dateCreated.getTime());
		fileLine.append("#");
		Date dateModified	= dateCreated;
		fileLine.append(dateModified.getTime());
		fileLine.append("#");
		String messagefile	= currentFileName;
		fileLine.append(messagefile);
		fileLine.append("\n");
		}
	catch (Exception ex)
		{
		mDebug.printStackTrace(ex);
		EventContext ctx= new XPCComponentContext(this.getClass().toString());
		EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null,ex);
		fileLine = new StringBuffer();
		}
	result = fileLine.toString();
	return result;
	}

private String property2String(PropertyValue property)
	{
	if(property!=null)
			return property.getValue();
	else
			return "";
	}


/**
 * This method retrieve file name from the full path file name.
 */
private String fixFileName(String fileName)
	{
	int indexFS=fileName.lastIndexOf("/");
	int indexBS=fileName.lastIndexOf("\\");
	// Uses whichever separator, '/' or '\\', comes last. If neither is present, -1 becomes 0 and
	// the whole name is kept.
	if(indexFS<indexBS) indexFS=indexBS;
	if(indexFS<fileName.length()) indexFS++;
	fileName=fileName.substring(indexFS,fileName.length());

	// Cuts at the first ".env" after position 0; for example "dir\\ID42.env" gives "ID42". A name
	// that starts with ".env" is left unchanged.
	int index=fileName.indexOf(".env");
	if(index>0) fileName=fileName.substring(0,index);
	return fileName;
	}


/**
 * This function inserts into the global object Vector all the data read from the
 * index file.
 */
private void getFileList() throws Exception
	{
	// Clears mFiles, then reads line by line while available() reports data. The index file must
	// exist or this throws.
	DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(mIndex)));
	try
		{
		mFiles.removeAllElements();
		String currentLine=null;
		while(in.available()>0)
			{
			currentLine = in.readLine();
			mFiles.addElement(currentLine);
			}
		}
	finally
		{in.close();}
	}

private String identity2String(Identity identity)
		{
		if(identity!=null)
			return identity.toString();
		else
			return "";
		}


/**
 * Sets the index file and reloads the index entries from it.
 */
private void setIndex(File index) throws Exception
	{//the file attribute represents the Index.prop
	mIndex = index;
	getFileList();
	}


/**
 * This function inserts into the INDEXFILE the inforamtion from the Envelope
 * passed as parameter and return it's name .
 */
private String addEnvelopeToIndex(Envelope envelope)
	{//get file name
	// Returns the full path root + separator + identity + ".env", not the bare identity.
	String fileName = buildFileName(envelope);
	String metaString = envelope2MetaString(envelope,fileName);

	//write meta data that represents this envelope to the meta file
	synchronized(mFiles)
		{
		//update global vector and store the information into a file
		mFiles.addElement(metaString);
		}
	// Runs outside the lock, so the file is written after the in-memory add.
	storeNewIndex();
	return fileName;
	}

/**
 * This function deletes from INDEXFILE , the information about the envelope that it's name
 * is passed as a parameter.
 * It recieves as a parameter the envelope name associated with the Index file
 */
private void deleteEnvelopeFromIndex(String fileName)
	{
	synchronized  (mFiles)
		{
		int indexForRemoval=-1;
		StringTokenizer strTok;
		String currentToken=null;
		for(int i=0;i<mFiles.size();i++)
			{//find the index line that contains the file name
			// A line matches when one of its '#'-separated fields equals fileName, ignoring case;
			// the line break that new lines end with is not part of the last field.
			strTok=new StringTokenizer((String)mFiles.elementAt(i),"#\n");
			while(strTok.hasMoreElements())
				{ currentToken=strTok.nextToken();
				if(currentToken.equalsIgnoreCase(fileName))
					{
					indexForRemoval=i;
					// Forces the outer loop to end after the inner break, so only the first
					// matching line is removed.
					i=mFiles.size(); //end the search
					break;
					}
				}
			}
		if(indexForRemoval>-1) mFiles.removeElementAt(indexForRemoval);
		}
	storeNewIndex();
	}




/**
 * Deletes the envelope from the archive.
 */
public void deleteEnvelope(Envelope file) throws Exception
	{deleteEnvelope(((Doclet)file).getIdentity());}

/**
 * Removes the document from storage, then its line from mFiles and the index file.
 */
public void deleteEnvelope(Identity id) throws Exception
{
	try
		{mFileMessageStorage.removeDocument(id);
		deleteEnvelopeFromIndex(mRoot+File.separator+id+".env");
		mDebug.info("Delete succeeded for: "+id.toString());
		EventContext ctx= new XPCComponentContext(this.getClass().toString());
		EventGenerator.put("INVOKER_LOGGENERIC", ctx, null,"Delete succeeded for: "+id.toString());
		}
	catch (Exception ex)
		{
		mDebug.printStackTrace(ex);
		EventContext ctx= new XPCComponentContext(this.getClass().toString());
		EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null,ex);
		throw ex;
		}
}


/**
 * This function builds the file name associated with the Envelope doclet that is passed as a parameter.
 * The name is built from the identity of the envelope.
 */
public String buildFileName(Envelope env)
	{
	//build file name with .env extension
	// get identity
	Identity id = ((Doclet)env).getIdentity();
	// mRoot must already be set by init. The directory is created here as a side effect.
	StringBuffer strBuff = new StringBuffer(mRoot.toString());
	if(!mRoot.exists()) mRoot.mkdirs();
    strBuff.append(File.separator);
	strBuff.append(id);
    strBuff.append(".env");
	return strBuff.toString();
	}


/**This initialization function MUST be invoked first for every class instance.
 */
public void init(File root,File indexFile,EnvelopeFactory factory) throws Exception
	{
	// The storage is started before the index is loaded. A missing index file fails init, and the
	// error is logged and rethrown.
	try
		{
		mRoot = root ;
		mIndex = indexFile;
		mFactory = factory;
		mFileMessageStorage = new FileMessageStorage(mFactory,mRoot);
		mFileMessageStorage.start();
		getFileList();
		}
	catch (Exception ex)
		{
		mDebug.printStackTrace(ex);
		EventContext ctx=new XPCComponentContext(this.getClass().toString());
		EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null,ex);
		throw ex;
		}
	}


public File getArchiveDirectory()
	{return mRoot;}

public void setArchiveDirectory(File root,File index) throws Exception
	{
	mRoot = root ;
	setIndex(index);	// Index.prop file
	// Reuses the factory from init, so init must have run first.
	mFileMessageStorage = new FileMessageStorage(mFactory,mRoot);
	getFileList();
	}

/**
 * This function save the envelope if it's name that is passed as a parameter
 * and add it's infornmation to the INDEXFILE that is associated with the object.
 */
public String saveEnvelope(Envelope envelope) throws Exception
	{
	// Stores first and adds to the index only after storage succeeds. Returns the full path from
	// buildFileName.
	String fileName = null;
	try
		{
		mFileMessageStorage.handleDocument(envelope);
        mDebug.info("ArchiveManager.saveEnvelope(): "+envelope);
		fileName = addEnvelopeToIndex(envelope);
		EventContext ctx=new XPCComponentContext(this.getClass().toString());
		EventGenerator.put("INVOKER_LOGGENERIC", ctx, null,"Saved: "+fileName);
		}
	catch (Exception ex)
		{
		mDebug.printStackTrace(ex);
		EventContext ctx= new XPCComponentContext(this.getClass().toString());
		EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null,ex);
		throw ex;
		}
	return fileName;
	}

}
