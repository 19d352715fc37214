/*
 * Builds Document instances from byte input in one of two ways: a STREAM type decodes the bytes
 * through a reader into a DocumentStream, and a BYTES type wraps the raw bytes in a DocumentBytes.
 * Instances come only from the two static factories, which MimeTypeToDocument calls. The File
 * overload opens a FileInputStream, hands it to the InputStream overload, records the file path on
 * the result and closes the stream in a finally block. A non-null mime type is attached to each
 * built document as a SimpleType.
 */
package com.selvivo.xdk.appdev.docconverter;

import com.selvivo.xdk.metadox.model.bytes.DocumentBytes;
import com.selvivo.xdk.metadox.model.bytes.StreamNowByteSource;
import com.selvivo.xdk.metadox.model.stream.DocumentStream;
import com.selvivo.xdk.metadox.model.stream.ReaderNowDataSource;
import com.selvivo.xdk.metadox.type.SimpleType;
import com.selvivo.xdk.swi.metadox.meta.AnnotatedDocument;
import com.selvivo.xdk.swi.metadox.meta.Document;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

class DocumentType {
    /**
     * Used for stream types; the encoding may be null or empty, in which case getISR falls back to
     * the caller's default.
     */
    private DocumentType(int _type, String _mimeType, String _encoding) {
        super();
        type = _type;
        mimeType = _mimeType;
        encoding = _encoding;
    }
    
    /**
     * Used for byte types; encoding stays null because the bytes path never decodes text.
     */
    private DocumentType(int _type, String _mimeType) {
        super();
        type = _type;
        mimeType = _mimeType;
    }
    
    private DocumentBytes makeDocumentBytes(InputStream is) throws IOException {
        StreamNowByteSource snbs = null;
        try {
            snbs = new StreamNowByteSource(is);
            // A null mime type yields a DocumentBytes with no type attached.
            if (null != mimeType)
                return new DocumentBytes(snbs, new SimpleType(mimeType));
            else
                return new DocumentBytes(snbs);
        } finally {
            // The byte source is closed once the DocumentBytes is built, and also when building
            // throws.
            if (null != snbs)
                snbs.close();
        }
    }
    
    /**
     * Type codes; makeDocument treats any value other than STREAM as bytes.
     */
    private static final int STREAM = 0;
    private static final int BYTES = 1;
    
    public static DocumentType makeStreamDocType(String _mimeType, String _encoding) {
        return new DocumentType(STREAM, _mimeType, _encoding);
    }
    
    /**
     * defaultEncoding matters only on the STREAM path and is ignored for bytes.
     */
    Document makeDocument(InputStream is, String defaultEncoding) throws UnsupportedEncodingException, IOException {
        if (type == STREAM)
            return makeDocumentStream(is, defaultEncoding);
        else
            return makeDocumentBytes(is);
    }
    
    Document makeDocument(File file, String defaultEncoding) throws FileNotFoundException, UnsupportedEncodingException, IOException {
        Document doc = null;
        FileInputStream f = null;
        try {
            f = new FileInputStream(file);
            doc = makeDocument(f, defaultEncoding);
            ((AnnotatedDocument) doc).setFileName(file.getPath());
        }
        finally {
            if (f != null)
                f.close();
        }
        return doc;
    }
    
    public static DocumentType makeBytesDocType(String _mimeType) {
        return new DocumentType(BYTES, _mimeType);
    }
    
    private DocumentStream makeDocumentStream(InputStream is, String defaultEncoding) throws UnsupportedEncodingException, IOException {
        ReaderNowDataSource rnds = null;
        try {
            rnds = new ReaderNowDataSource(getISR(is, defaultEncoding));
            if (null != mimeType)
                return new DocumentStream(rnds, new SimpleType(mimeType));
            else
                return new DocumentStream(rnds);
        } finally {
            if (rnds != null)
                rnds.close();
        }
    }
    
    /**
     * Encoding precedence: the type's mapped encoding, then the caller's default, then the
     * platform default charset, with empty strings treated as absent. Example: mapped encoding
     * null and default "UTF-8" gives a reader using UTF-8.
     */
    private InputStreamReader getISR(InputStream is, String defaultEncoding) throws UnsupportedEncodingException {
        if (encoding != null && encoding.length() != 0)
            return new InputStreamReader(is, encoding);
        else
            if (defaultEncoding != null && defaultEncoding.length() != 0)
                return new InputStreamReader(is, defaultEncoding);
            else
                return new InputStreamReader(is);
    }
    
    private int type = BYTES;
    private String mimeType = null;
    private String encoding = null;
}
