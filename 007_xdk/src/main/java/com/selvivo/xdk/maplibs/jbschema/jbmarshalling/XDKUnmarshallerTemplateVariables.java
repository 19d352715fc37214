package com.selvivo.xdk.maplibs.jbschema.jbmarshalling;

/**
 * The events of the bean unmarshaller (XDK_UNMARSHALLER_*); see XDKEventTemplates for the form of the tables.
 */
interface XDKUnmarshallerTemplateVariables {
  String[] module = {"XDK_UNMARSHALLER", "bean unmarshaller"};

  String[][] errors = {
    {"XDK_UNMARSHALLER_1", "ERROR"},
  };

  String[][] errorMsgs = {
    {"XDK_UNMARSHALLER_1", "{method} was given null"},
  };

  String[][] parameters = {
    {"XDK_UNMARSHALLER_1", "method"},
  };
}
