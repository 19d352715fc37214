/*
 * Holds the schema tools' event tables as constants, which XDKCompilerTemplates hands to its
 * superclass through getErrors, getMessages, getParameters and moduleInfo. The three tables list
 * the same nine event ids in the same order, so a new event needs a row in each.
 */
package com.selvivo.xdk.soxt.tools;

/**
 * The events of the schema tools (XDK_COMPILER_*); see XDKEventTemplates for the form of the tables.
 */
interface XDKCompilerTemplateVariables {
  /**
   * XDKCompilerTemplates builds its moduleInfo pair from entry 0, the id prefix, and entry 1, the
   * readable name.
   */
  String[] module = {"XDK_COMPILER", "schema tools"};

  /**
   * Pairs each event id with its severity; the row count, nine, is passed to the superclass
   * constructor.
   */
  String[][] errors = {
    {"XDK_COMPILER_2", "ERROR"},
    {"XDK_COMPILER_7", "INFO"},
    {"XDK_COMPILER_8", "ERROR"},
    {"XDK_COMPILER_9", "ERROR"},
    {"XDK_COMPILER_12", "WARNING"},
    {"XDK_COMPILER_14", "ERROR"},
    {"XDK_COMPILER_15", "ERROR"},
    {"XDK_COMPILER_16", "ERROR"},
    {"XDK_COMPILER_17", "ERROR"},
  };

  /**
   * Braced names are placeholders, for example XDK_COMPILER_12 takes {value} and {option}.
   */
  String[][] errorMsgs = {
    {"XDK_COMPILER_2", "no documents given"},
    {"XDK_COMPILER_7", "processing succeeded"},
    {"XDK_COMPILER_8", "processing failed"},
    {"XDK_COMPILER_9", "invalid option {option}"},
    {"XDK_COMPILER_12", "value {value} of option {option} is not a number; it is ignored"},
    {"XDK_COMPILER_14", "no input file given"},
    {"XDK_COMPILER_15", "only one input file may be given: {arguments}"},
    {"XDK_COMPILER_16", "the document could not be exchanged: {message}"},
    {"XDK_COMPILER_17", "file {file} not found"},
  };

  /**
   * After the id, each row names the event's placeholders in argument order; XDK_COMPILER_12 lists
   * value, then option.
   */
  String[][] parameters = {
    {"XDK_COMPILER_2"},
    {"XDK_COMPILER_7"},
    {"XDK_COMPILER_8"},
    {"XDK_COMPILER_9", "option"},
    {"XDK_COMPILER_12", "value", "option"},
    {"XDK_COMPILER_14"},
    {"XDK_COMPILER_15", "arguments"},
    {"XDK_COMPILER_16", "message"},
    {"XDK_COMPILER_17", "file"},
  };
}
