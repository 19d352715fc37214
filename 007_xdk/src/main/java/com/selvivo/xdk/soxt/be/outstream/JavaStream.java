/*
 * Writes generated source to a file through a BufferedWriter and adds indentation lazily. Every
 * newline sets nl, and the next print of any kind writes indent copies of indentStr before its
 * text and clears nl. Because indentation is applied only at the start of a line, incrIndent or
 * decrIndent between lines affects the next line, not the current one. The constructor creates the
 * directory path if needed and opens the file for writing, which replaces any earlier content.
 */
package com.selvivo.xdk.soxt.be.outstream;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class JavaStream
    {
    
    private int indent=0;
    /**
     * Three spaces per level, so indent 2 puts six spaces before a line.
     */
    private static final String indentStr="   ";
    private BufferedWriter _printstr;
    private boolean nl =false;

    private static final char UNIX_FILE_SEPARATOR = '/';
    private static final char NT_FILE_SEPARATOR = '\\';

    public void println(String s) throws IOException
    {
	print(s);
	_printstr.newLine();
	nl =true;
    }

    public void println() throws IOException
    {
	doIndent();
	_printstr.newLine();
	nl =true;
    }

    public void close() throws IOException
    {
	_printstr.flush();
	_printstr.close();
	// Setting the writer to null lets finalize skip a second close.
	_printstr = null;
    }
    
    public void space() throws IOException
    {
	// Writes straight to the writer, skipping doIndent and leaving nl unchanged.
	_printstr.write(" ");
    }
    
    public JavaStream(String path, String name) throws IOException
    {
	com.selvivo.util.contract.Contract.require(path != null);
	com.selvivo.util.contract.Contract.require(name != null);

	File dir = new File(path);
	if(! dir.exists())
          {
            if (!dir.mkdirs()) /* mkdirs creates the complete path necessary */
	      throw new IOException("JavaStream::JavaStream: mkdirs failed");
          }
	File of = new File(dir, name);
	if(of == null)
          throw new IOException("JavaStream::JavaStream: creating a new file failed");
	_printstr = new BufferedWriter(new FileWriter(of));
	if(_printstr == null)					       
          throw new IOException("JavaStream::JavaStream: creating a writer failed");
    }

    public void incrIndent()
    {
	indent++;
    }
	
    public void finalize() throws IOException 
    {
	if (_printstr != null)
	    close();
    }
  
    public void flush() throws IOException
    {
	_printstr.flush();
    }

    public void decrIndent()
    {
	indent--;
    }
    
    public void doIndent() throws IOException
    {
	if(nl) {
	  for(int i=0; i < indent; i++)
	_printstr.write(indentStr);
      nl = false;
	}
    }

    public void print(String s) throws IOException
    {
	doIndent();
	_printstr.write(s);
    }

    public void print(int i) throws IOException
    {
	doIndent();
	_printstr.write(Integer.toString(i));
    }

  public void print(char c) throws IOException
  {
    doIndent();
    _printstr.write(c);
  }

  public void println(char c) throws IOException
  {
    print(c);
    _printstr.newLine();
    nl =true;
  }
}
