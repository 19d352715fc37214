/*
 * Checked exception for a mapping file that cannot be loaded, carrying the caller's message.
 */
package com.selvivo.xdk.appdev.docconverter;

public class MimeMappingFileException extends Exception {
    MimeMappingFileException(String message) {
        super(message);
    }
}
