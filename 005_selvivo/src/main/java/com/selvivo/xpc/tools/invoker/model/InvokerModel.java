/*
 * Backs a Swing tool that builds, stores, sends and receives envelopes and groups them into
 * transactions. Each transaction pairs a request envelope with a response envelope that has the
 * same correlation ID. Transactions sit in one vector per transaction type inside a transaction
 * archive, and the current filter chooses which vector the table shows. Whether a change is pushed
 * to the display depends on that vector being the same object (==) as mCurrentTransactionArchive.
 * Parsing and publishing run in worker threads that queue Runnables with
 * SwingUtilities.invokeLater, so their archive and selection updates run on the event thread.
 * Every adapter and manager must be set through its setter before the methods that call it run.
 */
package com.selvivo.xpc.tools.invoker.model;

import com.selvivo.ccs.comm.sender.transmitter.TransmitterInfo;
import com.selvivo.ccs.config.ConfigProperties;
import com.selvivo.ccs.doclet.error.Error_sox.ErrorImpl;
import com.selvivo.ccs.doclet.error.Error_sox.Message;
import com.selvivo.ccs.doclet.error.Error_sox.MessageImpl;
import com.selvivo.ccs.doclet.error.Error_sox.SeverityCode;
import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.eventcatalog.EventInstance;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.hotfs.config.SOXConfigurations;
import com.selvivo.util.debug.Debug;
import com.selvivo.util.identity.Identity;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.appdev.docconverter.DocConverter;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.metadox.message.TradingPartnerAddress;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertyValue;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.controller.EnvelopeFilterAdapter;
import com.selvivo.xpc.tools.invoker.controller.TransactionArchiveDisplayAdapter;
import com.selvivo.xpc.tools.invoker.swi.controller.ArchiveSelectionManager;
import com.selvivo.xpc.tools.invoker.swi.controller.EnvelopeAdapter;
import com.selvivo.xpc.tools.invoker.swi.controller.ModeManager;
import com.selvivo.xpc.tools.invoker.swi.controller.StatusAdapter;
import com.selvivo.xpc.tools.invoker.swi.controller.TransactionFilterAdapter;
import com.selvivo.xpc.tools.invoker.swi.controller.TransactionFunctionManager;
import com.selvivo.xpc.tools.invoker.swi.model.ArchiveManager;
import com.selvivo.xpc.tools.invoker.swi.model.ArchiveSelectionModel;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;
import com.selvivo.xpc.tools.invoker.swi.model.EnvelopeFilterModel;
import com.selvivo.xpc.tools.invoker.swi.model.EnvelopeManager;
import com.selvivo.xpc.tools.invoker.swi.model.ModeModel;
import com.selvivo.xpc.tools.invoker.swi.model.Receiver;
import com.selvivo.xpc.tools.invoker.swi.model.ReceiverListener;
import com.selvivo.xpc.tools.invoker.swi.model.StatusModel;
import com.selvivo.xpc.tools.invoker.swi.model.TransactionArchive;
import com.selvivo.xpc.tools.invoker.swi.model.TransactionFilterModel;
import com.selvivo.xpc.tools.invoker.swi.model.TransactionFunctionModel;
import com.selvivo.xpc.tools.invoker.swi.model.TransactionModel;
import com.selvivo.xpc.tools.invoker.swi.model.Transceiver;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.io.File;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class InvokerModel
	implements	EnvelopeManager,
				TransactionFunctionModel,
				TransactionModel,
				TransactionFilterModel,
				EnvelopeFilterModel,
				ModeModel,
				ArchiveSelectionModel,
				ReceiverListener,
				StatusModel,
				Constants,
				EventConstants_INVOKER
{
	/**
	 * Transaction currently selected in the view; callers compare it by reference, so a value
	 * equal to it but held in another object does not count as selected.
	 */
	Transaction	mSelectedTransaction = null;

	/**
	 * Envelope shown for the selected transaction under the current envelope filter;
	 * selectTransaction points orignalCopyOfOpenEnvelope at this same object, not at a duplicate.
	 */
	Envelope	currentOpenEnvelope;
	Envelope	orignalCopyOfOpenEnvelope;

	/**
	 * Vector for the current transaction filter, as returned by getTransactionsByType; it may be
	 * null when that type has no archive yet, and other methods test other vectors against it with
	 * ==.
	 */
	Vector		mCurrentTransactionArchive;
	/**
	 * Transactions built from files whose request has not been written yet; delete consults this
	 * list to decide whether stored files exist to remove.
	 */
	Vector		mCreatedButUnsavedTransactions = null;

	/**
	 * Both defaults are static and are overwritten in the constructor, from the resource bundle
	 * and the document mapping, so a new instance changes them for every instance.
	 */
	public static String 	ENVELOPEFILTERDEFAULT 	= "Request";
	public static String 	TRANSACTIONFILTERDEFAULT = "Price Check";
	
	
	/**
	 * mArchivePath and mCurrentArchivePath start as the test archive directory;
	 * mCurrentArchivePath then follows setNewArchive calls made in test mode, while
	 * mProductionArchivePath stays fixed after construction.
	 */
	String		mArchivePath;
	String		mProductionArchivePath;
	String		mAsyncTestReceptionDir;
	String		mCurrentArchivePath;
	
	/** when is set to true, the current envelope in invoker needs to be saved */
	boolean		mEnvelopeChanged;
	
	/**
	 * Number of busy activities still open, that is setIsBusy(true) calls minus setIsBusy(false)
	 * calls, never allowed below zero.
	 */
	int       busyCount = 0;
	String    mDefaultReceiverID = "localhost";
	String    mDefaultSenderID = "TEST";
	/**
	 * Volatile so that worker threads calling isBusy see the value most recently written under the
	 * setIsBusy lock.
	 */
	volatile boolean   mIsBusy = false;
	String    mStatus;
	/**
	 * Field initializers run before the constructor body, so these two take the static defaults as
	 * they were before the constructor replaced them.
	 */
	String    mTransactionFilter = TRANSACTIONFILTERDEFAULT;
	boolean   inTestMode;
	String    mEnvelopeFilter = ENVELOPEFILTERDEFAULT;

	/**
	 * View-side collaborators, null until their setters are called; most public methods
	 * dereference them without a null check.
	 */
	EnvelopeAdapter				mEnvelopeAdapter = null;
	TransactionFilterAdapter		mTransactionFilterAdapter = null;
	TransactionArchiveDisplayAdapter 	mTransactionArchiveDisplayAdapter = null;
	TransactionFunctionManager		mTransactionFunctionManager = null;
	EnvelopeFilterAdapter			mEnvelopeFilterAdapter = null;
	ModeManager					mModeManager = null;
	ArchiveSelectionManager			mArchiveSelectionManager = null;
	StatusAdapter					mStatusAdapter = null;

	// Business Implementation
	Transceiver 			mTransceiver = null;
	ArchiveManager 			mArchiveManager = null;
	ArchiveInspector		mArchiveInspector = null;
	TransactionArchive		mTransactionArchive = null;
	Properties				mTransmitterProps = null;
	TransmitterInfo			mTransmitterInfo = null;
	EnvelopeFactory			mFactory = null;
	SOXConfigurations		mSOXConfigurations = null;
	DocumentTransactionMapper	mTranMapper = null;
	
	/**
	 * Delivers envelopes that arrive asynchronously to receiveEnvelope; its path is switched
	 * between the test reception directory and the production archive when the mode changes.
	 */
	Receiver		mReceiver = null;

	//for propperIO
	ResourceBundle			mBundle;

	//for logging and dbugging
	Debug					mDebug;
		

	/**
	 * Returns the transaction's in-memory request envelope, or loads it from its archive file and
	 * caches it on the transaction; returns null when there is neither an envelope nor a file
	 * name.
	 */
	private Envelope getRequestEnvelope(Transaction transaction)
		throws Exception
	{
		Envelope result=transaction.getRequestEnvelope();
		String requestEnvFileName=null;

		if (result==null)
		{
			requestEnvFileName=transaction.getRequestFileName();
			if (requestEnvFileName!=null)
			{
				result=mArchiveManager.retrieveEnvelope(requestEnvFileName);
				transaction.setRequestEnvelope(result);
			}
		}
		return result; 
	}


	/**
	 * Clears the selection first, so the envelope view empties, then swaps in the vector for the
	 * new type and fires it to the table. A failure while clearing is reported to the user but
	 * does not stop the switch. Example: filter "Price Check" makes the table show
	 * getTransactionsByType("Price Check"), which may be null when no such archive exists yet.
	 */
	public void setTransactionFilter(String filter)
	{
		mTransactionFilter = filter;
		mDebug.info("InvokerModel.setTransactionFilter(): "+ filter);
		try 
		{
			selectTransaction(null);
		}
		catch(Exception ex)
		{
			mDebug.printStackTrace(ex);
			EventContext ctx = new XPCComponentContext( this.getClass().toString());							
			EventGenerator.put( "INVOKER_ERRORGENERIC"	,ctx,null,ex);
			mTransactionFunctionManager.displayError(ex.toString()+"\n"+ex.getMessage());
		}
		mCurrentTransactionArchive=mTransactionArchive.getTransactionsByType(filter);
		mTransactionArchiveDisplayAdapter.fireArchiveChange(mCurrentTransactionArchive);
	}


	/**
	 * Maps the envelope's document type to one or more transaction types and searches each type's
	 * vector in mapper order for a transaction with the same correlation ID; the first match wins.
	 * With no match, the first mapped type is used: its vector is created if missing, a new filter
	 * is offered to the view, and a fresh transaction is put at the top. The mapper must return at
	 * least one type. Example: types ["A","B"] with a match only in B returns B's transaction
	 * unchanged.
	 */
	Transaction findTransactionForEnvelope(Envelope envelope)
	{
		String			tranType = null;
		Vector			tranTypes = null;
		Transaction		appropriateTransaction = null;
		Vector			appropriateArchive = null;
		PropertyValue	propertyValue = envelope.getDocumentType();
		String			documentType = propertyValue.getValue();
		Transaction		currentTransaction = null;
		
		tranTypes = mTranMapper.getTranType(documentType);

		for (int i = 0; i < tranTypes.size(); i++)
		{
			tranType = (String) tranTypes.elementAt(i);
			appropriateArchive = mTransactionArchive.getTransactionsByType(tranType);
			currentTransaction = findTransactionForEnvelopeAux(appropriateArchive, envelope); 
			
			
			if (currentTransaction!=null)//something is found
			{
				appropriateTransaction=currentTransaction;
				break;
			}
		}
		// Reset to the first mapped type; this value is used only when no transaction matched, to
		// pick or create the vector that receives the new transaction.
		tranType = (String) tranTypes.elementAt(0);
		if (appropriateTransaction == null)
		{
			appropriateArchive = mTransactionArchive.getTransactionsByType(tranType);
		}


		//create new archive if necessary
		if (appropriateArchive == null)
		{
			mDebug.info("created new Archive for: "+tranType);
			appropriateArchive = new Vector();
			mTransactionArchive.put(tranType, appropriateArchive);
			//if this is a new filter, we need to add it to the TFA
			mTransactionFilterAdapter.addFilter(tranType);
		}

		//create new transaction if necessary
		if (appropriateTransaction == null)
		{
			// Locks the vector while inserting, as delete and DocCreationUpdate do, because other
			// threads may scan the same vector.
			synchronized (appropriateArchive)
			{
				mDebug.info("created new Tranasaction for "+  tranType);
				appropriateTransaction = new Transaction();
				appropriateArchive.insertElementAt(appropriateTransaction, 0);
				appropriateTransaction.setDocumentType(tranType);
				Identity id = envelope.getCorrelationId();
				// An envelope without a correlation ID still gets a transaction, but
				// findTransactionForEnvelopeAux skips transactions with no ID, so a later envelope
				// can never be matched to it.
				if (id!=null)
				{
					appropriateTransaction.setCorrelationID(id.toString());//set Correlation ID
				}
			}
		}
		return appropriateTransaction;
	}

	/*
	 * if needed, will remove the element passed in from the
	 * mCreatedButUnsavedTransactions
	 */
	private boolean rmFromTempList(Transaction transaction)
	{
		boolean removedTransaction = false;
		// Removal happens only while the request or the response is still unsaved. The return
		// value tells delete that the transaction never reached the archive, so delete skips
		// removing its stored files.
		if (needsSaving(transaction))
		{
			mCreatedButUnsavedTransactions.removeElement(transaction);
			removedTransaction = true;
		}
		return removedTransaction;
	}
	
	public Vector getFilters()
	{
		return mTranMapper.getTranTypes();
	}
	
	public boolean isInTestMode()
	{
		return inTestMode;
	}
	
	/** set the envelope status to be changed or not */
	public void setEnvelopeChanged(boolean dirty)
	{
		mDebug.info("Envelope Changed: " + dirty);
		mEnvelopeChanged = dirty;	
	}
	
	public boolean isBusy()
	{
		return mIsBusy;
	}
	
	/**
	 * Returns at once. The busy count is raised only around building the thread, and the thread
	 * raises its own count while it parses the file and builds the envelope.
	 */
	public void createTransaction(File selectedFile)
		throws Exception
	{
		setIsBusy(true);
		DocCreationThread dct = new DocCreationThread(this, selectedFile);
		setIsBusy(false);
		dct.start();
	}

	public Transaction getSelectedTransaction()
	{
		return mSelectedTransaction;
	}
	
	private Document createDocument(String filePath)
		throws Exception
	{
		// Parse File and create Document
		Document	docStream = null;
				
		// The converter is initialised before every parse.
		DocConverter.init();
	
		File currentFile = new File(filePath);
		if (currentFile != null)
			{
			docStream = DocConverter.createDocument(currentFile);
			}
		return docStream;
	}

	/**
	 * Scans the vector in order and returns the first transaction whose correlation ID equals the
	 * envelope's ID as a string, ignoring case. A null vector, an envelope with no ID, or no match
	 * gives null, which tells the caller to create a transaction.
	 */
	private Transaction findTransactionForEnvelopeAux(Vector tranArchive, Envelope envelope)
	{
		//search this Archive for relevant transaction
		Transaction	tran = null;
		Transaction currentTran = null;
		Identity id = null;
		String currentID = null;

		if (tranArchive != null)
		{
			for (int i = 0; i < tranArchive.size(); i++)
			{
				currentTran = (Transaction) tranArchive.elementAt(i);
				currentID = currentTran.getCorrelationID();
				id = envelope.getCorrelationId();
				//null checks avoid a NullPointerException
				if (id != null && currentID != null && currentID.equalsIgnoreCase(id.toString())) {
					tran = currentTran;
					break;
				}
			}
		}
		return tran;
	}


	/* 
	 * sets the controller View to the passed in path
	 */
	public void setNewArchive(String path)
	{
		try {
			mDebug.info("setNewArchive(): "+path);
			// Only test mode remembers the path; production always uses mProductionArchivePath.
			if (isInTestMode())
				mCurrentArchivePath = path;
			File archiveRoot = new File(path);
			
			if (!archiveRoot.exists())
			{	
				createDirectories(archiveRoot);
			}

			// The inspector must scan the directory before getIndexFile can return that
			// directory's index, which both the manager and the transaction archive need.
			mArchiveInspector.inspectDirectory(path);
			File indexFile = mArchiveInspector.getIndexFile();
			mArchiveManager.init(archiveRoot, indexFile, mFactory);
			mTransactionArchive.fill(indexFile);
			//log it
			EventContext	ctx = new XPCComponentContext( this.getClass().toString() );
			EventGenerator.put(	"INVOKER_LOGGENERIC",ctx,null,"NEW ARCHIVE SET");
			mDebug.info("NEW ARCHIVE SET: "+path);
			//
			//set the filter and default path accordingly			
			if (isInTestMode()) {
				// set the first test filter
				mTransactionFilterAdapter.setFilter(mTranMapper.getDefaultTestMode());
				// set the current test archive path
				mArchiveSelectionManager.setArchive(mCurrentArchivePath);
				// and restart the receiver at it
				mReceiver.setPath(mAsyncTestReceptionDir);
			}
			else {
				// set the first production filter
				mTransactionFilterAdapter.setFilter(mTranMapper.getDefaultProductionMode());
				// set the production archive
				mArchiveSelectionManager.setArchive(mProductionArchivePath);
				// and reset the receiver
				mReceiver.setPath(mProductionArchivePath);
			}
		} 
		catch (Exception ex) {
			mDebug.info("set New Archive Failed for: "+path);
			mDebug.printStackTrace(ex);
			EventContext ctx = new XPCComponentContext( this.getClass().toString());							
			EventGenerator.put("INVOKER_ERRORGENERIC",ctx,null,ex);
			mTransactionFunctionManager.displayError(ex.toString()+"\n"+ex.getMessage());
		}
	}

	public void setTransactionFunctionManager(TransactionFunctionManager adapter)
	{
		mTransactionFunctionManager = adapter;
	}

	public void setArchiveSelectionManager(ArchiveSelectionManager man)
	{
		mArchiveSelectionManager = man;
	}

	public String getStatus()
	{
		return mStatus;
	}
	
	public Envelope getCurrentEnvelope()
	{
		return currentOpenEnvelope;
	}
	
	public void setStatusAdapter(StatusAdapter sa)
	{
		mStatusAdapter = sa;
	}

	public void setEnvelopeFilter(String filter)
		throws Exception
	{
		mDebug.info("setEnvelope Filter: "+ filter);
		Envelope		selectedEnvelope = null;
		//
		if (mEnvelopeFilter.equalsIgnoreCase(filter) == false)
		{

			mEnvelopeFilter = filter;

			if (mSelectedTransaction!=null)
			{
				selectedEnvelope = getFilteredEnvelope(mSelectedTransaction);
				currentOpenEnvelope=selectedEnvelope;
				mEnvelopeAdapter.setEnvelope(currentOpenEnvelope);
			}

			// Editing is enabled only for the request label while in test mode; responses and
			// production mode stay read-only.
			if (filter.equalsIgnoreCase(mBundle.getString("REQUEST_RAD_BTNTXT")) && inTestMode) {
				// request selected - allow for edit		
				mEnvelopeAdapter.disableEnvelopeEdit(false);
			} else {
				// response selected or InProd mode - never allow for edit
				mEnvelopeAdapter.disableEnvelopeEdit(true);
			}
		}
	}
	
	/**
	 * Matches the filter against the localized radio-button labels, so any other string returns
	 * null. The chosen side is taken from memory, or loaded from its archive file and cached on
	 * the transaction, and stays null when no file is recorded.
	 */
	private Envelope getEnvelopeByFilter(Transaction transaction, String filter)
		throws Exception
	{
		Envelope		envelope = null;
		String			envelopeFileName = null;

		if (filter.equalsIgnoreCase(mBundle.getString("RESPONSE_RAD_BTNTXT")))
		{
			envelope = transaction.getResponseEnvelope();

			if (envelope == null)
			{
				envelopeFileName = transaction.getResponseFileName();
				if (envelopeFileName != null)
				{
					if (transaction.getResponseEnvelope()==null)
					{
						envelope = mArchiveManager.retrieveEnvelope(envelopeFileName);
						transaction.setResponseEnvelope(envelope);
					}
				}
			}
		}
		if (filter.equalsIgnoreCase(mBundle.getString("REQUEST_RAD_BTNTXT")))
		{
			envelope = transaction.getRequestEnvelope();

			if (envelope == null)
			{
				envelopeFileName = transaction.getRequestFileName();
				if (envelopeFileName != null)
				{
					if(transaction.getRequestEnvelope()==null)
					{
						envelope = mArchiveManager.retrieveEnvelope(envelopeFileName);
						transaction.setRequestEnvelope(envelope);
					}
				}
			}
		}

		return envelope; 
	}


	private boolean needsSaving(Transaction transaction)
	{
		if (	transaction.requestNeedsSave()||
			transaction.responseNeedsSave()
		)
		{
			return true;
		}
		return false;
	}
	
	/**
	 *  set/unset test mode to passed parameter and change current view accordingly
	 */
	public void setInTestMode(boolean inTestMode)
	{
		mDebug.info("setInTestMode(): "+ inTestMode);

		setIsBusy(true);
		if (inTestMode==this.inTestMode)//same mode : do nothing
		{
			setIsBusy(false);
			return;
		}

		this.inTestMode=inTestMode;
		mModeManager.setMode(inTestMode);
		mReceiver.setInTestMode(inTestMode);
		// determines the sync transactions
		Vector syncTranTypes = mTranMapper.getSyncTrans();
		if (this.inTestMode == false)//want to be in production mode
		{
			for (int i=0; i<syncTranTypes.size(); i++) {
				mTransactionFilterAdapter.rmFilter((String)syncTranTypes.elementAt(i));
			}
			// set to Production mode archive path 
			setNewArchive(mProductionArchivePath);
			// reset the selection manager
			mArchiveSelectionManager.setArchive(mProductionArchivePath);
			// reset the receiver path
			mReceiver.setPath(mProductionArchivePath);
		}
		else
		{
			for (int i=0; i<syncTranTypes.size(); i++) {
				mTransactionFilterAdapter.addFilter((String)syncTranTypes.elementAt(i));
			}
			// set to the last test archive path
			setNewArchive(mCurrentArchivePath);
			// and choose the last test archive path
			mArchiveSelectionManager.setArchive(mCurrentArchivePath);
			// reset the receiver path
			mReceiver.setPath(mAsyncTestReceptionDir);
		}	
		//log it
		EventContext	ctx = new XPCComponentContext( this.getClass().toString() );
		EventGenerator.put(	"INVOKER_LOGGENERIC",ctx,null,"MODE CHANGED TO "+(isInTestMode()?mBundle.getString("TEST_RAD_BTNTXT"):mBundle.getString("PRODUCTION_RAD_BTNTXT")));
		mDebug.info("MODE CHANGED TO: "+(isInTestMode()?mBundle.getString("TEST_RAD_BTNTXT"):mBundle.getString("PRODUCTION_RAD_BTNTXT")));
		setIsBusy(false);
	}

    public void setModeManager(ModeManager adapter)
    {
	mModeManager = adapter;
    }
	
	/**
	 * A null argument is always processed, so passing null clears the view even when nothing was
	 * selected; reselecting the same transaction does nothing. The filter adapter is told to show
	 * the default request filter before the envelope is loaded with mEnvelopeFilter as it then
	 * stands.
	 */
	public void selectTransaction(Transaction transaction)
		throws Exception
	{
		mDebug.info("InvokerModel.selectTransaction():"+transaction);

		if((transaction!=mSelectedTransaction)||(transaction==null))
		{			
			mSelectedTransaction=transaction;
			mEnvelopeFilterAdapter.setEnvFilter(ENVELOPEFILTERDEFAULT);

			if(mSelectedTransaction!=null)
			{
				currentOpenEnvelope=getFilteredEnvelope(mSelectedTransaction);
				orignalCopyOfOpenEnvelope=currentOpenEnvelope;			
			}
			else
			{
				currentOpenEnvelope=null;			
				orignalCopyOfOpenEnvelope=null;
			}	
			mEnvelopeAdapter.setEnvelope(currentOpenEnvelope);
		}
	}

	/**
	 * Finds the vector for a transaction from its request envelope's document type and the first
	 * mapped transaction type. It returns null when the transaction has no request envelope or
	 * file, and it logs errors and rethrows them.
	 */
	Vector findArchiveForTransaction(Transaction tran) throws Exception
	{
		Vector		appropriateArchive = null;
		Envelope	requestEnvelope = null;
		
		try
		{
			requestEnvelope = getRequestEnvelope(tran);
			if (requestEnvelope != null)
			{
				PropertyValue	propertyValue	= requestEnvelope.getDocumentType();
				String			documentType	= propertyValue.getValue();
				Vector			tranTypes		= mTranMapper.getTranType(documentType);
				String			tranType		= (String) tranTypes.elementAt(0);
		
				// Search for archive for Tran Type tranType
				appropriateArchive = mTransactionArchive.getTransactionsByType(tranType);
			}
		}			
		catch(Exception ex)
		{
			EventContext ctx = new XPCComponentContext( this.getClass().toString());							
			EventGenerator.put( "INVOKER_ERRORGENERIC"	,ctx,null,ex);	
			mDebug.printStackTrace(ex);
			throw ex;
		}	
		return appropriateArchive;
	}

	
	
	/**
	 * Builds every business collaborator in dependency order: transmitter info, envelope factory,
	 * archive manager and inspector, document mapper, transaction archive, then the configuration
	 * used to parse files. Any exception, or null properties, ends the process with System.exit(0)
	 * after stopping the receiver if it had been created.
	 */
	public InvokerModel(Properties prop, File docMapping, Locale locale)
	{	
		try 
		{
			mDebug = Debug.getDefaultInstance();
			mBundle = ResourceBundle.getBundle("com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",locale);
			mTransmitterProps = prop;
			if (mTransmitterProps == null) {
				mDebug.error("Properties could not be loaded");
				System.exit(0);
			}
			// Replaces the default envelope filter with the localized request label, so that later
			// resets through setEnvFilter use the same text that getEnvelopeByFilter compares
			// against.
			ENVELOPEFILTERDEFAULT		=mBundle.getString("REQUEST_RAD_BTNTXT");
			mTransmitterInfo = new TransmitterInfo( mTransmitterProps );
			mFactory = new EnvelopeFactory( mTransmitterInfo.getEntityManager() );
			mArchiveManager = new ArchiveManagerDefaultImpl();
			// for inspecting the archive
			mArchiveInspector = new ArchiveInspector(mTransmitterInfo, mFactory);
			// transaction to doc mapping
			mTranMapper = new DocumentTransactionMapper(docMapping);
			mTransactionArchive = new TransactionArchiveDefaultImpl(mTranMapper);
			mCreatedButUnsavedTransactions = new Vector();
			mSOXConfigurations = new SOXConfigurations((String)mTransmitterProps.get("ccs.comm.em.fs.path"));
			//set/fine tune the default values
			TRANSACTIONFILTERDEFAULT = mTranMapper.getDefaultTestMode();

			ConfigProperties tranProps = new ConfigProperties(prop);
			
			// Each directory falls back to a constant from the implemented Constants interface
			// when its property is absent; test and production archives share the same fallback.
			String receiverDir = ((Properties) tranProps).getProperty("xpc.invoker.asyncReceptionDirectory", RECEIVERDEFAULTDIRECTORY);
			String archiveTestDir = ((Properties) tranProps).getProperty("xpc.invoker.test.archiveDirectory", ARCHIVEDEFAULTDIRECTORY);
			String archiveProdDir = ((Properties) tranProps).getProperty("xpc.invoker.production.archiveDirectory", ARCHIVEDEFAULTDIRECTORY);

			mArchivePath = archiveTestDir;
			mProductionArchivePath = archiveProdDir;
			mAsyncTestReceptionDir = receiverDir;
			mCurrentArchivePath = mArchivePath;

			// for production and test modes, the tranceiver used is the same
			mTransceiver =  new TranceiverDefaultImpl(null,tranProps);

			// The receiver starts on the test reception and test archive directories whatever the
			// mode; setInTestMode and setNewArchive repoint it later.
			mReceiver = new ReceiverDefaultImpl(mTransceiver,receiverDir,archiveTestDir,mTransmitterInfo);			

			//Attach this as a listener to the receiver
			mReceiver.addReceiverListener(this);
			mReceiver.startReceiver();

			// Default Receiver			
			String receiver = ((Properties) tranProps).getProperty("xpc.invoker.defaultReceiverMPID");
			
			// Optional overrides for the addresses that DocCreationUpdate stamps on newly created
			// envelopes; the fields keep "localhost" and "TEST" when the properties are missing.
			if (receiver != null) mDefaultReceiverID = receiver;

			// Default Sender
			String sender = ((Properties) tranProps).getProperty("ccs.sender.name");

			if (sender != null) mDefaultSenderID = sender;
		}
		catch (Exception ex)
		{
			mDebug.printStackTrace(ex);
			if (mReceiver != null) mReceiver.stopReceiver();

			EventContext ctx = new XPCComponentContext( this.getClass().toString());							
			EventGenerator.put( "INVOKER_ERRORGENERIC"	,ctx,null,"FATAL: "+ex);
			System.exit(0);
		}
	}

	/**
	* creates a new Envelope from the passed in File.
	* The passed in Enumeration is searched for forigin docs which should be attched to the envelope
	*/
	public Envelope createEnvelope(
		File			file, 
    		String 			recpientId,
	    	Enumeration 	attachments,
	    	Envelope		oldEnvelope
	    )
		throws Exception
	{
		setIsBusy(true);

		Envelope	newEnvelope = null;

		try
		{
			// create a doc object from the file
			Document doc = mSOXConfigurations.toBeans(file.toString());
			// pass the doc to the factory and get the new envelop
			
			newEnvelope = mFactory.createEnvelope(doc);
			// The new envelope's correlation ID is its own message ID, so
			// findTransactionForEnvelope keys its transaction on that value.
			newEnvelope.setCorrelationId (newEnvelope.getMessageId());
			
			if (oldEnvelope.getCredential()!=null)
			{
				newEnvelope.setCredential(oldEnvelope.getCredential());
			}

			if (oldEnvelope.getDateReceived()!=null)
			{
				newEnvelope.setDateReceived(oldEnvelope.getDateReceived());
			}

			if (oldEnvelope.getIntentionHint()!=null)
			{
				newEnvelope.setIntentionHint(oldEnvelope.getIntentionHint());
			}
			
			// Priority is copied unconditionally, unlike the nullable fields around it.
			newEnvelope.setPriority(oldEnvelope.getPriority());

			if (oldEnvelope.getRecipientAddress()!=null)
			{
				newEnvelope.setRecipientAddress(oldEnvelope.getRecipientAddress());
			}

			newEnvelope.setRecipientId(new TradingPartnerAddress(recpientId));

			if (oldEnvelope.getRequestAnnotation()!=null)
			{
				newEnvelope.setRequestAnnotation(oldEnvelope.getRequestAnnotation());			
			}

			if (oldEnvelope.getRequestMethod()!=null)
			{
				newEnvelope.setRequestMethod(oldEnvelope.getRequestMethod());		
			}

			PropertyValue	docType = newEnvelope.getDocumentType();	
			Vector			tranTypes = mTranMapper.getTranType(docType.getValue());
			String			tranType =  (String) tranTypes.elementAt(0);
			newEnvelope.setRequestMode(mTranMapper.getRequestParams(tranType));

			if (oldEnvelope.getSenderId()!=null)
			{
				newEnvelope.setSenderId(oldEnvelope.getSenderId());	
			}
			
			if (oldEnvelope.getSubject()!=null)
			{
				newEnvelope.setSubject(oldEnvelope.getSubject());			
			}
						
			// Loop thru the attachments and add them to the newly created
			// Envelope
			Document	docStream = null;
			URI		attachmentUri = null;
			AttachmentInfo	ai = null;
						
			mDebug.info("createdNewEnvelope: "+newEnvelope);
			while (attachments.hasMoreElements()) {
				Object currentAttachment = attachments.nextElement();
				// Reset on every pass so that a URI or document from the previous attachment
				// cannot carry over to the current one.
				attachmentUri = null;
				docStream = null;
				if (currentAttachment instanceof String) 
				{
					docStream = createDocument((String) currentAttachment);
				} 
				else if (currentAttachment instanceof Document) 
				{
					docStream = (Document) currentAttachment;
				}
				else if (currentAttachment instanceof AttachmentInfo) 
				{
					ai = (AttachmentInfo) currentAttachment;
					docStream = ai.getDocument();
				
					// An AttachmentInfo without a parsed document falls back to parsing its file
					// name; one with a URI name is added as a named attachment.
					if (docStream == null) 
					{
						docStream = createDocument(ai.getFileName());
					}

					String uriName = ai.getURIName();

					if (uriName != null) 
					{
						attachmentUri = new URI(uriName);
					}
				}
	
				// A path that yields no document adds nothing rather than an empty attachment.
				if (docStream != null) 
				{
					if (attachmentUri == null) 
					{
						mDebug.info("un-named attachemt added: "+(currentAttachment instanceof AttachmentInfo ? ai.getFileName() : currentAttachment));
						newEnvelope.addAttachment(docStream);						
					} 
					else 
					{
						mDebug.info("named attachemt added: "+ai.getFileName()+",name:  "+attachmentUri);
						newEnvelope.addAttachment(docStream, attachmentUri);
					}
				}
			}
		}
		catch (Exception ex)
		{
			mDebug.printStackTrace(ex);

			EventContext ctx = new XPCComponentContext( this.getClass().toString());							
			EventGenerator.put( "INVOKER_ERRORGENERIC"	,ctx,null,ex);
			throw ex;		
		}
		finally 
		{
			setIsBusy(false);
		}

		//log it
		EventContext	ctx = new XPCComponentContext( this.getClass().toString() );
		EventGenerator.put(	"INVOKER_LOGGENERIC",ctx,null,"ENVELOPE CREATED");

		return newEnvelope;
	}

	/**
	 * Parses the selected file on a worker thread and wraps it in an envelope. The result is
	 * handed to a DocCreationUpdate on the event thread, which creates and selects the
	 * transaction. The thread's own busy mark is dropped before the handoff, and DocCreationUpdate
	 * raises its own.
	 */
	protected static class DocCreationThread extends Thread
	{

		File				mSelectedFile;
		final InvokerModel	mInvokerModel;

		DocCreationThread(InvokerModel invokerModel, File file)
		{
			mInvokerModel = invokerModel;
			mSelectedFile = null;
			mSelectedFile = file;
		}

		public void run()
		{
			try
			{
				mInvokerModel.setIsBusy(true);
						
				//create new envelope
			    mInvokerModel.mDebug.info("Create doc from: "+mSelectedFile.toString());
					
				Document doc = mInvokerModel.mSOXConfigurations.toBeans(mSelectedFile.toString());
			
				//generate event
				EventContext	ctx = new XPCComponentContext( this.getClass().toString() );
				EventGenerator.put(	"INVOKER_LOGGENERIC",ctx,null,"DOC CREATED");

				mInvokerModel.mDebug.info("Document created: "+doc);
				//
				Envelope newEnvelope = mInvokerModel.mFactory.createEnvelope(doc);
				
				mInvokerModel.mDebug.info("Envelope created: "+newEnvelope);

				//generate event
				ctx = new XPCComponentContext( this.getClass().toString() );
				EventGenerator.put(	"INVOKER_LOGGENERIC",ctx,null,"ENVELOPE CREATED");

				// The thread class is static, so the inner DocCreationUpdate must be created
				// through the model reference.
				DocCreationUpdate dcu = mInvokerModel.new DocCreationUpdate(newEnvelope);
				mInvokerModel.setIsBusy(false);
				SwingUtilities.invokeLater(dcu);
			}
			catch (Exception ex)
			{
				mInvokerModel.mDebug.printStackTrace(ex);
				
				EventContext	ctx = new XPCComponentContext( this.getName() );
			    	EventGenerator.put(	"INVOKER_ERRORGENERIC",ctx,null,ex);
				// Busy is lowered on both paths, so a failed parse does not leave the view showing
				// busy.
				mInvokerModel.setIsBusy(false);//finished no matter if we got exception
				mInvokerModel.mTransactionFunctionManager.displayError(ex.toString()+"\n"+ex.getMessage());
			}
		}
	}


	/*
	 * called from within the receiver, passed the createdEnvelope
	 * need only store it now!!!!!!
	 */
	public void receiveEnvelope(Envelope envelope)
	{
		//log
		EventContext	ctx = new XPCComponentContext( this.getClass().toString() );
		EventGenerator.put(	"INVOKER_LOGGENERIC",ctx,null,"ENVELOPE RECEIVED ASYNC: "+envelope.getMessageId());
		//
		mDebug.info("ENVELOPE RECEIVED ASYNC: "+envelope.getMessageId());
		AsyncReception ar = new AsyncReception(envelope);
		SwingUtilities.invokeLater(ar);
	}

	/**
	 * Files an asynchronously received envelope on the event thread. In test mode it is first
	 * written to the archive through saveAux, which also finds or creates its transaction. The
	 * envelope is then stored as the request or the response according to the mapper, and its send
	 * date becomes the request date or the response date. The table refreshes only when the
	 * envelope's vector is the one on display.
	 */
	protected class AsyncReception implements Runnable
	{
	    Envelope		mEnvelope;

	    AsyncReception(Envelope envelope)
	    {
		mEnvelope = envelope;
	    }

	    public void run()
	    {
		mDebug.info("AsyncReception: envelope received: "+mEnvelope);
		//cache and intialize
		Vector			appropriateArchive = null;
		Transaction		appropriateTransaction = null;

		try 
		{
			// set busy
			setIsBusy(true);
			// Store it
			if (isInTestMode())
			{
				//if we are in testmode, we should store this somewhere
				saveAux(mEnvelope);
			}
			
			String tranDocType = null;
			appropriateTransaction = findTransactionForEnvelope(mEnvelope);
			//
			if(appropriateTransaction!=null)
			{
				//o: findArchiveForTransaction throws Exception
				appropriateArchive=findArchiveForTransaction(appropriateTransaction);
						
			}
			else 
			{
				tranDocType = appropriateTransaction.getDocumentType();
				appropriateArchive = mTransactionArchive.getTransactionsByType(tranDocType);
			} 			
		
			//set the right date
			//set as response in Transaction	
			PropertyValue	propertyValue	= mEnvelope.getDocumentType();
			String			documentType	= propertyValue.getValue();
				
			if (!mTranMapper.isRequest(documentType))
			{
				appropriateTransaction.setResponseEnvelope(mEnvelope);
				appropriateTransaction.setResponseDate(mEnvelope.getDateSent());
			}
			else
			{
				appropriateTransaction.setRequestEnvelope(mEnvelope);
				appropriateTransaction.setRequestDate(mEnvelope.getDateSent());
			}
				
			//we used findArchiveForTransaction to find the appropriate archive, changes were
			//done on the same structure, hence we can use "==" here
			if (appropriateArchive == mCurrentTransactionArchive)
			{
				mTransactionArchiveDisplayAdapter.fireArchiveChange(appropriateArchive);
				// The open envelope is replaced only when the user is looking at this
				// transaction's response side.
				if (mSelectedTransaction == appropriateTransaction && mEnvelopeFilter.equalsIgnoreCase(mBundle.getString("RESPONSE_RAD_BTNTXT")))
				{	
						mEnvelopeAdapter.setEnvelope(mEnvelope);
				}
			}
		}
		catch (Exception ex)
		{
			mDebug.printStackTrace(ex);

			EventContext ctx = new XPCComponentContext( this.getClass().toString());							
			EventGenerator.put( "INVOKER_ERRORGENERIC"	,ctx,null,ex);
			mTransactionFunctionManager.displayError(ex.toString()+"\n"+ex.getMessage());
		}
		finally 
		{
			setIsBusy(false);
		}
	    }
	}

	
	/**
	 * the TranModel needs to have the EnvelopeAdapter, because envelope change after
	 * a transaction has been selected, that has to be forwarded to the view
	 */
	public void setEnvelopeAdapter(EnvelopeAdapter adapter)
	{
	    mEnvelopeAdapter = adapter;
	}

	public EnvelopeAdapter getEnvelopeAdapter()
	{
		return mEnvelopeAdapter;
	}

	public void setTransactionArchiveDisplayAdapter(TransactionArchiveDisplayAdapter adapter)
	{
	    mTransactionArchiveDisplayAdapter	= adapter;
	}

	/**
	 * Counterpart of getRequestEnvelope for the response side; it caches what it loads and returns
	 * null when no response file is recorded.
	 */
	private Envelope getResponseEnvelope(Transaction transaction)
		throws Exception
	{
		Envelope result=transaction.getResponseEnvelope();
		String responseEnvFileName=null;

		if (result==null)
		{
			responseEnvFileName=transaction.getResponseFileName();
			if (responseEnvFileName!=null)
			{
				result=mArchiveManager.retrieveEnvelope(responseEnvFileName);
				transaction.setResponseEnvelope(result);
			}
		}

		return result;
	}

	/**
	 * Walks the path one "/"-separated component at a time and creates each prefix that is
	 * missing, keeping a leading "/" so absolute paths stay absolute. Example: "/a/b" checks "/a/"
	 * and then "/a/b/". A path with no "/" forms a single token, which mkdirs creates in one call.
	 */
	public void createDirectories(File file) {
		// Create the specified Directories if necessary
		StringTokenizer strTok = new StringTokenizer(file.toString(),"/");
		StringBuffer currentPath = new StringBuffer();
		// keep the root of an absolute path
		if (file.toString().startsWith("/")) {
			currentPath.append(File.separator);
		}
		
		while (strTok.hasMoreTokens()) {	
			currentPath.append(strTok.nextToken());
			currentPath.append(File.separator);
			File currentFile = new File(currentPath.toString());
			
			if (!currentFile.exists()) {
				mDebug.info("Directory, "+currentPath+" doesn't exits; creating selected path");
				currentFile.mkdirs();
			}
		}
	}

	public boolean canEdit()
	{
		// an envelope can be edited only in test mode
		return inTestMode;
	}
	
	public boolean hasEnvelopeChanged()
	{
		return mEnvelopeChanged;
	}

	/**
	 * Points the archive selection at the test or production path for the current mode, the same
	 * choice setNewArchive makes at its end.
	 */
	private void setDefaultView()
	{
		if (isInTestMode()) {
			// set the test archive path
			mArchiveSelectionManager.setArchive(mCurrentArchivePath);
		}
		else {
			// set the production archive
			mArchiveSelectionManager.setArchive(mProductionArchivePath);
		}
	}

	/*
	 * counts the pending busy activities; the view shows busy while the count is above 0
	 */
	public synchronized void setIsBusy(boolean newValue)
	{
	       if (newValue)//added
	               busyCount ++;
	       else//rm
	               busyCount --;

	       if (busyCount<=0)
	       {
	               mIsBusy = false;
	               busyCount = 0;
	       }
	       if (busyCount > 0)
	        {
	               mIsBusy = true;
	       }
	       if (SwingUtilities.isEventDispatchThread())
	       {
	               mStatusAdapter.displayBusy(isBusy());
	       }
	       else
	       {
	               SwingUtilities.invokeLater(new Runnable() {
	                       public void run()
	                       {
	                               mStatusAdapter.displayBusy(isBusy());
	                       }
	               });
	       }
	}

	public void setTranFilterAdapter(TransactionFilterAdapter adapter)
	{
			mTransactionFilterAdapter = adapter;
	}

	public void setEnvelopeFilterAdapter(EnvelopeFilterAdapter adapter)
	{
		mEnvelopeFilterAdapter = adapter;
	}

	/** pass the properties that the transmitter will use */
	public void setTransmitterProperties(Properties props)
	{
		mTransmitterProps = props;
		mDebug.info("TransmitterProps set to: "+mTransmitterProps);
	}

	/**
	 * Removes the transaction from its type's vector under that vector's lock, refreshes and
	 * clears the table selection when that vector is on display, then removes its stored
	 * envelopes. A transaction still on the unsaved list is only dropped from that list, because
	 * its envelopes were never written. The model selection is cleared last.
	 */
	public void delete(Transaction transaction)
		throws Exception
	{
		boolean tempList = false;
		String tranType=null;
		
		tranType=transaction.getDocumentType();
		Vector appropriateArchive = mTransactionArchive.getTransactionsByType(tranType);
		//Should find an archive that is not null
		if(appropriateArchive!=null)
		{
			synchronized(appropriateArchive)
			{
				appropriateArchive.removeElement(transaction);
			}
		}

		if (appropriateArchive == mCurrentTransactionArchive)
		{
			mTransactionArchiveDisplayAdapter.fireArchiveChange(mCurrentTransactionArchive);
			mTransactionArchiveDisplayAdapter.selectTransaction(null);
		}
		else
		{
			mDebug.warn("This should never happen, transaction deleted from not visible archive");
		}

		// Delete from temp list if necessary : 
		tempList = rmFromTempList(transaction);

		if(!tempList)
		{
			Envelope envelope=null;
			envelope = getRequestEnvelope(transaction);
			if (envelope!=null)
			{
				mArchiveManager.deleteEnvelope(envelope);
				mDebug.info("DELETED ENVELOPE: "+envelope);
			}
			
			// The request fields are cleared before the response is looked up, so a later use of
			// this transaction cannot reload the deleted request file.
			transaction.setRequestEnvelope(null);
			transaction.setRequestFileName(null);
			
			envelope=null;
			envelope = getResponseEnvelope(transaction);
			
			if (envelope!=null)
			{
				mArchiveManager.deleteEnvelope(envelope);
				mDebug.info("DELETED ENVELOPE: "+envelope);
			}
		}

		selectTransaction(null);
		//log it
		EventContext	ctx = new XPCComponentContext( this.getClass().toString() );
		EventGenerator.put(	"INVOKER_LOGGENERIC",ctx,null,"DELETED TRANSACTION");
		mDebug.info("DELETED TRANSACTION");
	}
	

	/**
	 * When the open envelope was edited, it is saved first and the transaction is looked up again
	 * from it. That transaction may differ from the one passed in, and it is reselected in both
	 * the table and the model. Otherwise the stored request is loaded and saved again. The busy
	 * count drops before the publishing thread starts, and the thread raises its own.
	 */
	public void send(Transaction transaction)
		throws Exception
	{

		setIsBusy(true);
		
		Envelope	envelope = null, responseEnv = null;
		
		if (hasEnvelopeChanged())
		{
			envelope = mEnvelopeAdapter.getEnvelope();
			saveEnv(envelope);
			transaction=findTransactionForEnvelope(envelope);
			mTransactionArchiveDisplayAdapter.selectTransaction(transaction);
			selectTransaction(transaction);
		}
		else
		{
			envelope = getRequestEnvelope(transaction);
			if (envelope != null)
			{
				saveEnv(envelope);
			}
		}

		mDebug.info("send: "+envelope);

		// remove any response envelope that may have come in to the archive for an earlier send - especially if Asynchronous
		responseEnv = getResponseEnvelope(transaction);
		if (responseEnv!=null)
		{
			mArchiveManager.deleteEnvelope(responseEnv);
			transaction.setResponseEnvelope(null);
			transaction.setResponseFileName(null);
			mDebug.info("Deleted response for retransmission of envelope");
		}

		PublishingThread pubThread = null;
		//
		if (envelope != null)
		{
				// The thread keeps the vector on display at this moment; its later updates compare
				// against whatever mCurrentTransactionArchive is when they run.
				pubThread = new PublishingThread(this, mCurrentTransactionArchive, transaction, envelope);
				setIsBusy(false);
				pubThread.start();
		}
		else
		{
			setIsBusy(false);
			EventContext	ctx = new XPCComponentContext( this.getClass().toString() );
			EventGenerator.put(	"INVOKER_ERRORGENERIC",ctx,null,"Request Envelope for the selected Transaction was null!");
			mDebug.error("Request Envelope for the selected Transaction was null!");
			mTransactionFunctionManager.displayError(mBundle.getString("REQUESTENVELOPENULL"));
		}
	}

	/** save the passed in envelope internally*/

	public void saveEnv(Envelope envelope)
		throws Exception
	{
		try
		{
			setIsBusy(true);
			Transaction tran = saveAux(envelope);
			
			
			PropertyValue	docType = envelope.getDocumentType();
			Vector tranTypes = mTranMapper.getTranType(docType.getValue());	
			String tranType = (String)tranTypes.elementAt(0);
			Vector appropriateArchive = mTransactionArchive.getTransactionsByType(tranType);
			// the table has to rebuild itself
			if (appropriateArchive == mCurrentTransactionArchive)
			{
				mTransactionArchiveDisplayAdapter.fireArchiveChange(appropriateArchive);
			}
			else
			{
				mTransactionFilterAdapter.setFilter(tranType);
				setTransactionFilter(tranType);
			}
			if (tran != mSelectedTransaction)
			{
				mTransactionArchiveDisplayAdapter.selectTransaction(tran);
			}
			//log it
			EventContext	ctx	= new XPCComponentContext( this.getClass().toString() ); 
			EventGenerator.put(	"INVOKER_LOGGENERIC",ctx,null,"ENVELOPE SAVED");
		}
		finally
		{
			setIsBusy(false);
		}
	}


	/***
	 *helper method
	 */
	Transaction saveAux(Envelope envelope)
		throws Exception
	{
		Transaction tran=null;
		setIsBusy(true);
		try
		{
			mDebug.info("Save: "+envelope);
			//find transaction for envelope, even responses
			tran = findTransactionForEnvelope(envelope);
			String fileName = mArchiveManager.saveEnvelope(envelope);
			//envelope was saved, set changed to false
			if (fileName!=null)
			{
				setEnvelopeChanged(false);
			}

			if (tran!=null)
			{
				if (mTranMapper.isRequest(envelope)==true)
				{
					tran.setRequestFileName(fileName);
					tran.setRequestEnvelope(envelope);
					tran.setRequestNeedsSave(false);
				}
				else
				{
					tran.setResponseFileName(fileName);
					tran.setResponseNeedsSave(false);
					tran.setResponseEnvelope(envelope);
				}

				if (needsSaving(tran))
				{
					rmFromTempList(tran);
				}
			}
		}
		finally
		{
			setIsBusy(false);
		}
		return tran;
	}

	/**
	* chooses the right Envelope if a selection has more then one
	* this is determined by the current set envelope filter
	*/
	private Envelope getFilteredEnvelope(Transaction transaction)
		throws Exception
	{
		return getEnvelopeByFilter(transaction,mEnvelopeFilter);
	}

	/**
	 * Sends one envelope off the event thread. It stamps the send time and queues an
	 * AsyncSendUpdate to show it, then publishes synchronously and queues any response as an
	 * AsyncUpdate. When sending fails, the event describing the failure becomes an error envelope,
	 * which is queued as the response. Busy accounting: if publish throws, the count rises to 1 at
	 * start, returns to 1 after the paired raise and lower, and falls to 0 in the catch.
	 */
	protected static class PublishingThread extends Thread
	{
		Envelope	mEnvelope	= null;
		Vector		mArchive	= null;
		Transaction	mTransaction	= null;
		final InvokerModel	mInvokerModel;

		PublishingThread(InvokerModel invokerModel, Vector archive, Transaction transaction, Envelope envelope)
		{
			mInvokerModel = invokerModel;
			mEnvelope = envelope;
			mArchive = archive;
			mTransaction = transaction;
		}

		public void run()
		{
			mInvokerModel.setIsBusy(true);
			Envelope	responseEnvelope = null;
			Exception	myException = null;

			try
			{
				mEnvelope.setDateSent();
		
				// update the archive
				mInvokerModel.setIsBusy(true);	
				AsyncSendUpdate asu = mInvokerModel.new AsyncSendUpdate(mArchive, mTransaction, mEnvelope);
				mInvokerModel.setIsBusy(false);
				SwingUtilities.invokeLater(asu);
				
				// send on to the wire
				responseEnvelope = mInvokerModel.mTransceiver.publish(mEnvelope);
				
				mInvokerModel.setIsBusy(false);
				//received response
				if (responseEnvelope != null)
				{
					mInvokerModel.mDebug.info("RECEIVED ENVELOPE: "+responseEnvelope);
					// get the response, if any and updaet the archive
					mInvokerModel.setIsBusy(true);
					AsyncUpdate au = mInvokerModel.new AsyncUpdate(mArchive, mTransaction, responseEnvelope,myException);
					mInvokerModel.setIsBusy(false);
					SwingUtilities.invokeLater(au);
				}
				
			}
			catch (Exception ex)
			{
				mInvokerModel.mDebug.printStackTrace(ex);
				EventContext ctx=new XPCComponentContext(this.getClass().toString());
				EventInstance eventInstance=EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, ex);

				com.selvivo.ccs.doclet.error.Error_sox.Error error=new ErrorImpl();
				error.setCode(eventInstance.getEventKey());
				Message message=new MessageImpl();
				message.setMessageString(eventInstance.formatText(eventInstance.getMessageText()));
				message.setLanguageCode(eventInstance.getLanguage());
				error.setDefaultMessage(message);

				int severity;

				try
				{
					// Event severities above 40 map to code 2; otherwise error events map to 1 and
					// all others to 0. A failure while reading the severity leaves the error
					// without one but still sends the envelope.
					severity=eventInstance.getSeverity().get();

					if (severity>40)
					{
						error.setSeverity(new SeverityCode(2));
					}
					else if (eventInstance.isError())
					{
						error.setSeverity(new SeverityCode(1));
					}
					else
					{
						error.setSeverity(new SeverityCode(0));
					}
				}
				catch (Exception mex)
				{
					mInvokerModel.mDebug.printStackTrace(mex);
					ctx=new XPCComponentContext(this.getClass().toString());
					EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, mex);
				}
		
				try
				{
					// create an error or warning envelope
					responseEnvelope = mInvokerModel.mFactory.createEnvelope(error);
					responseEnvelope.setDateReceived(new Date());
					responseEnvelope.setDateSent(new Date());
					// Sender and recipient are swapped and the correlation ID is kept, so
					// findTransactionForEnvelope files the error envelope as the response to this
					// send.
					responseEnvelope.setSenderId(mEnvelope.getRecipientId());
					responseEnvelope.setRecipientId(mEnvelope.getSenderId());
					responseEnvelope.setCorrelationId(mEnvelope.getCorrelationId());
					mInvokerModel.mDebug.info("RECEIVED ENVELOPE: "+responseEnvelope);
					AsyncUpdate au=mInvokerModel.new AsyncUpdate(mArchive, mTransaction, responseEnvelope,myException);
					mInvokerModel.setIsBusy(false);
					SwingUtilities.invokeLater(au);
				}
				catch(Exception res_ex)
				{
					mInvokerModel.mDebug.printStackTrace(res_ex);
					ctx=new XPCComponentContext(this.getClass().toString());
					EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, res_ex);
					mInvokerModel.setIsBusy(false);
					mInvokerModel.mTransactionFunctionManager.displayError(ex.toString()+"\n"+ex.getMessage());
				}
			}
		}
	}

	/**
	 * Asynchronous classes that update the table on the event dispatch thread
	 */

	protected class AsyncUpdate implements Runnable
	{
	    Envelope 		mEnvelope = null;
	    Transaction 	mTransaction = null;
	    Vector			mArchive = null;
	    Exception		mException = null;

	    public AsyncUpdate(Vector archive, Transaction transaction, Envelope envelope, Exception exception)
	    {
		mException = exception;
		mEnvelope = envelope;
		mTransaction = transaction;
		mArchive = archive;
	    }

	    public void run()
	    {
			try 
			{
				setIsBusy(true);
				if (mEnvelope != null)
				{
					mTransaction.setRequestDate(mEnvelope.getDateSent());
					mTransaction.setResponseNeedsSave(true);
					mTransaction.setResponseEnvelope(mEnvelope);
					mTransaction.setResponseDate(mEnvelope.getDateReceived());
					
					// if this transaction is selectd, switch the filter
					if (mTransaction == mSelectedTransaction)
					{
						mEnvelopeFilterAdapter.setEnvFilter(mBundle.getString("RESPONSE_RAD_BTNTXT"));
					}
					
					// if the user is filtering same as the archive - update the table
					if (mArchive == mCurrentTransactionArchive)
					{
						mTransactionArchiveDisplayAdapter.fireArchiveChange(mArchive);
					}
				
				}
				//SAVE
				saveAux(mEnvelope);
				mDebug.info("SAVED RESPONSE: "+mEnvelope);
				//log it
				EventContext	ctx = new XPCComponentContext( this.getClass().toString() );
				EventGenerator.put(	"INVOKER_LOGGENERIC",ctx,null,"SAVED RESPONSE"+mEnvelope);
				setIsBusy(false);
				
			}
			catch (Exception ex)
			{
				setIsBusy(false);
				mDebug.printStackTrace(ex);

				EventContext ctx = new XPCComponentContext( this.getClass().toString());							
				EventGenerator.put( "INVOKER_ERRORGENERIC"	,ctx,null,ex);
				mTransactionFunctionManager.displayError(ex.toString()+"\n"+ex.getMessage());
			}
	    }
	}

	/**
	 * Shows the request's send time on the event thread, refreshing the table only when the vector
	 * kept by the publishing thread is still the one on display.
	 */
	protected class AsyncSendUpdate implements Runnable
	{
	    Transaction 	mTransaction = null;
	    Envelope 		mEnvelope = null;
	    Vector			mArchive = null;

	    public AsyncSendUpdate(Vector archive, Transaction tran, Envelope env)
	    {
		mTransaction = tran;
		mEnvelope = env;
		mArchive = archive;
	    }

		public void run()
		{
			setIsBusy(true);
			mTransaction.setRequestDate(mEnvelope.getDateSent());
			
			// if the user is filtering same as the archive - update the table
			if (mArchive == mCurrentTransactionArchive)
			{
				mTransactionArchiveDisplayAdapter.fireArchiveChange(mArchive);
			}
			setIsBusy(false);
		}
	}

	/**
	 * Refreshes the table for a given vector. Vector.equals compares contents element by element,
	 * unlike the identity checks in the other updates, so for example two distinct empty vectors
	 * count as the same archive.
	 */
	protected class AsyncReceptionUpdate implements Runnable
	{
	    Vector mArchive;

	    public AsyncReceptionUpdate(Vector archive)
	    {
		mArchive = archive;
	    }

	    public void run()
	    {
			// if the user is filtering same as the archive - update the table
			if (mArchive.equals(mCurrentTransactionArchive))
			{
				mTransactionArchiveDisplayAdapter.fireArchiveChange(mArchive);
			}
	    }
	}

	/**
	 * Turns a freshly parsed envelope into a new transaction on the event thread. It stamps the
	 * default sender and recipient, uses the message ID as the correlation ID, and marks the
	 * request as unsaved. It puts the transaction at the top of its type's vector and adds it to
	 * the unsaved list, then refreshes or switches the filter and selects it. A vector created
	 * here is not added to the filter list, unlike in findTransactionForEnvelope.
	 */
	protected class DocCreationUpdate implements Runnable
	{
	    Envelope mEnvelope = null;
	    
	    DocCreationUpdate(Envelope envelope)
	    {
		mEnvelope = envelope;
	    }
	    
	    public void run()
		{
			setIsBusy(true);
			// create the transactionby creating/filling in the 
			// fields and adding it's to the current archive
			Transaction		newTransaction = null;
			String 			correlationID = null;
			Envelope 		newEnvelope = mEnvelope;
			Vector			appropriateArchive = null;
			Vector			tranTypes = null;
			String			tranType = null;
			
			// Set Recipient and Sender
			newEnvelope.setRecipientId(new TradingPartnerAddress(mDefaultReceiverID));
			newEnvelope.setSenderId(new TradingPartnerAddress(mDefaultSenderID));
			newEnvelope.setCorrelationId (mEnvelope.getMessageId());
			
			// Create new transaction 
			newTransaction = new Transaction();

			//what env will actually have to be saved
			newTransaction.setRequestEnvelope(newEnvelope);
			newTransaction.setRequestNeedsSave(true);
			// Set the correlationID 
			correlationID = ArchiveInspector.identity2String(newEnvelope.getCorrelationId());
			newTransaction.setCorrelationID(correlationID);
			
			PropertyValue docType = newEnvelope.getDocumentType();

			tranTypes = mTranMapper.getTranType(docType.getValue());	
			tranType = (String) tranTypes.elementAt(0);
	
			newTransaction.setDocumentType(tranType);
	
			// set the request mode
			PropertyValue mode = mTranMapper.getRequestParams(tranType);

			newEnvelope.setRequestMode(mode);

			// Search for archive for Tran Type tranType
			appropriateArchive = mTransactionArchive.getTransactionsByType(tranType);

			// A new vector receives the transaction before it is published through put, so it
			// needs no lock; an existing vector is locked for the insert.
			if (appropriateArchive == null)
			{
				// add a new archive for this to the mTransactionArchive
				appropriateArchive  = new Vector();
				appropriateArchive.addElement(newTransaction);
				mTransactionArchive.put(tranType,appropriateArchive);
			}
			else
			{
				synchronized(appropriateArchive)
				{
					appropriateArchive.insertElementAt(newTransaction,0);//new elements on top
				}
			}

			mDebug.info("TRANSACTION CREATED: "+newTransaction);
			
			//log it
			EventContext	ctx = new XPCComponentContext( this.getClass().toString() );
			EventGenerator.put(	"INVOKER_LOGGENERIC",ctx,null,"TRANSACTION CREATED");
				
			// add the new envelop to the spool of those in need of save
			mCreatedButUnsavedTransactions.addElement(newTransaction);

			// if the user is filtering the same as the transaction's archive update the table
			// if not set the filter in the view and update the model
			if (appropriateArchive == mCurrentTransactionArchive)
			{	
				mTransactionArchiveDisplayAdapter.fireArchiveChange(appropriateArchive);
				
			}
			else
			{
				// The filter switch must come before the selections below, because
				// setTransactionFilter clears the selection and would otherwise drop the new
				// transaction.
				mTransactionFilterAdapter.setFilter(tranType);
				setTransactionFilter(tranType);
			}
			
			mTransactionArchiveDisplayAdapter.selectTransaction(newTransaction);
			try
			{
				// A failure while loading the envelope for the view is reported, but the
				// transaction stays in its vector and on the unsaved list.
				selectTransaction(newTransaction);
			}
			catch (Exception ex)
			{
				mDebug.printStackTrace(ex);

				ctx = new XPCComponentContext( this.getClass().toString());							
				EventGenerator.put( "INVOKER_ERRORGENERIC"	,ctx,null,ex);

				mTransactionFunctionManager.displayError(ex.toString()+"\n"+ex.getMessage());
			}
			setIsBusy(false);
	    }
	}
}
