package com.selvivo.xdk.soxt.tools.compiler;

/**
 * Option names are given without a leading dash. Appending SUCCINCT or VERBOSE to one forms its
 * bundle key, for example "d" + "SUCCINCT" gives "dSUCCINCT".
 */
public interface SOXCompilerConstants {
  public final static String HELP_FLAG = "help";
  public final static String QUESTION_FLAG = "?";
  public final static String VERBOSE_FLAG = "v";
  public final static String SCHEMA_PATH = "p";
  public final static String OUTDIR_OPTION = "d";
  public final static String MAKEFILE_FLAG = "makefile";
  public final static String CLASSPATH_OPTION = "classpath";
  public final static String CLASSOUTPUT_OPTION = "classoutput";
  public final static String JAVAC_OPTION = "javac";
  public final static String JAVA_OPTION = "java";
  public final static String SCHEMA_OPTION = "schema(s)";
  /**
   * Passed with the "urn" scheme to the directory search domain that resolves names against the -p
   * path.
   */
  public final static String URN_PREFIX = "x-selvivo:document:";
  /**
   * Only schemas in this namespace form can be turned into packages.
   */
  public final static String NAMESPACE_PREFIX = "urn:" + URN_PREFIX;
  /**
   * The output root when -d is not given, the same as the Java stream factory's.
   */
  public final static String DEFAULT_OUTDIR = "generated";
  public final static String CREATOR = "SOXCompiler";

  public final static String SUCCINCT = "SUCCINCT";
  public final static String VERBOSE = "VERBOSE";

  /**
   * Must match the bundle name passed to getBundle in the SOXCompiler constructor.
   */
  public final static String BUNDLE_NAME = "com.selvivo.xdk.soxt.tools.compiler.SOXCompilerBundle";
}
