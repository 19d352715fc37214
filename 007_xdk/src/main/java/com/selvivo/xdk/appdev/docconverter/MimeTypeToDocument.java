/*
 * Reads a mailcap-format stream and answers two questions for each mime type from its command
 * entries. The class name of the "encoding" command gives the character encoding. The class name
 * of the "doctype" command selects stream or bytes handling. getDocumentType combines both answers
 * into a DocumentType.
 */
package com.selvivo.xdk.appdev.docconverter;

import java.io.IOException;
import java.io.InputStream;

import javax.activation.CommandInfo;
import javax.activation.MailcapCommandMap;

class MimeTypeToDocument extends MailcapCommandMap implements StringConsts {
    String getEncoding(String mimeType) {
        CommandInfo ci;
        ci = getCommand(mimeType, ENCODING);
        if (null != ci)
            return ci.getCommandClass().trim();
        else
            return null;
    }
    
    MimeTypeToDocument(InputStream is) throws IOException {
        super(is);
    }
    
    private String getType(String mimeType) {
        CommandInfo ci;
        ci = getCommand(mimeType, DOC_TYPE);
        // A mime type with no doctype entry defaults to bytes handling.
        if (null != ci)
            return ci.getCommandClass().trim();
        else
            return BYTES;
    }
    
    DocumentType getDocumentType(String mimeType) {
        String type;
        type = getType(mimeType);
        String encoding;
        encoding = getEncoding(mimeType);
        // Any doctype value other than "stream" (case ignored) yields a bytes type, and the
        // looked-up encoding is then dropped.
        if (type.equalsIgnoreCase(STREAM))
            return DocumentType.makeStreamDocType(mimeType, encoding);
        else
            return DocumentType.makeBytesDocType(mimeType);
    }
}
