/*
 * Writes a for loop. setCond stores the three header parts while in inHeader, startBody writes
 * them and raises the indent, and endFor lowers the indent and closes the loop with a brace and a
 * semicolon.
 */
package com.selvivo.xdk.soxt.be.outstream;

import java.io.IOException;

public class JavaFor extends JavaScope
{
  private static final int inHeader = 0; 
  private static final int inBody   = 1; 

  private String cond;
  private String init;
  private String incr;

  private void emitFor() throws IOException
     {
       // setCond("int i=0","i<n","i++") produces for (int i=0;i<n;i++){ with no spaces added
       // between the parts.
       out.print("for (");
       out.print(init);
       out.print(";");
       out.print(cond);
       out.print(";");
       out.print(incr);
       out.println("){");
     }

  public void startBody() throws IOException
     {
       inState(this.inHeader);
       emitFor();
       this.state = this.inBody;
       out.incrIndent();
     }

  public JavaFor(JavaScope js)
  {
    super(js.out,false);
    this.state=inHeader;
  }
  
  public void setCond(String i,String c,String n)
  {
    inState(this.inHeader);
    init = i;
    cond = c;
    incr = n;
  }
  
  
  public void endFor() throws IOException
     {
       // Ending without a body still writes the header, which gives an empty loop.
       if(state != this.inBody)
         startBody();
       out.decrIndent();
       out.print("}");
       super.endstmt();
     }
}
