/*
 * Manual test driver that fills an array of key=value strings and hands it to
 * UtCommand.startProcess through testMain. Only the first, PARAM-based set is run, because
 * startProcess ends in System.exit on every path that completes or throws an Exception; later
 * assignments just overwrite array slots.
 */
package org.peltavan.ums.cmd;

public class UtCommand_TH
{

  static final String sErrorFile = "CmdLineError.log";
  public static void main(String[] saArgVal)
  {
    UtCommand_TH utcthTester = new UtCommand_TH();
    // Ten slots; on the single run slots 2 through 9 are still null.
    String[] saArgValues = new String[10];
    //checking with proper property
    saArgValues[0] = "org.peltavan.ums.adaptor.messageInput=PARAM";
    saArgValues[1] = "org.peltavan.ums.adaptor.message=<?xml version=\"1.0\" ?> " +
                     "<root rtatt=\"attrib of the root\" >" +
                     "<test att1=\"200\">this is the message </test></root>";
    // Control comes back here only if startProcess throws an Error.
    utcthTester.testMain(saArgValues);

    //wrong files provided check
    saArgValues[0] = "org.peltavan.ums.adaptor.messageInput=FILE";
    saArgValues[1] = "org.peltavan.ums.adaptor.messageFileAndPath=\\\\C:\\message.txt";

    saArgValues[0] = "org.peltavan.ums.adaptor.messageInput=FILE";
    saArgValues[1] = "org.peltavan.ums.adaptor.messageFileAndPath=purposelywrongfile.txt";

    saArgValues[0] = "org.peltavan.ums.adaptor.messageInput=PARAM";
    saArgValues[1] = "org.peltavan.ums.adaptor.message=filename.txt";

    //unexpected parameters provided
    saArgValues[0] = "org.peltavan.ums.adaptor.messageInput=PARAM";
    saArgValues[1] = "org.peltavan.ums.adaptor.message=right message";
    saArgValues[2] = "org.peltavan.ums.utapi.propertiesFile=overloadprop.txt";

    // Improper Property file and values checking
    //Default file checking
    saArgValues[0] = "org.peltavan.ums.utapi.messageProcessingID=1234";
    saArgValues[1] = "org.peltavan.ums.messageGroup=TP";
    saArgValues[2] = "org.peltavan.ums.adaptor.message=this is the message";

    // Slots not reassigned keep earlier values; after this group slots 0 to 4 hold these strings
    // and 5 to 9 stay null.
    saArgValues[0] = "org.peltavan.ums.utapi.messageProcessingID=1234";
    saArgValues[1] = "org.peltavan.ums.adaptor.messageInput=PARAM";
    saArgValues[2] = "org.peltavan.ums.adaptor.message=right message";
    saArgValues[3] = "org.peltavan.ums.messageGroup=TP";
    saArgValues[4] = "org.peltavan.ums.utapi.propertiesFile=overloadprop.txt";

    //invalid file provided in default properties file
    saArgValues[0] = "org.peltavan.ums.utapi.messageProcessingID=1234";
    saArgValues[1] = "org.peltavan.ums.adaptor.messageInput=PARAM";
    saArgValues[2] = "org.peltavan.ums.adaptor.message=right message";
    saArgValues[3] = "org.peltavan.ums.messageGroup=TP";
    saArgValues[4] = "org.peltavan.transporter.defaultPropertiesFile=\\\\c:\\sample.properties";

    //messageInput mandatory check
    saArgValues[0] = "messageInput=STDIN";
    // UtCommand turns the unprefixed key above into org.peltavan.ums.messageInput, not
    // org.peltavan.ums.adaptor.messageInput, so validateArguments finds no input type unless a
    // defaults file supplies one.
    saArgValues[1] = "org.peltavan.ums.adaptor.message=this is the message";
  }

  //test main method for the command
  public void testMain(String[] saArgValues)
  {
    UtCommand utCommand = new UtCommand();
    utCommand.startProcess(saArgValues);
  }


}
