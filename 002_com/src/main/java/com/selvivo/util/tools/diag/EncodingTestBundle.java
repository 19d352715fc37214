/*
 * English message table for EncodingTest, mapping each key from EncodingTestConstants to its text;
 * ResourceBundle finds it by the class name in BUNDLE_NAME.
 */
package com.selvivo.util.tools.diag;

import java.util.ListResourceBundle;

public class EncodingTestBundle extends ListResourceBundle implements EncodingTestConstants {

    public Object[][] getContents()
    {
        return eng_contents;
    }

    public static final Object[][] eng_contents= {
        { USAGE, "Usage is \"EncodingTest url\"" },
        { NO_ENCODING, "No encoding at URL" },
        { ENCODING, "Encoding" },
        { INVALID_URL, "Invalid URL" },
        { ERROR_CONNECTION, "Error opening connection to" }
    };

}
