package com.selvivo.xdk.soxt.be.outstream;

import java.io.IOException;

/**
 * Use this class to emit code segment of a try-catch-finally kind.
 */
public class JavaTry extends JavaScope
{

	/**
	 * States checked by catchStart and finallyStart to keep the order try, any number of catches,
	 * then at most one finally.
	 */
	static final int inTry = 0 ;
	static final int inCatch = 1 ;
	static final int inFinal = 2;

	/**
	 * Construct a Java try and emits out the try. The JavaTry
	 * operates in the current scope of the JavaStream.
	 * @param js stream to which the JavaTry adheres.
	 * @exception java.io.IOException
	 */
	public JavaTry (JavaStream js) throws IOException
	{
		super(js);
		state = inTry;
		out.println("try {");
		startScope();
	}

	public JavaTry(JavaScope js)
	throws java.io.IOException
	{
		// Writes to the enclosing scope's stream rather than opening a new one.
		super(js.out,false);		
		state = inTry;
		out.println("try {");
		startScope();
	}

	/**
	 * Emit the finallyStart of the JavaTry. Anything after
	 * finallyStart will be inside the finally clause of this try
	 * @exception java.io.IOException
	 */

	public void finallyStart() throws IOException
	{
		// A finally may follow the try or any catch, but never another finally.
		inState(inTry,inCatch,"finallyStart can only be done after catch or try");
		state = inFinal;
		endScope();
		out.print("}");
		endline();
		out.println("finally{");
		startScope();
	}

	/** end the try
	 * @throws java.io.IOException
	 */
	public void endTry() throws IOException
	{
		// Closes whichever block is open, so it is valid in every state.
		endScope();
		out.print("}");
		endline();
	}

	/**
	 * Emit the catchStart of the JavaTry. Anything after
	 * catchStart will be inside the catch clause of this try
	 * @param type Exception class type for this catch
	 * @param var Variable to which the Exception will be thrown
	 * @exception java.io.IOException
	 */

	public void catchStart(String type,String var)
	throws IOException
	{
		inState(inTry,inCatch,"catchStart can only be done after catch or try");
		// A catch after a catch closes the previous catch block before opening the new one,
		// exactly as after the try.
		if (state == inTry)
		{
			endScope();
			out.print("}");
			endline();
			out.println("catch(" + type + " " + var + "){");
			state = inCatch;
			startScope();
		}
		else if (state == inCatch)
		{
			endScope();
			out.print("}");
			endline();
			out.println("catch(" + type + " " + var + "){");
			state = inCatch;
			startScope();
		}
	}

}
