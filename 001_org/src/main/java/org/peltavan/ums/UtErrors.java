package org.peltavan.ums;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Vector;

/** 
	* This class is used for storing error description. Using this class Multiple <br>
    * errors can be accumulated without throwing an exception.
	*/


public class UtErrors extends Vector {
	/**
	 * Transient, so the stream is not serialized along with the error list.
	 */
	private transient DataOutputStream dosErrorFile;
	////////////////////////
	// CTOR
	////////////////////////
	/** Constructs an instance of UtErrors.
	 *  @param sFilePathAndName File into which errors should be stored.
	 *  @exception IOException When unable to open the specified file.
	 */

	UtErrors(String sFilePathAndName) throws IOException {
		// Opened in append mode, so errors from earlier runs stay in the file. The constructor
		// fails if the file cannot be opened.
		dosErrorFile = new DataOutputStream (new FileOutputStream(sFilePathAndName,true));
	}

	/** Closes the error file. Errors added afterwards are still stored but not logged to the file.
	 *  @exception IOException When unable to close the file.
	 */
	public void close() throws IOException {
		dosErrorFile.close();
	}

	/**
	 * An out-of-range index gives null instead of an exception. Elements must be Strings, or the
	 * cast throws.
	 */
	protected String elementAtIndex(int iIndex) {
		String sTemp;
		try {
			sTemp = (String) elementAt(iIndex);
		} catch (ArrayIndexOutOfBoundsException aioobe){
			sTemp = null;
		}
		return sTemp;
	}

	private void logErrorToFile(String sError) throws IOException {
		// A new formatter is made per call because SimpleDateFormat instances are not thread-safe.
		// Each line reads "<date>::<error>".
		SimpleDateFormat dformatNow = new SimpleDateFormat("EEE, MMM dd, HH:mm:ss.SSS z yyyy");
		GregorianCalendar calendar = new GregorianCalendar();
		String date_string =  dformatNow.format(calendar.getTime());
		// writeBytes keeps only the low byte of each char, so characters above 0xFF are altered in
		// the file.
		dosErrorFile.writeBytes(date_string + "::" + sError);
	}

	/** Adds error to internal collection.
	 *  @param sError Details about the error.
	 */
	public void addError(String sError) {
		// The error is stored before it is logged. A failed file write is only printed and does
		// not lose the stored entry.
		addElement(sError);
		try {
			// CRLF goes only into the file, never into the stored entry.
			logErrorToFile(sError+ "\r\n");
		} catch (IOException ioeTemp) {
			ioeTemp.printStackTrace();
		}
	}

	/** Returns the concatenation of all of the errors accumulated.
	 *  @return The concatenation of all of the errors accumulated.
	 */
	public String getErrorListAsString(){
		StringBuffer sbErrorList = new StringBuffer();
		// Entries are joined with no separator, so "a" and "b" give "ab".
		for (int i=0;i<size();i++) {
			sbErrorList.append(elementAtIndex(i));
		}
		return sbErrorList.toString();
	}

}
