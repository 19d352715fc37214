/*
 * Runs a command-line XML parser. Options fill the fields. processApplication then builds an
 * entity manager, a schema event generator and a Parser, and calls setup to open the output and
 * install either a catalog or a schema search path. It then parses each remaining argument, and
 * when the generator reports that a document was a schema it also compiles that document through
 * SOXFrontEnd. Problems become events in a caching sink, which is written to standard error after
 * each document. The run ends with a success or failure event, and with exit status 1 on failure.
 * setup must run before parse or processSchema, because both flush docOutput, which setup creates.
 */
package com.selvivo.xdk.base.tools;

import com.selvivo.event.eventcatalog.CachingDelegatingEventSink;
import com.selvivo.event.eventcatalog.CachingEventSink;
import com.selvivo.event.eventcatalog.EventCatalogServices;
import com.selvivo.event.excp.eventgeneric.AbstractEventException;
import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.util.cmdline.InternationalCmdLineApp;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.util.net.MalformedURIException;
import com.selvivo.util.net.URI;
import com.selvivo.util.string.StringTable;
import com.selvivo.xdk.base.cache.SimpleParserCache;
import com.selvivo.xdk.base.cache.SimpleSchemaCache;
import com.selvivo.xdk.base.cxp.Parser;
import com.selvivo.xdk.base.event.CanonicalListener;
import com.selvivo.xdk.base.event.EventGenerator;
import com.selvivo.xdk.base.event.XMLListener;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.message.ExceptionConverter;
import com.selvivo.xdk.base.message.WriterEventDelegator;
import com.selvivo.xdk.base.parser.CatalogURIDomain;
import com.selvivo.xdk.base.parser.DirectorySearchURIDomain;
import com.selvivo.xdk.base.parser.ExternalSource;
import com.selvivo.xdk.base.parser.FileURIDomain;
import com.selvivo.xdk.base.parser.URIEntityManager;
import com.selvivo.xdk.base.parser.ZipfileURIDomain;
import com.selvivo.xdk.excp.initialize.AlreadyInitializedException;
import com.selvivo.xdk.excp.soxt.FrontEndInitializationException;
import com.selvivo.xdk.initialize.XDK;
import com.selvivo.xdk.instance.validation.SchemaEventGenerator;
import com.selvivo.xdk.soxt.fe.soxbuilder.SOXFrontEnd;
import com.selvivo.xdk.swi.base.EventController;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This is the parser application.
 *
 */
public class cxp
    extends InternationalCmdLineApp
    implements cxpConstants {

    /**
     * Collects events from every stage. They reach errorOutput only when delegateEvents is called,
     * which happens after each document and at the end of the run. The constructor also registers
     * this sink as the default event sink.
     */
    private CachingDelegatingEventSink errorHandler;
    private PrintWriter errorOutput = null;
    /**
     * Holds standard output or the -o file, and is set by setup. parse and processSchema flush it,
     * and the canonical listener added for -g writes to it.
     */
    private Writer docOutput        = null;

    // options
    private boolean dotime          = false;
    private boolean verbose         = false;
    private boolean normalize       = false;
    private boolean doDocument      = true;
    private boolean validate        = true;
    private boolean help            = false;
    private String outsysid         = null;
    private String encoding         = null;
    /**
     * Sets how many times each document is processed (-n). With timing on, any value other than 1
     * also prints two averages.
     */
    private int number              = 1;
    private String catsysid         = null;
    private String schemapath;
    private boolean forcefile;

    // application data
    private String sysid;
    /**
     * Created anew in processApplication. It is also the event generator that setup attaches the
     * catalog and canonical listeners to.
     */
    private Parser parser;
    private EventController console;

    public boolean getForceFile() {
	return forcefile;
    }
    
    public void setForceFile(boolean value) {
	forcefile = value;
    }

    /**
     * Opens the document once per iteration and parses it either as a whole document or, with -e,
     * as an external text entity. The result is the last iteration's outcome, but any I/O failure
     * returns false at once. For timing, t1total sums every run and t2total skips the first, so
     * runs of 30, 10 and 12 ms with -n 3 print averages of about 17.33 and 11.0.
     */
    public boolean parse(String docsysid, URIEntityManager em,
			 boolean validate) {
	boolean success = true;
	sysid = docsysid;
	URI uri = null;
	try {
	    // A system id that cannot become a URI is reported, and the document is skipped before any
	    // iteration runs.
	    uri = toURI(sysid);
	}
	catch (MalformedURIException ex) {
	  ((CachingEventSink) errorHandler).addEvent(ExceptionConverter.convertIOException(ex, "cxp"));
	    return false;
	}
	long t1total = 0, t2total = 0;
	for (int t = 0; t < number; t++) {
	    long diff = 0;
	    ExternalSource external = null;
	    try {
		external = em.open(uri);
		if (dotime) {
		    diff = System.currentTimeMillis();
		}
		if (doDocument) {
		    success = parser.parseDocument(external, validate);
		} else {
		    success = parser.parseExternalTextEntity(external,
							     validate);
		}
		if(dotime) {
		    diff = System.currentTimeMillis() - diff;
		    if(t != 0) {
			t1total += diff;
			t2total += diff;
		    } else
			t1total += diff;
		    System.out.println(diff);
		}
	    } catch (IOException e) {
		((CachingEventSink) errorHandler).addEvent(ExceptionConverter.convertIOException(e,
										  "cxp"));
		return false;
	    } finally {
		// The reader is closed after every iteration, so each run opens the source again through
		// the entity manager.
		try {
		    if (external != null) {
			external.getReader().close();
		    }
		} catch (IOException e) {
		    ((CachingEventSink) errorHandler).addEvent(ExceptionConverter.convertIOException(e,
										      "cxp"));
		    return false;
		}
	    }
	}
	// With a single run the averages are skipped, because the second average would divide by
	// number - 1, which is zero.
	if(dotime && number != 1) {
	    double t1avg = t1total / (double) number;
	    double t2avg = t2total / (double) (number - 1);
	    System.out.println(t1avg + " / " + t2avg);
	}
	try {
	    // Pushes out anything the canonical listener wrote. A flush failure turns the result into
	    // false.
	    docOutput.flush();
	} catch (IOException ex) {
	    ((CachingEventSink) errorHandler).addEvent(ExceptionConverter.convertIOException(ex, "cxp"));
	    success = false;
	}
	return success;
    }

    /**
     * Opens the document output and prepares entity resolution before any document is parsed. A
     * catalog (-c) takes precedence over a schema path (-p), and only one of them is installed.
     * With a catalog, a catalog domain for urn identifiers is added, and the catalog file is
     * parsed without validation while a listener built from it is attached. The listener is then
     * removed so later documents do not feed it. A failed catalog parse returns false but still
     * lets the -g listener be added.
     */
    public boolean setup(URIEntityManager em) {
	boolean success = true;
	if (outsysid == null) {
	    docOutput = new OutputStreamWriter(System.out);
	} else {
	    try {
		docOutput = new FileWriter(new File(outsysid));
	    } catch (IOException e) {
		((CachingEventSink) errorHandler).addEvent(ExceptionConverter.convertIOException(e, "cxp"));
		return false;
	    }
	}
	EventGenerator generator = parser;
	if (catsysid != null) {

	    CatalogURIDomain cat = new CatalogURIDomain("urn");
	    em.addDomain(cat);
	    XMLListener catlistener = null;
	    ExternalSource external = null;
	    try {
		URI caturi = toURI(catsysid);
		catlistener = CatalogURIDomain.makeListener(cat,caturi,em,parser,new Vector(),errorHandler);
		generator.addListener(catlistener);
		external = em.open(caturi);
		success = parser.parseDocument(external, false);
		// When parseDocument reports failure, an extra event names the catalog's system id.
		if (!success) {
		    ((CachingEventSink) errorHandler).addEvent(EventServices.makeXMLEvent("XDK_PARSER_28",
											  "cxp",
											 external.getSystemId()));
		}

	    } catch (IOException e) {
	      ((CachingEventSink) errorHandler).addEvent(ExceptionConverter.convertIOException(e, "cxp"));
		return false;
	    } finally {
		try {
		    if (external != null) {
			external.getReader().close();
		    }
		} catch (IOException e) {
		    ((CachingEventSink) errorHandler).addEvent(ExceptionConverter.convertIOException(e, "cxp"));
		    return false;
		}
	    }
	    if (catlistener != null) {
		generator.removeListener(catlistener);
	    }
	} else if (getSchemaPath() != null) {
	    // Each entry of the path becomes a directory searched for urn identifiers; parseSchemaPath
	    // does the splitting.
	    DirectorySearchURIDomain domain = new DirectorySearchURIDomain(parseSchemaPath(getSchemaPath()), "urn");
	    em.addDomain(domain);
	}
	if (getNormalize()) {
	    // Added only after docOutput exists, since the listener writes canonical output to it.
	    generator.addListener(new CanonicalListener(docOutput));
	}
	return success;
    }

    public String getOutput() {
	return outsysid;
    }

    public void setOutput(String sysid) {
	outsysid = sysid;
    }

    public String getEncoding() {
	return encoding;
    }

    /**
     * Sets up error reporting first, so that failures in XDK initialization or bundle loading can
     * be reported as events. It then loads the localized bundle and registers the options. A
     * missing bundle writes its event to standard error and ends the process with status 1.
     */
    public cxp() {
	super("cxp", new cxpBundle());
	errorOutput = new PrintWriter(System.err, true);
	errorHandler = new CachingDelegatingEventSink(new WriterEventDelegator(errorOutput));
	EventCatalogServices.registerDefaultEventSink(errorHandler);
	Vector lang = new Vector();

	// fetch language
	lang.addElement(Locale.getDefault().getLanguage());

	// add English as a fallback language
	if (!Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
	    lang.addElement(Locale.ENGLISH);
	}
	try {
	    XDK.init();
	} catch (AlreadyInitializedException aie) {
	    Contract.require(false);
	}
	((CachingEventSink) errorHandler).flush();
	try {
	    // set up the resource bundle
	    ResourceBundle bundle = ResourceBundle.getBundle("com.selvivo.xdk.base.tools.cxpBundle", Locale.getDefault());
	    setResourceBundle(bundle);
	} catch (MissingResourceException mre) {
	    Event eventInstance = EventServices.makeXMLEvent("XDK_PARSER_27",
							     "cxp",
							     "com.selvivo.xdk.base.tools.cxpBundle");
	    ((CachingEventSink) errorHandler).addEvent(eventInstance);
	    errorHandler.delegateEvents();

	    errorOutput.flush();
	    System.exit(1);
	}

	// register options
	registerOption("p",        "pSUCCINCT",
		       "pVERBOSE",
		       false);
	// The final argument is false for p, c, o, n and enc, whose values processOption reads. It is
	// true for the other options, which take no value.
	registerOption("c",   "cSUCCINCT",
		       "cVERBOSE",
		       false);
	registerOption("o",         "oSUCCINCT",
		       "oVERBOSE",
		       false);
	registerOption("n",          "nSUCCINCT",
		       "nVERBOSE",
		       false);
	registerOption("enc", "encSUCCINCT",
		       "encVERBOSE",
		       false);
	registerOption("novalid",    "novalidSUCCINCT",
		       "novalidVERBOSE",
		       true);
	registerOption("e",           "eSUCCINCT",
		       "eVERBOSE",
		       true);
	registerOption("t",          "tSUCCINCT",
		       "tVERBOSE",
		       true);
	registerOption("v", "vSUCCINCT",
		       "vVERBOSE",
		       true);
	registerOption("g",      "gSUCCINCT",
		       "gVERBOSE",
		       true);
	registerOption("help",       "helpSUCCINCT",
		       "helpVERBOSE",
		       true);
	registerOption("f",         "fSUCCINCT",
		       "fVERBOSE",
		       true);
	// Arguments left after the options are the documents handed to processApplication.
	registerRemaining("Document(s):", "Document(s):SUCCINCT", "Document(s):VERBOSE");
    }

    /**
     * Compiles a document that parsing showed to be a schema. Each iteration builds a fresh
     * SOXFrontEnd over the shared entity manager and parser cache, parses the schema from its URI
     * and runs semantic analysis. A null schema and a failed analysis both end as the same
     * XDK_SIV_5 event and a false result, but the loop goes on. Timing and the final flush work as
     * in parse.
     */
    public boolean processSchema(String docsysid, URIEntityManager em, SimpleParserCache parserCache) {
	boolean success = true;
	sysid = docsysid;
	URI uri = null;
	try {
	    uri = toURI(sysid);
	} catch (MalformedURIException ex) {
	    ((CachingEventSink) errorHandler).addEvent(ExceptionConverter.convertIOException(ex, "cxp"));
	    return false;
	}
	long t1total = 0, t2total = 0;
	for (int t = 0; t < number; t++) {
	    long diff = 0;
	    ExternalSource external = null;
	    try {
		external = em.open(uri);

		if (dotime) {
		    diff = System.currentTimeMillis();
		}
		try {
		    SOXFrontEnd frontEnd = new SOXFrontEnd(em, parserCache, errorHandler);
		    Schema schema = frontEnd.parseSchema(uri);
		    if (schema == null) {
			throw new FrontEndInitializationException("due to previous errors");
		    }
		    if (!schema.doSemanticAnalysis(errorHandler)) {
			throw new FrontEndInitializationException("due to previous errors");
		    }
		} catch (FrontEndInitializationException e) {
		    ((CachingEventSink) errorHandler).addEvent(EventServices.makeXMLEvent("XDK_SIV_5",
											  "cxp"));
		    success = false;
		}
		if (dotime) {
		    diff = System.currentTimeMillis() - diff;
		    if (t != 0) {
			t1total += diff;
			t2total += diff;
		    } else {
			t1total += diff;
		    }
		    System.out.println(diff);
		}
	    } catch (IOException e) {
		((CachingEventSink) errorHandler).addEvent(ExceptionConverter.convertIOException(e,
												  "cxp"));
		return false;
	    } finally {
		try {
		    if (external != null) {
			external.getReader().close();
		    }
		} catch (IOException e) {
		    ((CachingEventSink) errorHandler).addEvent(ExceptionConverter.convertIOException(e,
												      "cxp"));
		    return false;
		}
	    }
	}

	if (dotime && number != 1) {
	    double t1avg = t1total / (double) number;
	    double t2avg = t2total / (double) (number - 1);
	    System.out.println(t1avg + " / " + t2avg);
	}
	try {
	    docOutput.flush();
	} catch (IOException ex) {
	    ((CachingEventSink) errorHandler).addEvent(ExceptionConverter.convertIOException(ex,
											      "cxp"));
	    success = false;
	}
	return success;
    }

    public boolean getValidate() {
	return validate;
    }

    public void setValidate(boolean value) {
	validate = value;
    }

    public void setEncoding(String value) {
	encoding = value;
    }

    public boolean getCalculateTime() {
	return dotime;
    }

    public void setCalculateTime(boolean value) {
	dotime = value;
    }

    private URI toURI(String sysid) throws MalformedURIException {
	// A sysid with a scheme is taken as a URI unless file names are forced
	if (!forcefile && sysid.indexOf(':') >= 0) {
	    return new URI(sysid);
	} else {
	    File fsysid = new File(sysid);
	    return FileURIDomain.toURI(fsysid);
	}
    }


    /**
     * With no arguments, prints the usage text and stops. An unknown option is reported as an
     * event followed by the usage text, and other command-line errors are only logged.
     */
    public static void main(String[] args) {
	cxp cxpInst  = new cxp();
	Debug.getDefaultInstance().setLogParams(cxpInst.getAppName(), false);
	try {
	    if (args.length < 1) {
		Debug.log.info(cxpInst.usageString());
		return;
	    } else {
		cxpInst.run(args);
	    }
	} catch (CmdLineInvalidOption e) {
	  Event eventInstance = EventServices.makeXMLEvent("XDK_COMPILER_9", "cxp", e.getOption());
	  ((CachingEventSink) cxpInst.errorHandler).addEvent(eventInstance);
	  cxpInst.errorHandler.delegateEvents();
	  cxpInst.errorOutput.flush();
	  Debug.log.info(cxpInst.usageString());
	} catch (CmdLineException e) {
	  Debug.log.error(e.getName()+": "+e.getMessage());
	}
    }

    /**
     * Splits on the platform path separator and keeps each piece as a File, in order.
     * StringTokenizer drops empty pieces, so on Unix "a::b" gives [a, b] and an empty string gives
     * an empty vector.
     */
    public Vector parseSchemaPath(String schemaPath) {
      Vector path = new Vector();
      StringTokenizer st = new StringTokenizer(schemaPath,
					       File.pathSeparator,
					       false);
      while (st.hasMoreTokens()) {
	path.addElement(new File(st.nextToken()));
      }
      return path;
    }

    /**
     * Perform the application specific processing for an option.
     * This method is called to process each option and option value
     * that is encountered on the command line. The name of the
     * option and its matching value are passed to the method
     * as parameters.<p>
     *
     * Valid command line options are:<ul>
     * <li><b> t</b>      whether to print out timing info</li>
     * <li><b> c  catalog</b>  catalog file</li>
     * <li><b> p  path</b>  schema search path</li>
     * <li><b> n  num</b> number of times to run parser</li>
     * <li><b> v  verbose</b> be verbose</li>
     * <li><b> g  normal</b> generate canonical dump</li>
     * <li><b> novalid</b> turn off validation</li>
     * <li><b> o  output</b> filename of output if not stdout</li>
     * <li><b> e  element</b> parse an element (not a document)</li>
     * <li><b> enc encoding</b> set the encoding</li>
     * <li><b> help</b> print help</li>
     * <li><b> f force-file</b> treat arguments as filenames</li>
     * </ul>
     *
     *
     * @param opt The name of the option encountered.
     * @param value The value set for the option.
     */
    public void processOption(String opt, String value) {
	// An unknown option name falls through every branch and changes nothing.
	if (opt.equals("help")) {
	    help = true;
	} else if (opt.equals("t")) {
	    setCalculateTime(true);
	} else if (opt.equals("c")) {
	    setCatalog(value);
	} else if (opt.equals("p")) {
	    setSchemaPath(value);
	} else if (opt.equals("n")) {
	    // A value that is not an integer becomes a single run instead of an error.
	    try {
		setParseIteration(Integer.parseInt(value));
	    } catch (NumberFormatException e) {
		setParseIteration(1);
	    }
	} else if (opt.equals("v")) {
	    setVerbose(true);
	} else if (opt.equals("g")) {
	    setNormalize(true);
	} else if (opt.equals("novalid")) {
	    setValidate(false);
	} else if (opt.equals("o")) {
	    setOutput(value);
	} else if (opt.equals("e")) {
	    setParseDocument(false);
	} else if (opt.equals("enc")) {
	    setEncoding(value);
	} else if (opt.equals("f")) {
	    setForceFile(true);
	}
    }

    /**
     * Perform the application specific processing. This method
     * should only be called after all command-line options
     * have been handled and processed, and if an error has
     * not occured.<p>
     */
    public void processApplication(String[] remainingArgs) {
	// Help ends the run before any parser is built, with no success or failure event and no exit
	// call.
	if (help) {
	    Debug.log.info(helpString());
	    return;
	}
	boolean success = true;
  try {

	if (remainingArgs == null) {
	  Event eventInstance = EventServices.makeXMLEvent("XDK_COMPILER_2", "cxp");
	  throw new CxpRuntimeException("No scheme provided",eventInstance);
	}
	URIEntityManager em = null;
	// The chosen encoding goes both to the entity manager and to the zip domain, so entries inside
	// zip files are read with it too.
	if (getEncoding() == null) {
	  em = new URIEntityManager();
	  em.addDomain(new ZipfileURIDomain());
	} else {
	    em = new URIEntityManager(getEncoding());
	    em.addDomain(new ZipfileURIDomain(getEncoding()));
	}
	SchemaEventGenerator veg = new SchemaEventGenerator(errorHandler, em);
	SimpleParserCache parserCache = new SimpleParserCache(new SimpleSchemaCache(), new StringTable());
	// The parser is built here, before setup, because setup attaches its listeners to this parser.
	parser = new Parser(veg, parserCache);
	console = parser;

	success = setup(em);
	// setWantEvents(false) is called only after setup(), so a catalog parse in setup runs with the
	// generator's event setting still unchanged. An entity (-e) gets no start-document event, which
	// gives the generator its controller, so it is parsed without events and -g writes nothing.
	if (!getNormalize() || !getParseDocument()) {
	  veg.setWantEvents(false);
	}
	if (getVerbose()) {
	  veg.setVerbose(true);
	  em.setDebug(true);
	}

	if (success) {
	  for (int x = 0; x < remainingArgs.length; x++) {
	    // Every document is parsed first. It is compiled as a schema only when parsing succeeded
	    // and the generator reports that it was a schema.
	    boolean parsed = parse(remainingArgs[x], em, getValidate());
	    if (parsed && veg.getWasSchema()) {
	      parsed = processSchema(remainingArgs[x], em, parserCache);
	    }
	    // One failed document fails the run.
	    success = success && parsed;
	    // Events are written out per document, so each document's messages appear right after that
	    // document is processed.
	    errorHandler.delegateEvents();
	    ((CachingEventSink) errorHandler).flush();
	    errorOutput.flush();
	  }
	}
	// Only a file writer is closed, once every document is written. Standard output is left open.
	if (outsysid != null && docOutput != null) {
	  try {
	    docOutput.close();
	  } catch (IOException e) {
	    ((CachingEventSink) errorHandler).addEvent(ExceptionConverter.convertIOException(e, "cxp"));
	    success = false;
	  }
	}
  } catch (CxpRuntimeException e) {
    ((CachingEventSink) errorHandler).addEvent(((AbstractEventException) e).getEvent());
    success = false;
    
  }catch (Exception e) {
    ((CachingEventSink) errorHandler).addEvent(EventServices.makeXMLEvent("XDK_SIV_5", "cxp"));
    // Any other exception is reported as a generic event plus a stack trace, and the run counts as
    // failed.
    e.printStackTrace();
    success = false;
    
  }
  // The closing event tells the user the outcome. Only failure sets exit status 1; success returns
  // normally.
  if (success) {
    Event eventInstance = EventServices.makeXMLEvent("XDK_COMPILER_7", "cxp");
    ((CachingEventSink) errorHandler).addEvent(eventInstance);
    errorHandler.delegateEvents();

    errorOutput.flush();
  } else {
    Event eventInstance = EventServices.makeXMLEvent("XDK_COMPILER_8", "cxp");
    ((CachingEventSink) errorHandler).addEvent(eventInstance);
    errorHandler.delegateEvents();

    errorOutput.flush();

    System.exit(1);
  }
    }

    public void setParseIteration(int value) {
	number = value;
    }

    public boolean getNormalize() {
	return normalize;
    }

    public String getCatalog() {
	return catsysid;
    }

    public void setCatalog(String sysid) {
	catsysid = sysid;
    }

    public void setNormalize(boolean value) {
	normalize = value;
    }

    public boolean getVerbose() {
	return verbose;
    }

    public void setVerbose(boolean value) {
	verbose = value;
    }

    public boolean getParseDocument() {
	return doDocument;
    }

    public String getSchemaPath() {
      return schemapath;
    }

    public void setSchemaPath(String path) {
      schemapath = path;
    }

    public void setParseDocument(boolean value) {
	doDocument = value;
    }

    public int getParserIteration() {
	return number;
    }
    /**
     * Carries an event so that processApplication can report it through the error sink. The given
     * name is stored alongside it.
     */
    public static class CxpRuntimeException extends AbstractEventException {
      String exceptionName;

      public CxpRuntimeException(String excName, Event error) {
	super(error);
	exceptionName = excName;
      }
    };
}
