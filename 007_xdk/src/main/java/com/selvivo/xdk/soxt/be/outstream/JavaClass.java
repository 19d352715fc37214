/*
 * Builds a class declaration in two phases. setName, extend and implement record header data while
 * the class is in a header state, then startBody writes the whole header at once and raises the
 * indent, and endClass lowers it and closes the brace. setName moves the state from inHeader to
 * inHeaderNameSet, and startBody accepts only that state, so a class must be named before its body
 * starts.
 */
package com.selvivo.xdk.soxt.be.outstream;

import java.io.IOException;

public class JavaClass extends JavaScope
{
  private String ext=null;
  /**
   * Fixed array of implemented interface names with implMax slots, allocated once in the
   * constructor; implNo counts the filled slots.
   */
  private String[] impl;
  private int implNo=0;
  private final int implMax=10;
  private String name=null;
  private boolean publ = true;
  
  private static final int inHeader = 0; 
  private static final int inHeaderNameSet = 1; 
  private static final int inBody   = 2; 

  public void implement(String n)
     {
       inState(this.inHeader,this.inHeaderNameSet,"JavaClass.implement");
       impl[implNo] = n;
       implNo++;
     }

  public void startBody() throws IOException
     {
       inState(this.inHeaderNameSet,"JavaClass.startBody");
       if(publ)
         out.print("public ");
       out.print("class ");

       out.print(name);
       out.println(" ");

       if(ext !=null)
       {
     out.incrIndent();
     out.print("extends ");
     out.println(ext+" ");
     out.decrIndent();
       }
       
       // INCR indent
       if(implNo > 0)
       {
     out.incrIndent();
     out.print("implements ");
     int i=0;
     out.print(impl[i++]);
     
     while(i < implNo)
     {
       out.print(",");
       out.print(impl[i++]);
     }
     out.decrIndent();
       }
       
       out.println("{");
       this.state = this.inBody;
       super.startScope();
     }

  public JavaClass(JavaStream js)
  {
      super(js);
      this.state=inHeader;
      impl = new String[implMax];
  }

  public void endClass() throws IOException
     {
       inState(this.inBody,"JavaClass.endClass");
       super.endScope();
       out.print('}');
       super.endline();
     }


  public void extend(String n)
     {
       inState(this.inHeader,this.inHeaderNameSet,"JavaClass.extend");
       this.ext=n;
     }

  public void setName(String n)
      {
    setName(n,true);
      }

  public void setName(String n,boolean p)
      {
    inState(this.inHeader,this.inHeaderNameSet,"JavaClass.setName");
          if(n !=null) {
              this.name = n; 
              this.state = this.inHeaderNameSet;
          }
    this.publ = p;
      }

  public String getName()
      {
	  return name;
      }
}
