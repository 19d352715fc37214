package com.selvivo.util.date;

/**
 * Defines a mapping between standard timezone times and GMT + x hours or GMT - x hours
 */
public interface TimeZoneOffsets {
    //0 is timezone abbrev, 1 is normal offset, 2 is short normal offset, 3 is dst offset, 4 is short dst offset.
    public static final String[][] ZONES = {
        {"PST", "-0800", "-08", "-0700", "-07"},
        {"MST", "-0700", "-07", "-0600", "-06"},
        {"CST", "-0600", "-06", "-0500", "-05"},
        {"EST", "-0500", "-05", "-0400", "-04"},
        {"UT", "+0000", "+00", "+0000", "00"},
        {"PRT", "-0400", "-04", "-0300", "-03"},
        {"HST", "-1000", "-10", "-0900", "-09"},
        {"AST", "-0900", "-09", "-0800", "-08"}
    };
}
