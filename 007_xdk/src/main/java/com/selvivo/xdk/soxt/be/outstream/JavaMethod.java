/*
 * Builds a method through three states: inHeader until setName gives a non-null name,
 * inHeaderNameSet while the header is still editable, and inBody once startBody has written the
 * header and an opening brace. The setters for arguments, exceptions, static, synchronized and
 * return type are accepted only before the body starts. emitHeader turns the collected values into
 * text, and JavaConstructor overrides it. endMethod closes an open body, or writes the header
 * followed by {} when no body was started.
 */
package com.selvivo.xdk.soxt.be.outstream;

import java.io.IOException;
import java.util.Vector;

public class JavaMethod extends JavaScope
  {
    protected static final int inHeader = 0;
    protected static final int inHeaderNameSet = 1;
    protected static final int inBody = 2;

    protected String retType = null;
    protected Vector args = new Vector();
    protected int argsNo = 0;

    protected Vector throwE;
    protected int noOfE = 0;

    /**
     * The default value 2 equals JavaScope.PUBL, so a method named without a visibility is public.
     */
    protected int visibil = 2;
    protected String name = null;

    protected boolean isStatic = false;
    protected boolean isSync = false;

    public void startBody() throws IOException
      {
        inState(this.inHeaderNameSet, "JavaMethod.startBody");
        emitHeader();
        out.println("{");
        out.incrIndent();
        this.state = this.inBody;
      }

    public JavaMethod(JavaStream js)
      {
        super(js);
        this.state = this.inHeader;
        this.args = new Vector();
        this.throwE = new Vector();
      }

    public JavaMethod(JavaScope js)
      {
        super(js.out);
        this.state = this.inHeader;
        this.args = new Vector();
        this.throwE = new Vector();
      }

    public void addFormalArg(String arg, String type)
      {
        inState(this.inHeader, this.inHeaderNameSet, "JavaMethod.addFormaArg");

        String[] argt = new String[2];
        argt[0] = arg;
        argt[1] = type;
        args.addElement(argt);
        argsNo++;
      }

    public void addException(String e)
      {
        inState(this.inHeader, this.inHeaderNameSet, "JavaMethod.addException");

        throwE.addElement(e);
        noOfE++;
      }

    protected void emitHeader() throws IOException
      {
        inState(this.inHeaderNameSet, "JavaMethod.emitHeader");
        // Words are written in a fixed order: visibility, static, synchronized, return type, name
        // and arguments. With PUBL, static set, no return type, name foo and one pair added as
        // ("int","x"), the line reads public static void foo(int x).
        visibility(visibil);

        if (isStatic)
          {
            out.print(" static");
          }

        if (isSync)
          {
            out.print(" synchronized");
          }

        out.print(" ");
        // A null return type prints void, so setReturnType(null) restores the default.
        if (retType == null)
          out.print("void ");
        else
          {
            out.print(retType);
            out.print(" ");
          }
        out.print(name);
        out.print("(");

        if (argsNo > 0)
          {
            int i = 0;
            String[] arg = (String[]) args.elementAt(i);
            out.print(arg[0]);
            out.print(" ");
            out.print(arg[1]);

            i++;
            while (i < argsNo)
              {
                arg = (String[]) args.elementAt(i);
                out.print(", ");
                out.print(arg[0]);
                out.print(" ");
                out.print(arg[1]);
                i++;
              }
          }
        // The throws clause starts on a new line, indented to the stream's current level, and ends
        // with a space before the caller's brace.
        out.println(")");
        if (noOfE > 0)
          {
            out.print(" throws ");
            int i = 0;
            out.print((String) throwE.elementAt(i));

            i++;
            while (i < noOfE)
              {
                out.print(", ");
                out.print((String) throwE.elementAt(i));
                i++;
              }
            out.space();
          }
      }

    public void setName(String n)
      {
        inState(this.inHeader, this.inHeaderNameSet, "JavaMethod.setName");
        setName(n, this.PUBL);
      }

    public void setName(String n, int visi)
      {
        inState(this.inHeader, this.inHeaderNameSet, "JavaMethod.setName");

        this.visibil = visi;
        // A null name leaves the state unchanged, so startBody keeps failing its check until a
        // real name is given.
        if (n != null)
          {
            this.name = n;
            this.state = this.inHeaderNameSet;
          }
      }

    public void endMethod() throws IOException
     {
	 // The else path needs the name set, because emitHeader checks for inHeaderNameSet.
	 if(this.state == this.inBody)
	 {
	     // Undoes the indent raised in startBody.
	     out.decrIndent();
	     out.print('}');
	 } else {
	     // When empty method declaration
	     emitHeader();
	     out.print("{}");
	 }

         super.endline();
     }

    public void setStatic(boolean is)
      {
        inState(this.inHeader, this.inHeaderNameSet, "JavaMethod.setStatic");
        this.isStatic = is;
      }

    public void setSync(boolean is)
      {
        inState(this.inHeader, this.inHeaderNameSet, "JavaMethod.setSync");
        this.isSync = is;
      }

    public void setReturnType(String n)
      {
        inState(this.inHeader, this.inHeaderNameSet, "JavaMethod.setReturnType");
        retType = n;
      }
  }
