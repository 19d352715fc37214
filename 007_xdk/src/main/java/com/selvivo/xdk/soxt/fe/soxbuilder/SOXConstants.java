/*
 * Holds the shared string constants of the schema front end: element and attribute names matched
 * in start tags, attribute values, the single accepted language version, the event creator label
 * and a table of base datatype names. Classes implement the interface to use these names
 * unqualified.
 */
package com.selvivo.xdk.soxt.fe.soxbuilder;

public interface SOXConstants {
    
    /**
     * Compared with equals, so matching is case-sensitive; in the factory, only the exact FALSE
     * text clears an exclusive flag.
     */
    final static String FALSE = "false";
    final static String TRUE = "true";
    final static String STRINGTYPE = "string";
    final static String JOIN = "join";
    final static String NAMESPACE = "namespace";
    final static String SYSTEMIDATT = "system";
    final static String PUBLICIDATT = "public";
    final static String DIGITSATT = "digits";
    final static String DECIMALSATT = "decimals";
    final static String MAXLENGTHATT = "maxlength";
    final static String MINVALUEATT = "minvalue";
    final static String MAXVALUEATT = "maxvalue";
    final static String MINEXCLUSIVEATT = "minexclusive";
    final static String MAXEXCLUSIVEATT = "maxexclusive";
    final static String SCHEMA = "schema";
    final static String ELEMENTTYPE = "elementtype";
    final static String SCALARTYPE = "scalar";
    final static String VARCHARTYPE = "varchar";
    final static String DATATYPE = "datatype";
    final static String OPTION = "option";
    final static String ENUMERATIONTYPE = "enumeration";
    final static String CHOICE = "choice";
    final static String EXTENDS = "extends";
    final static String APPEND = "append";
    final static String SEQUENCE = "sequence";
    final static String ELEMENT = "element";
    final static String EMPTYMODEL = "empty";
    final static String MODEL = "model";
    final static String ATTDEF = "attdef";
    final static String PREFIX = "prefix";
    /**
     * In classes implementing this interface, this field obscures an imported class also named URI
     * wherever the name is used as an expression.
     */
    final static String URI = "uri";
    final static String SOXVERSIONATT = "soxlang-version";
    final static String NAMEATT = "name";
    /**
     * Same text as DATATYPE; the factory looks attributes up through DATATYPE.
     */
    final static String DATATYPEATT = "datatype";
    final static String TYPEATT = "type";
    final static String OCCURSATT = "occurs";
    /**
     * The only version accepted for a schema tag that declares a uri.
     */
    final static String SOXVERSION = "V0.2.2";
    final static String CREATOR = "Schema Validation";
    final static String IMPLIED = "implied";
    final static String DEFAULT = "default";
    final static String REQUIRED = "required";
    final static String FIXED = "fixed";
    
    /**
     * Interface fields are implicitly public, static and final, so this array reference cannot be
     * reassigned, though its elements can.
     */
    static String[] fBaseDataTypes = {
        "string",
        "ID",
        "IDREF",
        "IDREFS",
        "NMTOKEN",
        "NMTOKENS",
        "float",
        "double",
        "long",
        "int",
        "byte",
        "boolean",
        "URI",
        "number",
        "date",
        "datetime",
        "time"
    };
}
