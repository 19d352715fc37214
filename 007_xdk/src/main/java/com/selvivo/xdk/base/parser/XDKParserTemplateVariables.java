/*
 * Holds the parser module's event tables as interface constants, which XDKParserTemplates
 * implements and passes to XDKEventTemplates.load: module gives the code prefix, errors each code
 * and severity, errorMsgs the English text and parameters the argument names. load matches the
 * tables by the code in column 0, not by row position.
 */
package com.selvivo.xdk.base.parser;

/**
 * The events of the parser library and tools (XDK_PARSER_*); see XDKEventTemplates for the form of the tables.
 */
interface XDKParserTemplateVariables {
  /**
   * load appends "_" to the first entry and requires every code in errors to start with
   * "XDK_PARSER_", so changing the prefix means renaming every code.
   */
  String[] module = {"XDK_PARSER", "parser library and tools"};

  /**
   * XDKParserTemplates passes this table's length as the count, so load's row-count check always
   * holds; each type string goes straight to EventCatalog.define.
   */
  String[][] errors = {
    {"XDK_PARSER_1", "ERROR"},
    {"XDK_PARSER_2", "ERROR"},
    {"XDK_PARSER_7", "INFO"},
    {"XDK_PARSER_8", "INFO"},
    {"XDK_PARSER_10", "ERROR"},
    {"XDK_PARSER_11", "ERROR"},
    {"XDK_PARSER_12", "ERROR"},
    {"XDK_PARSER_13", "ERROR"},
    {"XDK_PARSER_14", "ERROR"},
    {"XDK_PARSER_17", "ERROR"},
    {"XDK_PARSER_22", "ERROR"},
    {"XDK_PARSER_23", "ERROR"},
    {"XDK_PARSER_24", "WARNING"},
    {"XDK_PARSER_27", "FATAL"},
    {"XDK_PARSER_28", "ERROR"},
  };

  /**
   * Each row holds one text, for "en", the only language XDKParserTemplates declares; load defines
   * a text only where the row has that column.
   */
  String[][] errorMsgs = {
    {"XDK_PARSER_1", "catalog include location {location} is not a valid URI"},
    {"XDK_PARSER_2", "{sysid}:{line}:{col}: catalog entry {value} is not a valid URI"},
    {"XDK_PARSER_7", "the documents are the same"},
    {"XDK_PARSER_8", "the documents differ"},
    {"XDK_PARSER_10", "included catalog {location} could not be opened"},
    {"XDK_PARSER_11", "the comparison failed: {message}"},
    {"XDK_PARSER_12", "unknown option -{option}"},
    {"XDK_PARSER_13", "option -{option} needs a value"},
    {"XDK_PARSER_14", "two documents must be given"},
    {"XDK_PARSER_17", "encoding {encoding} is not supported"},
    {"XDK_PARSER_22", "catalog includes cannot be processed without a parser to copy"},
    {"XDK_PARSER_23", "{sysid}:{line}:{col}: catalog include has no location attribute"},
    {"XDK_PARSER_24", "catalog includes are not processed without an entity manager"},
    {"XDK_PARSER_27", "resource bundle {bundle} not found"},
    {"XDK_PARSER_28", "{sysid} could not be parsed"},
  };

  /**
   * A row with only a code gives an empty name list, and a code missing here gets null.
   * XDK_PARSER_2 names sysid, line, col and value, in that order, as its text uses them.
   */
  String[][] parameters = {
    {"XDK_PARSER_1", "location"},
    {"XDK_PARSER_2", "sysid", "line", "col", "value"},
    {"XDK_PARSER_7"},
    {"XDK_PARSER_8"},
    {"XDK_PARSER_10", "location"},
    {"XDK_PARSER_11", "message"},
    {"XDK_PARSER_12", "option"},
    {"XDK_PARSER_13", "option"},
    {"XDK_PARSER_14"},
    {"XDK_PARSER_17", "encoding"},
    {"XDK_PARSER_22"},
    {"XDK_PARSER_23", "sysid", "line", "col"},
    {"XDK_PARSER_24"},
    {"XDK_PARSER_27", "bundle"},
    {"XDK_PARSER_28", "sysid"},
  };
}
