/*
 * Message keys shared by EncodingTest and its bundle, plus the fully qualified bundle class name
 * that ResourceBundle.getBundle loads.
 */
package com.selvivo.util.tools.diag;

public interface EncodingTestConstants {
    public static final String USAGE      = "usage";
    public static final String NO_ENCODING   = "no_encoding";
    public static final String ENCODING     = "encoding";
    public static final String INVALID_URL       = "InvalidURL";
    public static final String ERROR_CONNECTION = "ConnectionError";
    public static final String BUNDLE_NAME = "com.selvivo.util.tools.diag.EncodingTestBundle";
}
