/*
 * Writes a method declaration without a body, ending in a semicolon. Arguments, exceptions and
 * return type are collected first, and endMethodDecl writes the whole declaration. setName is
 * accepted only once, in inHeader, and moves the state to inHeadSufficent, which endMethodDecl
 * requires. The defaults are return type void and public visibility.
 */
package com.selvivo.xdk.soxt.be.outstream;

import java.io.IOException;
import java.util.Vector;

public class JavaMethodDecl extends JavaScope
    {

    private static final int inHeader = 0;
    private static final int inHeadSufficent = 1;

    private String retType;
    private Vector args;
    private int argsNo;

    private Vector throwE;
    private int noOfE;

    private int visibl;
    private String name;

    /**
     * Only the three-argument constructor sets this; the other constructors leave it false.
     */
    private boolean indented;

    public JavaMethodDecl(JavaStream js)
    {
	super(js);
	this.retType = "void";
	this.state = this.inHeader;
	this.args = new Vector();
	this.argsNo = 0;

	this.throwE = new Vector();
	this.noOfE = 0;

	this.visibl = this.PUBL;
	this.name = null;
    }

    public JavaMethodDecl(JavaScope js)
    {
	super(js.out);
	this.retType = "void";
	this.state = this.inHeader;
	
	this.args = new Vector();
	this.argsNo = 0;

	this.throwE = new Vector();
	this.noOfE = 0;

	this.visibl = this.PUBL;
	this.name = null;
    }

    public JavaMethodDecl(JavaScope js, boolean indent)
    {
	super(js.out);

	// Only this constructor can raise the indent, and endMethodDecl lowers it only when it
	// was raised here.
	this.indented = indent;
	if (indent)
	    out.incrIndent();

	this.retType = "void";
	this.state = this.inHeader;

	this.args = new Vector();
	this.argsNo = 0;

	this.throwE = new Vector();
	this.noOfE = 0;

	this.visibl = this.PUBL;
	this.name = null;
    }

    public void addFormalArg(String arg, String type)
    {
	this.inState(this.inHeader, this.inHeadSufficent);

	String[] argt = new String[2];
	argt[0] = arg; argt[1] = type;
	args.addElement(argt);
	argsNo++;
    }

    public void addException(String e)
    {
	this.inState(this.inHeader, this.inHeadSufficent);
	throwE.addElement(e);
	noOfE++;
    }

    public void endMethodDecl() throws IOException
    {
	this.inState(this.inHeadSufficent, "MethodDecl must be assigned name");

	visibility(visibl);

	out.print(" ");
	out.print(retType);

	out.print(" ");
	out.print(name);
	out.print("(");

	// Arguments print in the order each pair was added, separated by a comma and a space;
	// ("int","a") and ("String","b") give int a, String b.
	if(argsNo > 0)
	{
	    int i = 0;
	    String[] arg = (String[])args.elementAt(i);
	    out.print(arg[0]); out.print(" ");
	    out.print(arg[1]);

	    i++;
	    while(i < argsNo) {
		arg = (String[])args.elementAt(i);
		out.print(", ");
		out.print(arg[0]);
		out.print(" ");
		out.print(arg[1]);
		i++;
	    }
	}
	// The closing parenthesis ends the line. As a result, the semicolon from endstmt lands after
	// the throws clause when there is one, or alone on the next line when there is none.
	out.println(") ");
	if(noOfE > 0) {
	    out.print(" throws ");
	    int i = 0;
	    out.print((String)throwE.elementAt(i));
	    
	    i++;
	    while(i < noOfE) {
		out.print(", ");
		out.print((String)throwE.elementAt(i));
		i++;
	    }
	    out.space();
	}

	endstmt();
	if (indented)
	    out.decrIndent();
    }

    public void setName(String n)
    {
	setName(n, PUBL);
    }

    public void setName(String n, int visi)
    {
	// A second setName call fails this check, because the first call moved the state to
	// inHeadSufficent.
	this.inState(this.inHeader);

	this.name = n;
	this.visibl = visi;
	this.state = this.inHeadSufficent;
    }

    public void setReturnType(String n)
    {
	this.inState(this.inHeader, this.inHeadSufficent);
	this.retType = n;
    }
}
