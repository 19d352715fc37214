package com.selvivo.xdk.soxt.tools;

/**
 * The events of the tool runtime (XDK_RUNTIME_*); see XDKEventTemplates for the form of the tables.
 */
interface XDKRuntimeTemplateVariables {
  String[] module = {"XDK_RUNTIME", "tool runtime"};

  String[][] errors = {
    {"XDK_RUNTIME_1", "ERROR"},
    {"XDK_RUNTIME_2", "ERROR"},
    {"XDK_RUNTIME_3", "ERROR"},
  };

  String[][] errorMsgs = {
    {"XDK_RUNTIME_1", "command line error: {message}"},
    {"XDK_RUNTIME_2", "no document could be created from {file}"},
    {"XDK_RUNTIME_3", "{exception}: {message}"},
  };

  String[][] parameters = {
    {"XDK_RUNTIME_1", "message"},
    {"XDK_RUNTIME_2", "file"},
    {"XDK_RUNTIME_3", "exception", "message"},
  };
}
