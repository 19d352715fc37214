/*
 * Builds an index file named Index.prop inside a directory, with one '#'-separated line for each
 * .env file found directly in it. inspectDirectory logs the start, creates the directory if
 * needed, lists its regular files through getFileNames and parses each .env file into an Envelope
 * with the EnvelopeFactory given to the constructor. Each line records the message and correlation
 * ids, sender and recipient, document type, placeholder status counters, two timestamps and the
 * file path. The written File stays in currentIndexedFile for getIndexFile, and the static helpers
 * turn null values into empty strings.
 */
package com.selvivo.xpc.tools.invoker.model;

import com.selvivo.ccs.comm.sender.transmitter.TransmitterInfo;
import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.swi.metadox.meta.Address;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Date;
import java.util.Vector;

/** 
 * 
 * A ArchiveInspector BUILDS AN INDEX FILE THAT LISTS ALL ENVELOPE FILES IN A
 * DIRECTORY WITH THEIR STATUS FLAG.
 */
public class ArchiveInspector implements EventConstants_INVOKER
	{
	/**
	 * Set by each inspectDirectory call; null until the first one.
	 */
	File    currentIndexedFile= null;  ///created File
	/**
	 * The index does not end in .env, so it is never indexed itself even though it lies in the
	 * same directory.
	 */
	public static final String INDEXNAME="Index.prop";
	
public File getIndexFile()
	{return currentIndexedFile;}

private String address2String(Address address)
	{
	if(address!=null) 
			return address.getID();
	else
			return "";
	}


EnvelopeFactory	mFactory=null;
TransmitterInfo mTransmitterInfo=null;
Debug           mDebug = null;

/**
 * The factory parses every envelope file; the transmitter info is only stored.
 */
public ArchiveInspector(TransmitterInfo transmitterInfo,EnvelopeFactory EnvFactory) 
		{
		mDebug =  Debug.getDefaultInstance();
		mTransmitterInfo=transmitterInfo;
		mFactory=EnvFactory;
		}


public static String property2String(PropertyValue property)
	{
	if(property!=null)
			return property.getValue();
	else
			return "";
	}

public boolean indexFileExists(String indexFileName)
	{
	return false;
	}

public static String identity2String(Identity identity)
		{
		if(identity!=null) 
			return identity.toString();
		else
			return "";
		}


/**
 * Inspect directory and store the meta information in a meta archive
 *
 */
public void inspectDirectory(String directoryName) throws Exception 
	{
	mDebug.info("Inspecting directory: "+directoryName);
	EventContext ctx=new XPCComponentContext(this.getClass().toString());
	EventGenerator.put("INVOKER_LOGGENERIC",ctx, null,"Inspecting directory: "+directoryName);

	File archive=new File(directoryName);
	if(!archive.exists()) archive.mkdirs();

	//Open a special meta file in the directory to store meta information
	currentIndexedFile = new File(directoryName,INDEXNAME);
	// Opening the writer truncates any earlier index before the directory is listed.
	FileWriter  fw = new FileWriter(currentIndexedFile);
	try
	{
	Vector      fileNames = new Vector();

	File root = new File(directoryName);
	getFileNames(root,fileNames);
	Envelope currentEnvelope= null;
	String   currentFileName= null;
	Identity identity=null;
	Address  address=null;
	PropertyValue propertyValue=null;
	StringBuffer fileLine = null;
	for(int i=0;i<fileNames.size();i++)
		{
		currentFileName = (String)fileNames.elementAt(i);
		if( ! currentFileName.endsWith(".env")) continue;
		// A file that fails to parse ends the whole pass with its exception; the finally block
		// still closes the writer, leaving the lines already written.
		currentEnvelope = retrieveEnvelope(currentFileName);

		identity = currentEnvelope.getMessageId();
		String messageId     = identity2String(identity);

		// Line layout:
		// messageId#correlationId#sender#recipient#docType#docTypeValue#status#sentCount#ack#createdMs#modifiedMs#path.
		fileLine = new StringBuffer(messageId);
		fileLine.append("#");

		identity = currentEnvelope.getCorrelationId();
		String correlationId = identity2String(identity);
		fileLine.append(correlationId);
		fileLine.append("#");

		address = currentEnvelope.getSenderId();
		String senderId      = address2String(address);
		fileLine.append(senderId);
		fileLine.append("#");

		address = currentEnvelope.getRecipientId();
		String recipientId   = address2String(address);
		fileLine.append(recipientId);
		fileLine.append("#");

		propertyValue = currentEnvelope.getDocumentType();
		// The document type is written twice: first as the PropertyValue object's string form,
		// then as its getValue().
		fileLine.append(propertyValue);
		fileLine.append("#");
		String documentType  = property2String(propertyValue);
		fileLine.append(documentType);
		fileLine.append("#");

		// Status, sent count and ack are always written as " ", 0 and 0.
		String status        = " ";
		fileLine.append(status);
		fileLine.append("#");

		int sentcnt         = 0;
		fileLine.append(sentcnt);
		fileLine.append("#");

		int ack             = 0;
		fileLine.append(ack);
		fileLine.append("#");

		Date dateCreated    = currentEnvelope.getDateSent();
		// An envelope with no send date is stamped with the current time in milliseconds.
		if(dateCreated==null) dateCreated= new Date();  
		fileLine.append(dateCreated.getTime());
		fileLine.append("#");

		// The modified time always equals the created time in a freshly built index.
		Date dateModified	= dateCreated;
		fileLine.append(dateModified.getTime());
		fileLine.append("#");

		// This is the full path built by getFileNames, not the bare file name.
		String messagefile	= currentFileName;
		fileLine.append(messagefile);
		fileLine.append("\n");

		fw.write(fileLine.toString());
		}
	}
	finally
	{
	fw.close();
	}
	}

public void saveIndex()
	{}



/** 
 * Get all the file in a certain directory (passed in the root parameter)
 */
public void getFileNames(File root,Vector fileNames)
	{
	// Only direct children that are regular files are collected; subdirectories are not descended
	// into.
	String[] files = root.list();
	// Each path is the root's string plus the platform separator plus the entry name.
	String currentPath = root.toString() + File.separator;
	File currentFile=null;
	for(int i=0;i<files.length;i++)
		{
		currentFile = new File(new StringBuffer().append(currentPath).append(files[i]).toString());
		if(currentFile.isFile())
			fileNames.addElement(currentFile.toString());
		}
	}

/**
 * Opens the file and lets the factory parse the stream; errors while closing are ignored so that a
 * parse exception is the one thrown.
 */
private Envelope retrieveEnvelope(String fileName) throws Exception
	{
	InputStream is = null;
	try
		{
		is = new FileInputStream(fileName);
		Envelope env = mFactory.createEnvelope(is);
		return env;
		}
	finally
		{
		try
			{is.close();}
		catch(Exception ex)
			{}
		}
	}
}
