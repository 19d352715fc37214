/*
 * Formats the command-line adaptor's console output: usage text, error XML for a failed run,
 * sorted property listings and version lines. Error XML goes both to standard output and to a log
 * file opened once by the constructor and held in dosErrorFile, so printException can log only
 * after construction succeeds. printUsage chains into displayProperties and displayVersions, while
 * UtCommand's debug path calls those two directly with its own title and appendix.
 */
package org.peltavan.ums.cmd;

import com.jalnozo.lang.ProgrammingExceptionHandler;
import com.jalnozo.util.StrSortedVector;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import org.peltavan.ums.UtErrorResponseAgent;
import org.peltavan.ums.UtException;
import org.peltavan.ums.UtProperties;
import org.peltavan.ums.utapi.PeltaVanTransporter;

public class UtCmdErrorHandler {
  /**
   * Set only by the constructor; each entry is appended after whatever earlier runs left in the
   * file.
   */
  DataOutputStream dosErrorFile ;

  /**
   * Constant to indicate invalid input
   */
  public static final int CONST_INVALID_INPUT = -100;

  /**
   * Constructor
   *
   * @param sFilePathAndName - Filename and path of error file
   * @exception IOException - if the file with the specified name and path can not be found or opened
   */
  UtCmdErrorHandler (String sFilePathAndName) throws IOException {
    // The true flag opens in append mode; a path that cannot be opened throws IOException to the
    // caller.
    dosErrorFile = new DataOutputStream(new FileOutputStream( sFilePathAndName , true ) );
  }

  /**
   * Log the specified error to file
   *
   * @param sError - Error
   */
  private void logErrorToFile( String sError )  throws IOException {
    // writeBytes keeps only the low eight bits of each char, so the log holds one byte per
    // character.
    dosErrorFile.writeBytes( sError );
  }

  /**
   * Prints usage information to standard output
   */
  public void printUsage(UtProperties utCmdLineProperties) {
    System.out.println( "Usage: java org.peltavan.ums.cmd.UtCommand [help | -help | ? | -?]");
    System.out.println( "                               adaptor.messageInput={FILE | STDIN | PARAM}");
    System.out.println( "                               [ [<param1>=<value1>] [<param2>=<value2>] [...] ]");
    System.out.println( "");
    System.out.println( "where");
    System.out.println( "");
    System.out.println( "  adaptor.messageInput specifies the input for the message:");
    System.out.println( "");
    System.out.println( "       FILE - Indicates input is from a file.  Use adaptor.messageFileAndPath");
    System.out.println( "              parameter to specify the path and name of the message file.");
    System.out.println( "      STDIN - Indicates input is from the standard input stream.  Use this to");
    System.out.println( "              pipe the message from another process via the standard input");
    System.out.println( "              stream of Adaptor.");
    System.out.println( "      PARAM - Indicates input is from a parameter.  Use the adaptor.message");
    System.out.println( "              parameter to provide the message string.");
    System.out.println( "");
    System.out.println( "and <param?>=<value?> are additional CLU and UT-API properties.");
    System.out.println( "");
    System.out.println( "CLU properties are the following:");
    System.out.println( "");
    System.out.println( "  adaptor.message               Message to submit");
    System.out.println( "  adaptor.messageFileAndPath    Location of the file containing the message");
    System.out.println( "  adaptor.messageProcessingId   Message transport identifier");
    System.out.println( "  adaptor.adaptorPropertiesFile Properties file to load default properties from");
    System.out.println( "");
    System.out.println( "Noteworthy UT-API properties are the following (see full documentation for");
    System.out.println( "details about other UT-API properties):");
    System.out.println( "");
    System.out.println( "  utapi.noOfRetries         Number of message submission retries");
    System.out.println( "  utapi.waitTimeBetweenResponseRetrievalRetries");
    System.out.println( "                            Wait time between response retrieval retries");
    // A null argument prints just usage and versions.
    if( utCmdLineProperties != null )
      displayProperties( utCmdLineProperties );
    displayVersions( null );
  }

  /**
   * Prints the Exception to the standard output
   *
   * @param uteError - Exception to be displayed
   */
  public void printException (UtException uteError) {
   try {
     String sLineSeparator = System.getProperty( "line.separator" , "\r\n" );
     // Printed before logging, so the XML reaches standard output even when the log write fails;
     // only the exception message varies between calls.
     String sErrorXMLMessage = UtErrorResponseAgent.getErrorResponseXML(
                                      CONST_INVALID_INPUT, uteError.getMessage() ) ;
    System.out.print( sErrorXMLMessage ) ;
    logErrorToFile( sErrorXMLMessage ) ;
   }
   catch( IOException ioe ) {
     // Not rethrown, so callers such as UtCommand still reach their System.exit.
     ProgrammingExceptionHandler.warnOfException( ioe );
   }
  }

  public void displayProperties( UtProperties utCmdLineProperties ) {
    displayProperties( utCmdLineProperties , "Properties that would have been used:" );
  }

  public void displayProperties( UtProperties utCmdLineProperties , String sTitle ) {
    //  Sort and display the properties that the tester would be using
    StrSortedVector svec = new StrSortedVector();
    // Keys are cast to String when read back, so every key must be a String.
    Enumeration e = utCmdLineProperties.propertyNames();
    while( e.hasMoreElements() )
      svec.sortedAddElement( e.nextElement() );

    System.out.println( "" );
    System.out.println( sTitle );
    System.out.println( "-------------------------------------");
    // Values are fetched afresh with getProperty in sorted key order; a key whose lookup yields
    // null prints as key=null.
    for( e = svec.sortedElements(); e.hasMoreElements(); ) {
      String sKey = (String)e.nextElement();
      String sVal = utCmdLineProperties.getProperty( sKey );
      System.out.print( sKey ); System.out.print( '=' ); System.out.println( sVal );
    }
    // An empty set still prints the title and dashes first.
    if( svec.size() <= 0 )
      System.out.println( "No properties are set" );
  }


  public void displayVersions( String sAppendix ) {
    System.out.println( "" );
    System.out.println( "Versions:" );
    System.out.println( "---------" );
    System.out.print( "ADAPTOR=" );            System.out.println( UtCommand.getVersionNumber() );
    System.out.print( "UT-API=" );             System.out.println( PeltaVanTransporter.getVersionNumber() );
    // UtCommand's debug path passes "", which prints one empty line; null prints nothing.
    if( sAppendix != null )
      System.out.println( sAppendix );
  }
}
