/*
 * Collects free comment lines, @param pairs and @throws pairs in three vectors with matching
 * counters, and writes them as one doc comment when endComment is called. No state checks apply,
 * so entries can be added in any order, and each section keeps its insertion order. Nothing is
 * cleared after writing, so a second endComment repeats everything.
 */
package com.selvivo.xdk.soxt.be.outstream;

import java.io.IOException;
import java.util.Vector;

public class JavaDoc extends JavaScope
    {

    protected Vector params = new Vector();
    protected int paramsNo = 0;

    protected Vector throwE = new Vector();
    protected int noOfE = 0;

    protected Vector comments = new Vector();
    protected int commentsNo = 0;

    public void addComment(String comment)
    {
	comments.addElement(comment);
	commentsNo += 1;
    }

    protected void emitComment()
	throws IOException
    {
	String comment;
	String[] pComment;

	out.println("/**");

	if (commentsNo > 0)
	{
	    for (int idx=0; idx < commentsNo; idx++)
	    {
		comment = (String) comments.elementAt(idx);
		out.println(comment);
	    }
	}

	if (paramsNo > 0)
	{
	    for (int idx=0; idx < paramsNo; idx++)
	    {
		pComment = (String[]) params.elementAt(idx);
		out.println("@param " + pComment[0] + " " + pComment[1]);
	    }
	}

	if (noOfE > 0)
	{
	    for (int idx=0; idx < noOfE; idx++)
	    {
		// Each throwE entry is the two-element array built by addException, name first and text
		// second; ("IOException","on write failure") gives @throws IOException on write failure.
		pComment = (String[]) throwE.elementAt(idx);
		out.println("@throws " + pComment[0] + " " + pComment[1]);
	    }
	}

	out.println("*/");
    }

    public void addParam(String param,
			 String comment)
    {
	String[] argt = new String[2];

	argt[0] = param;
	argt[1] = comment;

	params.addElement(argt);
	paramsNo++;
    }

    public JavaDoc(JavaStream js)
    {
	super(js);
    }

    public JavaDoc(JavaScope js)
    {
	super(js.out);
    }

    public void addException(String e, String comment)
    {

	String[] argt = new String[2];

	argt[0] = e;
	argt[1] = comment;

	throwE.addElement(argt);

	noOfE++;
    }

    public void endComment()
      throws IOException
    {
	emitComment();
    }
}
