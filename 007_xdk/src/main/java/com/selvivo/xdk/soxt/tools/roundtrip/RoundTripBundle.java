/*
 * English messages for the roundtrip options, used as the base bundle that getBundle falls back
 * to. Each key is an option name followed by SUCCINCT or VERBOSE, so "help" plus "SUCCINCT" gives
 * "helpSUCCINCT". The succinct entry is a short label, and the verbose entry is the longer help
 * text.
 */
package com.selvivo.xdk.soxt.tools.roundtrip;

import java.util.ListResourceBundle;

/**
 * Bundle for commandline messages.
 */

public class RoundTripBundle extends ListResourceBundle implements RoundTripConstants {
  /**
   * Hands ListResourceBundle the whole table, which it indexes by key when the bundle is loaded.
   */
  public Object[][] getContents() {
    return eng_contents;
  }
  // Localizable Messages
  /**
   * Messages for command line tool roundtrip
   */
  public static final Object[][] eng_contents = {
    {HELP_FLAG + SUCCINCT, "help screen"},
    {HELP_FLAG + VERBOSE, "Display detailed help on commandline options"},
    {QUESTION_FLAG + SUCCINCT, "usage"},
    {QUESTION_FLAG + VERBOSE, "Display commandline usage"},

    {INPUT_OPTION + SUCCINCT, "Input File"},
    {INPUT_OPTION + VERBOSE, "Input file name"},

    {ITER_OPTION + SUCCINCT, "Number of iterations"},
    {ITER_OPTION + VERBOSE, "Number of iterations to run instance roundtrip (default 1)"},

    {OUTFILE_OPTION + SUCCINCT, "output instance"},
    {OUTFILE_OPTION + VERBOSE, "File to output instance"},
      
    {SCHEMA_PATH + SUCCINCT, "schema path"},
    {SCHEMA_PATH + VERBOSE, "Path to root of directory search urn entity manager"},

    {ENVELOPE_FLAG + SUCCINCT, "read/write envelope"},
    {ENVELOPE_FLAG + VERBOSE, "read/write from envelope instead of document"},

    {ENVELOPE_BEAN_FLAG + SUCCINCT, "Unmarshall Bean from envelope"},
    {ENVELOPE_BEAN_FLAG + VERBOSE, "Ummarshall the bean from the envelope (applicable only with -env option)"},

    {TIME_FLAG + SUCCINCT, "Time roundtrip"},
    {TIME_FLAG + VERBOSE, "Turn on timing information"},

    {VERBOSE_FLAG + SUCCINCT, "verbose"},
    {VERBOSE_FLAG + VERBOSE, "Output verbose information"}
  }; /* eng_Contents */
} /* class RoundTripBundle */
