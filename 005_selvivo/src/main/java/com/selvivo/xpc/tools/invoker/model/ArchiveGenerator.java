/*
 * Generates a batch of price check request envelopes and writes each one into a file message
 * storage rooted at ARCHIVEPATH. main reads -AMOUNT and -prop from the arguments, loads that
 * properties file and calls init, which builds the TransmitterInfo, the EnvelopeFactory and a
 * started FileMessageStorage. createEnvelope needs that factory, so init has to run before it.
 * Each loop pass builds a request with a fixed header from PriceCheckHelper, addresses it, sets a
 * sync request mode and passes it to archiveEnvelope, and a failure in either step is printed
 * while the loop goes on.
 */
package com.selvivo.xpc.tools.invoker.model;

import com.selvivo.CBL.CBL_sox.CurrencyCode;
import com.selvivo.CBL.CBL_sox.PriceCheckHeader;
import com.selvivo.CBL.CBL_sox.PriceCheckHeaderImpl;
import com.selvivo.CBL.CBL_sox.PriceCheckRequest;
import com.selvivo.CBL.CBL_sox.PriceCheckRequestImpl;
import com.selvivo.CBL.CBL_sox.Reference;
import com.selvivo.CBL.CBL_sox.ReferenceImpl;
import com.selvivo.ccs.archive.storage.FileMessageStorage;
import com.selvivo.ccs.comm.sender.transmitter.TransmitterInfo;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.metadox.message.TradingPartnerAddress;
import com.selvivo.xdk.metadox.meta.EnvelopePropertyValue;
import com.selvivo.xdk.swi.metadox.meta.Doclet;
import com.selvivo.xdk.swi.metadox.meta.Document;
import com.selvivo.xdk.swi.metadox.meta.Envelope;
import com.selvivo.xdk.swi.metadox.property.PropertiesConstants;

import java.io.File;
import java.io.FileInputStream;
import java.util.Calendar;
import java.util.Properties;

import javax.mail.internet.ParameterList;

/*
   Sample properties:
   debuglevel=4
   connectionType=Local
   transceiver=com.selvivo.xpc.tools.invoker.model.TransceiverDefaultImpl
   connectorSpecialty=XPC_WS_DEFAULT
   workspace=C:\\commerceone
   serverProtocol=XPC_WS_1
   recipient=NewTradingPartner
   LocalPingUrl =local://ICS
   type=FIFO
   LocalArchiveIndexPath=C:/Program Files/Common Commerce/5/logs/ArchiveIndex.prop
   LocalArchiveRootDir=C:/Program Files/Common Commerce/5/logs
   SenderArchiveRootDir=C:/Program Files/Common Commerce/5/logs

*/

public class ArchiveGenerator implements PropertiesConstants
{
TranceiverDefaultImpl mTransceiver;
/**
 * Storage, transmitter info and factory are assigned only in init and stay null until it has run.
 */
FileMessageStorage mFileMessageStorage;
TransmitterInfo mTransmitterInfo;
EnvelopeFactory mFactory;

/**
 * Number of envelopes main generates; the value after -AMOUNT replaces the default of 1.
 */
public static int AMOUNT=1;
/**
 * Directory that init creates, including parents, and uses as the storage root for every archived
 * envelope.
 */
public static String ARCHIVEPATH=    "C:/testDir/";
/**
 * The full command line, handed to Context in createEnvelope along with the name
 * "PriceCheckTransmitter".
 */
String[] mArgs;

public ArchiveGenerator(String[] argv)
	{mArgs = argv;}

/**
 * Wraps a given document in an envelope, printing any failure and returning null in that case.
 */
public Envelope createEnvelope(Document doc)
{
Envelope result=null;
try
	{result=mFactory.createEnvelope(doc);}
catch(Exception ex)
	{ex.printStackTrace();}
return result;
}

/**
 * Builds one price check request envelope from the context properties; any exception is printed
 * and the envelope built so far, or null, is returned.
 */
public Envelope createEnvelope()
	{
	Envelope request_env = null;

	try
		{
		/*
		 * ---------------------------------
		 * handle context
		 */
			Context cxt = new Context("PriceCheckTransmitter",mArgs);

		/*
		 * handle debug level
		 */
           int dbgLevel = 0;
			String str = (String)cxt.getProperty("debuglevel");
			// A missing debuglevel property falls back to level 2.
			if(str == null) str = String.valueOf("2");

			try
				{dbgLevel = Integer.parseInt(str);}
			catch(NumberFormatException ex)
				{
				/** report no number given
				 * use default value
				 */
				dbgLevel = 2;
				}

			// Out-of-range levels also become 2, so "7" or "-1" gives 2, while "4" is kept.
			if( dbgLevel < 0 ||
				dbgLevel > 5 )
				{dbgLevel = 2;}

			// The level is reset before the new one is set.
			Debug.log.resetLevel();
			Debug.log.setLevel(dbgLevel);

			boolean verbose = (cxt.getProperty("verbose").equals("1")) ? true : false;

			int count = Integer.parseInt(cxt.getProperty("repeat"));
			String timeout= cxt.getProperty("timeout");
			String recipient_str = cxt.getProperty("recipient");

			/**
			 * the price check request
			 */
			PriceCheckRequest pc = new PriceCheckRequestImpl();

			PriceCheckHelper pcHelper = new PriceCheckHelper();
			// The header comes from PriceCheckHelper with fixed supplier, account, currency and
			// today's date.
			pc.setPriceCheckHeader(pcHelper.getPriceCheckHeader());

			/**
			 * create enveloped document
			 */
			request_env = mFactory.createEnvelope(pc);

			/**
			 * set it's correlation id
			 * for request you must provide a CorrelationID/MessageID
			 * to correlate the request and response
			 */
			request_env.setCorrelationId(((Doclet)request_env).getIdentity());


			/***********************************************************
			* initialize address for the envelope
			* --
			* recipient defaults to Marketsite when none is configured
			*/
			if(recipient_str == null)
                request_env.setRecipientId(new TradingPartnerAddress("Marketsite"));
			else
                request_env.setRecipientId(new TradingPartnerAddress(recipient_str));
			// The sender address is always this fixed name, whatever the properties say.
			request_env.setSenderId(new TradingPartnerAddress("PriceCheckRequestWithTransmitter"));

			/**
			 * create request mode parameter
			 * and set it in the envelope
			 */
			ParameterList modeParams = new ParameterList();
			// The timeout property is passed through as the value of the "timeout" parameter of
			// the sync request mode.
			modeParams.set("timeout", timeout);
			EnvelopePropertyValue ep = new EnvelopePropertyValue("sync", modeParams);
			request_env.setRequestMode(ep);
}
catch(Exception ex)
	{ex.printStackTrace();}
return request_env;

}

/**
 * Hands the envelope to the started storage; exceptions are printed and not rethrown, so main's
 * loop carries on.
 */
public void archiveEnvelope(Envelope env)
		{

		try
		{mFileMessageStorage.handleDocument(env);}
		catch(Exception ex){
			ex.printStackTrace();
			}
		}


/**
 * Arguments are scanned as flag/value pairs; -AMOUNT and -prop match in any case, and all other
 * arguments are still passed on to the constructor.
 */
public static void main(String[] argv)
{
try
	{

	String propPath=null;
	for(int i=0; i<argv.length; i++)
		{
		if(argv[i].equalsIgnoreCase("-AMOUNT"))
			{AMOUNT=Integer.parseInt(argv[i+1]);}
		else
		if(argv[i].equalsIgnoreCase("-prop"))
			{propPath=argv[i+1];}
		}


	// The properties file named after -prop configures the TransmitterInfo built in init.
	FileInputStream fis = new FileInputStream(propPath);
	Properties tranProps = new Properties();
	tranProps.load(fis);
	fis.close();

	ArchiveGenerator ag = new ArchiveGenerator(argv);
	ag.init(tranProps);
	System.out.println("Start generation of files ");
	for(int i=0; i<AMOUNT; i++)
		{
		// Each pass creates a fresh envelope, with its own identity, and archives it.
		ag.archiveEnvelope(ag.createEnvelope());
		}
	System.out.println("Done creating "+AMOUNT+" files.");
	}

catch(Exception ex)
	{ex.printStackTrace();}
}

/**
 * Creates ARCHIVEPATH, builds the factory from the transmitter's entity manager and starts the
 * storage over that directory; any failure is rethrown as a RuntimeException.
 */
public void init(Properties props)
	{
	try
	{File file=new File(ARCHIVEPATH);
	file.mkdirs();
	mTransmitterInfo=new TransmitterInfo(props);
	mFactory=new EnvelopeFactory(mTransmitterInfo.getEntityManager());
	mFileMessageStorage=new FileMessageStorage(mFactory,file);
	mFileMessageStorage.start();
	}
	catch(Exception ex){throw new RuntimeException(ex);}

	}


private class PriceCheckHelper
{
PriceCheckHelper()
	{}

public PriceCheckHeader getPriceCheckHeader() throws ConstraintViolationException
{
    PriceCheckHeader     header     = new PriceCheckHeaderImpl();
    Reference            supplierID = new ReferenceImpl();
    Reference            accountCode = new ReferenceImpl();

    supplierID.setRefNum( "MYSUPPLY" );
    header.setSupplierID(supplierID);

    accountCode.setRefNum( "MYACCOUNT" );
    header.setAccountCode( accountCode );
    header.setCurrency(new CurrencyCode("USD"));
    Calendar cal=Calendar.getInstance();
    // Calendar months start at 0, so the month is shifted by one: March gives 2 and 3 is passed.
    header.setQuoteDate(new SDateTime(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)+1,cal.get(Calendar.DAY_OF_MONTH)));
    return header;
}

}
}
