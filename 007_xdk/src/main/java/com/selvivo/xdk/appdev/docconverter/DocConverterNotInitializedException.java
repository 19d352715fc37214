/*
 * Checked exception whose message is always the fixed not-initialized text from ErrorMessages.
 */
package com.selvivo.xdk.appdev.docconverter;

public class DocConverterNotInitializedException extends Exception implements ErrorMessages {
    
    DocConverterNotInitializedException() {
        super(DOC_CONVERTER_NOT_INITIALIZED);
    }
}
