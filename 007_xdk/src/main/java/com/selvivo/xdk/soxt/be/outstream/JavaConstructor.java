/*
 * Writes a constructor header on top of JavaMethod's state machine and body handling. Only the
 * header differs: a //Constructor line comes before it, and there is no return type, static or
 * synchronized. The JavaClass constructor copies the class name so the object starts in
 * inHeaderNameSet, ready for startBody; the other two constructors start in inHeader and need
 * setName first.
 */
package com.selvivo.xdk.soxt.be.outstream;

import java.io.IOException;

public class JavaConstructor extends JavaMethod
{
  public JavaConstructor(JavaStream js)
    {
      super(js);
      this.state = this.inHeader;
    }

  public JavaConstructor(JavaScope js)
    {
      super(js.out);
      this.state = this.inHeader;
    }

  /**
   * Creates a JavaConstructor with the name taken from the JavaClass,
   * if the class has a name set.
   * @param jc
   */
  public JavaConstructor(JavaClass jc)
    {
      super(jc.out);
      this.state = this.inHeader;
      // A class with no name yet leaves the state at inHeader, so startBody fails its state check
      // until setName is called.
      if(jc.getName() != null) {
          setName(jc.getName());
          this.state = this.inHeaderNameSet;
      }
      
    }
  
    public void addFormalArg(String arg, String type)
      {
        inState(this.inHeader,this.inHeaderNameSet,"JavaConstructor.addFormalArg");

        String[] argt = new String[2];
        argt[0]=arg; argt[1]=type;
        args.addElement(argt);
        argsNo++;
      }

    protected void emitHeader() throws IOException
      {
        // This check also accepts inHeader, unlike the one in JavaMethod.emitHeader.
        inState(this.inHeader,this.inHeaderNameSet,"JavaConstructor.emitHeader");
    
        lineComment("Constructor");
        visibility(visibil);
        out.print(" ");
        out.print(name);
        out.print("(");

        if(argsNo > 0)
          {
            int i=0;
            String[] arg = (String[])args.elementAt(i);
            out.print(arg[0]);
            out.print(" ");
            out.print(arg[1]);
            i++;
            while(i < argsNo)
              {
                arg = (String[])args.elementAt(i);
                out.print(", ");
                out.print(arg[0]);
                out.print(" ");
                out.print(arg[1]);
                i++;
              }
          }
        // The throws clause goes on the next line. For example, an argument pair added as
        // ("int","x") with exception IOException gives Foo(int x), then throws IOException
        // followed by a space on the next line.
        out.println(")");
        if(noOfE > 0)
          {
            out.print(" throws ");
            int i=0;
            out.print((String)throwE.elementAt(i));
  
            i++;
            while(i < noOfE)
              {
                out.print(", ");
                out.print((String)throwE.elementAt(i));
                i++;
              }
            out.space();
          }
      }


}
