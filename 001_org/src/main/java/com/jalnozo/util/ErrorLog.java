package com.jalnozo.util;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Vector;

/**
 * This class represents an error log. Methods exist for adding
 * messages and writing messages to the log.
 */
public abstract class ErrorLog
{
    /**
     * The name of the file used for logging messages. Messages
     * will be written to the (disk) file with this name.
     */
    protected String filename;
    
    /** 
     * The message block used by this class. Messages accumulate in here and
     * are written to the log file. 
     */
    protected Vector message_block;    

    /**
     * The message divider. It's used to divide the messages for easier viewing.
     */
    protected String divider = 
        "-------------------------------------------------------------------------------"; 

    /**
     * A date formatter used for creating a date, timestamp string for log entries.
     */
    SimpleDateFormat dformatNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS"); 
    
    /**
     * Default constructor
     */
    public ErrorLog() {
        message_block = new Vector();        
    }
    
    /**
     * Returns the name of the local disk file error log  messages for this object.
     *
     * @return    The fileName's value
     */
    public String getFilename() {
        return filename;
    }
    
    /**
     * Sets the local disk file name used for error log messages by this object.
     *
     * @param  filename  The new fileName value
     */
    public void setFilename( String filename ) {
        this.filename = filename;
    }

    /**
     * Adds an error log message to the message block.
     *
     * @param  pInMessage  The new message value
     */
    public void addMessage( String pInMessage ) {
        message_block.addElement(pInMessage);        
    }
    
    /**
     * Empties the message block.
     */
    public void clearMessages() {
        message_block.removeAllElements();
    }
        
    /**
     * Adds the given error message(s) to the log file.
     *
     * @param   messages    A vector of messages to be added to the log file.
     */
    public void print( Vector messages ) {
        for(int x = 0; x < messages.size(); x++) {
            addMessage( (String) messages.elementAt(x) );
        }
        print();
    }

    /**
     * Adds one message to the message block, then outputs all messages from the block
     */
    public void print ( String message ) {
        addMessage( message );
        print();
    }

    /**
     * Writes and completely empties the messages in the message block to disk.
     */
    public void print() {
        try {
            FileWriter out = new FileWriter( filename, true );
    		try	{
				PrintWriter pw = new PrintWriter(out);
				
                // format the block for easy reading.
                formatBlock();


				for (int i = 0; i < message_block.size(); i++) {
					pw.println(message_block.elementAt(i));					
				}
				pw.flush();
                clearMessages();
			} finally {
				try	{
					out.close();
				} catch (IOException eIgnore)
				{
				}
			}
		} catch (IOException e) {
			System.err.println("Error opening file: " + filename);
		}        
    }

    /**
     * Formats the message block for easy viewing. The formatting includes a timestamp
     * and a divider.
     */
    protected void formatBlock() {
        // create date time-stamp
        GregorianCalendar calendar = new GregorianCalendar();
        String date_string = dformatNow.format(calendar.getTime());
        
        // format header
        message_block.insertElementAt(date_string, 0);
        
        // format footer
        message_block.addElement(divider);
    }
}
