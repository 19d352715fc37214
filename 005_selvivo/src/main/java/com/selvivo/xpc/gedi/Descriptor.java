package com.selvivo.xpc.gedi;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCConfigParams;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;
import com.selvivo.xpc.gedi.GEDI_sox.GEDI;
import com.selvivo.xpc.gedi.GEDI_sox.GEDIImpl;
import com.selvivo.xpc.gedi.GEDI_sox.gedistring;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>Title: Descriptor</p>
 * <p>Description: This class is splited into two parts. One is to parse the header of an EDI document
 * and the second part is to generate a GEDI document holding the sender and receiver IDs
 * found in that header.</p>
 */
public class Descriptor extends XPCAbstractComponent {

	//Private member variables. 
	//Configuration String variables
	private String subDataElement = null;
	private String dataElementTerminator = null;
	private String segmentTerminator = null;
	private String ediStandard = null;
	
	//Private member variable that determines which parser to call
	private char typeOfParsing;
	
	//Private constants
	private static final String ISA = "ISA";
	private static final String UNB = "UNB";
	private static final String PARSERCHOICE = "In the config please choose X12 or EDIFACT for ediStandard";
	private static final String EDISTREAM = "ediInputStream";
	private static final String GEDIDOC = "xmlDocument";
	private static final String NULLSENDERID = "The senderID is null";
	private static final String NULLRECEIVERID = "The receiverID is null";
	private static final String NOTX12FORMAT = "EDI data is not of X12 format";
	private static final String NOTEDIFACTFORMAT = "EDI data is not of EDIFACT format";
	private static final String X12 = "X12";
	private static final String EDIFACT = "EDIFACT";
	private static final String BLANKSPACE = "";
    private static final String FILEMISSINGTERMINATOR = "The file does not contain a Segment Terminator";
	private static final int sender = 0;
	private static final int receiver = 1;

    /**
     * @param dataMgr XPCDataMgr
     * @throws FileNotFoundException
     * @throws IOException
     * @throws ArrayIndexOutOfBoundsException
     * @throws StringIndexOutOfBoundsException
     * @throws Exception
     * @return XPCResult
     */
    public XPCResult process(XPCDataMgr dataMgr) throws FileNotFoundException, IOException,
        ArrayIndexOutOfBoundsException, StringIndexOutOfBoundsException, Exception {
        // is is the EDI stream shared through the data manager; the finally block rewinds it
        // whatever the outcome of parsing.
        InputStream is = null;
        GEDI gd = null;
        
        try {
			is = (InputStream) dataMgr.get(EDISTREAM);
            //Creation of the char array writer that will store the header information for the EDI document which will be passed to the parser.
            CharArrayWriter caw = new CharArrayWriter();
            //A buffered input stream which will read from the stream "is".
            BufferedInputStream bis = new BufferedInputStream(is);
            
            // arrayID[0] receives the sender ID and arrayID[1] the receiver ID; both must be
            // non-null and non-empty before a GEDI document is built.
            String[] arrayID = new String[2];
            //Variable used to determine the length of the EDI header.
			int index = 0;
			//Variable used to set where in the stream to start creating the string used for parsing.
			int offSet = 0;
			//Variable used to contain the value read in from the buffered stream
			int byteRead = 0;
            boolean headerLine = true;
            // bngMessage stays true until the first 'I' or 'U' byte, so only that byte sets
            // offSet; bytes before it, such as leading line breaks, are read into caw but left out
            // of ediLine.
            boolean bngMessage = true;

            //The loop continues as long as headerLine is true.
            while(headerLine){
                //This will perform a read on the buffered input stream containing the EDI document.
                byteRead = bis.read();
                
                //This will write the integer, byteRead to the caw writer.
                caw.write(byteRead);

                //This determines where the header starts within the copied characters.                
                if(bngMessage && ((byteRead == 'I') || (byteRead == 'U'))){
                    offSet = index;
                    bngMessage = false;
                }
                    
                else if(byteRead == segmentTerminator.charAt(0)){
				    // Only the first character of segmentTerminator is compared. Reading stops at
				    // the first terminator byte, so ediLine ends with that terminator and the rest
				    // of the stream is left unread.
				    headerLine = false;
                }  
					
                else if(bis.available() == 0) {
                    headerLine = false;
                    throw new Exception(FILEMISSINGTERMINATOR);
                }
                
                // index counts every byte written to caw, so it is always the position of the
                // current byte in charArray.
                index++;
            }//end while
                
            // For example, with '~' as terminator and input "\r\nISA*...~" of 108 bytes, offSet is
            // 2, stringLength is 106, and ediLine runs from 'I' through '~'.
            char[] charArray = caw.toCharArray();

            //Declare and initialize an integer which will be used in the creation of the string in the copyValueOf method.
            int stringLength = 0;
            //Variable used to get the length of the char array minus the offset that was determined during processing.
           	stringLength = charArray.length - offSet;
		    
            //Initialized the string ediLine 
            String ediLine = null;
            
            //Creates a String from offSet with the length stringLength
            ediLine = String.copyValueOf(charArray, offSet, stringLength);
            //Declare a string that will hold the segment tag of the header of the EDI document.
            String str = null;
			
            //The first three characters hold the segment tag (ISA or UNB). 
            str = ediLine.substring(0,3);

            //Calls the appropriate parser based on the value of the member variable typeOfParsing.
            switch (typeOfParsing){
                // config sets 'A' for ediStandard X12 and 'B' for EDIFACT. Any other ediStandard
                // leaves typeOfParsing unchanged, so a fresh instance lands in default.
                case 'A':
                if(str.equals(ISA))
                    parsingX12(ediLine, str, arrayID);  //arrayID will hold the IDs found for sender and receiver.
                else
                    throw new Exception(NOTX12FORMAT);
                break;
                case 'B':
                if(str.equals(UNB))
                    parsingEdifact(ediLine, str, arrayID); //arrayID will hold the IDs found for sender and receiver.
                else
                    throw new Exception(NOTEDIFACTFORMAT);
                break;
                default:
                throw new Exception(PARSERCHOICE); 
        }//end switch
                
		//Checks the value in index 0 and 1 of arrayID.  The value should contain a string ID used for authentication 
		if((arrayID[0] == null) || (arrayID[0].equals(BLANKSPACE)))
		    throw new Exception(NULLSENDERID);	//This is a private constant which contains a string indicating this error.
		else if((arrayID[1] == null) || (arrayID[1].equals(BLANKSPACE)))
		    throw new Exception(NULLRECEIVERID);//This is a private constant which contains a string statement indicating this error.		
		else
            //Creates a GEDI document which contains the IDs found within the header of the incoming EDI document.      
		    gd = createGEDIDoc(arrayID[0], arrayID[1]);
		    
	    //Closing the buffered input stream
		bis.close();  
	    }//end try
    catch (FileNotFoundException fnfe) {
	    logError(fnfe.getMessage());
	    throw fnfe;	    
    } 
    catch (IOException ioe) {
	    logError(ioe.getMessage());
	    throw ioe;	    
    } 
    catch(ArrayIndexOutOfBoundsException aioobe){
	    logError(aioobe.getMessage());
	    throw aioobe;	    
    }
    catch(StringIndexOutOfBoundsException sioobe){
	    logError(sioobe.getMessage());
	    throw sioobe;	    
    }
    catch(Exception ex){
		logError(ex.getMessage());
		throw ex;
    }
	finally{
 		// The stream is rewound in every outcome so that a later component can read the EDI
 		// document again from its mark. An IOException thrown here replaces any exception already
 		// leaving the try block.
 		try{
			if	(is !=	null)
				is.reset();
			}
		catch(IOException resetException){
			logError(resetException.getMessage());
			throw	resetException;
		}
	}
	
    // Reached only after successful parsing, because every catch rethrows; gd is therefore
    // non-null here.
    dataMgr.set(GEDIDOC, gd);

	return new XPCResult(0);
	}

    /**
     * A helper method to create a GEDI document based on parameters passed into it.
     * @param senderID String containing the ID of the sender.
     * @param receiverID String containing the ID of the receiver.
     * @throws DocumentExchangeException
     * @return A GEDI document.
     */
	private GEDI createGEDIDoc(String senderID, String receiverID) throws DocumentExchangeException {
		gedistring receiver = null;
		gedistring sender = null;
		
        try{
			//gedistring's are created before the GEDI document is populated.
			receiver = new gedistring(receiverID);
			sender = new gedistring(senderID);
			GEDI gd = new GEDIImpl();
			gd.setReceiverId(receiver);
			gd.setSenderId(sender);
			return gd;
        }//end try
        catch(DocumentExchangeException dex){
		    logError(dex.getMessage());
		    throw dex;
        }
	}

    /**
     * @param methodName String
     * @return XPCContractDescriptor[]
     */
    public XPCContractDescriptor[] getInputList(String methodName) {
        XPCContractDescriptor[] inputDescriptor = new XPCContractDescriptor[1];
        inputDescriptor[0] = new XPCContractDescriptor(EDISTREAM,
                                                       Descriptor.inputStreamClass !=
                                                       null ?
                                                       Descriptor.inputStreamClass :
                                                       (Descriptor.inputStreamClass =
                                                        classForName("java.io.InputStream")));
        return inputDescriptor;
    }

    /**
     * Parses X12 EDIs. Determines the GSIDs for the sender and the receiver. 
     * @param ediLine String Line currently being parsed.
     * @param str String
     * @param arrayID String[]
     */
	private void parsingX12(String ediLine,String str, String[] arrayID){
		int intArraySize = 0;
		int bngOfSenderId = 6;
		int endOfSenderId = 7;
		int bngOfReceiverId = 8;
		int endOfReceiverId = 9;
        if(str.equals(ISA)){
			// A header cannot hold more separators than characters, so intArray, holding 0 plus
			// one entry per separator, never overflows.
			intArraySize = ediLine.length();
			int[] intArray = new int[intArraySize];
			int delimiterPosition = 0;
			int arrayIndex = 0;
			
			// intArray[0] is 0 and intArray[k] is the position of the k-th subDataElement. In
			// "ISA*00*...*ZZ*SENDER    *ZZ*RECV    *..." the sender lies between separators 6 and
			// 7 and the receiver between 8 and 9. A header with fewer separators leaves zeros
			// there, and substring then throws StringIndexOutOfBoundsException.
			while(delimiterPosition >= 0){
				intArray[arrayIndex] = delimiterPosition;
				delimiterPosition = ediLine.indexOf(subDataElement, delimiterPosition + 1);
				arrayIndex++;
			}//end while
				//Get the senderId and remove spaces from it.
				arrayID[0] = ediLine.substring(intArray[bngOfSenderId] + 1, intArray[endOfSenderId]);
				// ISA fields are padded to a fixed width, so the padding spaces are removed.
				arrayID[0] = arrayID[0].trim();
				
				//Get the receiverId and remove spaces from it.				
				arrayID[1] = ediLine.substring(intArray[bngOfReceiverId] + 1, intArray[endOfReceiverId]);                
				arrayID[1] = arrayID[1].trim();      
		}//end if
        
    }

    /**
     * Reads the config parameters needed to run the component.
     * @param configParams XPCConfigParams
     * @return boolean
     */
    public boolean config(XPCConfigParams configParams) {
        subDataElement = configParams.getConfigParam("subDataElement");
        dataElementTerminator = configParams.getConfigParam("dataElementTerminator");
        segmentTerminator =  configParams.getConfigParam("segmentTerminator");
        ediStandard = configParams.getConfigParam("ediStandard");

        //Sets the appropriate value for EDIStandard.
        if("X12".equals(ediStandard))
            typeOfParsing = 'A';
        else if ("EDIFACT".equals(ediStandard))
            typeOfParsing = 'B';
           
        // dataElementTerminator may be missing for X12; the other three values are always
        // required.
        if( (subDataElement == null) || (subDataElement.equals(BLANKSPACE))
			|| (segmentTerminator == null) || (segmentTerminator.equals(BLANKSPACE)) 
			|| (ediStandard == null) || (ediStandard.equals(BLANKSPACE))){
			
        	return false;
        }
        // && binds tighter than ||, so this rejects only EDIFACT configs whose
        // dataElementTerminator is null or empty.
        if(ediStandard.equals(EDIFACT) && dataElementTerminator == null ||
           ediStandard.equals(EDIFACT) && dataElementTerminator.equals(BLANKSPACE))
			return false;
		else{
			//Convert config items if they are expressed as ASCII codes
			Character c = null;
			Integer asciiValueOfChar;
			
			// A value starting with a digit is read as a character code: "42" becomes "*". The
			// whole string must be numeric or new Integer throws NumberFormatException, and a
			// delimiter that is itself a digit cannot be given literally.
			if(Character.isDigit(subDataElement.charAt(0))){
		        asciiValueOfChar = new Integer(subDataElement);
		        subDataElement = String.valueOf((char)asciiValueOfChar.intValue()); 
		    }
		
			// Converted only for EDIFACT, where the check above guarantees it is non-null.
			if(typeOfParsing == 'B')
				if(Character.isDigit(dataElementTerminator.charAt(0))){
			        asciiValueOfChar = new Integer(dataElementTerminator);
			        dataElementTerminator = String.valueOf((char)asciiValueOfChar.intValue()); 
				}
		

		    if(Character.isDigit(segmentTerminator.charAt(0))){
		        asciiValueOfChar = new Integer(segmentTerminator);
		        segmentTerminator = String.valueOf((char)asciiValueOfChar.intValue()); 
  		    }
		    // true is returned even when ediStandard matched neither X12 nor EDIFACT; process
		    // rejects that case later.
		    return true;
        }//end else
    }

    /**
     * @param methodName String
     * @return XPCContractDescriptor[]
     */
    public XPCContractDescriptor[] getOutputList(String methodName) {

		XPCContractDescriptor[] outputDescriptor = new XPCContractDescriptor[1];

		outputDescriptor[0] = new
			XPCContractDescriptor(GEDIDOC,
			Descriptor.gediClass != null ?
		    Descriptor.gediClass :
			( Descriptor.gediClass = classForName("com.selvivo.xpc.gedi.GEDI_sox.GEDI")));
    	
		return outputDescriptor;
    }

    /**
     * Parses EDIFACT EDIs. Determines the GSIDs for the sender and the receiver.
     * @param ediLine String Line being parsed.
     * @param str String
     * @param arrayID String[]
     */
	private void parsingEdifact(String ediLine,String str, String[] arrayID){
		int intArraySize = 0;
		int bngOfSenderId = 2;
		int endOfSenderId = 3;
		int bngOfReceiverId = 3;
		int endOfReceiverId = 4;
		// In "UNB+UNOA:1+SENDER:ZZ+RECV:ZZ+..." with '+' as subDataElement and ':' as
		// dataElementTerminator, the sender lies between separators 2 and 3 and the receiver
		// between 3 and 4.
		if(str.equals(UNB)){
			intArraySize = ediLine.length();
			int[] intArray = new int[intArraySize];
			int delimiterPosition = 0;
			int arrayIndex = 0;
			
			while(delimiterPosition >= 0){
				intArray[arrayIndex] = delimiterPosition;
				delimiterPosition = ediLine.indexOf(subDataElement, delimiterPosition + 1);
				arrayIndex++;
			}//end while
			
			//Get the senderId and remove element terminator from it
			arrayID[0] = ediLine.substring(intArray[bngOfSenderId] + 1, intArray[endOfSenderId]);
			int x = 0;
			// Everything from the first dataElementTerminator on is dropped, so "SENDER:ZZ" yields
			// "SENDER". Unlike X12, spaces are kept.
			x = arrayID[0].indexOf(dataElementTerminator);
			if (x != -1)
				arrayID[0] = arrayID[0].substring(0, x);

			//Get the receiverId and remove element terminator from it				
			arrayID[1] = ediLine.substring(intArray[bngOfReceiverId] + 1, intArray[endOfReceiverId]);                
			int y = 0;
			y = arrayID[1].indexOf(dataElementTerminator);
			if (y != -1)
				arrayID[1] = arrayID[1].substring(0, y);
		}
	}

    /**
     * Loaded on first use and cached; concurrent first calls at most load the same class twice.
     */
    private static Class inputStreamClass;

    private static Class gediClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the descriptor methods need no
     * throws clause.
     */
    private static Class classForName(String className){
        try
        {
             return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException ex)
        {
             throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }//classForName
    
}
