package com.selvivo.xdk.standards.xsl;

import com.selvivo.util.cmdline.CmdLineApp;
import com.selvivo.xdk.standards.sax.SAX20Driver;

import java.io.IOException;
import java.util.Properties;

import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * Implements XSL transformations on an XML document
 *
 */

public class XSL extends XSLCmdLine
{
  /**
   * Class constructor
   * @param validate whether to Validate the XML document
   * @param pathOfSchema path of SOX schema (if needed)
   * @param catalog name of CatalogEntry file
   * @param inputFile XML file in which to be transformed
   * @param stylesheet XSL file with which to transform XML file
   * @param outputFile result of XSL on XML file
   */

  public XSL(boolean validate, String pathOfSchema, String catalog, String inputFile, String stylesheet, String outputFile)
  {
    // Configure the parser
    super.setValidation(validate);
    // This constructor never calls setParameters, so the parameters stay the empty Properties that
    // XSLCmdLine starts with.
    super.setSchemaPath(pathOfSchema);
    super.setCatalog(catalog);

    super.setXMLFile(inputFile);
    super.setXSLFile(stylesheet);
    super.setResultFile(outputFile);
  }

  /**
   * Schema path and catalog stay null here, so transform() sets neither parser property.
   * Validation is off and the parameters stay empty.
   */
  public XSL (String inputFile, String stylesheet, String outputFile)
  {
    super.setValidation(false);

    super.setXMLFile(inputFile);
    super.setXSLFile(stylesheet);
    super.setResultFile(outputFile);
   }

  /**
   * Class constructor, same as before but with an arbitrary list of parameters passed to the output document
   *
   * @param parameters arbitrary list for output parameters
   */

  public XSL(boolean validate, String pathOfSchema, String catalog, String inputFile, String stylesheet, String outputFile, Properties parameters)
  {
    super.setValidation(validate);
    super.setSchemaPath(pathOfSchema);
    super.setCatalog(catalog);
    super.setXMLFile(inputFile);
    super.setXSLFile(stylesheet);
    super.setResultFile(outputFile);
    // The Properties object is stored as given, and transform() passes that same object to
    // XTAdapter.
    super.setParameters(parameters);
  }

  public XSL(String inputFile, String stylesheet, String outputFile, Properties parameters)
  {
    super.setValidation(false);
    super.setXMLFile(inputFile);
    super.setXSLFile(stylesheet);
    super.setResultFile(outputFile);
    super.setParameters(parameters);
  }

  /**
   * Used by main, where every setting comes from the command line instead of constructor
   * arguments.
   */
  private XSL()
  {
  }

  /**
   * Static method, program driver
   *
   * @param args command line argument string
   */

  public static void main(String args[])
  {
    XSL app = new XSL();

    try
    {
      // run the application, giving it a string of args

      app.run(args);
    }
    catch (CmdLineApp.CmdLineInvalidOption excp)
    {
      // there was an invalid option, report

      System.out.println(excp.getName() + ": Invalid Option -" + excp.getOption() + " " + excp.getMessage());

      app.usage();
    }
    catch (CmdLineApp.CmdLineException excp)
    {
      // other command line error, report

      System.out.println(excp.getName() + ": " + excp.getMessage());

      app.usage();
    }
  }

  /**
   * does the real work, transforming the XML file using XSLT
   *
   * @return true if transform was performed
   */

  public boolean transform()
  {
    String getSchemaPath = super.getSchemaPath();
    XTAdapter xt = null;
    Parser parser = null;
    boolean result = false;

    try
    {
      parser = new SAX20Driver();
      ((SAX20Driver)parser).setForceFile(true);

      // Provide appropriate parser configuration

      XMLReader configurable = (XMLReader)parser;
      configurable.setFeature("http://xml.org/sax/features/validation", super.getValidation());
      // A property is set only when its value is non-null, so an absent schema path or catalog
      // leaves the driver's own default in place.
      if (getSchemaPath != null)
        configurable.setProperty("http://selvivo.com/sax/properties/schemapath", getSchemaPath);
      if (super.getCatalog() != null)
        configurable.setProperty("http://selvivo.com/sax/properties/catalog", super.getCatalog());

      xt = new XTAdapter();

      // result stays false whenever an exception is caught below. The caught exceptions are only
      // printed, except the final catch-all.
      result = xt.transform(parser, super.getXMLFile(), super.getXSLFile(), super.getResultFile(), super.getParameters());
    }
    catch (ClassNotFoundException excp)
    {
      System.err.println(excp.toString());
    }
    catch (InstantiationException excp)
    {
      System.err.println(excp.toString());
    }
    catch (IllegalAccessException excp)
    {
      System.err.println(excp.toString());
    }
    catch (ClassCastException excp)
    {
    }
    catch (SAXParseException excp)
    {
      printSAXParseException(excp);
    }
    catch (SAXException excp)
    {
      System.err.println(excp.getMessage());
    }
    catch (java.io.IOException excp)
    {
      System.err.println(excp.toString());
    }
    catch (Exception e)
    {
      System.err.println(e.toString());

      // Only exceptions not matched above end the JVM with status 1. The listed types print a
      // message and return false.
      System.exit(1);
    }

    return result;
  }

  /*
   * Runs the transformation once the command line has been processed
   */

  protected void processApplication()
  {
    // transform()'s boolean is discarded here, so a failed run is visible only through stderr.
    transform();
  }

  /*
   * Print an error message about a SAXParseException
   */

  static void printSAXParseException(SAXParseException excp)
  {
    // Prints "systemId:line: message", for example "doc.xml:12: bad tag". Each prefix is dropped
    // when unknown, since SAX uses null and -1 for unknown values.
    String systemId = excp.getSystemId();
    int lineNumber = excp.getLineNumber();
    if (systemId != null)
      System.err.print(systemId + ":");

    if (lineNumber >= 0)
      System.err.print(lineNumber + ":");

    // The separating space is printed only if at least one prefix was printed.
    if (systemId != null || lineNumber >= 0)
      System.err.print(" ");

    System.err.println(excp.getMessage());
  }
}
