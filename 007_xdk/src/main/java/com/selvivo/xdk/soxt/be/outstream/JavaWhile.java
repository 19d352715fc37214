package com.selvivo.xdk.soxt.be.outstream;

import java.io.IOException;

/**
 * Emit a while
 */
public class JavaWhile extends JavaScope
{

	private static final int inHeader 	= 0;
	private static final int inBody 	= 1 ;

	private String cond ;

	/**
	 * When the condition is finished, startBody is used 
	 * to emit the start of the body
	 * @throws java.io.IOException
	 */
	public void startBody() throws IOException
	{
		// The condition has to be set before this call, because the header is written here.
		inState(inHeader);
		emitWhile();
		state = inBody;
		out.incrIndent();
	}

	/**
	  * Construct a while loop
	  * @param js enclosing scope whose stream is used
	  */
	public JavaWhile(JavaScope js)
	{
		// Nothing is printed yet, so setCond can still be called before startBody.
		super(js.out,false);
		state = inHeader;
	}

	/**
	  *  Terminate the while loop with a "}"
	  */
	public void endWhile() throws IOException
	{
		if (state == inHeader)
		{
			startBody();
		}
		out.decrIndent();
		out.print("}");
		endline();
	}
	/**
	 * setCond - stores the condition that is emitted after the text "while ("
	 * @param c the condition code
	 */
	public void setCond(String c)
	{
		inState(inHeader);
		cond= c;
	}

	/**
	 * Writes "while (" + cond + "){"; a condition that was never set prints as "null".
	 */
	private void emitWhile() throws IOException
	{
		out.print("while (");
		out.print(cond);
		out.println("){");
	}
}
