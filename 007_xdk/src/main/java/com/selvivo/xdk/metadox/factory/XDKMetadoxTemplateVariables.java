package com.selvivo.xdk.metadox.factory;

/**
 * The events of the metadox document factory (XDK_METADOX_*); see XDKEventTemplates for the form of the tables.
 */
interface XDKMetadoxTemplateVariables {
  String[] module = {"XDK_METADOX", "metadox document factory"};

  String[][] errors = {
    {"XDK_METADOX_1", "ERROR"},
    {"XDK_METADOX_2", "ERROR"},
    {"XDK_METADOX_3", "ERROR"},
  };

  String[][] errorMsgs = {
    {"XDK_METADOX_1", "no bean class {class} is available {detail}"},
    {"XDK_METADOX_2", "no bean class is available for element {element} or any of its super types"},
    {"XDK_METADOX_3", "the document's root {found} differs from the expected root {expected}"},
  };

  String[][] parameters = {
    {"XDK_METADOX_1", "class", "detail"},
    {"XDK_METADOX_2", "element"},
    {"XDK_METADOX_3", "found", "expected"},
  };
}
