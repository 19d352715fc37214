/*
 * Writes an if statement with an optional else. setCond stores the condition in inHeader,
 * startBody writes if (cond){ and raises the indent, startElse replaces the open block with } else
 * { at the outer level, and endIfStmt closes the last brace and ends the line without a semicolon.
 */
package com.selvivo.xdk.soxt.be.outstream;

import java.io.IOException;

public class JavaIfStmt extends JavaScope
    {
    private static final int inHeader = 0; 
    private static final int inBody   = 1; 

    private String cond;

    private void emitIf() throws IOException
	{
	    out.print("if (");
	    out.print(cond);
	    out.println("){");
	}

    public void startBody() throws IOException
	{
	    inState(this.inHeader);
	    emitIf();
	    this.state = this.inBody;
	    out.incrIndent();
	}

    public JavaIfStmt(JavaScope js)
    {
	super(js.out,false);
	this.state=inHeader;
    }
  
    
    public void endIfStmt() throws IOException
	{
	    out.decrIndent();
	    if(state != this.inBody)
	    {
		inState(this.inHeader);
		emitIf();
	    }
	    out.print("}");
	    super.endline();
	}

    public void startElse() throws IOException
	{
	    // Calling startElse directly from the header still writes the if line first, so the if
	    // branch stays empty.
	    if(state != this.inBody)
	    {
		// emit the if condition
		inState(this.inHeader);
		emitIf();
		this.state = this.inBody;
	    }

	    // Decrease indent ..
	    out.decrIndent();
	    
	    out.println("}" + " else " + "{");
	    
	    // Increase indent ..
	    out.incrIndent();
	    
	}

    public void setCond(String c)
	{
	    this.inState(this.inHeader);
	    cond = c;
	}
}
