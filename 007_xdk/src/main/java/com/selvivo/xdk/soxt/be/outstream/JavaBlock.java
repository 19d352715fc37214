/*
 * Emits a bare brace-delimited block on a shared JavaStream: startBody writes the opening brace
 * and raises the indent, and endBlock lowers it and writes the closing brace. Each call first
 * checks the header or body state.
 */
package com.selvivo.xdk.soxt.be.outstream;

import java.io.IOException;

public class JavaBlock extends JavaScope
{
  private static final int inHeader = 0; 
  private static final int inBody   = 2; 

  public void startBody() throws IOException
     {
       inState(this.inHeader,"JavaBlock.startBody");
       this.state = this.inBody;
       out.println('{');
       super.startScope();
     }

  public JavaBlock(JavaStream js)
  {
      super(js);
      this.state=inHeader;
  }
  
  public JavaBlock(JavaScope js)
  {
    super(js.out,false);
    this.state=inHeader;
  }

  public void endBlock() throws IOException
     {
       inState(this.inBody,"JavaBlock.endClass");
       super.endScope();
       out.print('}');
       super.endline();
     }
}
