package com.selvivo.util.cmdline;

import java.util.ListResourceBundle;

/**
 * Default bundle implementation for CmdLineAppBundle
 */
public class CmdLineAppBundle extends ListResourceBundle implements CmdLineAppConstants {

    /**
     * English version of the cmdlineapp strings.
     */
    public Object[][] getContents() {
	// Base bundle named by BUNDLE_CLASS; getBundle falls back to it for locales without their own
	// bundle.
	return display_strings;
    }

    /**
     * The default bundle to use as a last resort
     */
    public static final String[][] display_strings = {
	{ USAGE_KEY, "Usage is: " },
	{ OPTION_KEY, "Options for " }
    };

}
