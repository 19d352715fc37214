package com.selvivo.xdk.excp.soxt;

import com.selvivo.xdk.excp.base.EventIOException;

/**
 * This exception is thrown for errors related to the writing of compilation code.
 * <p>
 * Error Codes:<br>
 * <dl>
 *   <dt>Generic File Related Error Codes</dt>
 *   <dd>WRITER_WRITE_ERROR</dd>
 * </dl>
 *
*/
public class CompilerEventIOException extends EventIOException
{
	/**
	 * Both names are null unless the factory or a setter fills them.
	 */
	protected String className = null;
	protected String methodName = null;

/**
 * The error code for the case where an IOException is encountered 
 * when writing to the Writer.
 */
	public final static int WRITER_WRITE_ERROR = 200;

	/**
	 * Set the method name at the time of exception creation.
	 * @param name the name of the method
	 * @see com.selvivo.xdk.excp.soxt.CompilerEventIOException#getMethodName
	 */
	public void setMethodName(String name) {
		methodName=name;
	}

	/**
	 * Get the class name at the time of exception creation.
	 * @see com.selvivo.xdk.excp.soxt.CompilerEventIOException#setClassName
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Set the class name at the time of exception creation.
	 * @param name the name of the class
	 * @see com.selvivo.xdk.excp.soxt.CompilerEventIOException#getClassName
	 */
	public void setClassName(String name) {
		className=name;
	}

	/**
	 * Create a new exception while specifying its exception code
	 * @param code the error code of this exception
	 * @param msg the exception message
	*/
	public CompilerEventIOException(int code,String msg) {
		// The code is handed to EventIOException; this class keeps no code field of its own.
		super(code,msg);
	}

	/**
	 * Creates a new exception for the <code>CompilerEventIOException.WRITER_WRITE_ERROR</code> error code.
	 * @param msg the exception message
	 * @param className the name of class relative to this exception
	 * @param methodName the name of method relative to this exception
	 */
	public static CompilerEventIOException createWriterWriteErrorException(
			String msg, 
			String className,
			String methodName ) {
		// Both names are copied without checks, so either may be null. WRITER_WRITE_ERROR is 200,
		// the only code defined here.
		CompilerEventIOException temp=new CompilerEventIOException(WRITER_WRITE_ERROR, msg);
		temp.className=className;
		temp.methodName=methodName;
		return temp;
	}

	/**
	 * Get the name of the method that this exception was relative to.
	 * Applies only to:
	 *    <ul>
	 *    <li>WRITER_WRITE_ERROR
	 *    </ul>
	 * @see com.selvivo.xdk.excp.soxt.CompilerEventIOException#setMethodName
	 * @see com.selvivo.xdk.excp.soxt.CompilerEventIOException#WRITER_WRITE_ERROR
	*/
	public String getMethodName() {
		return methodName;
	}
}
