package com.selvivo.xdk.soxt.be.util;

import java.util.Vector;

/**
 * FileRegister class keeps the list of java file names of generated java classes.
 * The emitter methods can add or reset files, ask how many files is in the register.
 * By getting the list of files client of this class knows what files and if they were generated
 * during the emitting process.
 */
public class FileRegister 
{

	private Vector files 	= new Vector();   	// keeps file names from classes
	/**
	 * Kept equal to files.size(); reset and addFile always change both together.
	 */
	private int    filesCount = 0;
	/***
	 * Reset the file register forgets all files it stored before
	 */
	public void reset()
	{
		files = new Vector();		
		filesCount = 0 ;
	}
	/***
	 * Method adds java file name to the FileRegister.
	 */
	public void addFile(String fname)
	{
		// Names are not checked, so adding the same name twice lists it twice.
		files.addElement(fname);
		filesCount++;
	}
	/***
	 * Returns the number of file that is stored in the list
	 */
	public int noFiles()
	{
		return filesCount;
	}
	/***
	 * @return files array that consists of the java file names
	 */
	public String[] getFiles()
	{
		// Returns a new array each call, so changing it leaves the register untouched; an empty
		// register gives an empty array.
		int len = files.size();
		String[] filesarr = new String[len];
		for(int i=0;i<len;i++)
			filesarr[i] = (String)files.elementAt(i);
		return filesarr;
		
	}


}
