/*
 * Writes timestamped log lines to one PrintWriter. Each public level method passes a fixed level
 * number to logIt, which drops the line when logging is off or the level is below the threshold.
 * Output goes to System.err unless a stream or writer is set. A shared default instance is held in
 * the static field log.
 */
package com.selvivo.util.debug;

import com.selvivo.util.contract.Contract;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Debug implements Logger {

    private boolean useFileAndNum;

    private boolean loggingEnabled = true;

    private PrintWriter logWriter = null;
    private OutputStream logStream = null;

    private String logPrefix = "Debug";
    private int logLevel = 0;

    /**
     * Computed once when the class loads; when false, setUseFileAndNum never turns on the file and
     * line prefix.
     */
    public static final boolean FILE_AND_LINE_AVAILABLE = StackTrace.isDebugInfoAvailable();

    /**
     * Replaced by initDebug and read by getDefaultInstance.
     */
    public static Debug log = new Debug();

    public synchronized void setLogStream(OutputStream os) {
        Contract.require(os != null);
        logStream = os;
        // Autoflush is on, so each println reaches os at once.
        logWriter = new PrintWriter(os, true);
    }

    public OutputStream getLogStream() {
        return logStream;
    }

    public void debug(String msg) {
        logIt(0, useFileAndNum, msg);

    }

    public static void initDebug() {
        log = new Debug();
    }

    public void debug(Object obj) {
        // obj must not be null, as its toString is called before the level check.
        logIt(0, useFileAndNum, obj.toString());

    }

    public String getPrefix() {

        return logPrefix;
    }

    public synchronized void setLogWriter(Writer w) {
        Contract.require(w != null);
        // Only the writer changes; logStream keeps its earlier value.
        logWriter = new PrintWriter(w, true);
    }

    public PrintWriter getLogWriter() {

        return logWriter;
    }

    public int resetLevel() {
        int oldlevel = logLevel;
        logLevel = 0;
        return oldlevel;
    }

    public synchronized int setLevel(int iLevel) {
        int oldlevel = logLevel;
        logLevel = iLevel;
        return oldlevel;
    }

    public int getLevel() {
        return logLevel;
    }

    public synchronized void printStackTrace(Throwable t) {
        t.printStackTrace(logWriter);
    }

    public synchronized void printStackTrace() {
        // Prints up to 200 frames, the first being this method's own frame.
        logWriter.println(new StackTrace(200));
    }

    public boolean isEnabled() {

        return loggingEnabled;
    }

    public void fatal(String msg) {
        logIt(5, useFileAndNum, msg);
    }

    public void fatal(Object obj) {
        logIt(5, useFileAndNum, obj.toString());

    }

    protected Debug() {
        this(System.err, "Debug", true);
    }

    protected Debug(RegexFilterWriter rfw) {
        this(rfw, "Debug", true);
    }

    protected Debug(RegexFilterWriter rfw, String prefix, boolean useFileAndNum) {
        // logStream is the writer's buffered proxy stream, so bytes written to it also pass the
        // regex filter once flushed.
        logStream = rfw.getOutputStream();
        logPrefix = prefix;
        setUseFileAndNum(useFileAndNum);
        setLogWriter(new PrintWriter(rfw, true));
    }

    protected Debug(OutputStream os) {
        this(os, "Debug", true);
    }

    public void info(String msg) {
        logIt(1, useFileAndNum, msg);
    }

    protected Debug(OutputStream os, String prefix, boolean useFileAndNum) {
        logStream = os;
        logPrefix = prefix;
        setUseFileAndNum(useFileAndNum);
        setLogWriter(new PrintWriter(os, true));
    }

    public void warn(String msg) {

        logIt(2, useFileAndNum, msg);
    }

    public void warn(Object obj) {
        logIt(2, useFileAndNum, obj.toString());
    }

    public void info(Object obj) {
        logIt(1, useFileAndNum, obj.toString());
    }

    private synchronized void logIt(int level, boolean useFileAndNum, String msg) {
        // Levels run debug 0, info 1, warn 2, error 3, crit 4, fatal 5; with logLevel 2, debug and
        // info calls return here while warn and above are written.
        if (!loggingEnabled || logLevel > level) {
            return;
        }
        // A new formatter is made for each line and set to UTC, so the timestamp does not depend
        // on the default time zone.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        // StackTrace(1, 2) skips logIt and the public level method, so the file and line are those
        // of that method's caller. The Object overloads call logIt directly so they match this
        // frame count.
        logWriter.println(df.format(new Date()) + ": " + (useFileAndNum ? new StackTrace(1, 2).getFileAndLineNum() + ": " : "") + logPrefix + "." + Logger.dbgNames[level] + ": " + msg);
    }

    public void crit(String msg) {

        logIt(4, useFileAndNum, msg);
    }

    public void crit(Object obj) {
        logIt(4, useFileAndNum, obj.toString());
    }

    public synchronized void setEnabled(boolean state) {
        loggingEnabled = state;
    }

    private synchronized void setUseFileAndNum(boolean useFileAndNum) {
        // When debug info is absent the field keeps its default false whatever is asked.
        if (FILE_AND_LINE_AVAILABLE) {
            this.useFileAndNum = useFileAndNum;
        }
    }

    public synchronized void setLogParams(String newPrefix, boolean useFileAndNum) {
        Contract.require(newPrefix != null);
        // An empty prefix leaves the current one in place, while the file and line setting still
        // applies.
        if (newPrefix.compareTo("") != 0) {
            logPrefix = newPrefix;
        }
        setUseFileAndNum(useFileAndNum);
    }

    public void error(String msg) {
        logIt(3, useFileAndNum, msg);

    }

    public void error(Object obj) {
        logIt(3, useFileAndNum, obj.toString());
    }

    public static synchronized Debug getDefaultInstance() {
        return log;
    }
}
