/*
 * Base for all the emitters. It holds the JavaStream they write to, the state field each subclass
 * drives through its own constants, and helpers that write single statements, declarations and
 * comments. inState compares state with one or two allowed values and reports a mismatch through
 * Contract.require with a false condition. Statement helpers end with endstmt, which writes a
 * semicolon and a newline and then flushes; comment and brace helpers end lines without a
 * semicolon. Nested emitters share one stream by passing out along, so indent changes made by one
 * are seen by all.
 */
package com.selvivo.xdk.soxt.be.outstream;

import java.io.IOException;

public class JavaScope
    {
	
    /**
     * Public so that emitters built from another scope can take its stream through js.out.
     */
    public JavaStream out;
    protected int state;

    private int scope = 0;

    /**
     * Visibility codes read by visibility(); any other value prints private after a warning
     * comment.
     */
    public static final int PROT = 0;
    public static final int PRIV = 1;
    public static final int PUBL = 2;

    public void ocall(String target,String mname,String[] args) throws IOException
    {
	// Writes target.mname(args); for example, ocall("list","add",{"x"}) gives list.add(x); and a
	// null or empty args array gives empty parentheses.
	out.print(target+".");
	out.print(mname+"(");
	if((args != null) && (args.length > 0))
	    emitActualArgs(args);
	out.print(")");
	endstmt();
    }
  
    public void throwException(String e) throws IOException
    {
	if(e !=null) {
	    // Only "throw new " is prefixed, so the caller supplies the constructor call text, such as
	    // IOException().
	    out.print("throw new "+e);
	    endstmt();
	} else {
	    lineComment("Code generation error");
	}
    }

    public void attrDecl(String type,String var,int visibility) throws IOException
    {
	attrDecl(type,var,visibility,false,false,null);
    }

    public void attrDecl(String type,String var,int visi,boolean stat,boolean fin,String init) throws IOException
    {
	// Modifiers come out as final, static, then visibility: attrDecl("int","n",PRIV,true,true,"0")
	// writes final static private int n = 0;
	if (fin)
	    {
		out.print("final");
		out.print(" ");
	    }
	if (stat)
	    {
		out.print("static");
		out.print(" ");
	    }
	visibility(visi);
	out.print(" ");
	out.print(type);
	out.print(" ");
	out.print(var);
	if (init != null)
	    {
		out.print(" = ");
		out.print(init);
	    }
	endstmt();
    }

    public JavaScope(JavaStream js)
	{
	    out = js;
	}

    public JavaScope(JavaStream js, boolean newscope)
    {
	out = js;
	if(newscope)
	    out.incrIndent();
    }

    protected void inState(int s)
	{
	    this.inState(s,"State error in JavaScope heir");
	}

    protected void inState(int s, String errMsg)
	{
	    if (s != this.state)
		this.scopeError(errMsg);
	}

    protected void inState(int s1, int s2)
	{
	    this.inState(s1,s2,"State error in JavaScope heir");
	}

    protected void inState(int s1, int s2, String errmsg)
	{
	    if((s1 != this.state) && (s2 != this.state))
		   this.scopeError(errmsg);
	}

    public void startScope()
	{
	    this.out.incrIndent();
	}

    public void importStmt(String[] pkgs) throws IOException
	{
	    if (pkgs.length > 0)
	{
	    out.print("import ");
	    packagePath(pkgs);
	    endstmt();
	}
	}

    protected void scopeError(String msg)
    {
	com.selvivo.util.contract.Contract.require(false,msg);
    }

    private void emitActualArgs(String[] args) throws IOException
	{
	    // Needs at least one element. With {"a","b","c"}, the loop runs while i > 1 and writes a,
	    // and b, with their commas, then the last element is written without a comma, giving
	    // a,b,c. Callers check the length first.
	    int i = args.length;
	    int j=0;
	    while(i > 1)
	{
	    out.print(args[j]+",");
	    i--;
	    j++;
	}
	    out.print(args[j]);
	}
  
    public void multiLineComment(String[] lines) throws IOException
    {
	out.println("/*");
	for(int i=0; i < lines.length; i++)
	{
	    out.println(lines[i]);
	}
	out.println("*/");
    }
  
    public void endScope()
	{
	    out.decrIndent();
	}
	
    protected void endstmt() throws IOException
	{
	    out.println(';');
	    out.flush();
	}

    public void assign(String lhand,String rhand) throws IOException
    {
	out.print(lhand);
	out.print(" = ");
	out.print(rhand);
	endstmt();
    }
 
    

    public void lineComment(String com1) throws IOException
    {
	out.print("//");
	out.println(com1);
    }

    protected void endline() throws IOException
	{
	    out.println();
	    out.flush();
	}

    protected void packagePath(String[] pkgs) throws IOException
	{
	    if (pkgs.length > 0)
	{
	    int i=0;
	    out.print(pkgs[i]);
	    
	    i++;
	    while(i < pkgs.length)
		{
		    out.print(".");
		    out.print(pkgs[i]);
		    i++;
		}
	}
	}

    public void fcall(String ret,String mname,String[] args) throws IOException
    {
	out.print(ret+" = ");
	out.print(mname+"(");
	if((args != null) && (args.length > 0))
	    emitActualArgs(args);
	out.print(")");
	endstmt();
    }

    public void varDecl(String type,String var) throws IOException
    {
	out.print(type);
	out.print(" ");
	out.print(var);
	endstmt();
    }

    public void varDecl(String type,String var, String init) throws IOException
    {
	out.print(type);
	out.print(" ");
	out.print(var);
	out.print(" = ");
	out.print(init);
	endstmt();
    }
    
    public void call(String mname,String[] args) throws IOException
    {
	out.print(mname+"(");
	if((args != null) && (args.length > 0))
	    emitActualArgs(args);
	out.print(")");
	endstmt();
    }

    public void ofcall(String target,String ret,String mname,String[] args) throws IOException
    {
	out.print(ret+" = ");
	out.print(target+".");
	out.print(mname+"(");
	if((args != null) && (args.length > 0))
	    emitActualArgs(args);
	out.print(")");
	endstmt();
    }

    public void packageDecl(String[] pkgs) throws IOException
	{
	    if (pkgs.length > 0)
	{
	    out.print("package ");
	    packagePath(pkgs);
	    endstmt();
	};
	}

    public void print(String str) throws IOException
	{
	    out.print(str);
	}

    public void visibility(int visi) throws IOException
	{
	    switch (visi)
	{
	case PROT:
	    out.print("protected");
	    break;
	case PRIV:
	    out.print("private");
	    break;
	case PUBL:
	    out.print("public");
	    break;
	default:
	    // lineComment ends its line, so private starts the next line after the warning.
	    lineComment("Incorrect visibility specified, emit private by default");
	    out.print("private");
	    
	}
	}

    public void javadocComment(String[] lines) throws IOException
	{
	    out.print("/**");
	    for(int i=0; i < lines.length; i++) {
		out.println(lines[i]);
	    }
	    out.println("*/");
	}
  
    public void javadocComment(String line) throws IOException
	{
	    out.print("/**");
	    out.println(line);
	    out.println("*/");
	}
  
    public void returnStmt(String val) throws IOException
	{
	    // A null value gives a bare return; as used in void methods.
	    if(val == null)
	{
	    out.print("return");
	}
	    else
		out.print("return "+val);
	    endstmt();
	}
  

}
