/*
 * Checked exception that carries an int status next to its message. Every constructor chains into
 * the (String, int) form, and the status defaults to UtConstants.UNKNOWN when none is given. The
 * Throwable forms append the root's stack trace, truncated to
 * UtConstants.MAXIMUM_LENGTH_OF_THROWABLE, to the description.
 */
package org.peltavan.ums;

import com.jalnozo.lang.ProgrammingExceptionHandler;

public class UtException extends Exception {
	protected int iStatus;
	private int MAXIMUM_LENGTH_OF_THROWABLE = 300;
	
    public UtException() {
    	this ("UNSPECIFIED_DESC", UtConstants.UNKNOWN);
    }
	public UtException(String sDescription, Throwable root) {	
		this(sDescription + ProgrammingExceptionHandler.getStackTraceOfThrowable(root,UtConstants.MAXIMUM_LENGTH_OF_THROWABLE), UtConstants.UNKNOWN);
	}
	
	public UtException(String sDescription, Throwable root,int status) {	
		this(sDescription + ProgrammingExceptionHandler.getStackTraceOfThrowable(root,UtConstants.MAXIMUM_LENGTH_OF_THROWABLE),status);
	}
	public UtException(String sDescription){
		this(sDescription,UtConstants.UNKNOWN);
		
	}
    public UtException(String sDescription, int iStatus){
    	super(sDescription);
    	this.iStatus = iStatus;
    }

	public int getStatus(){
		return iStatus;
	}
	public void setStatus(int iStatus){
		this.iStatus=iStatus;
	}
}
