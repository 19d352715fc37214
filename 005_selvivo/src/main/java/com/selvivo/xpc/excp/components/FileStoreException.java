package com.selvivo.xpc.excp.components;

/**
 * Checked exception that carries only a detail message and no wrapped cause.
 */
public class FileStoreException extends Exception {

    /**
     * Creates a <code>FileStoreException</code> that contains detail
     * message about the exception being thrown.
     * 
     * @param msg - detail message.
     * 
     */
    public FileStoreException(String msg) {
        super(msg);
    }
}
