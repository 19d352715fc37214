package com.selvivo.xdk.soxt.ast.location;

/**
 * Source position kept as strings, so an unknown part can be written as "?" instead of a number.
 */
public class Location {
    String sysid = null;
    String line = null;
    String column = null;

    public String getLine() {
        return this.line;
    }

    public Location(String sysid, String line, String column) {
        this.sysid = sysid;
        this.line = line;
        this.column = column;
    }

    /**
     * A line of 1 and a column of 5 are stored as "1" and "5".
     */
    public Location(String sysid, int line, int column) {
        this.sysid = sysid;
        this.line = String.valueOf(line);
        this.column = String.valueOf(column);
    }

    public String getSysid() {
        return this.sysid;
    }

    public String getColumn() {
        return this.column;
    }
}
