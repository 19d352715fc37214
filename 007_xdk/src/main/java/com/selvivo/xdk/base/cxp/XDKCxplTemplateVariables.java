/*
 * Declares the CXP lexer's event tables as constants: a module code and name, each code's
 * severity, its message template and its parameter names. All five codes are errors, and every
 * template starts with the location sysid:line:col.
 */
package com.selvivo.xdk.base.cxp;

/**
 * The events of the CXP lexer (XDK_CXPL_*); see XDKEventTemplates for the form of the tables.
 */
interface XDKCxplTemplateVariables {
  String[] module = {"XDK_CXPL", "CXP lexer"};

  String[][] errors = {
    {"XDK_CXPL_1", "ERROR"},
    {"XDK_CXPL_2", "ERROR"},
    {"XDK_CXPL_3", "ERROR"},
    {"XDK_CXPL_4", "ERROR"},
    {"XDK_CXPL_5", "ERROR"},
  };

  String[][] errorMsgs = {
    {"XDK_CXPL_1", "{sysid}:{line}:{col}: unexpected character '{char}' in a declaration"},
    {"XDK_CXPL_2", "{sysid}:{line}:{col}: the input ends inside a {construct}"},
    {"XDK_CXPL_3", "{sysid}:{line}:{col}: the input could not be read: {message}"},
    {"XDK_CXPL_4", "{sysid}:{line}:{col}: the entity could not be closed: {message}"},
    {"XDK_CXPL_5", "{sysid}:{line}:{col}: the input ends inside a literal"},
  };

  /**
   * Each row gives a code, then its parameter names in order.
   */
  String[][] parameters = {
    {"XDK_CXPL_1", "sysid", "line", "col", "char"},
    {"XDK_CXPL_2", "sysid", "line", "col", "construct"},
    {"XDK_CXPL_3", "sysid", "line", "col", "message"},
    {"XDK_CXPL_4", "sysid", "line", "col", "message"},
    {"XDK_CXPL_5", "sysid", "line", "col", "construct"},
  };
}
