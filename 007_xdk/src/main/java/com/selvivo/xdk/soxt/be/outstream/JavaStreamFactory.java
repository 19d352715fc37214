package com.selvivo.xdk.soxt.be.outstream;

import com.selvivo.util.contract.Contract;

import java.io.File;
import java.io.IOException;

/**
 * Use this class to create streams for writing java code.
 */
public class JavaStreamFactory 
{
	/**
	 `path` field stores path to the location of the java file (where you store generated java).
	 */
	private String path    		= "generated";
	/**
	 * Used only to swap between the Unix and Windows forms of a path in setStreamPath.
	 */
	private static final char   UNIX_FILE_SEPARATOR	    = '/';
	private static final char   NT_FILE_SEPARATOR	    = '\\';

	/**
	 * Default construction. This constructor does not set anything in the factory
	 * - client has to set all paths and names by methods.
	 */
	public JavaStreamFactory()
	{
	}

	/**
	 * Constructor with path and package names. This constructor is equivalent to
	 * construction the factory with default constructor and sending setStreamPath with
	 * all parameters.
	 */
	public JavaStreamFactory(String p,String[] pkg)
	{
		Contract.require(p!=null);
		Contract.require(pkg!=null);
		// setStreamPath also appends the package directories, so the stored path is the full
		// output directory.
		setStreamPath(p,pkg);
	}

	/**
	 * Creates a new java stream with specified name.
	 */
	public JavaStream newJavaStream(String name)
	throws java.io.IOException
	{
		Contract.require(name!=null);
		// The stream receives the path as it is now; a later setStreamPath affects only streams
		// created after it.
		return new JavaStream(path,name);
	}

	/**
	 * Stores the path to file. Conducts two things:
	 * <ol>
	 * <li> Transforms all file separators into correct according to the os</li>
	 * <li> creates subdirectories according to the package names.<br>
	 * For instance, if the package name is  COM.NL.GL (array of Strings) and
	 * given path from file was "C:\" - this method stores path as
	 * "C:\COM\NL\GL"</li>
	 * </ol>
	 */
	public void setStreamPath(String p,String[] pkg)
	{
		Contract.require(path != null);
		Contract.require(pkg != null);
		char sysFileSeparator = java.io.File.separatorChar;
	    
	    // 1 maps path into system independed form:
	    //   C:\Temp -> C:/Temp for unix
	    //   C:/Temp -> C:\Temp NT
	    int idx = p.indexOf(sysFileSeparator);
	    // Foreign separators are swapped only when p has no native one, so on Unix "a\\b" becomes
	    // "a/b" but "a/b\\c" is kept as given.
	    if (idx == -1)
	    {
	        if( sysFileSeparator == UNIX_FILE_SEPARATOR )
	            path = p.replace(NT_FILE_SEPARATOR,UNIX_FILE_SEPARATOR);
	        else
	            path = p.replace(UNIX_FILE_SEPARATOR,NT_FILE_SEPARATOR);
	    }
	    else
	        path = p;
	    
	    // 2 adds to path the package structure
	    for(int i=0;i<pkg.length;i++)
	        path += File.separator + pkg[i];
	}

	/**
	 * Includes the package subdirectories, e.g. "out" with {"a","b"} on Unix gives "out/a/b".
	 */
	public String getStreamPath()
	{
	    return path;
	}

}
