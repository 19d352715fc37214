/*
 * Maps a file name to a DocumentType in two steps: the inherited MimetypesFileTypeMap, loaded from
 * the given stream, turns the upper-cased name into a mime type, and the shared MimeTypeToDocument
 * turns that mime type into a DocumentType.
 */
package com.selvivo.xdk.appdev.docconverter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.activation.MimetypesFileTypeMap;

class FileTypeToDocument extends MimetypesFileTypeMap {
    DocumentType getDocumentType(File file) {
        return getDocumentType(file.getPath());
    }
    
    FileTypeToDocument(MimeTypeToDocument _mttd, InputStream fileToMimeIs) throws IOException {
        super(fileToMimeIs);
        mttd = _mttd;
    }
    
    DocumentType getDocumentType(String fileName) {
        return mttd.getDocumentType(getContentType(fileName.toUpperCase()));
    }
    
    MimeTypeToDocument mttd = null;
}
