/*
 * Compiles SOX schemas named on the command line into Java beans. The constructor loads the
 * resource bundle, builds an event sink over standard error, initializes the XDK and registers the
 * options. processOption records option values in fields that processApplication and compile read
 * later. compile then parses, checks and emits one schema at a time. Events are gathered in
 * errorHandler and delegated to the writer at the end of main, where the success flag, which any
 * failure clears, decides the exit status.
 */
package com.selvivo.xdk.soxt.tools.compiler;

import com.selvivo.event.eventcatalog.CachingDelegatingEventSink;
import com.selvivo.event.eventcatalog.EventCatalog;
import com.selvivo.event.eventcatalog.EventCatalogServices;
import com.selvivo.event.swi.eventgeneric.Event;
import com.selvivo.util.cmdline.InternationalCmdLineApp;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.util.net.URI;
import com.selvivo.util.string.StringTable;
import com.selvivo.xdk.base.cache.SimpleParserCache;
import com.selvivo.xdk.base.cache.SimpleSchemaCache;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.message.ExceptionConverter;
import com.selvivo.xdk.base.message.WriterEventDelegator;
import com.selvivo.xdk.base.parser.DirectorySearchURIDomain;
import com.selvivo.xdk.base.parser.FileURIDomain;
import com.selvivo.xdk.base.parser.URIEntityManager;
import com.selvivo.xdk.base.parser.ZipfileURIDomain;
import com.selvivo.xdk.excp.initialize.AlreadyInitializedException;
import com.selvivo.xdk.initialize.XDK;
import com.selvivo.xdk.soxt.be.jbean.JbFactory;
import com.selvivo.xdk.soxt.fe.soxbuilder.SOXFrontEnd;
import com.selvivo.xdk.swi.soxt.ast.Schema;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The schema compiler command line class: parses SOX schemas, checks them and writes the Java
 * beans (and optionally a Makefile) for each into the package its namespace names.
 */

public class SOXCompiler extends InternationalCmdLineApp implements SOXCompilerConstants {

  /**
   * Directories separated by File.pathSeparator that are searched for urn: schemas; there are none
   * when this is null.
   */
  private String schemaPath;
  private String outputDir = DEFAULT_OUTDIR;
  private boolean makefile = false;
  /**
   * This and the next three are handed unchanged to JbFactory and are null when their option is
   * not given.
   */
  private String classPath;
  private String classOutput;
  private String javaCompiler;
  private String javaVM;
  /**
   * Set by -help or -?, and makes processApplication return before anything is compiled.
   */
  private boolean done = false;
  private boolean verbose = false;
  /**
   * Starts true and is only ever cleared; main exits with 1 when it is false.
   */
  private boolean success = true;
  /**
   * Collects the events of the whole run; main delegates them to errorOutput at the end.
   */
  private CachingDelegatingEventSink errorHandler;
  private PrintWriter errorOutput;

  /**
   * Constructor
   */

  public SOXCompiler () {
    super(CREATOR, new SOXCompilerBundle());
    try {
      ResourceBundle bundle = ResourceBundle.getBundle (BUNDLE_NAME, Locale.getDefault());
      setResourceBundle(bundle);
    }
    catch (MissingResourceException mre) {
      Contract.require(false);
    }

    // Writer over standard error with autoflush on, which the delegator below writes events to.
    errorOutput = new PrintWriter(System.err, true);
    WriterEventDelegator writerDelegator;
    errorHandler = new CachingDelegatingEventSink(writerDelegator = new WriterEventDelegator(errorOutput));

    // Languages for messages: the default locale's language first, then English, unless the
    // default already is English.
    Vector lang = new Vector();
    lang.addElement(Locale.getDefault().getLanguage());
    if (!Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage()))
      lang.addElement(Locale.ENGLISH);

    try {
      // When the XDK reports it is already initialized, the contract check fails.
      XDK.init(writerDelegator, lang);
      EventCatalog.setEventDefaultLanguage(Locale.getDefault().getLanguage());
    }
    catch (AlreadyInitializedException aie) { Contract.require(false); }
    // errorHandler is registered as the default event sink before any schema is parsed.
    EventCatalogServices.registerDefaultEventSink(errorHandler);
    errorHandler.flush();

    // Each option registers its name, its two bundle keys (name + SUCCINCT and name + VERBOSE) and
    // a boolean. The boolean is true only for help, ?, v and makefile, which processOption uses
    // without a value.
    registerOption(HELP_FLAG, HELP_FLAG + SUCCINCT, HELP_FLAG + VERBOSE, true);
    registerOption(QUESTION_FLAG, QUESTION_FLAG + SUCCINCT, QUESTION_FLAG + VERBOSE, true);
    registerOption(VERBOSE_FLAG, VERBOSE_FLAG + SUCCINCT, VERBOSE_FLAG + VERBOSE, true);
    registerOption(SCHEMA_PATH, SCHEMA_PATH + SUCCINCT, SCHEMA_PATH + VERBOSE, false);
    registerOption(OUTDIR_OPTION, OUTDIR_OPTION + SUCCINCT, OUTDIR_OPTION + VERBOSE, false);
    registerOption(MAKEFILE_FLAG, MAKEFILE_FLAG + SUCCINCT, MAKEFILE_FLAG + VERBOSE, true);
    registerOption(CLASSPATH_OPTION, CLASSPATH_OPTION + SUCCINCT, CLASSPATH_OPTION + VERBOSE, false);
    registerOption(CLASSOUTPUT_OPTION, CLASSOUTPUT_OPTION + SUCCINCT, CLASSOUTPUT_OPTION + VERBOSE, false);
    registerOption(JAVAC_OPTION, JAVAC_OPTION + SUCCINCT, JAVAC_OPTION + VERBOSE, false);
    registerOption(JAVA_OPTION, JAVA_OPTION + SUCCINCT, JAVA_OPTION + VERBOSE, false);
    // Everything left after the options is a schema file or URN.
    registerRemaining(SCHEMA_OPTION, SCHEMA_OPTION + SUCCINCT, SCHEMA_OPTION + VERBOSE);
  } /* SOXCompiler() */

  /**
   * Main method of the schema compiler; exits with 1 when any schema fails.
   * @param args Command line arguments
   */
  public static void main (String[] args) {
    SOXCompiler compiler = new SOXCompiler();

    try {
      // With no arguments only the usage is logged; success stays true, so the exit status is 0.
      if (args.length < 1) {
        Debug.log.info(compiler.usageString());
      } else {
        compiler.run(args);
      }
    } catch (CmdLineInvalidOption e) {
      compiler.success = false;
      compiler.errorHandler.addEvent(EventServices.makeXMLEvent("XDK_COMPILER_9", CREATOR, e.getOption()));
      Debug.log.info(compiler.usageString());
    } catch (CmdLineException e) {
      compiler.success = false;
      compiler.errorHandler.addEvent(EventServices.makeXMLEvent("XDK_RUNTIME_1", CREATOR, e.getName() + ": " + e.getMessage()));
    }
    // Reached on every path through main, so the cached events are written and flushed before
    // System.exit.
    compiler.errorHandler.delegateEvents();
    compiler.errorOutput.flush();
    if (!compiler.success)
      System.exit(1);
  } /* void main (String[] args) */

  /**
   * The commandline option setting and parsing method
   * @param opt The option name.
   * @param value The option value as a string.
   */
  public void processOption (String opt, String value) {
    // Help and usage set done, which skips compiling. A value option given twice keeps its last
    // value, and unknown names are ignored.
    if (opt.equals(HELP_FLAG)) {
      Debug.log.info(helpString());
      done = true;
    } else if (opt.equals(QUESTION_FLAG)) {
      Debug.log.info(usageString());
      done = true;
    } else if (opt.equals(VERBOSE_FLAG)) {
      verbose = true;
    } else if (opt.equals(SCHEMA_PATH)) {
      schemaPath = value;
    } else if (opt.equals(OUTDIR_OPTION)) {
      outputDir = value;
    } else if (opt.equals(MAKEFILE_FLAG)) {
      makefile = true;
    } else if (opt.equals(CLASSPATH_OPTION)) {
      classPath = value;
    } else if (opt.equals(CLASSOUTPUT_OPTION)) {
      classOutput = value;
    } else if (opt.equals(JAVAC_OPTION)) {
      javaCompiler = value;
    } else if (opt.equals(JAVA_OPTION)) {
      javaVM = value;
    }
  } /* void processOption (String, String) */

  /**
   * Compiles each schema in turn; a failing schema is reported and the others are still compiled.
   */
  public void processApplication (String[] remainingArgs) {
    if (done) return;

    // One entity manager serves every schema of the run; the zip domain is added before the urn
    // directory domain.
    URIEntityManager em = new URIEntityManager();
    em.addDomain(new ZipfileURIDomain());
    // Quiet runs lower the log level to 1; verbose runs keep it and turn on the entity manager's
    // debug output instead.
    if (!verbose)
      Debug.log.setLevel(1);
    else
      em.setDebug(true);

    // setup path for urn uri domain
    Vector path = new Vector();
    if (schemaPath != null) {
      // For example, "a:b" on Unix gives the directories a and b; StringTokenizer skips empty
      // pieces such as the one in "a::b".
      StringTokenizer st = new StringTokenizer(schemaPath, File.pathSeparator, false);
      while (st.hasMoreTokens())
        path.addElement(new File(st.nextToken()));
    }
    // Resolves URNs beginning with x-selvivo:document: against the path; the path is empty when -p
    // was not given.
    em.addDomain(new DirectorySearchURIDomain(path, "urn", URN_PREFIX));
    // Shared by all schemas of the run, while each schema gets a fresh SOXFrontEnd.
    SimpleParserCache parserCache = new SimpleParserCache(new SimpleSchemaCache(), new StringTable());

    // Giving no schema names is itself a failure, reported as XDK_COMPILER_14.
    if (remainingArgs == null || remainingArgs.length < 1) {
      success = false;
      errorHandler.addEvent(EventServices.makeXMLEvent("XDK_COMPILER_14", CREATOR));
    } else {
      for (int x = 0; x < remainingArgs.length; x++) {
        // Each schema's exceptions are caught on their own, so one failure does not stop the rest;
        // once false, success stays false.
        try {
          compile(remainingArgs[x], new SOXFrontEnd(em, parserCache, errorHandler));
        } catch (SOXCompilerException e) {
          success = false;
          errorHandler.addEvent(e.getEvent());
        } catch (IOException ie) {
          success = false;
          errorHandler.addEvent(ExceptionConverter.convertIOException(ie, CREATOR));
        } catch (Exception e) {
          success = false;
          errorHandler.addEvent(ExceptionConverter.convertException(e, CREATOR));
        }
      }
    }

    // The summary event is XDK_COMPILER_7 when every schema compiled and XDK_COMPILER_8 otherwise.
    if (success)
      errorHandler.addEvent(EventServices.makeXMLEvent("XDK_COMPILER_7", CREATOR));
    else
      errorHandler.addEvent(EventServices.makeXMLEvent("XDK_COMPILER_8", CREATOR));
  } /* void processApplication() */

  /**
   * Parses one schema (a file name or a URN), checks it and emits its beans under the output
   * directory.
   */
  private void compile(String schema, SOXFrontEnd frontEnd) throws SOXCompilerException, IOException {
    URI uri;
    // An argument starting with urn: is taken as a URI for the entity manager's domains. Anything
    // else must be an existing regular file, so a directory or a missing path gives
    // XDK_COMPILER_17.
    if (schema.startsWith("urn:")) {
      uri = new URI(schema);
    } else {
      File file = new File(schema);
      if (!file.isFile())
        throw new SOXCompilerException("Schema file not found: " + schema, EventServices.makeXMLEvent("XDK_COMPILER_17", CREATOR, schema));
      uri = FileURIDomain.toURI(file);
    }

    Schema ast = frontEnd.parseSchema(uri);
    // A null tree or a failed semantic check, whose details go to errorHandler, stops this schema
    // with XDK_SIV_5.
    if (ast == null || !ast.doSemanticAnalysis(errorHandler))
      throw new SOXCompilerException("Schema has errors: " + schema, EventServices.makeXMLEvent("XDK_SIV_5", CREATOR));

    // The package of the beans comes from the namespace, which must be a document URN.
    String namespace = ast.getNamespace().toString();
    // For example, urn:x-selvivo:document:orders passes. Any other namespace throws an
    // IOException, which processApplication turns into an event.
    if (!namespace.startsWith(NAMESPACE_PREFIX))
      throw new IOException("Namespace " + namespace + " of " + schema + " does not start with " + NAMESPACE_PREFIX);

    // Output goes under outputDir, which is "generated" unless -d is given; the makefile flag and
    // the four tool settings are passed on as they are.
    JbFactory factory = new JbFactory(ast, FileURIDomain.toURI(new File(outputDir)), ast.getNamespace(),
                                      makefile, classPath, classOutput, javaCompiler, javaVM);
    factory.emit();
    // Verbose runs log the path of each emitted file.
    if (verbose) {
      String[] files = factory.emittedFiles();
      for (int i = 0; i < files.length; i++)
        Debug.log.info(files[i]);
    }
  } /* void compile(String, SOXFrontEnd) */

  /**
   * Carries the event that reports why a schema was not compiled.
   */
  public static class SOXCompilerException extends java.lang.Exception {
    /**
     * The event that processApplication adds to errorHandler in place of the exception's message.
     */
    Event event;
    SOXCompilerException(String message, Event event) {
      super(message);
      this.event = event;
    }
    public Event getEvent() {
      return event;
    }
  } /* SOXCompilerException */
} /* class SOXCompiler */
