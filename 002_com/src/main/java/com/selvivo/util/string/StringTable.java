package com.selvivo.util.string;

import java.util.HashMap;

/**
 * A pool of strings: equal character contents give one shared String, so that names read by
 * the parser can be compared and stored once.
 */
public class StringTable {

    private final HashMap table = new HashMap();

    public StringTable() {
    }

    /**
     * Returns the pooled String for buf[offset..offset+length); when none is pooled yet, a new
     * one is made and, if add is set, pooled.
     */
    public synchronized String convert(char[] buf, int offset, int length, boolean add) {
        String key = new String(buf, offset, length);
        String pooled = (String) table.get(key);
        if (pooled != null) {
            return pooled;
        }
        if (add) {
            table.put(key, key);
        }
        return key;
    }
}
