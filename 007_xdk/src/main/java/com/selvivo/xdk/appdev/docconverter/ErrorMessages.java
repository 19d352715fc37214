/*
 * Message texts for the package's checked exceptions: the not-initialized error and the two
 * mapping-file load failures.
 */
package com.selvivo.xdk.appdev.docconverter;

public interface ErrorMessages {
    public static final String DOC_CONVERTER_NOT_INITIALIZED = "Document converter not initialized";
    public static final String CANNOT_LOAD_MIMETODOCUMENT_MAPPING_FILE = "Could not load the mime type to document type and encoding mapping file";
    public static final String CANNOT_LOAD_FILETOMIME_MAPPING_FILE = "Could not load the file type to mime type mapping file";
}
