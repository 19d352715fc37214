/*
 * Resource names of the mapping files that DocConverter.init loads from the system class path.
 */
package com.selvivo.xdk.appdev.docconverter;

interface FileNames {
    public static final String JAR_FILE_NAME = "ccs-xdk.jar";
    public static final String MIME_TO_DOCUMENT_FILE_NAME = "mimetodocument.txt";
    public static final String FILE_TO_MIME_FILE_NAME = "filetomime.txt";
}
