/*
 * Saves envelopes, documents and raw streams as files, each named from a configured prefix, a
 * correlation key and an extension. Documents and streams are read back by scanning a directory
 * for the first matching name. config has to run before any store, read or copy method, because
 * processConfig resolves every directory against the required root and the directory fields stay
 * null until it does. Each public step method takes its inputs from an XPCDataMgr and publishes
 * its outputs there, under the keys that setContract registers and that getInputList and
 * getOutputList expose. Every write first goes through makeBackup, which applies the Overwrite
 * setting, and reads can move the found file into an archive directory before loading it.
 */
package com.selvivo.xpc.components;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.excp.metadox.meta.AttachmentRetrievalException;
import com.selvivo.xdk.excp.metadox.meta.NoSuchAttachmentException;
import com.selvivo.xdk.metadox.type.DocumentType;
import com.selvivo.xdk.swi.metadox.meta.AnnotatedDocument;
import com.selvivo.xdk.swi.metadox.meta.Doclet;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertiesConstants;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCConfigParams;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;
import com.selvivo.xpc.excp.components.FileStoreException;
import com.selvivo.xpc.utils.filestore.XPCFileStoreInfo;
import com.selvivo.xpc.utils.filestore.XPCFileStoreManager;
import java.util.HashMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The fields below hold the configuration resolved by processConfig, and all step methods share
 * it. A second config call replaces every directory and the Overwrite flag. It keeps any prefix or
 * extension whose key is absent from the new parameters.
 */
public class FileStore
extends XPCAbstractComponent
{
    /*
     * Accepted values of the Overwrite configuration
     */
	private static final String YES = "yes";

	/**
	 * Both values are compared with the lower-cased Overwrite setting, so spellings such as YES or
	 * No are accepted as well.
	 */
	private static final String NO = "no";
    
    /*
     * Use these as defaults for all prefixes in case no prefix is given
     */
    
    private static final String DEFAULT_ENVELOPE_PREFIX = "E_";

    /**
     * Names the envelope's inner document, which storeEnvelopeDocument writes as R_<key>.xml by
     * default, apart from the whole envelope written as E_<key>.env.
     */
    private static final String DEFAULT_ENVELOPE_DOCUMENT_PREFIX = "R_";

    /**
     * Attachment file names carry a running index after this prefix, e.g. A_1_42.att for the first
     * stored attachment of key 42, unless a per-number directory is configured for that index.
     */
    private static final String DEFAULT_ENVELOPE_ATTACHMENT_PREFIX = "A_";

    /**
     * The description file holds one record per stored attachment of an envelope, e.g. M_42.adf
     * for key 42.
     */
    private static final String DEFAULT_ENVELOPE_ATTACHMENT_DESCRIPTION_PREFIX = "M_";

    private static final String DEFAULT_DOCUMENT_PREFIX = "D_";

    /**
     * Same prefix and extension as the document defaults, so if the document and stream
     * directories resolve to one folder, readDocument and readStream each match the other's files.
     */
    private static final String DEFAULT_STREAM_PREFIX = "D_";

    /**
     * With the default empty prefix and the .xml extension, copyFile looks for <key>.xml in the
     * source directory, e.g. 42.xml.
     */
    private static final String DEFAULT_FILE_PREFIX = "";

    /*
     * Use these as defaults for all extensions in case no extension is given
     */
    
    private static final String DEFAULT_ENVELOPE_EXTENSION = ".env";

    private static final String DEFAULT_ENVELOPE_DOCUMENT_EXTENSION = ".xml";

    private static final String DEFAULT_ENVELOPE_ATTACHMENT_EXTENSION = ".att";

    private static final String DEFAULT_ENVELOPE_ATTACHMENT_DESCRIPTION_EXTENSION = ".adf";

    private static final String DEFAULT_DOCUMENT_EXTENSION = ".xml";

    private static final String DEFAULT_STREAM_EXTENSION = ".xml";

    private static final String DEFAULT_FILE_EXTENSION = ".xml";

    /**
     * Appended to the full path, so a replaced E_42.env is kept as E_42.env$. Only one backup
     * generation survives, because makeBackup deletes the older one first.
     */
    private static final String BACKUP_EXTENSION = "$";

    private static final String DEFAULT_URI = "x-selvivo:document:com:selvivo:gedi:attachment.zip$1.0";

    // Result code returned when no file is waiting to be read

    private static final int NO_MORE_FILE = 1;

    /*
     * Use these as keys for storing/retreiving dir and file details from config
     */

    private static final String OVERWRITE_CONFIG = "Overwrite";
    
    /**
     * The only required key; every other directory setting is taken as a path relative to this
     * root.
     */
    private static final String ROOT_DIRECTORY_CONFIG = "RootDirectory";

    private static final String ENVELOPE_DIRECTORY_CONFIG = "Envelope.Directory";

    /**
     * If this key is absent, or spelled exactly like Envelope.Directory, the archive field can end
     * up null, and lookupEnvelope then reads envelopes in place.
     */
    private static final String ENVELOPE_ARCHIVE_DIRECTORY_CONFIG = "Envelope.Archive.Directory";

    private static final String ENVELOPE_DOCUMENT_DIRECTORY_CONFIG = "Envelope.Document.Directory";

    private static final String ENVELOPE_ATTACHMENT_DIRECTORY_CONFIG = "Envelope.Attachment.Directory";

    private static final String ENVELOPE_ATTACHMENT_DESCRIPTION_DIRECTORY_CONFIG = "Envelope.Attachment.Description.Directory";

    private static final String DOCUMENT_DIRECTORY_CONFIG = "Document.Directory";

    private static final String DOCUMENT_ARCHIVE_DIRECTORY_CONFIG = "Document.Archive.Directory";

    private static final String STREAM_DIRECTORY_CONFIG = "Stream.Directory";

    private static final String STREAM_ARCHIVE_DIRECTORY_CONFIG = "Stream.Archive.Directory";

    private static final String FILE_SOURCE_DIRECTORY_CONFIG = "File.Source.Directory";

    /**
     * Left null when it matches the source setting, and then copyFile returns without copying
     * anything.
     */
    private static final String FILE_TARGET_DIRECTORY_CONFIG = "File.Target.Directory";

    private static final String ENVELOPE_PREFIX_CONFIG = "Envelope.Prefix";

    private static final String ENVELOPE_DOCUMENT_PREFIX_CONFIG = "Envelope.Document.Prefix";

    private static final String ENVELOPE_ATTACHMENT_PREFIX_CONFIG = "Envelope.Attachment.Prefix";

    private static final String ENVELOPE_ATTACHMENT_DESCRIPTION_PREFIX_CONFIG = "Envelope.Description.Attachment.Prefix";

    private static final String DOCUMENT_PREFIX_CONFIG = "Document.Prefix";

    private static final String STREAM_PREFIX_CONFIG = "Stream.Prefix";

    private static final String FILE_PREFIX_CONFIG = "File.Prefix";

    private static final String ENVELOPE_EXTENSION_CONFIG = "Envelope.Extension";

    private static final String ENVELOPE_DOCUMENT_EXTENSION_CONFIG = "Envelope.Document.Extension";

    private static final String ENVELOPE_ATTACHMENT_EXTENSION_CONFIG = "Envelope.Attachment.Extension";

    private static final String ENVELOPE_ATTACHMENT_DESCRIPTION_EXTENSION_CONFIG = "Envelope.Description.Attachment.Extension";

    private static final String DOCUEMNT_EXTENSION_CONFIG = "Document.Extension";

    private static final String STREAM_EXTENSION_CONFIG = "Stream.Extension";

    private static final String FILE_EXTENSION_CONFIG = "File.Extension";
    
    /**
     * The attachment's URI text and DIRECTORY are appended to form a per-attachment key, e.g.
     * Envelope.Attachment.NameURI.<uri>.Directory.
     */
    private static final String ENVELOPE_ATTACHMENT_NAMEURI = "Envelope.Attachment.NameURI.";
    
    /**
     * The attachment's running index and DIRECTORY are appended, e.g.
     * Envelope.Attachment.Number.2.Directory routes the second stored attachment of every
     * envelope.
     */
    private static final String ENVELOPE_ATTACHMENT_NUMBER = "Envelope.Attachment.Number.";

    private static final String DIRECTORY = ".Directory";

    /*
     * Keys of the values exchanged through the data manager
     */

    private static final String ENVELOPE_TO_STORE = "envelopeToStore";

    private static final String DOCUMENT_TO_STORE = "documentToStore";

    private static final String STREAM_TO_STORE = "streamToStore";

    private static final String ENVELOPE_READ = "envelopeRead";

    private static final String DOCUMENT_READ = "documentRead";

    private static final String STREAM_READ = "streamRead";

    /**
     * Input of the three store methods and of lookupEnvelope. It is also an output of readDocument
     * and readStream, which recover it from the name of the file they found.
     */
    private static final String CORRELATION_KEY = "correlationKey";

    /**
     * Read only by copyFile, which builds the source file name around it.
     */
    private static final String FILENAME_KEY = "filenameKey";

    /**
     * False only when Overwrite is no. makeBackup then refuses to replace any existing target, and
     * the calling store, read or copy step fails.
     */
    private boolean m_overwrite;
    
    /**
     * Set only by processConfig; it is the base against which every relative directory setting is
     * resolved.
     */
    private File m_rootDirectory;

    private File m_envelopeDirectory;

    /**
     * Null means lookupEnvelope leaves the envelope in the envelope directory and reads it from
     * there.
     */
    private File m_envelopeArchiveDirectory;

    private File m_envelopeDocumentDirectory;

    private File m_envelopeAttachmentDirectory;

    private File m_envelopeAttachmentDescriptionDirectory;

    private File m_documentDirectory;

    /**
     * Null means readDocument leaves the found file in place, so a later call can pick the same
     * file again.
     */
    private File m_documentArchiveDirectory;

    private File m_streamDirectory;

    /**
     * Null means readStream leaves the found file in place, so a later call can pick it again.
     */
    private File m_streamArchiveDirectory;

    private File m_fileSourceDirectory;

    /**
     * Null disables copyFile, which then returns success without touching any file.
     */
    private File m_fileTargetDirectory;

    /**
     * Prefixes and extensions start at the defaults above and change only when the matching key is
     * present during config.
     */
    private String m_envelopePrefix = DEFAULT_ENVELOPE_PREFIX;

    private String m_envelopeDocumentPrefix = DEFAULT_ENVELOPE_DOCUMENT_PREFIX;

    private String m_envelopeAttachmentPrefix = DEFAULT_ENVELOPE_ATTACHMENT_PREFIX;

    private String m_envelopeAttachmentDescriptionPrefix = DEFAULT_ENVELOPE_ATTACHMENT_DESCRIPTION_PREFIX;

    private String m_documentPrefix = DEFAULT_DOCUMENT_PREFIX;

    private String m_streamPrefix = DEFAULT_STREAM_PREFIX;

    private String m_filePrefix = DEFAULT_FILE_PREFIX;

    private String m_envelopeExtension = DEFAULT_ENVELOPE_EXTENSION;

    private String m_envelopeDocumentExtension = DEFAULT_ENVELOPE_DOCUMENT_EXTENSION;

    private String m_envelopeAttachmentExtension = DEFAULT_ENVELOPE_ATTACHMENT_EXTENSION;

    private String m_envelopeAttachmentDescriptionExtension = DEFAULT_ENVELOPE_ATTACHMENT_DESCRIPTION_EXTENSION;

    private String m_documentExtension = DEFAULT_DOCUMENT_EXTENSION;

    private String m_streamExtension = DEFAULT_STREAM_EXTENSION;

    private String m_fileExtension = DEFAULT_FILE_EXTENSION;
    
    private HashMap m_inputContracts;  // input contracts per method name
	private HashMap m_outputContracts;  // output contracts per method name
	
	/*
	 * Cached Class objects used by the contract descriptors
	 */
	private static Class cachedEnvelopeClass;
    private static Class cachedStringClass;
    private static Class cachedInputStreamClass;
    private static Class cachedDocumentClass;
    
//
// XPCAbstractComponent methods
//

	/*
	 * Generic entry point; does nothing and reports success.
	 * The work is done by the individual store/read/copy methods.
	 */
   public XPCResult process(XPCDataMgr dataMgr)
   {
      // Returns the same success code 0 that the step methods return when they complete.
      return new XPCResult(0);
   }


   /**
    * Returns the array registered by setContract for that name. A name with no entry, such as
    * process, yields null, not an empty array.
    */
   public XPCContractDescriptor []  getInputList(String methodName) {
	   return (XPCContractDescriptor[]) m_inputContracts.get(methodName);
   }

   /*
    * Offered contracts are a combination of input and output contracts.
    */
   private void setContract() {
   	
		// Both maps belong to this instance and are rebuilt on each construction, but the Class
		// objects they reference come from the static caches.
		m_inputContracts = new HashMap();
		// Each descriptor below uses the cached Class if one is present. Otherwise it loads the
		// class and stores it in the static field within the same expression, so loadClass runs
		// only while that cache is still empty.
		m_outputContracts = new HashMap();

		
		/*
    	 * input contracts for
    	 * storeEnvelope
    	 */		
		XPCContractDescriptor[] descriptors ={
			new XPCContractDescriptor(ENVELOPE_TO_STORE,
				cachedEnvelopeClass != null
				? cachedEnvelopeClass
				: (cachedEnvelopeClass = loadClass("com.selvivo.xdk.swi.metadox.meta.Envelope"))
			),
			new XPCContractDescriptor(CORRELATION_KEY,
				cachedStringClass != null
				? cachedStringClass
				: (cachedStringClass = loadClass("java.lang.String"))
			)
		};
		// storeEnvelope reads an Envelope and the key from the data manager and publishes nothing,
		// hence the empty output array.
		m_inputContracts.put("storeEnvelope", descriptors);	
		/*
		 * now output contracts for storeEnvelope
		 */
		m_outputContracts.put("storeEnvelope", new XPCContractDescriptor[0]);	

		/*
		 * input contracts for
		 * storeStream
		 */
		XPCContractDescriptor[] descriptors2 ={
			new XPCContractDescriptor(STREAM_TO_STORE,
				cachedInputStreamClass != null
				? cachedInputStreamClass
				: (cachedInputStreamClass = loadClass("java.io.InputStream"))
			),
			new XPCContractDescriptor(CORRELATION_KEY,
				cachedStringClass != null
				? cachedStringClass
				: (cachedStringClass = loadClass("java.lang.String"))
			)
		};			
		// storeStream expects the InputStream to save plus the key that names its file.
		m_inputContracts.put("storeStream", descriptors2);
		/*
		 * now output contracts for storeStream
		 */
		m_outputContracts.put("storeStream", new XPCContractDescriptor[0]);

		/*
		 * input contracts for
		 * storeDocument
		 */	
		XPCContractDescriptor[] descriptors3 ={
			new XPCContractDescriptor(DOCUMENT_TO_STORE,
				cachedDocumentClass != null
				? cachedDocumentClass
				: (cachedDocumentClass = loadClass("com.selvivo.xdk.swi.metadox.meta.Document"))
			),
			new XPCContractDescriptor(CORRELATION_KEY,
				cachedStringClass != null
				? cachedStringClass
				: (cachedStringClass = loadClass("java.lang.String"))
			)
		};
		// storeDocument expects the Document to save plus the key that names its file.
		m_inputContracts.put("storeDocument", descriptors3);
		/*
		 * now output contracts for storeDocument
		 */
		m_outputContracts.put("storeDocument", new XPCContractDescriptor[0]);
		
		/*
		 * input contracts for
		 * readStream
		 */		
		m_inputContracts.put("readStream",  new XPCContractDescriptor[0] );	
		/*
		 * now output contracts for readStream
		 */
		XPCContractDescriptor[] descriptors4 ={
			new XPCContractDescriptor(STREAM_READ,
					cachedInputStreamClass != null
					? cachedInputStreamClass
					: (cachedInputStreamClass = loadClass("java.io.InputStream"))
				),
				new XPCContractDescriptor(CORRELATION_KEY,
					cachedStringClass != null
					? cachedStringClass
					: (cachedStringClass = loadClass("java.lang.String"))
				)
			};			
		// readStream takes no input but publishes the opened stream and the key parsed from its
		// file name. These key names must match the ones readStream passes to dataMgr.set.
		m_outputContracts.put("readStream", descriptors4);

		
		/*
		 * input contracts for
		 * readDocument
		 */		
		m_inputContracts.put("readDocument",  new XPCContractDescriptor[0] );	
		/*
		 * now output contracts for readDocument
		 */	
		XPCContractDescriptor[] descriptors5 ={
				new XPCContractDescriptor(DOCUMENT_READ,
					cachedDocumentClass != null
					? cachedDocumentClass
					: (cachedDocumentClass = loadClass("com.selvivo.xdk.swi.metadox.meta.Document"))
				),
				new XPCContractDescriptor(CORRELATION_KEY,
					cachedStringClass != null
					? cachedStringClass
					: (cachedStringClass = loadClass("java.lang.String"))
				)
		};
		// readDocument likewise publishes the loaded document and the key recovered from the file
		// name.
		m_outputContracts.put("readDocument", descriptors5);	
		
		XPCContractDescriptor[] descriptors6 ={
			new XPCContractDescriptor(CORRELATION_KEY,
				cachedStringClass != null
				? cachedStringClass
				: (cachedStringClass = loadClass("java.lang.String"))
			)
		};
		// lookupEnvelope needs only the key. The envelope it publishes can be null when no file
		// matches.
		m_inputContracts.put("lookupEnvelope", descriptors6);
		XPCContractDescriptor[] descriptors7 ={
			new XPCContractDescriptor(ENVELOPE_READ,
				cachedEnvelopeClass != null
				? cachedEnvelopeClass
				: (cachedEnvelopeClass = loadClass("com.selvivo.xdk.swi.metadox.meta.Envelope"))
			)
		};			
		m_outputContracts.put("lookupEnvelope", descriptors7);	
		
		XPCContractDescriptor[] descriptors8 ={
			new XPCContractDescriptor(FILENAME_KEY,
				cachedStringClass != null
				? cachedStringClass
				: (cachedStringClass = loadClass("java.lang.String"))
			)
		};
		// copyFile publishes nothing; failures inside makeCopy are only logged.
		m_inputContracts.put("copyFile", descriptors8);
		m_outputContracts.put("copyFile", new XPCContractDescriptor[0]);

   }
   	
	public FileStore() {
   		// Contracts exist from construction on, so getInputList and getOutputList work before
   		// config, unlike the store and read methods.
   		setContract();
   	}

    
    /**
     * The name is built from the prefix, key and extension, e.g. R_42.xml. checkFileName rejects a
     * key with a path separator before any existing file is renamed or written.
     */
    private void storeEnvelopeDocument(Document document,String correlationKey) throws FileStoreException {
        XPCFileStoreInfo storeInfo = new XPCFileStoreInfo(m_envelopeDocumentDirectory,m_envelopeDocumentPrefix + correlationKey +
                                                          m_envelopeDocumentExtension,NO_MORE_FILE);
        checkFileName(storeInfo.getFileName());
        makeBackup(storeInfo.getFile());
        XPCFileStoreManager.writeStore(document,storeInfo);
    }
    
     /**
      * Reports the outcome as a boolean rather than throwing and logs the failure message. Fields
      * that processConfig set before reaching the failing key keep their new values.
      */
     public boolean config(XPCConfigParams configParams)
    {
       boolean success;
       
       try {
    	   processConfig(configParams);    	
    	   success = true;
       }
       catch (FileStoreException e) {
    	   logError(e.getMessage());	
    	   success = false;
       }       
       return success;

    }
    
    /*
     * This method reads required envelope
     */
    public XPCResult lookupEnvelope(XPCDataMgr dataMgr) throws FileStoreException,java.io.IOException {
        Envelope envelope = null;
        String correlationKey = (String)dataMgr.get(CORRELATION_KEY);
        // The expected name is exact, e.g. E_42.env for key 42. Unlike readDocument, no prefix
        // scan is done, so the caller must supply the key.
        String envelopeFileName = m_envelopePrefix + correlationKey + m_envelopeExtension;        
        
    	// Starts as the live directory and switches to the archive directory when archiving
    	// applies, so the read below targets the file's current location.
    	File envelopeDirectory = m_envelopeDirectory;
    	
    	// Checked first because File.list returns null for a missing directory, and the loop below
    	// would then dereference null.
    	if (!m_envelopeDirectory.exists()) {
    		logError("The directory " + m_envelopeDirectory + " doesn't exists.");
    		throw new FileStoreException("The directory " + m_envelopeDirectory + " doesn't exists.");
    	}
    	String fileList[] = m_envelopeDirectory.list();
    	
    	for (int ii=0; ii < fileList.length; ii++){
    		if(fileList[ii].equals(envelopeFileName)) {
    			// Archiving happens on lookup. An archived copy of the same name is backed up
    			// first, or refused when Overwrite is off, so the rename target is free.
    			if (m_envelopeArchiveDirectory != null) {
    				File archivedEnvelopeFile,envelopeFile;
    				envelopeDirectory = m_envelopeArchiveDirectory;
    				archivedEnvelopeFile = new File(m_envelopeArchiveDirectory,envelopeFileName);
    				try{
    					makeBackup(archivedEnvelopeFile);
    				} catch (FileStoreException e) {
    					logError("An error occurred while looking up envelope: "+e.getMessage());
    					throw e;
    				}
    				envelopeFile = new File(m_envelopeDirectory,envelopeFileName);
    				// If the rename fails, the envelope stays in the live directory and the lookup
    				// ends with an exception before any read.
    				if(!envelopeFile.renameTo(archivedEnvelopeFile)) {
    					FileStoreException e =  new FileStoreException("Archiving "+envelopeFile.getPath() + " to "+ archivedEnvelopeFile.getPath() + " has failed.");
    					logError(e.getMessage());
    					throw e;
    				}			        
    			}
    			// Uses the same third argument as storeWholeEnvelope, which wrote this file.
    			XPCFileStoreInfo envelopeInfo = new XPCFileStoreInfo(envelopeDirectory,envelopeFileName,2);
    			try {
    				envelope = (Envelope)(XPCFileStoreManager.readStore(envelopeInfo));
    	        } catch (FileStoreException e) {
    	        	logError("An error occurred while looking up envelope: " + e.getMessage());
    	            throw e;
    			}
    			// Stops at the first hit; file names within one directory are unique, so at most
    			// one entry can match.
    			break;
    		}        	
    	}
    	// Null when no file matched, but the result code is still 0, so callers must test the
    	// published envelope rather than the code.
    	dataMgr.set(ENVELOPE_READ, envelope);
        return new XPCResult(0);
    }

    /**
     * Writes each attachment to its own file and then writes one description file for the
     * envelope. Named attachments go first, then unnamed ones not yet written, and both passes
     * share one running index.
     */
    private void storeEnvelopeAttachments(Envelope env,String correlationKey) throws FileStoreException {
        
        // Holds the named attachments already written, keyed by URI, so the unnamed pass can
        // recognise the same objects.
        Hashtable namedAttachments = new Hashtable();
        // The credential attachment is remembered so that both passes skip it. It is never written
        // and never takes an index.
        Document credential = null;

        StringBuffer attachmentDescriptions = new StringBuffer();

        /*
         * First get all named attachments
         */
        int ii=0;

        Enumeration namedAtts = null;

        if((namedAtts = env.getNamedAttachmentKeys()) != null){
            while(namedAtts.hasMoreElements()) {
                URI uri = (URI)namedAtts.nextElement();

                Document namedAttachment = null;
                try {
                    namedAttachment=env.getAttachment(uri);
                } catch (AttachmentRetrievalException e){
                    throw new FileStoreException(e.getMessage());
                } catch (NoSuchAttachmentException e) {
                    throw new FileStoreException(e.getMessage());
                }

                // Example: with a credential and two other named attachments, those two get
                // indices 1 and 2, wherever the credential falls in the enumeration.
                if(uri.equals(PropertiesConstants.CREDENTIAL_URI))
                    credential = namedAttachment;
                else {
                    ii++;
                    XPCFileStoreInfo storeInfo = buildAttachmentFileInfo(uri.toString(),namedAttachment,correlationKey,ii);
                    checkFileName(storeInfo.getFileName());
                    makeBackup(storeInfo.getFile());

                    // A named record is the full path, the MIME type and the URI, each on its own
                    // line, then a blank line. Unnamed records leave out the URI line.
                    attachmentDescriptions.append(storeInfo.getFullPath()).append("\n");
                    // The cast requires every attachment to be a Doclet; otherwise a
                    // ClassCastException ends the store after the earlier files were written.
                    attachmentDescriptions.append((((Doclet)namedAttachment).getType()).getMimeType()).append("\n");
                    attachmentDescriptions.append(uri).append("\n\n");

                    namedAttachments.put(uri,namedAttachment);
                    XPCFileStoreManager.writeStore(namedAttachment,storeInfo);
                }
            }
        }

        Enumeration enumeration = null;

        // The identity checks below skip the credential and any attachment written in the named
        // pass, in case this full list includes them. This keeps each object from being stored
        // twice.
        if((enumeration = env.getAttachments()) != null) {
            while(enumeration != null && enumeration.hasMoreElements()) {
                boolean wasNamedAttachment = false;

                Document unnamedAttachment = (Document)enumeration.nextElement();
                if(unnamedAttachment != credential) {

                    Enumeration addedAtts = namedAttachments.elements();
                    // Compares with ==, not equals, so only the very same object counts as already
                    // written.
                    while(addedAtts.hasMoreElements() && !wasNamedAttachment)
                        if(unnamedAttachment == addedAtts.nextElement())
                            wasNamedAttachment = true;

                    if(!wasNamedAttachment){
                        // Continues the numbering after the named pass, e.g. the first unnamed
                        // attachment after two named ones gets index 3.
                        ++ii;
                        
                        XPCFileStoreInfo storeInfo = buildAttachmentFileInfo(null,unnamedAttachment,correlationKey,ii);
                        checkFileName(storeInfo.getFileName());
                        makeBackup(storeInfo.getFile());

                        attachmentDescriptions.append(storeInfo.getFullPath()).append("\n");
                        attachmentDescriptions.append((((Doclet)unnamedAttachment).getType()).getMimeType()).append("\n\n");

                        XPCFileStoreManager.writeStore(unnamedAttachment,storeInfo);
                    }
                }
            }
        }
       
        // Written only when at least one attachment was stored. An envelope whose only attachment
        // is the credential leaves no description file.
        if(attachmentDescriptions.length() > 0) {
            String descriptionFileName = m_envelopeAttachmentDescriptionPrefix + correlationKey +
                                         m_envelopeAttachmentDescriptionExtension;
            checkFileName(descriptionFileName);
            File descriptionFile = new File(m_envelopeAttachmentDescriptionDirectory,
                                            descriptionFileName);
            makeBackup(descriptionFile);
            // try-with-resources closes the writer even when write fails, and the IOException is
            // rethrown as FileStoreException.
            try (FileWriter descriptionFileWriter = new FileWriter(descriptionFile)) {
                descriptionFileWriter.write(attachmentDescriptions.toString());
            } catch (java.io.IOException e) {
                throw new FileStoreException(e.getMessage());
            }
        }
    }

   /*
    * Returns the output contracts registered for the given method.
    */
    public XPCContractDescriptor[] getOutputList(String methodName) {
    	// Counterpart of getInputList: it returns the output array registered by setContract, or
    	// null for an unregistered name.
    	return (XPCContractDescriptor[]) m_outputContracts.get(methodName);
    }


    public XPCResult storeEnvelope(XPCDataMgr dataMgr) throws FileStoreException
    {
        Envelope envelope = (Envelope)dataMgr.get(ENVELOPE_TO_STORE);
        String correlationKey = (String)dataMgr.get(CORRELATION_KEY);

        // Order is whole envelope, then attachments, then the inner document. If a later step
        // fails, the files written by earlier steps stay on disk.
        try {
            storeWholeEnvelope(envelope,correlationKey);
            storeEnvelopeAttachments(envelope,correlationKey);
            // The envelope is cast to Document to reach its inner document, so the stored object
            // must implement Document as well as Envelope.
            storeEnvelopeDocument(((Document)envelope).getDocument(),correlationKey);
        } catch (FileStoreException e) {
        	logError("An error occurred while persisting the request envelope: "+e.getMessage());
			throw e;
	    }
		    
	    return new XPCResult(0);
	}

    
    private void processConfig(XPCConfigParams configParams) throws FileStoreException
    {
    	/*
    	 * process  overwrite
    	 */
        String overwrite = configParams.getConfigParam(OVERWRITE_CONFIG);    
    	// When the key is absent, overwrite is on, so existing files are renamed to backups
    	// instead of being refused.
    	if(overwrite != null ) {
    	    if (overwrite.toLowerCase().equals( YES )){
    			m_overwrite = true;
    		} else { 
    			if (overwrite.toLowerCase().equals( NO ))
    				m_overwrite = false;
    			else {
			        // Any other value, e.g. true, ends configuration with an exception, and config
			        // then returns false.
			        throw new FileStoreException("Illegal value "+overwrite+" defined for "+OVERWRITE_CONFIG);
    			}
    		}
    	} else { 
    		m_overwrite = true;
    	}
    	/*
    	 * process the rootdir first
    	 */
    	String rootDirectory = configParams.getConfigParam(ROOT_DIRECTORY_CONFIG);
	    // A missing root ends processing before any directory field is assigned, so they keep
	    // their earlier values.
	    if ( rootDirectory == null)
	        throw new FileStoreException("Required configuration "+ROOT_DIRECTORY_CONFIG+" not defined in default.prop.");
	    else
	        m_rootDirectory = new File(rootDirectory);
        
	    /*
         * process envelope configuration
	     */ 
	    String envelopeDirectory = configParams.getConfigParam(ENVELOPE_DIRECTORY_CONFIG);
        if(envelopeDirectory == null) {
	        logMessage("Envelope.Directory is not defined in default.prop. RootDirectory will be used.");
	        // The field holds the very same File object as the root, which the identity test on
	        // the archive setting below relies on.
	        m_envelopeDirectory = m_rootDirectory;
	    } else
	        m_envelopeDirectory = new File(m_rootDirectory,envelopeDirectory);
	
        String envelopeArchiveDirectory = configParams.getConfigParam(ENVELOPE_ARCHIVE_DIRECTORY_CONFIG);
        if(envelopeArchiveDirectory == null) {
    		// This is a reference comparison. It is true only when Envelope.Directory was absent,
    		// so an explicit Envelope.Directory=in with no archive key archives into the root.
    		if ( m_envelopeDirectory == m_rootDirectory ) {
    			logMessage("Envelope.Archive.Directory is same as Envelope.Directory. No archiving will be performed.");
    			m_envelopeArchiveDirectory = null; 
    		} else {
    			logMessage("Envelope.Archive.Directory is not defined in default.prop. RootDirectory will be used.");
    			m_envelopeArchiveDirectory = m_rootDirectory;
    		}
    	} else {
    		// Compares the raw configured strings, not the resolved paths.
    		if(envelopeArchiveDirectory.equals(envelopeDirectory)) {
    			logMessage("Envelope.Archive.Directory is same as Envelope.Directory. No archiving will be performed.");
    			m_envelopeArchiveDirectory = null; 
    		} else
    		m_envelopeArchiveDirectory = new File(m_rootDirectory,envelopeArchiveDirectory);
    	}
    	String envelopeDocumentDirectory = configParams.getConfigParam(ENVELOPE_DOCUMENT_DIRECTORY_CONFIG);
    	if(envelopeDocumentDirectory == null) {
	        logMessage("Envelope.Document.Directory is not defined in default.prop. RootDirectory will be used.");
	        m_envelopeDocumentDirectory = m_rootDirectory;
	    } else
	        m_envelopeDocumentDirectory = new File(m_rootDirectory,envelopeDocumentDirectory);
	
	    String envelopeAttachmentDirectory = configParams.getConfigParam(ENVELOPE_ATTACHMENT_DIRECTORY_CONFIG);
	    if(envelopeAttachmentDirectory == null) {
	        logMessage("Envelope.Attachment.Directory is not defined in default.prop. RootDirectory will be used.");
	        m_envelopeAttachmentDirectory = m_rootDirectory;
	     }else
        	m_envelopeAttachmentDirectory = new File(m_rootDirectory,envelopeAttachmentDirectory);
	
	    String envelopeAttachmentDescriptionDirectory = configParams.getConfigParam(ENVELOPE_ATTACHMENT_DESCRIPTION_DIRECTORY_CONFIG);
	    if(envelopeAttachmentDescriptionDirectory == null) {
	        logMessage("Envelope.Attachment.Description.Directory is not defined in default.prop. RootDirectory will be used.");
	        m_envelopeAttachmentDescriptionDirectory = m_rootDirectory;
	    } else
	    	m_envelopeAttachmentDescriptionDirectory = new File(m_rootDirectory,envelopeAttachmentDescriptionDirectory);
	    
	    /*
	     * process document configuration
	     */
	    String documentDirectory = configParams.getConfigParam(DOCUMENT_DIRECTORY_CONFIG);
        if(documentDirectory == null) {
	        logMessage("Document.Directory is not defined in default.prop. RootDirectory will be used.");
	        m_documentDirectory = m_rootDirectory;
	    } else
	        m_documentDirectory = new File(m_rootDirectory,documentDirectory);
	
        String documentArchiveDirectory = configParams.getConfigParam(DOCUMENT_ARCHIVE_DIRECTORY_CONFIG);
        if(documentArchiveDirectory == null) {
    		// True only when Document.Directory was absent, by the same identity rule as for
    		// envelopes.
    		if ( m_documentDirectory == m_rootDirectory ) {
    			logMessage("Document.Archive.Directory is same as Document.Directory. No archiving will be performed.");
    			m_documentArchiveDirectory = null; 
    		} else {
    			logMessage("Document.Archive.Directory is not defined in default.prop. RootDirectory will be used.");
    			m_documentArchiveDirectory = m_rootDirectory;
    		}
    	} else {
    		// Compares raw strings, as in the envelope case.
    		if(documentArchiveDirectory.equals(documentDirectory)) {
    			logMessage("Document.Archive.Directory is same as Document.Directory. No archiving will be performed.");
    			m_documentArchiveDirectory = null; 
    		} else
    		m_documentArchiveDirectory = new File(m_rootDirectory,documentArchiveDirectory);
    	}
	    
	    /*
	     * process stream configuration
	     */
    	String streamDirectory = configParams.getConfigParam(STREAM_DIRECTORY_CONFIG);
        if(streamDirectory == null) {
	        logMessage("Stream.Directory is not defined in default.prop. RootDirectory will be used.");
	        m_streamDirectory = m_rootDirectory;
	    } else
	        m_streamDirectory = new File(m_rootDirectory,streamDirectory);
	
        String streamArchiveDirectory = configParams.getConfigParam(STREAM_ARCHIVE_DIRECTORY_CONFIG);
        if(streamArchiveDirectory == null) {
    		// True only when Stream.Directory was absent.
    		if ( m_streamDirectory == m_rootDirectory ) {
    			logMessage("Stream.Archive.Directory is same as Stream.Directory. No archiving will be performed.");
    			m_streamArchiveDirectory = null; 
    		} else {
    			logMessage("Stream.Archive.Directory is not defined in default.prop. RootDirectory will be used.");
    			m_streamArchiveDirectory = m_rootDirectory;
    		}
    	} else {
    		if(streamArchiveDirectory.equals(streamDirectory)) {
    			logMessage("Stream.Archive.Directory is same as Stream.Directory. No archiving will be performed.");
    			m_streamArchiveDirectory = null; 
    		} else
    		m_streamArchiveDirectory = new File(m_rootDirectory,streamArchiveDirectory);
    	}
	    
	    /*
	     * process file configuration
	     */
    	String fileSourceDirectory = configParams.getConfigParam(FILE_SOURCE_DIRECTORY_CONFIG);
        if(fileSourceDirectory == null) {
	        logMessage("File.Source.Directory is not defined in default.prop. RootDirectory will be used.");
	        m_fileSourceDirectory = m_rootDirectory;
	    } else
	    	m_fileSourceDirectory = new File(m_rootDirectory,fileSourceDirectory);
	
        String fileTargetDirectory = configParams.getConfigParam(FILE_TARGET_DIRECTORY_CONFIG);
        if(fileTargetDirectory == null) {
    		// With both file keys absent, source and target would be the same root folder, so
    		// copying is turned off.
    		if ( m_fileSourceDirectory == m_rootDirectory ) {
    			logMessage("File.Source.Directory is same as File.Target.Directory. No file copying will be performed.");
    			m_fileTargetDirectory = null; 
    		} else {
    			logMessage("File.Target.Directory is not defined in default.prop. RootDirectory will be used.");
    			m_fileTargetDirectory = m_rootDirectory;
    		}
    	} else {
    		// A target spelled like the source disables copying.
    		if(fileTargetDirectory.equals(fileSourceDirectory)) {
    			logMessage("File.Source.Directory is same as File.Target.Directory. No file copying will be performed.");
    			m_fileTargetDirectory = null; 
    		} else
    		m_fileTargetDirectory = new File(m_rootDirectory,fileTargetDirectory);
    	}
	    
		/*
		 * process envelope prefix
		 */
        String envelopePrefix = configParams.getConfigParam(ENVELOPE_PREFIX_CONFIG);
        // Prefixes and extensions are taken verbatim. checkFileName runs later, when each full
        // file name is built.
        if(envelopePrefix != null)
            m_envelopePrefix = envelopePrefix;
		/*
		 * process envelope document prefix
		 */
        String envelopeDocumentPrefix = configParams.getConfigParam(ENVELOPE_DOCUMENT_PREFIX_CONFIG);
        if(envelopeDocumentPrefix != null)
            m_envelopeDocumentPrefix = envelopeDocumentPrefix;
		/*
		 * process envelope attachment prefix
		 */
        String envelopeAttachmentPrefix = configParams.getConfigParam(ENVELOPE_ATTACHMENT_PREFIX_CONFIG);
        if(envelopeAttachmentPrefix != null)
            m_envelopeAttachmentPrefix = envelopeAttachmentPrefix;
		/*
		 * process envelope attachment description prefix
		 */
        String envelopeAttachmentDescriptionPrefix = configParams.getConfigParam(ENVELOPE_ATTACHMENT_DESCRIPTION_PREFIX_CONFIG);
        if(envelopeAttachmentDescriptionPrefix != null)
            m_envelopeAttachmentDescriptionPrefix = envelopeAttachmentDescriptionPrefix;
		/*
		 * process document prefix
		 */
        String documentPrefix = configParams.getConfigParam(DOCUMENT_PREFIX_CONFIG);
        if(documentPrefix != null)
            m_documentPrefix = documentPrefix;
		/*
		 * process stream prefix
		 */
        String streamPrefix = configParams.getConfigParam(STREAM_PREFIX_CONFIG);
        if(streamPrefix != null)
            m_streamPrefix = streamPrefix;
		/*
		 * process file prefix
		 */
        String filePrefix = configParams.getConfigParam(FILE_PREFIX_CONFIG);
        if(filePrefix != null)
            m_filePrefix = filePrefix;
		/*
		 * process envelope extension
		 */
        String envelopeExtension = configParams.getConfigParam(ENVELOPE_EXTENSION_CONFIG);
        if(envelopeExtension != null)
            m_envelopeExtension = envelopeExtension;
		/*
		 * process envelope document extension
		 */
        String envelopeDocumentExtension = configParams.getConfigParam(ENVELOPE_DOCUMENT_EXTENSION_CONFIG);
        if(envelopeDocumentExtension != null)
            m_envelopeDocumentExtension = envelopeDocumentExtension;
		/*
		 * process envelope attachment extension
		 */
        String envelopeAttachmentExtension = configParams.getConfigParam(ENVELOPE_ATTACHMENT_EXTENSION_CONFIG);
        if(envelopeAttachmentExtension != null)
            m_envelopeAttachmentExtension = envelopeAttachmentExtension;
		/*
		 * process envelope attachment description extension
		 */
        String envelopeAttachmentDescriptionExtension = configParams.getConfigParam(ENVELOPE_ATTACHMENT_DESCRIPTION_EXTENSION_CONFIG);
        if(envelopeAttachmentDescriptionExtension != null)
            m_envelopeAttachmentDescriptionExtension = envelopeAttachmentDescriptionExtension;
		/*
		 * process document extension
		 */
        String documentExtension = configParams.getConfigParam(DOCUEMNT_EXTENSION_CONFIG);
        if(documentExtension != null)
            m_documentExtension = documentExtension;
		/*
		 * process stream extension
		 */
        String streamExtension = configParams.getConfigParam(STREAM_EXTENSION_CONFIG);
        if(streamExtension != null)
            m_streamExtension = streamExtension;
		/*
		 * process file extension
		 */
        String fileExtension = configParams.getConfigParam(FILE_EXTENSION_CONFIG);
        if(fileExtension != null)
            m_fileExtension = fileExtension;
    }

    private XPCFileStoreInfo buildAttachmentFileInfo(String name, Document attachment, String correlationKey, int index) {

        // The index stays in the name, e.g. 2_, unless a per-number directory is configured below.
        String attNumber = Integer.toString(index) + "_";
        String extension = m_envelopeAttachmentExtension;
        String attachmentDirectoryPath = null;
        File   envelopeAttachmentDirectory = null;
        XPCFileStoreInfo fileInfo = null;

        // Pick the extension from the attachment type or from its original file name
        
        if( ((Doclet)attachment).getType() instanceof DocumentType ) {
            // Typed documents take the document extension. Any other attachment keeps the
            // extension of its original file name, e.g. scan.pdf gives .pdf, or falls back to the
            // attachment extension.
            extension = m_documentExtension;
        } else {
            if(attachment instanceof AnnotatedDocument) {
                String originalFileName= ((AnnotatedDocument)attachment).getFileName();
                if( originalFileName != null ) {
                    // lastIndexOf finds the final dot, so report.tar.gz yields .gz, and a name
                    // without a dot keeps the current extension.
                    int dotIndex = originalFileName.lastIndexOf('.');
                    if( dotIndex >= 0 )
                        extension = originalFileName.substring( dotIndex );
                }
            }
        }

        /*
         * process attachment directory 
         * look at the configuration parameter 'Envelope.Attachment.NameURI.<name>.Directory'
         * if the value exists then the value is taken as the path to use for this attachment
         * if it does not exist then look at the configuration parameter 'Envelope.Attachment.Number.<index>.Directory'
         * if that also does not exist then use the default Attachment Store location
         */ 
        attachmentDirectoryPath = getConfigParam(ENVELOPE_ATTACHMENT_NAMEURI + name + DIRECTORY);
        // A null lookup means the key is absent, so the per-number key is tried next and then the
        // default attachment directory.
        if(attachmentDirectoryPath == null) {
            attachmentDirectoryPath = getConfigParam(ENVELOPE_ATTACHMENT_NUMBER + index + DIRECTORY);
            if (attachmentDirectoryPath == null) {
                envelopeAttachmentDirectory = m_envelopeAttachmentDirectory;
            } else {                
                // Here the per-number directory alone separates the indices, so for key 42 the
                // name becomes A_42.att instead of A_2_42.att.
                attNumber = "";
                envelopeAttachmentDirectory = new File(m_rootDirectory,attachmentDirectoryPath);
            }
        } else {            
            // A URI-specific directory keeps the index in the name, e.g. A_1_42.att under
            // <root>/<configured path>.
            envelopeAttachmentDirectory = new File(m_rootDirectory,attachmentDirectoryPath);
        }

        fileInfo= new XPCFileStoreInfo(envelopeAttachmentDirectory,m_envelopeAttachmentPrefix+attNumber+
                                               correlationKey+extension,NO_MORE_FILE);

        return fileInfo;
    }


	/**
	 * Turns a missing class into NoClassDefFoundError, which is an Error, so setContract and the
	 * constructor need no checked-exception handling.
	 */
	private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    private void storeWholeEnvelope(Envelope envelope,String correlationKey) 
        throws FileStoreException
    {
        // Saved as E_<key>.env by default in the envelope directory; lookupEnvelope looks for
        // exactly this name.
        XPCFileStoreInfo storeInfo = new XPCFileStoreInfo(m_envelopeDirectory,m_envelopePrefix + correlationKey +
                                                          m_envelopeExtension,2);
        checkFileName(storeInfo.getFileName());
        makeBackup(storeInfo.getFile());
        XPCFileStoreManager.writeStore(envelope,storeInfo);

    }

    /*
     * Ensures a file name denotes a single entry of its directory.
     */
    private static void checkFileName(String fileName) throws FileStoreException {
        // getName strips any directory part, so a name with a separator, e.g. E_../x.env, gives
        // x.env and is rejected. The names . and .. pass that test and are rejected explicitly.
        if (!new File(fileName).getName().equals(fileName)
                || fileName.equals(".") || fileName.equals(".."))
            throw new FileStoreException("Illegal file name " + fileName);
    }
    
    /*
     * Renames an existing file to <name>$, replacing an older backup;
     * fails if overwriting is disabled.
     */
    private void makeBackup(File file)  throws FileStoreException {
        
        // When no file exists there is nothing to do, so a first write never fails here, even with
        // Overwrite off.
        if(file.exists()){
            if(!m_overwrite)
                throw new FileStoreException("File: " + file.getPath() + " already exists.");
            // Derived from the full path, e.g. <dir>/D_42.xml becomes <dir>/D_42.xml$.
            File fileTo = new File(file.getPath() + BACKUP_EXTENSION);
			// The older backup is removed first so that the rename has a free target.
			if(fileTo.exists())
                fileTo.delete();
            file.renameTo(fileTo);
        }
    }
    

    public XPCResult storeDocument(XPCDataMgr dataMgr) throws FileStoreException
    {
        Document document = (Document)dataMgr.get(DOCUMENT_TO_STORE);
        String correlationKey = (String)dataMgr.get(CORRELATION_KEY);

        // Written as D_42.xml in the document directory for key 42; readDocument later recovers 42
        // from this name.
        XPCFileStoreInfo storeInfo =  new XPCFileStoreInfo(m_documentDirectory,m_documentPrefix + correlationKey +
                                                           m_documentExtension,NO_MORE_FILE);
        try {
            checkFileName(storeInfo.getFileName());
            makeBackup(storeInfo.getFile());
            XPCFileStoreManager.writeStore(document,storeInfo);
        } catch (FileStoreException e) {
        	logError("An error occurred while persisting document: "+e.getMessage());
            throw e;
        }
	return new XPCResult(0);
    }

    public XPCResult readDocument(XPCDataMgr dataMgr) throws FileStoreException
    {
        Document document = null;
        String correlationKey = null;
        String documentFileName = null;
    	
    	File documentDirectory = m_documentDirectory;
    	// Checked first for the same reason as in lookupEnvelope: a missing directory makes
    	// File.list return null.
    	if (!m_documentDirectory.exists()) {
    		logError("The directory " + m_documentDirectory + " doesn't exists.");
    		throw new FileStoreException("The directory " + m_documentDirectory + " doesn't exists.");
    	}
    	// File.list returns names in no guaranteed order, so when several documents are waiting,
    	// this code does not decide which one comes first.
    	String fileList[] = m_documentDirectory.list();	
    	for (int ii=0; ii < fileList.length; ii++){
    		if(fileList[ii].startsWith(m_documentPrefix) &&
    			fileList[ii].endsWith(m_documentExtension)) {
    			// The key is the text between prefix and extension, e.g. D_123.xml gives 123.
    			correlationKey = fileList[ii].substring(m_documentPrefix.length(),fileList[ii].length() - m_documentExtension.length());        			
    			documentFileName = m_documentPrefix + correlationKey + m_documentExtension;
    			break;
    		}
    	}
    	// No match returns NO_MORE_FILE and publishes nothing, so a caller can loop until this
    	// code appears.
    	if(correlationKey == null)
    		return new XPCResult(NO_MORE_FILE);
    	
    	// The document is moved to the archive before it is read. A file of the same name already
    	// in the archive is backed up, or refused when Overwrite is off.
    	if(m_documentArchiveDirectory != null) {
    		documentDirectory = m_documentArchiveDirectory;
    		File archivedDocumentFile,documentFile;
			archivedDocumentFile = new File(m_documentArchiveDirectory,documentFileName);
			try{
				makeBackup(archivedDocumentFile);
			} catch (FileStoreException e) {
				logError("An error occurred while reading document: "+e.getMessage());
				throw e;
			}
			
			documentFile = new File(m_documentDirectory,documentFileName);
			if(!documentFile.renameTo(archivedDocumentFile)) {
				FileStoreException e =  new FileStoreException("Archiving "+documentFile.getPath() + " has failed.");
				logError(e.getMessage());
				throw e;
			}
    	}
    	
    	// The key is published before the read, so it is already set if the read below throws.
    	dataMgr.set(CORRELATION_KEY, correlationKey);
    	
    	XPCFileStoreInfo documentInfo = new XPCFileStoreInfo(documentDirectory,documentFileName,1);
        try {
            document = (Document)(XPCFileStoreManager.readStore(documentInfo));
        } catch (FileStoreException e) {
        	logError("An error occurred while reading document: "+e.getMessage());
			throw e;
	    }

     	dataMgr.set(DOCUMENT_READ, document);
	return new XPCResult(0);
    }

    public XPCResult storeStream(XPCDataMgr dataMgr) throws FileStoreException 
    {

        InputStream stream = (InputStream)dataMgr.get(STREAM_TO_STORE);
        String correlationKey = (String)dataMgr.get(CORRELATION_KEY);

        // Written as D_42.xml in the stream directory for key 42; readStream recovers 42 from this
        // name.
        XPCFileStoreInfo storeInfo =  new XPCFileStoreInfo(m_streamDirectory,m_streamPrefix + correlationKey +
                                                           m_streamExtension,0);
        try {
            checkFileName(storeInfo.getFileName());
            makeBackup(storeInfo.getFile());
            XPCFileStoreManager.writeStore(stream,storeInfo);
        } catch (FileStoreException e) {
        	logError("An error occurred while persisting stream data: "+e.getMessage());
            throw e;
        }
	return new XPCResult(0);
    }

    public XPCResult readStream(XPCDataMgr dataMgr) throws FileStoreException
    {
        InputStream stream = null;
        String correlationKey = null;
        String streamFileName = null;
        
    	File streamDirectory = m_streamDirectory;
        // Checked first because File.list would return null for a missing directory.
        if (!m_streamDirectory.exists()) {
        	logError("The directory " + m_streamDirectory + " doesn't exists.");
        	throw new FileStoreException("The directory " + m_streamDirectory + " doesn't exists.");
        }
        String fileList[] = m_streamDirectory.list();	
        // Takes the first listed name with the stream prefix and extension; the order of File.list
        // is unspecified.
        for (int ii=0; ii < fileList.length; ii++){
        	if(fileList[ii].startsWith(m_streamPrefix) &&
                fileList[ii].endsWith(m_streamExtension)) {
                correlationKey = fileList[ii].substring(m_streamPrefix.length(),fileList[ii].length() - m_streamExtension.length());        			
                streamFileName = m_streamPrefix + correlationKey + m_streamExtension;
                break;
        	}
        }
        // No matching stream returns NO_MORE_FILE and leaves the data manager unchanged.
        if(correlationKey == null)
        	return new XPCResult(NO_MORE_FILE);
        
        // Moves the stream file to the archive before opening it, after backing up or refusing any
        // archived file of the same name.
        if(m_streamArchiveDirectory != null) {
            streamDirectory = m_streamArchiveDirectory;
            File archivedStreamFile,streamFile;
            archivedStreamFile = new File(m_streamArchiveDirectory,streamFileName);
            try{
                makeBackup(archivedStreamFile);
            } catch (FileStoreException e) {
            	logError("An error occurred while reading stream: "+e.getMessage());
                throw e;
            }
            
            streamFile = new File(m_streamDirectory,streamFileName);
            if(!streamFile.renameTo(archivedStreamFile)) {
                throw new FileStoreException("Archiving "+streamFile.getPath() + " has failed.");
            }
        }

        XPCFileStoreInfo streamInfo = new XPCFileStoreInfo(streamDirectory,streamFileName,0);
        try {
            stream = (InputStream)(XPCFileStoreManager.readStore(streamInfo));
        } catch (FileStoreException e) {
        	logError("An error occurred while reading stream: "+e.getMessage());
			throw e;
	    }

     	dataMgr.set(STREAM_READ, stream);
    	// The key is published only after a successful read, so a failed read leaves it unset.
    	dataMgr.set(CORRELATION_KEY, correlationKey);

	return new XPCResult(0);
    }
    /**
     * Copies one file into the target directory, reusing its name. Failures are logged rather than
     * thrown, so copyFile still reports success.
     */
    void makeCopy(XPCFileStoreInfo sourceInfo,File targetDir) {
    	
    	// A missing source file is skipped without any log entry.
    	if(sourceInfo.getFile().exists()) {
    		try {
    		    // An existing target is turned into a backup first. With Overwrite off, the copy
    		    // is abandoned after logging.
    		    makeBackup( new File(targetDir,sourceInfo.getFileName()) );                
    		} catch ( FileStoreException e ) {
    			logError("An error occurred while copying file : "+ e.getMessage());            	
    			return;
    		}    		     		
    		// try-with-resources closes both streams even when the copy fails midway.
    		try (FileInputStream fin = new FileInputStream(sourceInfo.getFile());
	    		 FileOutputStream fout = new FileOutputStream(new File(targetDir,sourceInfo.getFileName()))) {
	    		// A one-byte buffer is filled completely by every read that does not return -1, so
	    		// writing the whole buffer copies the bytes unchanged.
	    		byte[] buffer = new byte[1];
	    		while(fin.read(buffer) != -1) {
	    		    fout.write(buffer);
	    		}
        	}catch (java.io.IOException ioe) {
    	    	logError("An error occurred while copying file "+sourceInfo.getFullPath()+" to directory "+ targetDir.getPath()+ ioe.getMessage());
        	}
        }
    }

    public XPCResult copyFile(XPCDataMgr dataMgr) throws FileStoreException,java.io.IOException
    {
        String filenameKey = (String)dataMgr.get(FILENAME_KEY);
        
        // A missing key is not treated as an error; the step only logs and succeeds.
        if(filenameKey == null) {
            logMessage("No filename key is available to copyFile()"); 
            return new XPCResult(0);
        }
		// A null target means config turned copying off.
		if (m_fileTargetDirectory == null )
		    return new XPCResult(0);
        
        
        // With the defaults, key 42 names the source file 42.xml.
        String sourceFileName = m_filePrefix + filenameKey + m_fileExtension;
        // Rejects a key with a path separator by throwing, before any file is touched.
        checkFileName(sourceFileName);
        XPCFileStoreInfo  sourceInfo = new XPCFileStoreInfo(m_fileSourceDirectory,sourceFileName,0);
        makeCopy(sourceInfo,m_fileTargetDirectory);
        
    	return new XPCResult(0);
    }

}
