/*
 * Builds an interface declaration. setName and extend record the header while in inHeader, and
 * startBody writes it in one pass. endInterface requires inBody and writes the closing brace
 * followed by a semicolon. Unlike JavaClass, startBody has no state check and no name is required,
 * so an unnamed interface is written as NONAME.
 */
package com.selvivo.xdk.soxt.be.outstream;

import java.io.IOException;

public class JavaInterface extends JavaScope
{
  /**
   * Holds up to ten extended interface names, allocated in the constructor; extNo counts the
   * filled slots.
   */
  private String[] ext;
  private int extNo=0;
  private String name ="NONAME";
  private boolean publ = true;
  
  private static final int inHeader = 0; 
  private static final int inBody   = 1; 
  

  public void startBody() throws IOException
     {
       if(publ)
         out.print("public ");
       out.print("interface ");

       out.print(name);
       out.print(" ");

       if(extNo > 0)
       {
     out.print("extends ");
     int i=0;
     out.print(ext[i]);
     i++;
     while(i < extNo)
     {
       out.print(",");
       out.print(ext[i]);
       i++;
     }
       }
       out.println(" {");
       this.state = this.inBody;
     }

  public JavaInterface(JavaStream js)
  {
      super(js);
      this.state=inHeader;
      ext = new String[10]; 
  }

  public void endInterface() throws IOException
     {
       inState(this.inBody);
       super.endScope();
       out.print('}');
       super.endstmt();
     }


  public void extend(String n)
     {
       inState(this.inHeader);
       ext[extNo] = n;
       extNo++;
     }

  public void setName(String n)
      {
    setName(n,true);
      }

  public void setName(String n,boolean p)
      {
    inState(this.inHeader);
    name = n; 
    publ = p;
      }
}
