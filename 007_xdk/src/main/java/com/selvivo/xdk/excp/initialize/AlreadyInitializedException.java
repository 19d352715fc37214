package com.selvivo.xdk.excp.initialize;

/**
 * AlreadyInitializedException is thrown when the system is trying to initialize
 * an app and it has already been initialized.
 */
public class AlreadyInitializedException extends Exception {
}
