package com.selvivo.util.debug;

/**
 * A leveled logger. Levels are 0 debug, 1 info, 2 warn, 3 error, 4 crit and 5 fatal; dbgNames
 * holds the name of each level by its number.
 */
public interface Logger {

    public static final String[] dbgNames = {"debug", "info", "warn", "error", "crit", "fatal"};

    public void debug(String msg);
    public void info(String msg);
    public void warn(String msg);
    public void error(String msg);
    public void crit(String msg);
    public void fatal(String msg);

    public int setLevel(int iLevel);
    public int getLevel();
    public boolean isEnabled();
    public void setEnabled(boolean state);
}
