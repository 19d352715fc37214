package com.selvivo.xdk.appdev.docconverter;

import com.selvivo.xdk.excp.metadox.send.DocumentExchangeException;
import com.selvivo.xdk.swi.metadox.meta.Document;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * class for writing Document instances to a stream and creating them
 * from a File instance or an InputStream.
 */
public class DocConverter implements ErrorMessages, FileNames {
    
    /**
     * converts the given Document to an OutputStream, using the encoding mapped to its mime type.
     * @param os the OutputStream to stream the Document instance to
     * @param document the Document to convert to a stream
     */
    public static void toStream(final OutputStream os, final Document document) throws DocumentExchangeException, IOException, DocConverterNotInitializedException {
        // Both maps are loaded only by init(); every public entry point checks them first, so
        // calling before init() fails here rather than with a NullPointerException.
        if (null == mttd || null == fttd)
            throw new DocConverterNotInitializedException();
        // The encoding comes from the mime-type map and is null when that type has no encoding
        // entry.
        document.toStream(os, getEncoding(document.getType().getMimeType()));
    }
    
    /**
     * Returns the trimmed encoding entry for mimeType, or null when the mapping file has none for
     * it.
     */
    public static String getEncoding(String mimeType) throws DocConverterNotInitializedException {
        if (null == mttd || null == fttd)
            throw new DocConverterNotInitializedException();
        return mttd.getEncoding(mimeType);
    }
    
    /**
     * creates Document object and loads the document's content from an InputStream.
     * @param mimeType the type of the Document to construct
     * @param contents the InputStream to retrieve the contents of the Document from
     * @return the created Document
     */
    public static Document createDocument(final String mimeType, final InputStream contents) throws IOException, DocConverterNotInitializedException {
        if (null == mttd || null == fttd)
            throw new DocConverterNotInitializedException();
        DocumentType dt;
        // A mime type with no doctype entry falls back to a bytes document type.
        dt = mttd.getDocumentType(mimeType);
        // With a null default encoding, stream documents use the mapped encoding or else the
        // platform default.
        return dt.makeDocument(contents, null);
    }
    
    /**
     * creates Document object and loads the document's content from a file.
     * the type of the Document is found from the file name.
     * @param file the file to retrieve the contents of the Document from
     * @return the created Document
     */
    public static Document createDocument(final File file) throws FileNotFoundException, UnsupportedEncodingException, IOException, DocConverterNotInitializedException {
        if (null == mttd || null == fttd)
            throw new DocConverterNotInitializedException();
        DocumentType dt;
        // The mime type is derived from the file's name, not its contents.
        dt = fttd.getDocumentType(file);
        return dt.makeDocument(file, null);
    }
    
    /**
     * like the method above but uses the given encoding when no encoding
     * is mapped to the Document's mime type.
     * @param mimeType the type of the Document to construct
     * @param contents the InputStream to retrieve the contents of the Document from
     * @param encoding the encoding to decode the incoming byte stream with for stream documents
     * @return the created Document
     */
    public static Document createDocument(String mimeType, InputStream contents, String encoding) throws IOException, DocConverterNotInitializedException {
        if (null == mttd || null == fttd) 
            throw new DocConverterNotInitializedException();
        DocumentType dt = mttd.getDocumentType(mimeType);
        return dt.makeDocument(contents, encoding);
    }
    
    /**
     * same as above but the mime-type is found from the file name
     * @param file the file to guess the mime type from
     * @param encoding the encoding to decode the incoming byte stream with for stream documents
     * @return the created Document
     */
    public static Document createDocument(File file, String encoding) throws FileNotFoundException, UnsupportedEncodingException, IOException, DocConverterNotInitializedException {
        if (null == mttd || null == fttd) 
            throw new DocConverterNotInitializedException();
        DocumentType dt;
        dt = fttd.getDocumentType(file);
        return dt.makeDocument(file, encoding);
    }
    
    /**
     * loads the mime type to document mapping file and the file type to mime type
     * mapping file from the system class path.
     * run this method prior to calling any other method in the DocConverter class.
     */
    public static void init() throws IOException, MimeMappingFileException {
        // mttd must be loaded before fttd, which is built on it. When it is already set, this step
        // is skipped, so repeated calls are cheap.
        if (null == mttd) { // we only do this once
            InputStream is;
            is = ClassLoader.getSystemResourceAsStream(MIME_TO_DOCUMENT_FILE_NAME);
            if (null == is)
                throw new MimeMappingFileException(CANNOT_LOAD_MIMETODOCUMENT_MAPPING_FILE);
            try {
                mttd = new MimeTypeToDocument(is);
            } finally {
                is.close();
            }
            if (null == mttd)
                throw new MimeMappingFileException(CANNOT_LOAD_MIMETODOCUMENT_MAPPING_FILE);
            // look for the file type to mime mappings file
        }
        
        // This is a separate check, so a call after a failed file-to-mime load retries only this
        // step.
        if (null == fttd) {
            InputStream is;
            is = ClassLoader.getSystemResourceAsStream(FILE_TO_MIME_FILE_NAME);
            if (null == is)
                throw new MimeMappingFileException(CANNOT_LOAD_FILETOMIME_MAPPING_FILE);
            // fttd resolves every mime type through mttd, so mttd must be set before this line.
            try {
                fttd = new FileTypeToDocument(mttd, is);
            } finally {
                is.close();
            }
            if (null == fttd)
                throw new MimeMappingFileException(CANNOT_LOAD_FILETOMIME_MAPPING_FILE);
        }
    }

    /**
     * Both stay null until init() sets them. They are static, so all callers share them, and
     * nothing resets them.
     */
    private static FileTypeToDocument fttd = null;
    private static MimeTypeToDocument mttd = null;
}
