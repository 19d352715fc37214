package com.selvivo.util.cmdline;

import java.util.ListResourceBundle;

/**
 * Swedish version of the Internal bundle for CmdLineApp class
 */
public class CmdLineAppBundle_sv extends ListResourceBundle implements CmdLineAppConstants {

    /**
     * Swedish version of the cmdlineapp strings.
     */
    public Object[][] getContents() {
	return sv_display_strings;
    }

    /**
     * Used for Swedish locales. It needs the same keys, and the trailing space before the
     * application name matters.
     */
    public static final String[][] sv_display_strings = {
	{ USAGE_KEY, "Anv\u00e4ndning: " },
	{ OPTION_KEY, "Options f\u00f6r " }
    };

}
