package org.peltavan.ums.cmd;

import com.jalnozo.util.ExProperties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.Enumeration;

import org.peltavan.ums.UtControlBlockAgent;
import org.peltavan.ums.UtErrorResponseAgent;
import org.peltavan.ums.UtException;
import org.peltavan.ums.UtProperties;
import org.peltavan.ums.UtRequestMessage;
import org.peltavan.ums.UtResponseMessage;
import org.peltavan.ums.UtResult;
import org.peltavan.ums.utapi.PeltaVanTransporter;
import org.peltavan.utils.PeltaVanVersionNumber;

/**
 *   UtCommand  class provides the default implementation of a command line UTAPI adaptor
 *
 */

public class UtCommand {
  /**
   * Adaptor version.
   */
  public static final String VERSION_NUMBER = PeltaVanVersionNumber.getVersionNumber();

  /**
   * Error file
   */
  static final String sErrorFile = "AdaptorError.log";

  /**
   * Name of default adaptor property file
   */
  public static final String DEFAULT_NAME_OF_PROP_FILE = "Adaptor.properties";

  /**
   * Name of the property to lookup for default adaptor properties file
   */
  public static final String PROP_KEY_OF_DEFAULT_PROP_FILE_NAME = "org.peltavan.ums.adaptor.adaptorPropertiesFile" ;

  private UtCmdErrorHandler utcmderrHandler = null;


  public static void main( String[] saArgVal ) {
    UtCommand utcmdObject = new UtCommand();;
    utcmdObject.startProcess(saArgVal);
  }

  /**
   * This method is used to start the process
   * The properties are read from the command line and file (properties file path is
   * specified by the user). If not, the properties are read from a default properties
   * file. Otherwise, a file named "Adaptor.properties" is assumed
   *
   * @param saArgValues - The list of property elements from command line.
   */

  public void startProcess(String[] saArgValues) {
    PeltaVanTransporter utTransporter = null;
    UtRequestMessage utreqMessage = null ;
    UtResponseMessage utresMessage = null;
    UtResult utResult = null;

    try {
      // The handler is created first because every later failure path reports through it; if the
      // log cannot be opened, the error XML goes only to standard output and the process exits
      // with -100.
      utcmderrHandler = new UtCmdErrorHandler(sErrorFile);
    }
    catch( IOException ioeErrorFileException ) {
      String sErrorXMLMessage = UtErrorResponseAgent.getErrorResponseXML(
                        UtCmdErrorHandler.CONST_INVALID_INPUT,
                        "Error creating error file -- " + ioeErrorFileException.getMessage() ) ;
      System.out.print( sErrorXMLMessage ) ;
      System.exit(UtCmdErrorHandler.CONST_INVALID_INPUT);
    }

    try {
      //  Load property values from the command line
      UtProperties utpCommandLineProps = new UtProperties() ;
      utpCommandLineProps.addPropertiesFromArray(saArgValues, PROP_KEY_OF_DEFAULT_PROP_FILE_NAME , null, false );

      // This is tested before the prefixing step, so an unprefixed adaptor.adaptorPropertiesFile
      // argument still loads defaults here, and line 231 reads its prefixed copy. When the fully
      // qualified key is given directly, no defaults file is loaded in this method.
      boolean fLoadDefaultsManually = utpCommandLineProps.getProperty( PROP_KEY_OF_DEFAULT_PROP_FILE_NAME ) == null? true : false ;

      //  transfer values of presumed to be command line properties, without prefix defined above, to
      //  properties name prefixed with above prefix
      transferPropertyValuesFromSimpleToFullyQualifiedProperties( utpCommandLineProps ) ;

      if( fLoadDefaultsManually ) {
        String sCommandPropFile = utpCommandLineProps.getProperty( PROP_KEY_OF_DEFAULT_PROP_FILE_NAME );
        // A missing or blank name falls back to Adaptor.properties.
        if( sCommandPropFile == null || sCommandPropFile.trim().length() == 0 )
          sCommandPropFile = DEFAULT_NAME_OF_PROP_FILE;

        UtProperties utpDefaults = new UtProperties();
        utpDefaults.addPropertiesFromFile( sCommandPropFile , PROP_KEY_OF_DEFAULT_PROP_FILE_NAME );
        utpCommandLineProps.setDefaults( utpDefaults );
      }

      // Load default UTAPI properties and set property defaults
      String sUTAPIDefaultPropertiesFileName = utpCommandLineProps.getProperty( "org.peltavan.ums.utapi.defaultPropertiesFile" , "UtApi.properties" );
      UtProperties utAPIDefaultProperties = (UtProperties)PeltaVanTransporter.createPropertiesFromFile( sUTAPIDefaultPropertiesFileName );

      // Find the deepest level in the defaults hierarchy of the command line properties
      //  and attach the UTAPI defaults there
      ExProperties utpDefaultLessProperties = utpCommandLineProps,  utpPrvDefaultProperties ;
      // Walks to the last object in the defaults chain and attaches the UT-API defaults there.
      // Lookups then go command line, then the adaptor file, then the UT-API file. The loop runs
      // at least once and assumes every level is an ExProperties.
      do {
        utpPrvDefaultProperties = utpDefaultLessProperties;
        utpDefaultLessProperties = (ExProperties)utpDefaultLessProperties.getDefaults();
      } while( utpDefaultLessProperties != null ) ;
      utpPrvDefaultProperties.setDefaults( utAPIDefaultProperties );

      // These keys carry the prefix because bare help arguments were prefixed above. Help exits
      // with 0 before validation, so it works without adaptor.messageInput.
      if( utpCommandLineProps.getProperty( "org.peltavan.ums.help" ) != null ||
          utpCommandLineProps.getProperty( "org.peltavan.ums.-help" ) != null ||
          utpCommandLineProps.getProperty( "org.peltavan.ums.?" ) != null ||
          utpCommandLineProps.getProperty( "org.peltavan.ums.-?" ) != null ) {
        displayHelp( utpCommandLineProps );
        System.exit(0);
      }

      // Debug output comes before validation, so invalid settings are still listed.
      if( utpCommandLineProps.getProperty( "org.peltavan.ums.debug" ) != null) {
        utcmderrHandler.displayProperties( utpCommandLineProps, "Properties that are to be used:" );
        utcmderrHandler.displayVersions("");
      }

      // Exit codes: -100 log file cannot be opened, -104 invalid arguments, -105 transporter or
      // request setup failed, -106 processMessage failed, -107 any other exception. Otherwise the
      // code comes from displayResults.
      try {
        validateArguments( utpCommandLineProps );
      }
      catch( UtException uteInvalidArg ) {
        utcmderrHandler.printException( uteInvalidArg );
        System.exit(-104);
      }
      try {
        utTransporter = new PeltaVanTransporter( utpCommandLineProps );
        String sMessage = getMessageFromProperties( utpCommandLineProps );
        //preparing a request object to call processMessage() method of ut API
        // Construct Request message object
        utreqMessage = new UtRequestMessage( );
        // Construct response message object
        utresMessage = new UtResponseMessage( );

        //get control block agent
        UtControlBlockAgent utcbAgent =  UtControlBlockAgent.getInstance();
        String sMessageProcessingId = utpCommandLineProps.getProperty( "org.peltavan.ums.adaptor.messageProcessingId" );
        String sControlBlockForReqMessage = utcbAgent.createControlBlock( utpCommandLineProps , sMessageProcessingId );
        utreqMessage.setControlBlock( sControlBlockForReqMessage );
        utreqMessage.setMessage( sMessage );
      }
      catch( UtException uteTransporter ) {
        utcmderrHandler.printException( uteTransporter );
        System.exit( -105 );
      }
      try {
        utResult = utTransporter.processMessage( utreqMessage , utresMessage );
      }
      catch( UtException uteTransporter ) {
        utcmderrHandler.printException( uteTransporter );
        System.exit( -106 );
      }
      //Get the status throught UtResult object
      //call the displayResult method to show the results
      int iResultCode = displayResults(utResult , utresMessage);
      System.exit( iResultCode == 0? 0 : iResultCode );
    }
    catch( Exception e ) {
      // Catches what the inner blocks do not, including exceptions thrown by displayResults.
      utcmderrHandler.printException( new UtException( e.toString() ) );
      System.exit( -107 );
    }
  }


  /**
   * Method to transfer values of presumed to be command line properties, without prefix defined above, to
   * properties name prefixed with above prefix
   */
  private void transferPropertyValuesFromSimpleToFullyQualifiedProperties( ExProperties xprop ) {
   // For each unprefixed key, copies its value to the prefixed name unless that name is already
   // set, so an explicit prefixed key wins. Example: adaptor.messageInput=FILE also yields
   // org.peltavan.ums.adaptor.messageInput=FILE.
   String FULLY_QUALIFIED_PREFIX = "org.peltavan.ums.";
    for( Enumeration e = xprop.propertyNames() ; e.hasMoreElements() ; ) {
     String sPropName = (String)e.nextElement();
     // If property name is prefixed with "org.peltavan.ums." leave it alone
     if( sPropName.startsWith( FULLY_QUALIFIED_PREFIX ) )
      continue;
     // Prefix property name with the prefix
     String sFullyQualifiedName = FULLY_QUALIFIED_PREFIX + sPropName;
     // Only transfer value if the prefixed property name is not actually set in the content.
     if( xprop.getProperty( sFullyQualifiedName ) == null )
       xprop.setProperty( sFullyQualifiedName, xprop.getProperty( sPropName ) );
    }

  }


  /**
   * Method to validate the arguments passed while invoking the command object
   */
  void validateArguments(UtProperties utCmdLineProperties) throws UtException {
    String sMessageID = utCmdLineProperties.getProperty("org.peltavan.ums.adaptor.messageProcessingId");
    String sInputType = utCmdLineProperties.getProperty("org.peltavan.ums.adaptor.messageInput");

    // Rules: messageInput is required and must be FILE, PARAM or STDIN, ignoring case. FILE needs
    // an existing messageFileAndPath, and PARAM needs adaptor.message to be set, possibly empty. A
    // non-blank utapi.propertiesFile must exist, and messageOriginator must be TP or PeltaVan,
    // ignoring case. Values may come from any level of the defaults chain.
    if (sInputType != null) {
      if (sInputType.equalsIgnoreCase("FILE") ||
          sInputType.equalsIgnoreCase("PARAM") ||
          sInputType.equalsIgnoreCase("STDIN") ) {
        //Checking for file existance
        if (sInputType.equalsIgnoreCase("FILE")) {
          String sMessageFileName = utCmdLineProperties.getProperty("org.peltavan.ums.adaptor.messageFileAndPath");
          if (sMessageFileName == null)
            throw new UtException(" org.peltavan.ums.adaptor.messageFileAndPath parameter is mandatory when " +
                                              " org.peltavan.ums.adaptor.messageInput is FILE");

          File fCheckExistance = new File(sMessageFileName);
          if (! fCheckExistance.exists())
            throw new UtException("File \"" + sMessageFileName + "\" specified for org.peltavan.ums.adaptor.messageFileAndPath" +
                                  " parameter does not exist");
        }

        if (sInputType.equalsIgnoreCase("PARAM")) {
          String sMessage = utCmdLineProperties.getProperty("org.peltavan.ums.adaptor.message");
          if (sMessage == null)
            throw new UtException("org.peltavan.ums.adaptor.message parameter is mandatory when " +
                                  " org.peltavan.ums.adaptor.messageInput is PARAM");
        }


        //Checking for property file existance
        String sPropertyFileName = utCmdLineProperties.getProperty("org.peltavan.ums.utapi.propertiesFile");
        if (sPropertyFileName != null && (sPropertyFileName.trim()).length() != 0) {
          File fPropertyFileExistance = new File(sPropertyFileName);
          if (! fPropertyFileExistance.exists())
            throw new UtException("File \"" + sPropertyFileName + "\" specified" +
                                  " for org.peltavan.ums.utapi.propertiesFile" +
                                  " parameter does not exist");
        }
        //check the messageGroup type
        String sMessageOriginator = utCmdLineProperties.getProperty( "org.peltavan.ums.messageOriginator" );
        // A missing originator is reported with the text null in the message.
        if( sMessageOriginator == null  )
          throw new UtException("Invalid value :" + sMessageOriginator + "for " +
                               "org.peltavan.ums.messageOriginator property");
        else if( sMessageOriginator.equalsIgnoreCase( "TP" ) ||
                 sMessageOriginator.equalsIgnoreCase( "PeltaVan" ) )
          ; //ok
        else
          throw new UtException( "Invalid value :" + sMessageOriginator + "for " +
                                  "org.peltavan.ums.messageOriginator property" );

      }
      else
        throw new UtException("org.peltavan.ums.adaptor.messageInput parameter is mandatory and should have a value of either " +
                              "FILE, STDIN, or PARAM"
                            );
    }
    else
        throw new UtException("org.peltavan.ums.adaptor.messageInput parameter is mandatory and should have a value of either " +
                              "FILE, STDIN, or PARAM"
                            );
  }


  private void displayHelp(UtProperties utCmdLineProperties ) {
    utcmderrHandler.printUsage( utCmdLineProperties );
  }


  /**
   * Method to print the result returned by the UTAPI
   */
  public int displayResults(UtResult utResult , UtResponseMessage utresMessage) throws Exception {
    // With a response message, that text is written and the status is returned unchanged. Without
    // one, error XML is built from the status, and a status of 0 becomes -1 so the exit code still
    // signals failure.
    String sMessage = utresMessage.getMessage();
    int iResultCode = utResult.getStatus();

    // If the message text is not null then this is the normal flow
    // This should be ackd or naked messages
    // Status of processing will be in the UtResult or responce message
    if( sMessage != null ) {
      // The writer is flushed, not closed, because closing it would also close System.out.
      OutputStreamWriter osWriter = new OutputStreamWriter( System.out , "UTF-8" );
      osWriter.write( sMessage );
      osWriter.flush();
    }
    else {
      // This is a failure flow
      // There may be an error from
      //       - the transporter which failed and did not produce
      //        a responce. We must produce one.
      //       - the adaptor which created the transporter, or
      //       - the adaptor processor
      System.out.print( UtErrorResponseAgent.getErrorResponseXML(
                        utResult.getStatus(),
                        utResult.getStatusDescription())
                      );
      if( iResultCode == 0 )
        iResultCode =-1;  //at least a non zero result code. 0 result code means no error
    }
    return iResultCode;
  }


  /**
   * Extracts the message from the property object
   */
  String getMessageFromProperties(UtProperties utpCommandLineProps) throws UtException {
    InputStream isMessageFile = null;
    String sMessageInput = utpCommandLineProps.getProperty("org.peltavan.ums.adaptor.messageInput");
    // Checked again because this method can be called without validateArguments having run first.
    if( sMessageInput == null )
      throw new UtException("Invalid MessageInput type:" + sMessageInput);

    if(sMessageInput.equalsIgnoreCase("PARAM")) {
      // Returned as stored, with no reading or decoding step.
      return utpCommandLineProps.getProperty("org.peltavan.ums.adaptor.message");
    }
    else if(sMessageInput.equalsIgnoreCase("FILE") ||
            sMessageInput.equalsIgnoreCase("STDIN") ) {
      try {
        if(sMessageInput.equalsIgnoreCase("FILE")) {
          String sMessageFilename = utpCommandLineProps.getProperty("org.peltavan.ums.adaptor.messageFileAndPath");
          isMessageFile = new FileInputStream(sMessageFilename);
        }
        else {
          // Read the message from the standard input stream
          isMessageFile = System.in;
        }

        // Reads in 2048-byte chunks until read returns -1 and decodes UTF-8 only once at the end,
        // so a multi-byte character split across chunks still decodes correctly.
        ByteArrayOutputStream baosMessageFile = new ByteArrayOutputStream();
        byte[] ab = new byte[2048];
        int iArrayLength = ab.length;
        int read;

        read = isMessageFile.read(ab, 0, iArrayLength);

        while(read >= 0)  {
          baosMessageFile.write(ab,0,read);
          read = isMessageFile.read(ab, 0, iArrayLength);
        }
        return baosMessageFile.toString("UTF-8");
      }
      catch( IOException ioeFileError ) {
        throw new UtException( ioeFileError.toString() );
      }
      finally {
        if( isMessageFile != null && isMessageFile != System.in ) {
          try {
            isMessageFile.close();
          }
          catch( IOException ioeCloseError ) {
          }
        }
      }
    }
    else {
      throw new UtException(
                "Invalid MessageInput type:" + sMessageInput);
    }
  }

  //show the implementation version
  public static String getVersionNumber() {
    return VERSION_NUMBER ;
  }

}
