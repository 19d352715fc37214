/*
 * Command names looked up in the mailcap mapping, and the two doctype values it may give.
 */
package com.selvivo.xdk.appdev.docconverter;

public interface StringConsts {
    static final String DOC_TYPE = "doctype";
    static final String ENCODING = "encoding";
    static final String STREAM = "stream";
    static final String BYTES = "bytes";
}
