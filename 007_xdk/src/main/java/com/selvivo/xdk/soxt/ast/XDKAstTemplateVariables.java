/*
 * Declares the tables of the schema semantic analysis events that XDKAstTemplates hands on to its
 * superclass: errors through getErrors, errorMsgs through getMessages, parameters through
 * getParameters, and module through moduleInfo and staticModuleInfo. Each row starts with an event
 * id, and each id has one row in each of the three tables, kept in the same order. The superclass
 * constructor is given the length of errors, so that array alone fixes how many events there are.
 */
package com.selvivo.xdk.soxt.ast;

/**
 * The events of the schema semantic analysis (XDK_AST_*); see XDKEventTemplates for the form of the tables.
 */
interface XDKAstTemplateVariables {
  /**
   * Element 0 is the prefix each id below starts with and element 1 the readable module name;
   * moduleInfo and staticModuleInfo build their pair from them in that order.
   */
  String[] module = {"XDK_AST", "schema semantic analysis"};

  /**
   * The second column is the severity, and all 22 rows, XDK_AST_20 and XDK_AST_101 through
   * XDK_AST_121, are ERROR. A new event needs a row here as well as in errorMsgs and parameters,
   * since only this array's row count reaches the superclass.
   */
  String[][] errors = {
    {"XDK_AST_20", "ERROR"},
    {"XDK_AST_101", "ERROR"},
    {"XDK_AST_102", "ERROR"},
    {"XDK_AST_103", "ERROR"},
    {"XDK_AST_104", "ERROR"},
    {"XDK_AST_105", "ERROR"},
    {"XDK_AST_106", "ERROR"},
    {"XDK_AST_107", "ERROR"},
    {"XDK_AST_108", "ERROR"},
    {"XDK_AST_109", "ERROR"},
    {"XDK_AST_110", "ERROR"},
    {"XDK_AST_111", "ERROR"},
    {"XDK_AST_112", "ERROR"},
    {"XDK_AST_113", "ERROR"},
    {"XDK_AST_114", "ERROR"},
    {"XDK_AST_115", "ERROR"},
    {"XDK_AST_116", "ERROR"},
    {"XDK_AST_117", "ERROR"},
    {"XDK_AST_118", "ERROR"},
    {"XDK_AST_119", "ERROR"},
    {"XDK_AST_120", "ERROR"},
    {"XDK_AST_121", "ERROR"},
  };

  String[][] errorMsgs = {
    {"XDK_AST_20", "namespace {namespace} is not imported by the schema"},
    {"XDK_AST_101", "{sysid}:{line}:{col}: {name} is defined more than once"},
    {"XDK_AST_102", "entity {entity} is defined more than once"},
    {"XDK_AST_103", "notation {notation} is defined more than once"},
    {"XDK_AST_104", "definition {name} not found"},
    {"XDK_AST_105", "{sysid}:{line}:{col}: type {type} appears more than once in a choice"},
    {"XDK_AST_106", "{sysid}:{line}:{col}: name {name} is used more than once on the same level"},
    {"XDK_AST_107", "{sysid}:{line}:{col}: name {name} is used for both {type} and {secondType}"},
    {"XDK_AST_108", "{sysid}:{line}:{col}: {name} extends a choice"},
    {"XDK_AST_109", "{sysid}:{line}:{col}: {name} extends {secondName}, which is not an element type"},
    {"XDK_AST_110", "{sysid}:{line}:{col}: datatype {type} has no name"},
    {"XDK_AST_111", "{sysid}:{line}:{col}: datatype {type} cannot be given to {name}, which is not a scalar"},
    {"XDK_AST_112", "{sysid}:{line}:{col}: attribute {name} of {type} has the invalid value {value}"},
    {"XDK_AST_113", "{sysid}:{line}:{col}: {name} is a {type}, not a datatype, and cannot have enumeration values"},
    {"XDK_AST_114", "{sysid}:{line}:{col}: enumeration value {value} of {name} is not a {type}"},
    {"XDK_AST_115", "{sysid}:{line}:{col}: {name}: a {type} cannot be based on datatype {secondType}"},
    {"XDK_AST_116", "{sysid}:{line}:{col}: {name}: {restriction} {value} breaks the parent's {restriction} {secondValue}"},
    {"XDK_AST_117", "{sysid}:{line}:{col}: {name}: {value} has more than {secondValue} digits"},
    {"XDK_AST_118", "{sysid}:{line}:{col}: {name}: {value} has more than {secondValue} decimals"},
    {"XDK_AST_119", "{sysid}:{line}:{col}: {name} has a content model and cannot contain any type"},
    {"XDK_AST_120", "{sysid}:{line}:{col}: {name}: invalid varchar length {value}"},
    {"XDK_AST_121", "{sysid}:{line}:{col}: attribute {name} is defined twice in {secondName}"},
  };

  /**
   * XDK_AST_20 takes only namespace, while XDK_AST_101 through XDK_AST_121 each list the same
   * thirteen names, of which each message uses only some: XDK_AST_102 uses entity alone and
   * XDK_AST_104 uses name alone. A placeholder added to a message needs its name in that id's row
   * here.
   */
  String[][] parameters = {
    {"XDK_AST_20", "namespace"},
    {"XDK_AST_101", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_102", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_103", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_104", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_105", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_106", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_107", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_108", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_109", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_110", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_111", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_112", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_113", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_114", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_115", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_116", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_117", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_118", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_119", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_120", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
    {"XDK_AST_121", "sysid", "line", "col", "name", "secondName", "type", "secondType", "value", "secondValue", "restriction", "entity", "notation", "message"},
  };
}
