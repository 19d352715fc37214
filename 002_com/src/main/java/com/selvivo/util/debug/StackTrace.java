package com.selvivo.util.debug;

import com.selvivo.util.contract.Contract;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.StringTokenizer;

/**
 * Structured access to the current location in the executing program.
 * <p>
 * That the developer prints away information connected to the
 * past or present state of the system for logging or debugging purposes is hard to
 * dispute. However, the resulting logfile is often badly structured and it's much work to find any type
 * of particular information when one is first searching amidst dozens of lines, not seldom of differing form.
 * An all too common practize is that referenced Exceptions (i.e. printStackTrace when there is
 * a thrown exception) shows up with stack traces that has almost no significant information at all.
 * The scope of this class is to issolve these issues by providing a structured access to
 * information concerning the moment at which it is called in the executing program.
 * <p>
 * The class contains method for extracting information about a given location i.e.:
 * <DL><DD><CODE>fileName, lineNum, classname, methodName</CODE>
 * </DD></DL>
 * Accompanied by a (toString) printout showing extracts from the  (fine reference-vice) stack trace (with the path removed from
 * the (referenced source) file names).<br>
 * This  allows for high flexibility in the development of later versions of the logging/debug facilities.
 * <p>
 * This class is intended for use in debug and logging classes, which is reflected in some not strictly
 * necessary simplifications of the contructors.
 */

public class StackTrace {

    //Instance variables

    private int stackLevels = 1;
    private int skipDepth = 0;

    private int savedLines = 0;

    private StringWriter sw = null;
    private StringTokenizer strTok = null;

    private Throwable t = null;

    private String fileName = null;
    /**
     * Frames whose text contains this class name are treated as internal and skipped.
     */
    private String myName = getClass().getName();
    private String tmpStr = null;

    private String className = null;
    private String kitchenSink = null;
    private String methodName = null;
    private String fullClassName = null;

    private StringBuffer stackTrace = null;

    private int lineNum = -1;

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    // Line numbers are only found when the classes were compiled with debug information
    protected static boolean isDebugInfoAvailable() {
        // The first frame outside this class is the caller of this method. When that frame has no
        // line number, parsing fails and lineNum stays -1.
        StackTrace ln = new StackTrace();
        if (ln.getLineNum() == -1) {
            return false;
        } else {
            return true;
        }
    }

    public int getLineNum() {
        return lineNum;
    }

    //*Constructors

    public String toString() {
        return stackTrace.toString();
    }

    public StackTrace() {
        this(1, 0);
    }

    public StackTrace(int stackLevels) {
        this(stackLevels, 0);
    }

    /**
     * Gives you a back trace.
     * @param stackLevels the number of stack elements to get.
     * @param skipDepth the number of stack elements to skip. Can be used for getting
     *back to a "post-mortem" location.
     */
    public StackTrace(int stackLevels, int skipDepth) {
        // stackLevels must be at least 1 and skipDepth at least 0, or a ProgrammerError is thrown.
        Contract.require(stackLevels > 0);
        Contract.require(skipDepth >= 0);

        this.stackLevels = stackLevels;
        this.skipDepth = skipDepth;

        sw = new StringWriter();
        t = new Throwable();
        t.printStackTrace(new PrintWriter(sw));
        stackTrace = new StringBuffer();

        strTok = new StringTokenizer(sw.toString(), "\n\r");

        try {
            // The first line of the printed trace names the Throwable, not a frame, so it is
            // skipped.
            if (strTok.hasMoreTokens()) {
                strTok.nextToken();
            }

            //loops through the stack trace, ignoring all calls that are within the StackTrace class
            while (strTok.hasMoreTokens()) {
                // Frames of this class are passed over. After that, skipDepth further frames are
                // skipped, and the next one is where saving starts.
                tmpStr = strTok.nextToken().replace('/', '.');
                if (tmpStr.indexOf(myName, 0) == -1) {
                    if (skipDepth > 0) {
                        skipDepth--;
                        continue;
                    } else {
                        break;
                    }
                }
            }

            //Adds the stack trace from the last non-StackTrace Method call and for as many layers as
            //specified by stackLavels to stackTrace.
            while (savedLines < stackLevels) {
                // The first saved line has '/' replaced by '.'. Later lines are kept as printed,
                // apart from trimming.
                stackTrace.append(tmpStr.trim());
                stackTrace.append("\n");
                savedLines++;

                if (strTok.hasMoreTokens()) {
                    tmpStr = strTok.nextToken();
                } else {
                    break;
                }
            }
            // Only the first saved line is parsed. "at a.b.C.run(C.java:42)" splits into "at",
            // "a.b.C.run", "C.java" and "42".
            strTok = new StringTokenizer(stackTrace.toString(), " ():");
            strTok.nextToken(); // skip "at" 
            kitchenSink = strTok.nextToken();
            fileName = strTok.nextToken();
            tmpStr = strTok.nextToken();
            // A frame without a line number makes parsing fail here. The exception is swallowed,
            // so lineNum stays -1 and later fields stay null.
            lineNum = Integer.parseInt(tmpStr);

            // From the example frame this gives className "C.class", methodName "run" and
            // fullClassName "a.b.C.class".
            className = new StringBuffer(fileName.substring(0, fileName.indexOf(".java"))).append(".class").toString();
            methodName = kitchenSink.substring(kitchenSink.lastIndexOf(".") + 1);
            fullClassName = new StringBuffer(kitchenSink.substring(0, kitchenSink.lastIndexOf("."))).append(".class").toString();
        } catch (Exception e) {

        }
    }

    //*Other methods

    public String getFullClassName() {
        return fullClassName;
    }

    public String getFileAndLineNum() {
        return new StringBuffer().append(fileName).append(":").append(lineNum).toString();
    }

    public String getFileName() {
        return fileName;
    }

}
