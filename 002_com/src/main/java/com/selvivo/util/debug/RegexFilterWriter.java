/*
 * Passes text to an underlying PrintWriter only when the compiled pattern matches it, and drops
 * other strings. The String, char array and byte array overloads funnel into write(String, int,
 * int), print(String) or println(String), which consult filter; single chars are written without
 * filtering. getOutputStream offers the same filtering to code that needs an OutputStream, through
 * a buffered proxy that turns bytes back into strings. main runs a small visual check.
 */
package com.selvivo.util.debug;

import com.selvivo.util.contract.Contract;

import java.io.BufferedOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import regex.NFABuildException;
import regex.RegExp;
import regex.RegExpSyntaxException;

public class RegexFilterWriter extends FilterWriter {

    //Instance variables
    private PrintWriter pw = null;
    /**
     * Compiled once, then recompiled in place by setRegExp.
     */
    private RegExp regExp = null;
    private OutputStream proxyStream = null;
    /**
     * Set after a write passes the filter and cleared by the next short write; see write(String,
     * int, int).
     */
    private boolean didFilter = false;

    public synchronized void println(Object obj) {
        println(obj == null ? "null" : obj.toString());
    }

    public synchronized void println(char c) {
        pw.println(c);
    }

    public synchronized void println(char[] s) {
        println(new String(s));
    }

    private synchronized boolean filter(String str) {
        Contract.require(regExp != null);

        // Returns true when match yields null, meaning the string is dropped; callers write only
        // on false.
        if (regExp.match(str) == null) {
            return true;
        } else {
            return false;
        }
    }

    //Constructors

    public RegexFilterWriter(String matchString) throws RegExpSyntaxException, NFABuildException {
        this(System.err, matchString);
    }

    public RegexFilterWriter(PrintWriter pw, String matchString) throws RegExpSyntaxException, NFABuildException {
        super(pw);
        Contract.require(pw != null);
        Contract.require(matchString != null);

        this.pw = pw;
        // FilterWriter's inherited methods, such as write(int), write to out, so out is pointed at
        // pw as well.
        out = this.pw; //Keep the FilterWriters stream on par with us.
        setRegExp(matchString);
    }

    public RegexFilterWriter(OutputStream os, String matchString) throws RegExpSyntaxException, NFABuildException {
        super(new PrintWriter(os));
        Contract.require(os != null);
        Contract.require(matchString != null);

        // For System.err or System.out the writer wraps a new autoflushing stream on the matching
        // file descriptor instead of os itself.
        if (os.equals(System.err)) { //A precaution as these are at times handled as special cases by Java
            pw = new PrintWriter(new FileOutputStream(FileDescriptor.err), true);
        } else if (os.equals(System.out)) {
            pw = new PrintWriter(new FileOutputStream(FileDescriptor.out), true);
        } else {
            pw = new PrintWriter(os, true);
        }
        this.pw = pw;
        out = this.pw; //Keep the FilterWriters stream on par with us
        setRegExp(matchString);
    }

    public OutputStream getOutputStream() {
        if (proxyStream == null) {
            // Created lazily and reused; because of the buffer, the filter sees whole flushed
            // chunks of bytes, not single writes.
            proxyStream = new BufferedOutputStream(new ProxyOutputStream(this));
        }
        return proxyStream;
    }

    public synchronized void setRegExp(String newPat) throws RegExpSyntaxException, NFABuildException {
        Contract.require(newPat != null);

        if (regExp == null) {
            regExp = new RegExp(newPat);
        } else {
            regExp.setPattern(newPat);
        }
    }

    //Writes

    public synchronized void write(String str) {
        write(str, 0, str.length());
    }

    public synchronized void write(String str, int off, int len) {
        // A write of at most one char right after a passing write goes through unfiltered and
        // clears the flag, so the line break PrintWriter sends after a kept message is kept too.
        if ((len <= 1) && didFilter) {
            pw.write(str, off, len);
            didFilter = false;
            return;
        }
        // The pattern is tested on all of str, though only the off..len slice is written.
        if (!filter(str)) {
            pw.write(str, off, len);
            didFilter = true;
        }
    }

    public synchronized void write(char[] cbuf) {
        write(new String(cbuf));
    }

    public synchronized void write(char[] cbuf, int off, int len) {
        write(new String(cbuf, off, len));
    }

    public synchronized void write(byte[] cbuf) {
        // Bytes are decoded with the platform default charset.
        write(new String((byte[]) cbuf, 0, cbuf.length));
    }

    public synchronized void write(byte[] cbuf, int off, int len) {

        write(new String((byte[]) cbuf, off, len));
    }

    //Inner test class.

    private static class Test {
        RegexFilterWriter rfw = null;

        Test() {
        }

        public void run() {
            System.err.println("*** Whitebox test for class RegexFilterWriter starting ***");
            System.err.println("*** Constructing instance of RegexFilterWriter with regex filter \"kalle\" ***");
            try {
                // Only text matching kalle should appear on the console.
                rfw = new RegexFilterWriter(System.err, "kalle");
            } catch (Exception e) {
                System.err.println("Oops! Something crapped out: " + e.toString() + "\n*** Bailing out ***");
                return;
            }
            System.err.println("*** Trying to write \"kalle\" to stream. You should see it show up below ***\n");
            rfw.println("kalle");
            System.err.println("\n*** If nothing showed up, that's an error ***");
            System.err.println("*** Trying to write \"nisse\" to stream. It should NOT show up on the screen! ***");
            rfw.println("nisse");
            System.err.println("\n*** I hope nothing showed up ***");
        }
    }

    public static void main(String args[]) {
        Test t = new Test();
        t.run();
    }

    //Cover methods

    public synchronized void print(String str) {
        if (!filter(str)) {
            pw.print(str);
        }
    }

    public synchronized void print(Object obj) {
        print(obj == null ? "null" : obj.toString());
    }

    public synchronized void print(char c) {
        // Single chars are written without consulting the filter.
        pw.print(c);
    }

    public synchronized void print(char[] s) {
        print(new String(s));
    }

    public synchronized void println(String str) {
        if (!filter(str)) {
            pw.println(str);
        }
    }

    //Inner private class that's used to be able to fool processes that take java.io.OutputStream

    private static class ProxyOutputStream extends OutputStream {
        private RegexFilterWriter rfw;
        final RegexFilterWriter owner;

        public void close() throws IOException {
            // Closing the proxy closes the filter writer and, with it, pw.
            rfw.close();
        }

        ProxyOutputStream(RegexFilterWriter owner) {
            this.owner = owner;
            rfw = owner;
        }

        public void write(int i) throws IOException {
            // Reaches FilterWriter.write(int), which writes to pw without filtering.
            rfw.write(i);
        }

        public void write(byte[] b) throws IOException {
            rfw.write(new String(b, 0, b.length));
        }

        public void write(byte[] b, int off, int len) throws IOException {
            // Each chunk is decoded and filtered as one string, so a flushed chunk holding several
            // lines is kept or dropped as a whole.
            rfw.write(new String(b, off, len));
        }

        public void flush() throws IOException {
            rfw.flush();
        }
    }
}
