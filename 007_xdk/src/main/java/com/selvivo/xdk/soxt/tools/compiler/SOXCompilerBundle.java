/*
 * Supplies the English help texts for SOXCompiler's command line options. Each key is an option
 * name from SOXCompilerConstants with SUCCINCT or VERBOSE appended, the same keys SOXCompiler
 * passes to registerOption and registerRemaining. SOXCompiler both constructs this bundle directly
 * and loads it by BUNDLE_NAME through ResourceBundle.getBundle, so both routes read this one
 * table.
 */
package com.selvivo.xdk.soxt.tools.compiler;

import java.util.ListResourceBundle;

/**
 * Bundle for commandline messages.
 */

public class SOXCompilerBundle extends ListResourceBundle implements SOXCompilerConstants {
  /**
   * Returns the English table; each of the eleven names SOXCompiler registers, schema(s) for the
   * remaining arguments included, has both its SUCCINCT and its VERBOSE key in it.
   */
  public Object[][] getContents() {
    return eng_contents;
  }
  // Localizable Messages
  /**
   * Messages for command line tool SOXCompiler
   */
  public static final Object[][] eng_contents = {
    {HELP_FLAG + SUCCINCT, "help screen"},
    {HELP_FLAG + VERBOSE, "Display detailed help on commandline options"},
    {QUESTION_FLAG + SUCCINCT, "usage"},
    {QUESTION_FLAG + VERBOSE, "Display commandline usage"},

    {SCHEMA_OPTION + SUCCINCT, "schema files or URNs"},
    {SCHEMA_OPTION + VERBOSE, "SOX schema files or urn:x-selvivo:document: URNs to compile"},

    {SCHEMA_PATH + SUCCINCT, "schema path"},
    {SCHEMA_PATH + VERBOSE, "Path to root of directory search urn entity manager"},

    {OUTDIR_OPTION + SUCCINCT, "output directory"},
    {OUTDIR_OPTION + VERBOSE, "Root directory of the generated package directories (default generated)"},

    {MAKEFILE_FLAG + SUCCINCT, "write Makefile"},
    {MAKEFILE_FLAG + VERBOSE, "Also write a Makefile for the generated java files"},

    {CLASSPATH_OPTION + SUCCINCT, "Makefile classpath"},
    {CLASSPATH_OPTION + VERBOSE, "Class path the Makefile compiles with"},

    {CLASSOUTPUT_OPTION + SUCCINCT, "Makefile class output"},
    {CLASSOUTPUT_OPTION + VERBOSE, "Directory the Makefile writes the classes to"},

    {JAVAC_OPTION + SUCCINCT, "Makefile java compiler"},
    {JAVAC_OPTION + VERBOSE, "Java compiler the Makefile runs"},

    {JAVA_OPTION + SUCCINCT, "Makefile java VM"},
    {JAVA_OPTION + VERBOSE, "Java VM the Makefile runs"},

    {VERBOSE_FLAG + SUCCINCT, "verbose"},
    {VERBOSE_FLAG + VERBOSE, "Output verbose information"}
  }; /* eng_Contents */
} /* class SOXCompilerBundle */
