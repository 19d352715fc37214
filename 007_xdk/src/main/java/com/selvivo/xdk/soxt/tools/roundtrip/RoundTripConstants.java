/*
 * Shared names for the roundtrip tool. It holds the option names that processOption compares, and
 * the SUCCINCT and VERBOSE suffixes that build message keys. It also holds the prefix given to the
 * urn directory search domain and CREATOR, the source named in runtime events. BUNDLE_NAME matches
 * the base name that RoundTrip passes to getBundle.
 */
package com.selvivo.xdk.soxt.tools.roundtrip;

public interface RoundTripConstants {
  public final static String HELP_FLAG = "help";
  public final static String QUESTION_FLAG = "?";
  public final static String ITER_OPTION = "n";
  public final static String INPUT_OPTION = "inputfile";
  public final static String OUTFILE_OPTION = "out";
  public final static String ENVELOPE_FLAG = "env";
  public final static String TIME_FLAG = "t";
  public final static String VERBOSE_FLAG = "v";
  public final static String SCHEMA_PATH = "p";
  public final static String ENVELOPE_BEAN_FLAG = "envbean";
  public final static String URN_PREFIX = "x-selvivo:document:";
  public final static String CREATOR = "RoundTrip";

  public final static String SUCCINCT = "SUCCINCT";
  public final static String VERBOSE = "VERBOSE";

  public final static String SCHEMAX_URN = "urn:x-selvivo:document:com:selvivo:xdk:xml:Schemax.xml$1.0";
  
  public final static String BUNDLE_NAME = "com.selvivo.xdk.soxt.tools.roundtrip.RoundTripBundle";
}
