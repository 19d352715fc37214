package com.selvivo.util.debug;

/**
 * A leveled logger. Levels are 0 debug, 1 info, 2 warn, 3 error, 4 crit and 5 fatal; dbgNames
 * holds the name of each level by its number.
 */
public interface Logger {

    public static final String[] dbgNames = {"debug", "info", "warn", "error", "crit", "fatal"};
}
