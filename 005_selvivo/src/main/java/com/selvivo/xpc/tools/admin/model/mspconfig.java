/*
 * Saves, restores and rewrites the installation files named in a config file under
 * root/etc/config, whose lines hold three whitespace-separated tokens: a path relative to root, a
 * flag whose first letter y or Y marks the file for variable substitution, and the file's name
 * inside a save set. s copies every listed file into backup/<name>/ together with the config file,
 * and r copies them back using the first config file it finds there. config loads name/value pairs
 * from a .vars file and replaces each <<NAME>> marker in the flagged files.
 * SetupModel.saveProperties calls r and then config, and main dispatches the same three commands
 * from the command line.
 */
package com.selvivo.xpc.tools.admin.model;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Hashtable;
import java.util.StringTokenizer;

// save, restore and configure for market config files

class mspconfig {
    /**
     * States of the fixup scanner: FRESH copies text, FRONT has seen one '<', READ collects a
     * variable name, TAIL has seen one '>' after the name.
     */
    static final int STATE_FRESH=0;
    static final int STATE_FRONT=1;
    static final int STATE_READ=2;
    static final int STATE_TAIL=3;
    /**
     * The fixup loop stops on a negative read() result and also on this value.
     */
    static final int NO_CHAR=65535;

    public void usage() {
	System.out.println("Marketsite Configuration Processor V1.0 - (c) Example Vendor 1999 ");
	System.out.println("  mspconfig save [name] [root] (config file)");
	System.out.println("  mspconfig restore [name] [root]");
	System.out.println("  mspconfig config [config file] [root] [var file]");
	System.out.println("  A configuration called 'factory' contains the installed coniguration.");
	System.out.println("  All configuation files have the extention .config.  All variables files");
	System.out.println("  have the extention .vars.  Do not put the extension as part of the arguments to this command.");
    }

    /**
     * Copies in 1 KB blocks. Errors are reported, but a failed copy can leave dest partly written.
     */
    private void copyFile(String source, String dest) {
	// Each stream is closed in its own try, so a null stream left by a failed open, or a close
	// error, is ignored and does not block the other close.
	BufferedOutputStream bos=null;
	BufferedInputStream input=null;
	try {
	    byte buf[]=new byte[1024];    
	    input=new BufferedInputStream(new FileInputStream(source));
	    bos=new BufferedOutputStream(new FileOutputStream(dest));
	    int bytesRead=input.read(buf,0,1024);
	    while (bytesRead > 0) {
		bos.write(buf,0,bytesRead);
		bytesRead=input.read(buf,0,1024);
	    }
	} catch (Exception e) {
	    System.out.println("ERROR!  Could not copy "+source+" to "+dest);
	}
	try {
	    input.close();
	} catch (Exception e) {}
	try {
	    bos.close();
	} catch (Exception e) {}
    }

    /**
     * With configfile "default", root "/opt/x" and varfile "default", this reads
     * /opt/x/etc/config/default.vars and default.config. One temp file is reused for every fixup
     * and deleted at the end.
     */
    public void config(String configfile, String root, String varfile) {
	File cf=new File(root+"/etc/config/"+configfile+".config");
	File vf=new File(root+"/etc/config/"+varfile+".vars");
	File tf=new File(root+"/etc/config/tempvarfixup.tmp");
	String currentLine[]=null;
	Hashtable v=new Hashtable();
	// Variables are loaded first; if that fails, no file is touched.
	try {
	    BufferedReader inBR;
	    inBR=new BufferedReader(new FileReader(vf));
	    currentLine=varFiles(inBR);
	    while (currentLine != null) {
		v.put(currentLine[0],currentLine[1]);
		currentLine=varFiles(inBR);
	    }
	    inBR.close();
	} catch (Exception e) {
	    System.out.println("CONFIG failed!  Unable to hash variables in file"+vf.getName());
	    return;
	}
	try {
	    BufferedReader inBR2;
	    inBR2=new BufferedReader(new FileReader(cf));
	    currentLine=lineFiles(inBR2);
	    while (currentLine != null) {
		// The second token's first character decides whether the file gets substitution.
		if (   (currentLine[1].charAt(0) == 'y')
		    || (currentLine[1].charAt(0) == 'Y')) {
		    fixup(new File(root+"/"+currentLine[0]),v,tf);
		}
		currentLine=lineFiles(inBR2);
	    }
	    inBR2.close();
	} catch (Exception e) {
	    System.out.println("CONFIGURE failed!");
	    e.printStackTrace();
	}
	try {
	    tf.delete();
	} catch (Exception e) {}
	System.out.println("CONFIGURE is done.");
    }

    /**
     * Returns {name, value} for the next usable line, or null at end of file. Blank lines, '#'
     * lines and lines not starting with a letter are skipped. At end of file readLine gives null,
     * and length() then throws, which ends up as the null return.
     */
    private String[] varFiles(BufferedReader inR) {
	String t[]=new String[2];
	String working=null;
	String wT=null;
	try {
	    working=inR.readLine();
	    while ((working.length()==0)||(working.charAt(0)=='#')||(!Character.isLetter(working.charAt(0)))) {
		working=inR.readLine();
	    }
	    try {
		StringTokenizer st=new StringTokenizer(working);
		t[0]=st.nextToken();
		try {
		    wT=st.nextToken();
		    // Surrounding quotes are stripped, so `HOST "abc"` gives {"HOST","abc"}; only the
		    // second whitespace token is read, and a missing value becomes a single space.
		    if ((wT.charAt(0)=='"')&&(wT.charAt(wT.length()-1)=='"')) {
			t[1]=wT.substring(1,wT.length()-1);
		    } else {
			t[1]=wT;
		    }
		}catch (Exception e) {
		    t[1]=new String(" ");
		}
	    } catch (Exception e) {
		System.out.println("BAD line in variables:\n"+working);
		throw e;
	    }
	} catch (Exception e) {
	    return null;
	}    
	return t;
    }

    /**
     * Copies source to temp, replacing each <<NAME>> with its value from vars, or with one space
     * if NAME is unknown. For example, "a<<HOST>>b" with HOST=x becomes "axb". The temp file is
     * copied back over source only if no exception occurred and the scan ended in FRESH.
     */
    private void fixup(File source,Hashtable vars,File temp) {
	int state=STATE_FRESH;
	BufferedReader inBR=null;
	BufferedWriter outT=null;
	int workingC;
	StringBuffer cBuf=null;
	String theVar=null;
	String ts=null;
	boolean failed=false;

	try {
	    inBR=new BufferedReader(new FileReader(source));
	    outT=new BufferedWriter(new FileWriter(temp));
	    workingC=inBR.read();
	    while ((workingC >= 0)&&(workingC != NO_CHAR)) {
		switch (state) {
		case STATE_FRESH:
		    if (workingC == '<') {
			state=STATE_FRONT;
		    } else {
			outT.write(workingC);
		    }
		    break;
		// A lone '<' is not a marker, so the held '<' and the current character are written
		// unchanged.
		case STATE_FRONT:
		    if (workingC == '<') {
			state=STATE_READ;
			cBuf=new StringBuffer();
		    } else {
			state=STATE_FRESH;
			outT.write('<');
			outT.write(workingC);
		    }
		    break;
		case STATE_READ:
		    if (workingC == '>') {
			state=STATE_TAIL;
		    } else {
			cBuf.append((char) workingC);
		    }
		    break;
		// A single '>' inside a name is kept as part of the name, and reading continues.
		case STATE_TAIL:
		    if (workingC == '>') {
			state=STATE_FRESH;
			theVar=cBuf.toString();
			if (vars.containsKey(theVar)) {
			    ts=(String)vars.get(theVar);
			    outT.write(ts,0,ts.length());
			} else {
			    outT.write(' ');
			}
		    } else {
			state=STATE_READ;
			cBuf.append('>');
			cBuf.append((char) workingC);
		    }
		    break;
		}
		workingC=inBR.read();
	    }
	} catch (Exception e) {
	    failed=true;
	    System.out.println("FIXUP failed for file "+source.getName()+".  File not modified.");
	} finally {
	    try {
		inBR.close();
		outT.close();
		// Input that ends inside a marker, or right after a single '<', leaves the state other
		// than FRESH, so the source is not replaced.
		if (state != STATE_FRESH) {
		    System.out.println("Bad File.  Incomplete escape <<>> in file "+source.getName());
		    System.out.println(".........  File not modified.");
		} else if (!failed) {
		    copyFile(temp.getAbsolutePath(),source.getAbsolutePath());
		}
	    } catch (Exception e) {}
	}
    }

    public static void main(String args[]) {
	mspconfig me=new mspconfig();

	// Seven arguments starting with "tool" return at once without running any command.
	if ((args.length == 7) && (args[0].equals("tool"))) {
	    System.out.println("I have found some kind of temporary sanity in this...");
	    return;
	}

	if (args.length < 3) {
	    System.out.println("ERROR: Insufficient parameters.");
	    me.usage();
	    return;
	}
	// Only the first letter is checked, so "restore" and "r" both select restore.
	char cmd=args[0].charAt(0);
	switch (cmd) {
	case 'r':
	case 'R':
	    me.r(args[1],args[2]);
	    break;
	case 's':
	case 'S':
	    if (args.length>3) {
		me.s(args[1],args[2],args[3]);
	    } else {
		me.s(args[1],args[2],null);
	    }
	    break;
	case 'c':
	case 'C':
	    // config needs exactly four arguments, while save accepts an optional fourth config name.
	    if (args.length!=4) {
		System.out.println("ERROR: Bad parameters.");
	    } else {
		me.config(args[1],args[2],args[3]);
	    }
	    break;
	default:
	    System.out.println("ERROR: Unknown command.");
	    me.usage();
	    break;
	}
    }

    /**
     * Same skipping rules as varFiles, but three tokens are required; a short line makes nextToken
     * throw and returns null, which stops the caller's loop as if the file had ended.
     */
    private String[] lineFiles( BufferedReader inR) {
	String t[]=new String[3];
	String working=null;
	try {
	    working=inR.readLine();
	    while ((working.length()==0)||(working.charAt(0)=='#')||(!Character.isLetter(working.charAt(0)))) {
		working=inR.readLine();
	    }
	    try {
		StringTokenizer st=new StringTokenizer(working);
		t[0]=st.nextToken();
		t[1]=st.nextToken();
		t[2]=st.nextToken();
	    } catch (Exception e) {
		System.out.println("BAD line in Files:\n"+working);
		throw e;
	    }
	} catch (Exception e) {
	    return null;
	}    
	return t;
    }

    // restores the files of the named save set
    public void r(String name, String root) {
	// Restores the save set: each line's third token inside backup/<name>/ is copied to
	// root/<first token>.
	File inFL=null;
	String spath=new String(root+"/etc/config/backup/"+name+"/");
	try {
	    File dp=new File(spath);
	    // list() yields null for a missing directory, and the search then fails inside the try
	    // below; a directory without a config file runs past the array's end and fails the same
	    // way.
	    String dir[]=dp.list();
	    try {
		int idx=0;
		while (dir[idx].lastIndexOf(".config") < 0) {
		    idx++;
		}
		inFL=new File(spath+dir[idx]);
	    } catch (Exception e) {
		System.out.println("ERROR!  Could not file config file");
		return;
	    }
	    if (!inFL.exists()) {
		System.out.println("SAVE set does not exist.");
		return;
	    }
	    BufferedReader inBR = new BufferedReader(new FileReader(inFL));
	    String currentLine[]=lineFiles(inBR);
	    while (currentLine != null) {
		// Copies in the opposite direction from s.
		copyFile(spath+currentLine[2],root+"/"+currentLine[0]);
		currentLine=lineFiles(inBR);
	    }
	    inBR.close();
	} catch (Exception e) {
	    System.out.println("RESTORE failed!");
	    e.printStackTrace();
	}
	// Printed even when the restore failed above.
	System.out.println("RESTORE is done.");
    }

    // saves the files listed in the config file into a named save set
    public void s(String name, String root, String cf) {
	// An existing save set is never overwritten, so a second save with the same name stops here.
	String dpath=new String(root+"/etc/config/backup/"+name+"/");
	File fdpath=new File(dpath);
	if (fdpath.exists()) {
	    System.out.println("There is already a "+name+" save set.");
	    return;
	}
	if (cf == null) {
	    cf="default";
	}
	String lf=new String(root+"/etc/config/"+cf+".config");
	try {
	    File inFL=new File(lf);
	    BufferedReader inBR = new BufferedReader(new FileReader(inFL));
	    // The directory is created only after the config file has been opened, so a missing config
	    // file leaves no empty save set.
	    fdpath.mkdirs();
	    String currentLine[]=lineFiles(inBR);
	    while (currentLine != null) {
		copyFile(root+"/"+currentLine[0],dpath+currentLine[2]);
		currentLine=lineFiles(inBR);
	    }
	    inBR.close();
	    // The config file is stored in the set so that r can find its file list there.
	    copyFile(lf,dpath+cf+".config");
	} catch (Exception e) {
	    System.out.println("SAVE failed!");
	    e.printStackTrace();
	}
	System.out.println("SAVE is done.");
    }
}
