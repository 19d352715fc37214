package com.selvivo.xdk.standards.xsl;

import com.selvivo.util.cmdline.CmdLineApp;

import java.util.Properties;

/**
 * Makes it possible to run XSL stand alone from the command line
 *
 * (Abstract)
 */

abstract public class XSLCmdLine extends CmdLineApp
{
  private static final String HELP_FLAG = "help";
  private static final String QUESTION_FLAG = "?";
  private static final String SCHEMA_PATH = "p";
  private static final String CATALOG = "c";
  /**
   * This is a flag with no value; it turns validation off, which defaults to on.
   */
  private static final String VALIDATION   = "novalid";

  private String schemaPath = null;
  private String catalog = null;
  private String xmlFile = null;
  private String xslFile = null;
  private String resultFile = null;
  /**
   * Starts empty. setParameters(Properties) replaces this object, and setParameters(String[]) adds
   * to whichever object is current.
   */
  private Properties parameters = new Properties();
  private boolean validation = true;
  private boolean help  = false;
  private boolean usage = false;

  /**
   * The message is the argument that failed name=value parsing.
   */
  private static class ParameterException extends Exception
  {
    final XSLCmdLine cmdLine;

    ParameterException(XSLCmdLine cmdLine, String message)
    {
      super(message);
      this.cmdLine = cmdLine;
    }
  }

  /**
   * This carries no message; processApplication prints fixed text for it.
   */
  private static class NotEnoughInputsException extends Exception
  {
    final XSLCmdLine cmdLine;

    NotEnoughInputsException(XSLCmdLine cmdLine)
    {
      this.cmdLine = cmdLine;
    }
  }

  protected void setResultFile(String _resultFile)
  {
    this.resultFile = _resultFile;
  }

  protected void setXMLFile(String _xmlFile)
  {
    this.xmlFile = _xmlFile;
  }

  /**
   * Output usage message
   */

  protected void usage()
  {
    System.out.println(usageString());
  }

  /**
   * Constructor, defines command line options
   */

  public XSLCmdLine()
  {
    super("cxsl");

    registerOption(HELP_FLAG, "help", "Dump verbose help about options to the screen", true);   // boolean option: doesn't use a parameter
    registerOption(QUESTION_FLAG, "usage", "Give usage information", true);    // boolean option: doesn't use a parameter
    registerOption(SCHEMA_PATH, "schema path", "Schema path", false);
    registerOption(CATALOG, "Catalog", "catalog file", false);
    registerOption(VALIDATION, "no validation", "Do not validate source document", true);    // boolean option: doesn't use a parameter

    registerRemaining("inputs", "xml_file, xsl_file, [out_file], [parameters]", "These parameters are anything left over after all options have been processed");
  }

  /**
   * Output help message
   */

  protected void help()
  {
    System.out.println(helpString());
  }

  protected String getXSLFile()
  {
    return this.xslFile;
  }

  /*
   * Set the name of the XSL file
   */

  protected void setXSLFile(String _xslFile)
  {
    this.xslFile = _xslFile;
  }

  /*
   * Process arguments that are not options (i.e. are left over)
   */

  private void remainingArguments(String[] remainingArgs) throws ParameterException, NotEnoughInputsException
  {
    // A null array or one with fewer than two entries means the xml and xsl files are missing.
    if (remainingArgs == null)
      throw new NotEnoughInputsException(this);

    if (remainingArgs.length < 2)
       throw new NotEnoughInputsException(this);

    xmlFile = remainingArgs[0];
    xslFile = remainingArgs[1];

    // A third argument with no '=' is the output file and parameters start at index 3. Otherwise
    // it is the first parameter. For example, "a.xml b.xsl x=1" gives no result file and parameter
    // x=1. An output name containing '=' is therefore read as a parameter.
    if (remainingArgs.length >= 3)
    {
      int n;
      if (remainingArgs[2].indexOf("=") == -1)
      {
         resultFile = remainingArgs[2];
         n = 3;
      }
      else
         n = 2;

      setParameters(remainingArgs, n);
    }
  }

  protected boolean getValidation()
  {
    return validation;
  }

  protected void setValidation(boolean _validation)
  {
    this.validation = _validation;
  }

  /*
  * Process a single command line option
  *
  * @param opt command option to process
  * @param value argumnet of the command line option
  */

  public void processOption(String opt, String value)
  {
    // Unknown options are ignored. For flag options the value is not used.
    if (opt.equals(HELP_FLAG))
      help = true;
    else if (opt.equals(QUESTION_FLAG))
      usage = true;
    else if (opt.equals(SCHEMA_PATH))
      schemaPath = value;
    else if (opt.equals(CATALOG))
      catalog = value;
    else if (opt.equals(VALIDATION))
      validation = false;
  }

  /**
   * Application specific portion of processing.
   * In this case, we are transforming a source document.
   *
   * @param remainingArgs not an option (left over) argument to process
   */

  public void processApplication(String[] remainingArgs)
  {
    /*
     * If help or usage has been called, print out the help information
     * We cannot presume to assume anything about the input to the program
     * (i.e. source file, log file, etc) - it might be named -help or -usage
     */

    try
    {
      // Help is tested before usage, so when both are given only help prints. Both return before
      // the inputs are read, so no files are needed.
      if (help)
      {
        help();

        return;
      }

      if (usage)
      {
        usage();

        return;
      }

      /*
       * Remaining arguments are processed after all of the options are processed
       */

      remainingArguments(remainingArgs);

      /*
       * Call the real processing method
       */

      processApplication();
    }
    catch (ParameterException excp)
    {
       System.err.println("ERROR: Parameter error - parameter format is \"name=value\"");
       usage();
    }
    catch (NotEnoughInputsException excp)
    {
       System.err.println("ERROR: Did not provide enough inputs (xml_file, xsl_file, [out_file], [parameters])");
       usage();
    }
  }

  protected String getCatalog()
  {
    return this.catalog;
  }

  protected Properties getParameters()
  {
    return parameters;
  }

  protected void setCatalog(String _catalog)
  {
    this.catalog = _catalog;
  }

  protected void setParameters(Properties _parameters)
  {
    this.parameters = _parameters;
  }

  /**
   * To be overriden by the derived class. Does the actual work.
   */

  protected abstract void processApplication();

  private void setParameters(String[] args, int i) throws ParameterException
  {
     while (i < args.length)
     {
        int k;

        // The split is at the first '=', so "a=b=c" gives name "a" and value "b=c", and "a=" gives
        // an empty value.
        k = args[i].indexOf('=');

        // This rejects an argument with no '=' (-1) and one with an empty name, such as "=v" (0).
        if (k <= 0)
           throw new ParameterException(this, args[i]);
        
        // A repeated name overwrites the earlier value.
        parameters.put(args[i].substring(0, k), args[i].substring(k+1));

        i++;
     }
  }

  protected String getSchemaPath()
  {
    return schemaPath;
  }

  protected void setSchemaPath(String _schemaPath)
  {
    schemaPath = _schemaPath;
  }

  protected String getResultFile()
  {
    return resultFile;
  }

  protected String getXMLFile()
  {
    return xmlFile;
  }
}
