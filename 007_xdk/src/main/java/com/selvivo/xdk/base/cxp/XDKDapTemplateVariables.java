/*
 * Declares the event tables of DTD and entity processing: the module code and name, each code's
 * severity, its English message template and its parameter names. The three tables list the same
 * codes in the same order, one row per code. The constructor of XDKDapTemplates passes the row
 * count of errors to its superclass. A placeholder in braces in a message names a parameter from
 * that code's row in parameters.
 */
package com.selvivo.xdk.base.cxp;

/**
 * The events of the DTD and entity processing (XDK_DAP_*); see XDKEventTemplates for the form of the tables.
 */
interface XDKDapTemplateVariables {
  /**
   * The first entry is the code prefix shared by every event here, the second the module's
   * readable name.
   */
  String[] module = {"XDK_DAP", "DTD and entity processing"};

  /**
   * XDK_DAP_1 is the only FATAL code, and XDK_DAP_3, XDK_DAP_15 and XDK_DAP_20 are the only
   * warnings; all others are ERROR.
   */
  String[][] errors = {
    {"XDK_DAP_1", "FATAL"},
    {"XDK_DAP_2", "ERROR"},
    {"XDK_DAP_3", "WARNING"},
    {"XDK_DAP_4", "ERROR"},
    {"XDK_DAP_5", "ERROR"},
    {"XDK_DAP_6", "ERROR"},
    {"XDK_DAP_7", "ERROR"},
    {"XDK_DAP_8", "ERROR"},
    {"XDK_DAP_9", "ERROR"},
    {"XDK_DAP_11", "ERROR"},
    {"XDK_DAP_12", "ERROR"},
    {"XDK_DAP_13", "ERROR"},
    {"XDK_DAP_15", "WARNING"},
    {"XDK_DAP_16", "ERROR"},
    {"XDK_DAP_17", "ERROR"},
    {"XDK_DAP_18", "ERROR"},
    {"XDK_DAP_19", "ERROR"},
    {"XDK_DAP_20", "WARNING"},
    {"XDK_DAP_21", "ERROR"},
    {"XDK_DAP_22", "ERROR"},
    {"XDK_DAP_23", "ERROR"},
    {"XDK_DAP_24", "ERROR"},
    {"XDK_DAP_25", "ERROR"},
  };

  /**
   * Every template except XDK_DAP_1 opens with the location sysid:line:col. XDK_DAP_1 reports a
   * failure to set up built-in attribute types rather than a place in the input, so it has no
   * location. Quotes and apostrophes in the templates wrap the offending text.
   */
  String[][] errorMsgs = {
    {"XDK_DAP_1", "the built-in DTD attribute types could not be set up"},
    {"XDK_DAP_2", "{sysid}:{line}:{col}: element {element} is declared more than once"},
    {"XDK_DAP_3", "{sysid}:{line}:{col}: attribute list declared for undeclared element {element}"},
    {"XDK_DAP_4", "{sysid}:{line}:{col}: character '{char}' ({code}) is not allowed in a public identifier"},
    {"XDK_DAP_5", "{sysid}:{line}:{col}: entity {name} refers to itself"},
    {"XDK_DAP_6", "{sysid}:{line}:{col}: external entity {name} not found: {location}"},
    {"XDK_DAP_7", "{sysid}:{line}:{col}: external entity {name} ({location}) could not be read: {message}"},
    {"XDK_DAP_8", "{sysid}:{line}:{col}: entity {name} is not declared"},
    {"XDK_DAP_9", "{sysid}:{line}:{col}: XML version {version} is not supported; only 1.0 is"},
    {"XDK_DAP_11", "{sysid}:{line}:{col}: processing instruction target \"xml\" is reserved"},
    {"XDK_DAP_12", "{sysid}:{line}:{col}: the system identifier {uri} is not a valid URI: {message}"},
    {"XDK_DAP_13", "{sysid}:{line}:{col}: value {value} appears more than once in the declaration of attribute {attribute}"},
    {"XDK_DAP_15", "{sysid}:{line}:{col}: entity {name} is declared more than once; the first declaration is used"},
    {"XDK_DAP_16", "{sysid}:{line}:{col}: unexpected \"{text}\" at the end of the external DTD subset"},
    {"XDK_DAP_17", "{sysid}:{line}:{col}: unexpected \"{text}\" at the end of a parameter entity"},
    {"XDK_DAP_18", "{sysid}:{line}:{col}: '{char}' is not allowed in an attribute value"},
    {"XDK_DAP_19", "{sysid}:{line}:{col}: reference to external entity {name} in an attribute value"},
    {"XDK_DAP_20", "{sysid}:{line}:{col}: external entity {name} is declared in a standalone document"},
    {"XDK_DAP_21", "{sysid}:{line}:{col}: parameter entity reference inside a markup declaration of the internal subset"},
    {"XDK_DAP_22", "{sysid}:{line}:{col}: parameter entity {name} is not declared"},
    {"XDK_DAP_23", "{sysid}:{line}:{col}: notation {name} is declared more than once"},
    {"XDK_DAP_24", "{sysid}:{line}:{col}: notation {notation} of entity {name} is not declared"},
    {"XDK_DAP_25", "{sysid}:{line}:{col}: ID attribute {attribute} must be #IMPLIED or #REQUIRED"},
  };

  /**
   * A row holds the code, then parameter names in order. For a located event that is sysid, line
   * and col, then the event's own values, matching the convention stated in EventServices.
   * XDK_DAP_1 has only its code, so it names no parameters. In XDK_DAP_24, name comes before
   * notation even though the message shows notation first.
   */
  String[][] parameters = {
    {"XDK_DAP_1"},
    {"XDK_DAP_2", "sysid", "line", "col", "element"},
    {"XDK_DAP_3", "sysid", "line", "col", "element"},
    {"XDK_DAP_4", "sysid", "line", "col", "char", "code"},
    {"XDK_DAP_5", "sysid", "line", "col", "name"},
    {"XDK_DAP_6", "sysid", "line", "col", "name", "location"},
    {"XDK_DAP_7", "sysid", "line", "col", "name", "location", "message"},
    {"XDK_DAP_8", "sysid", "line", "col", "name"},
    {"XDK_DAP_9", "sysid", "line", "col", "version"},
    {"XDK_DAP_11", "sysid", "line", "col"},
    {"XDK_DAP_12", "sysid", "line", "col", "uri", "message"},
    {"XDK_DAP_13", "sysid", "line", "col", "value", "attribute"},
    {"XDK_DAP_15", "sysid", "line", "col", "name"},
    {"XDK_DAP_16", "sysid", "line", "col", "text"},
    {"XDK_DAP_17", "sysid", "line", "col", "text"},
    {"XDK_DAP_18", "sysid", "line", "col", "char"},
    {"XDK_DAP_19", "sysid", "line", "col", "name"},
    {"XDK_DAP_20", "sysid", "line", "col", "name"},
    {"XDK_DAP_21", "sysid", "line", "col"},
    {"XDK_DAP_22", "sysid", "line", "col", "name"},
    {"XDK_DAP_23", "sysid", "line", "col", "name"},
    {"XDK_DAP_24", "sysid", "line", "col", "name", "notation"},
    {"XDK_DAP_25", "sysid", "line", "col", "attribute"},
  };
}
