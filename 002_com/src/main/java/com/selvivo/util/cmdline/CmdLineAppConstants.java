package com.selvivo.util.cmdline;

/**
 * Strings internal to CmdLineApp class
 */
public interface CmdLineAppConstants {
    /**
     * Resource key of the prefix that usageString puts
     * before the application name
     */
    public static final String USAGE_KEY="usage";
    /**
     * Resource key of the prefix that helpString puts
     * before the application name
     */
    public static final String OPTION_KEY= "option";

    /**
     * The base name of the resource bundle holding the display strings
     */
    public static final String BUNDLE_CLASS = "com.selvivo.util.cmdline.CmdLineAppBundle";
}
