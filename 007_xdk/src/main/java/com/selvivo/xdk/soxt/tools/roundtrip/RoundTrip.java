/*
 * RoundTrip is a command line tool that reads one XML instance and writes it back out, either as a
 * plain document or as an envelope. The work may be repeated n times, with optional timing. The
 * constructor loads the message bundle, initialises XDK with an event sink and registers the
 * options. run then feeds the options to processOption, and the leftover arguments go to
 * processApplication. That method builds the entity manager em, which processEnvelope and
 * processDocument both read. Every message is collected as an event in errorHandler, and main
 * writes them all out to System.err at the end.
 */
package com.selvivo.xdk.soxt.tools.roundtrip;

import com.selvivo.event.eventcatalog.CachingDelegatingEventSink;
import com.selvivo.event.eventcatalog.EventCatalog;
import com.selvivo.event.eventcatalog.EventCatalogServices;
import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.util.cmdline.InternationalCmdLineApp;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.message.ExceptionConverter;
import com.selvivo.xdk.base.message.WriterEventDelegator;
import com.selvivo.xdk.base.parser.DirectorySearchURIDomain;
import com.selvivo.xdk.base.parser.ExternalSource;
import com.selvivo.xdk.base.parser.FileURIDomain;
import com.selvivo.xdk.base.parser.URIEntityManager;
import com.selvivo.xdk.base.parser.ZipfileURIDomain;
import com.selvivo.xdk.excp.initialize.AlreadyInitializedException;
import com.selvivo.xdk.excp.metadox.factory.EnvelopeInvariantException;
import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.initialize.XDK;
import com.selvivo.xdk.metadox.factory.DocumentFactory;
import com.selvivo.xdk.metadox.factory.EnvelopeFactory;
import com.selvivo.xdk.metadox.model.object.DocumentObject;
import com.selvivo.xdk.swi.metadox.meta.Envelope;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The RoundTrip command line class that can show bean integrity between encoding and decoding
 * an XML instance of an envelope instance.
 */

public class RoundTrip extends InternationalCmdLineApp implements RoundTripConstants {

  /**
   * Stays 1 unless a valid -n value arrives. With 0 or a negative value, the processing loop runs
   * no iterations at all.
   */
  private int iIter = 1;
  private String sOutfile;
  private String sInputfile;
  private String schemaPath;
  private boolean time = false;
  private boolean done = false;
  private boolean verbose = false;
  private boolean m_EnvelopeBean = false;
  /**
   * Collects events during the run. main forwards them in one go through delegateEvents, which
   * hands them to the WriterEventDelegator wrapping errorOutput.
   */
  private CachingDelegatingEventSink errorHandler;
  /**
   * Wraps System.err with autoflush on, so each println reaches the stream at once.
   */
  private PrintWriter errorOutput;
  private boolean envelope = false;
  /**
   * Stays null until processApplication builds it, so processEnvelope and processDocument can only
   * be called after that point.
   */
  private URIEntityManager em = null;

  /**
   * Constructor
   */

  public RoundTrip () {
    super("RoundTrip", new RoundTripBundle());
    try {
      // getBundle chooses by the default locale. A Swedish default picks RoundTripBundle_sv, and
      // any other locale falls back to the base RoundTripBundle table.
      ResourceBundle bundle =
    	ResourceBundle.getBundle ("com.selvivo.xdk.soxt.tools.roundtrip.RoundTripBundle", Locale.getDefault());
      setResourceBundle(bundle);
    }
    catch (MissingResourceException mre) {
      // A missing bundle is handed to Contract.require as a failed precondition.
      Contract.require(false);
    }

    errorOutput = new PrintWriter(System.err, true);
    WriterEventDelegator writerDelegator;
    
    errorHandler = new CachingDelegatingEventSink(writerDelegator = new WriterEventDelegator(errorOutput)); 
    
    // Language fallback list. With a Swedish default it holds ["sv", "en"]. With an English
    // default, English is not appended twice, so it holds just ["en"].
    Vector lang = new Vector();
    
    lang.addElement(Locale.getDefault().getLanguage());
    if (!Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) 
      lang.addElement(Locale.ENGLISH.getLanguage());
      
    try {
      // this the language list the system will use when it doesnt know the message
      // in all languages it is asked for.
      
      XDK.init(writerDelegator, lang);
      
      EventCatalog.setEventDefaultLanguage(Locale.getDefault().getLanguage());
    }
    catch (AlreadyInitializedException aie) { Contract.require(false); }
    // errorHandler becomes the default sink only after XDK.init has succeeded.
    EventCatalogServices.registerDefaultEventSink(errorHandler);
    errorHandler.flush();

    // Flags whose value processOption ignores are registered with true. The n, out and p options,
    // whose value it reads, are registered with false.
    registerOption(HELP_FLAG, HELP_FLAG + SUCCINCT,
                   HELP_FLAG + VERBOSE, true);
    registerOption(ENVELOPE_FLAG, ENVELOPE_FLAG + SUCCINCT,
                   ENVELOPE_FLAG + VERBOSE, true);
    registerOption(QUESTION_FLAG, QUESTION_FLAG + SUCCINCT,
                   QUESTION_FLAG + VERBOSE, true);
    registerOption(VERBOSE_FLAG, VERBOSE_FLAG + SUCCINCT,
                   VERBOSE_FLAG + VERBOSE, true);
    registerOption(TIME_FLAG, TIME_FLAG + SUCCINCT,
                   TIME_FLAG + VERBOSE, true);
    registerOption(ITER_OPTION, ITER_OPTION + SUCCINCT,
    		   ITER_OPTION + VERBOSE, false);
    registerOption(OUTFILE_OPTION, OUTFILE_OPTION + SUCCINCT,
    		   OUTFILE_OPTION + VERBOSE, false);
    registerOption(ENVELOPE_BEAN_FLAG, ENVELOPE_BEAN_FLAG + SUCCINCT,
                   ENVELOPE_BEAN_FLAG + VERBOSE, true);
    registerOption(SCHEMA_PATH, SCHEMA_PATH + SUCCINCT,
                   SCHEMA_PATH + VERBOSE, false);
    // Positional arguments are described under the inputfile keys, and processApplication accepts
    // exactly one of them.
    registerRemaining(INPUT_OPTION, INPUT_OPTION + SUCCINCT,
                      INPUT_OPTION + VERBOSE);

   
  } /* RoundTrip() */

  /**
   * Process Envelope instance
   * @param envelopeIn - name of file containing instance
   * @param envelopeOut - name of file to write the instance to, or null for System.out
   */
  private void processEnvelope(String envelopeIn, String envelopeOut) throws FileNotFoundException, EnvelopeInvariantException, DocumentExchangeException, IOException {
    // open the input file
    InputStream is = new FileInputStream(envelopeIn);
    // The outer finally closes the input stream and the inner one closes the output file, so both
    // are released even when parsing or writing throws.
    try {
    // create the envelope
    EnvelopeFactory envFactory = new EnvelopeFactory(em);
    Envelope env = envFactory.createEnvelope(is);
    // unmarshall the document within
    if (m_EnvelopeBean) {
      // The return value is discarded. The call only forces the inner document to be built before
      // the envelope is streamed back out.
      env.getDocument(DocumentObject.REPRESENTATION);
    }

    // remarshall it back out
    if (envelopeOut == null) {
      env.toStream(System.out);
    } else {
      FileOutputStream os = new FileOutputStream(envelopeOut);
      try {
        env.toStream(os);
      } finally {
        os.close();
      }
    }
    } finally {
      is.close();
    }
  } /* void processEnvelope(String envelopeIn, String envelopeOut) */
	
  /**
   * Opens the URI through em, so the zip and urn domains added in processApplication take part in
   * resolving it. It then parses the source into a DocumentObject and streams that object back
   * out.
   */
  private void processDocument(URI documentIn, String documentOut) throws RoundTripRuntimeException, IOException, DocumentExchangeException {

    ExternalSource source = em.open(documentIn);
    DocumentFactory docFactory = new DocumentFactory();
    DocumentObject indoc = (DocumentObject) docFactory.fromSource(source);
    // A null result becomes a RoundTripRuntimeException whose event names the original input file.
    // processApplication reports that event.
    if (indoc == null)
      throw new RoundTripRuntimeException("Document could not be created from input source", EventServices.makeXMLEvent("XDK_RUNTIME_2", CREATOR, sInputfile));
      
    // System.out is only flushed, never closed. A named output file is flushed and closed in the
    // finally block.
    if (documentOut == null) {
      indoc.toStream(System.out);
      System.out.flush();
    } else {
      FileWriter fws = new FileWriter(documentOut);
      try {
        indoc.toStream(fws);
        fws.flush();
      } finally {
        fws.close();
      }
    }
  } /* void processDocument(URI documentIn, String documentOut) */

  /**
   * Main method of RoundTrip application.
   * @param args Command line arguments
   */
  public static void main (String[] args) {
    RoundTrip roundTrip = new RoundTrip();
    
    try {
      // With no arguments only the usage text is logged, and nothing is processed.
      if (args.length < 1) {
        Debug.log.info(roundTrip.usageString());
      } else {
        roundTrip.run(args);
      }
    } catch (CmdLineInvalidOption e) {
      roundTrip.errorHandler.addEvent(EventServices.makeXMLEvent("XDK_COMPILER_9", "RoundTrip", e.getOption()));
      Debug.log.info(roundTrip.usageString());
    } catch (CmdLineException e) {
      roundTrip.errorHandler.addEvent(EventServices.makeXMLEvent("XDK_RUNTIME_1", "RoundTrip",e.getName() + ": " + e.getMessage()));
    }
    // This is reached on every path, including the error paths, so all cached events are written
    // before the errorOutput flush.
    roundTrip.errorHandler.delegateEvents();
    roundTrip.errorOutput.flush();
  } /* void main (String[] args) */

  /**
   * The commandline option setting and parsing method
   * @param opt The option name.
   * @param value The option value as a string.  Since the
   * option was registered with an argument then this argument
   * is mandatory.
   */
  public void processOption (String opt, String value) {
    // help and ? set done, which makes processApplication return right after building em. Option
    // names not listed here are ignored.
    if (opt.equals(HELP_FLAG)) {
      Debug.log.info(helpString());
      done = true;
    } else if (opt.equals(QUESTION_FLAG)) {
      Debug.log.info(usageString());
      done = true;
    } else if (opt.equals(TIME_FLAG)) {
      time = true;
    } else if (opt.equals(ENVELOPE_BEAN_FLAG)) {
      m_EnvelopeBean = true;

    } else if (opt.equals(ENVELOPE_FLAG)) {
      envelope = true;
    } else if (opt.equals(VERBOSE_FLAG)) {
      verbose = true;
    } else if (opt.equals(SCHEMA_PATH)) {
      schemaPath = value;
    } else if (opt.equals(ITER_OPTION)) {
      try {
        // On a bad value such as "-n abc", an event with "abc" and "-n" is recorded, and iIter
        // keeps its earlier value, 1 by default.
        iIter = (new Integer(value)).intValue();
      } catch (NumberFormatException e) {
        errorHandler.addEvent(EventServices.makeXMLEvent("XDK_COMPILER_12", "RoundTrip",  value, "-" + ITER_OPTION));
      }
    }  else if (opt.equals(OUTFILE_OPTION)) {

      sOutfile = value;
    }
  } /* void processOption (String, String) */

  /**
   * This is the command line specific processing method.
   * This should also perform the work of the class.
   */
  public void processApplication (String[] remainingArgs) {
    // A new entity manager is built on each call, with the zip domain added before the urn search
    // domain.
    em = new URIEntityManager();
    em.addDomain(new ZipfileURIDomain());
    // Outside verbose mode the debug log is set to level 1. Verbose mode instead turns on
    // debugging in the entity manager.
    if (!verbose) 
      Debug.log.setLevel(1);
    else
      em.setDebug(true);
    // check to see if the previous commands said we were done.
    if (done) return;

    boolean success = true;
    Date started = null;
    Date ended;
    long duration;
    long firstDuration = -1;
    long avg;

    // The clock starts before argument checks and path setup, so both the total time and the first
    // iteration include that setup.
    if (time) started = new Date();
    try {

      // Exactly one positional argument is accepted. Zero or several end in a
      // RoundTripRuntimeException, which carries its own event.
      if (remainingArgs == null || remainingArgs.length < 1) {
      	throw new RoundTripRuntimeException("Input file argument not specified", EventServices.makeXMLEvent("XDK_COMPILER_14", "RoundTrip"));
      } else if (remainingArgs.length > 1) {
      	// The arguments are joined with a trailing space each, so "a b" is reported as "a b ".
      	StringBuffer sRemain = new StringBuffer();
      	for (int x = 0; x < remainingArgs.length; x++) {
      		sRemain.append(remainingArgs[x] + " ");
      	}
      	throw new RoundTripRuntimeException("Too many remaining arguments specified on commandline: " + sRemain, EventServices.makeXMLEvent("XDK_COMPILER_15", "RoundTrip", sRemain.toString()));
      } else {
      	sInputfile = remainingArgs[0];
      }

      DirectorySearchURIDomain searchDomain = null;
      // setup path for urn uri domain
      if (schemaPath == null) schemaPath = "";
      Vector path = new Vector();
      // Splits the path on File.pathSeparator, and empty runs between separators yield no token.
      // On Unix "/s1::/s2" gives two directories, and a null path gives an empty list.
      StringTokenizer st = new StringTokenizer(schemaPath, File.pathSeparator, false);
      while(st.hasMoreTokens()) {
        try {
          path.addElement(new File(st.nextToken()));
        } catch (NoSuchElementException nsee) {
          // nextToken follows a true hasMoreTokens, so this branch is not expected to be taken.
          Contract.require(false, "Should not happen");
        }
      }

      searchDomain = new DirectorySearchURIDomain(path, "urn", URN_PREFIX);
      em.addDomain(searchDomain);
      // Every pass reopens and rewrites the same input and output. With out set, each pass
      // overwrites the file written by the one before.
      for (int iterNum = 0; iterNum < iIter; iterNum++) {
      	if (envelope)
	  processEnvelope(sInputfile, sOutfile);
  	else 
    	  processDocument(FileURIDomain.toURI(sInputfile), sOutfile);
        // firstDuration stays -1 unless at least one timed iteration ran.
        if (time && iterNum == 0) {
          ended = new Date();
          firstDuration = (ended.getTime() - started.getTime());
        }
      } /* for i in iter */

      if (time) {
        ended = new Date();
        duration = (ended.getTime() - started.getTime());
        // Integer division. For example, with n=3, a 900 ms total and a 500 ms first pass, avg is
        // 300 and notFirst is (900-500)/2 = 200.
        avg = duration / iIter;
        StringBuffer stat = new StringBuffer("Application Took ");
        stat.append(duration);
        stat.append(" milliseconds. Average per instance was ");
        stat.append(avg);
        stat.append(" milliseonds. First iteration took ");
        stat.append(firstDuration);
        stat.append(" milliseconds.");
        if (iIter > 1) {
          long notFirst = (duration - firstDuration) / (iIter - 1);
          stat.append(" Not including first iteration, average per instance was ");
          stat.append(notFirst);
          stat.append(" milliseconds.");
        }
        Debug.log.info(stat.toString());
      }
    } catch (RoundTripRuntimeException e) {
      success = false;
      errorHandler.addEvent(e.getEvent());
    } catch (DocumentExchangeException dee) {
      success = false;
      errorHandler.addEvent(EventServices.makeXMLEvent("XDK_COMPILER_16", "RoundTrip", dee.getMessage()));
    } catch (java.io.FileNotFoundException fnfe) {
      // This catch must stay above the IOException one, because FileNotFoundException is its
      // subclass and Java rejects an unreachable catch.
      success = false;
      errorHandler.addEvent(EventServices.makeXMLEvent("XDK_COMPILER_17", "RoundTrip", sInputfile));
    } catch (java.io.IOException ie) {
      success = false;
      errorHandler.addEvent(ExceptionConverter.convertIOException(ie, "RoundTrip"));
    } catch (Exception e) {
      // Any other exception, runtime ones included, is converted into an event here instead of
      // escaping from the method.
      success = false;
      errorHandler.addEvent(ExceptionConverter.convertException(e, "RoundTrip"));
    }

    // Exactly one closing event is added, chosen by whether any catch cleared success.
    if (success)
      errorHandler.addEvent(EventServices.makeXMLEvent("XDK_COMPILER_7", "RoundTrip"));
    else
      errorHandler.addEvent(EventServices.makeXMLEvent("XDK_COMPILER_8", "RoundTrip"));
  } /* void processApplication() */

  /**
   * A checked exception that carries the Event to report. processApplication adds it to
   * errorHandler instead of logging the message text.
   */
  public static class RoundTripRuntimeException extends java.lang.Exception {
    Event event;
    RoundTripRuntimeException(String message, Event event) {
      super(message);
      this.event = event;
    }
    public Event getEvent() {
      return event;
    }
  } /* RoundTripRuntimeException */
} /* class RoundTrip */
