package com.selvivo.xdk.base.tools;

/**
 * Appending SUCCINCT or VERBOSE to an option name forms its bundle key, for example "p" + SUCCINCT
 * gives "pSUCCINCT".
 */
public interface cxpConstants {
  public final static String SUCCINCT = "SUCCINCT";
  public final static String VERBOSE = "VERBOSE";
}
