/*
 * Represents one parsed attribute: its qualified name, source location, specification state, and a
 * value held in the inherited _value field together with a numeric type code in _value_type.
 * Constructors that take a Literal copy its text and delimiter and keep the literal. Constructors
 * that take a typed schema value fix the type code by parameter type and leave the literal null.
 * getValue and toString later build that literal from _value and the delimiter and cache it.
 * equals and hashCode look only at the name, while valueEquals looks only at the value.
 */
package com.selvivo.xdk.base.event;

import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SBoolean;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SByte;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDouble;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SFloat;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SID;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREF;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREFS;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SLong;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKENS;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;

import java.io.Serializable;

/**
 * The <b>Attribute</b> class represents an Attribute.
 */

public class Attribute
    extends NormalizedDataImpl
    implements Located, Serializable
{

/**
 * Values for spec; toString prints only SPECIFIED attributes and returns an empty string for the
 * other two.
 */
public static final int SPECIFIED = 0;
public static final int DEFAULTED = 1;
public static final int IMPLIED = 2;

private QName qname;
/**
 * Quote character used whenever a Literal is rebuilt from _value; a null literal in the Literal
 * constructors sets it to a single quote.
 */
private char delim;
/**
 * Cached Literal; null after any typed-value constructor until getValue or toString creates it.
 */
private Literal literal;
/**
 * col and line are zero and sysid is null when one of the short constructors without a location is
 * used.
 */
private int spec, col, line;
private String sysid;

/**
 * Returns the system identifier of this event. The location of the event may be
 * relative to a base.
 * @see getLine
 */
public String getSystemId () {
  return sysid;
}

/**
 * Returns the line number of the first character in this event. The line
 * number is calculated as a parsing processes the event.
 * @see getColumn
 */
public int getLine () {
  return line;
}
/**
 * Hashes by name alone, consistent with equals; qname must be non-null here and in equals.
 */
public int hashCode () {
  return qname.hashCode();
}
/**
 * Returns the held object's toString, so typed schema values come back in string form; returns
 * null when there is no value.
 */
public String getStringValue() {
  if (_value != null)
    return _value.toString();
  else
    return null;
}
/**
 * Two attributes with the same qualified name are equal even when their values differ; use
 * valueEquals to compare values.
 */
public boolean equals (Object obj) {
  if (obj instanceof Attribute) {
    Attribute otherAtt = (Attribute)obj;
    return qname.equals(otherAtt.getName());
  }
  return false;
}
public QName getName () {
  return qname;
}
public Literal getValue () {
  // Built once, on first call, for attributes created from typed values; with no value and no
  // literal the result stays null.
  if (_value != null && literal == null)
    literal = new Literal(_value, delim);
  return literal;
}
public String toString () {
  // Output is a leading space, an optional prefix and colon, the local name, '=' and the literal's
  // quoted string; for example, prefix p and local name a give " p:a=" followed by that quoted
  // string.
  if (spec == SPECIFIED) {
  	// Typed-value constructors leave the literal null, so it is created and cached here as in
  	// getValue.
  	if(literal == null){
  		literal = new Literal(_value,delim);
  	}
    if (qname.getPrefix() != null)
      return " " + qname.getPrefix() + ":" + qname.getLocalName() + "=" + literal.toQuotedString();
    else
      return " " + qname.getLocalName() + "=" + literal.toQuotedString();
  }
  return "";
}

/**
 * A literal whose value is null gives an empty-string _value, so getStringValue returns "" rather
 * than null; a null literal leaves _value null. Stores type code 5, the same code the SString
 * constructor uses.
 */
public Attribute (String sysid, int col, int line, QName qname, Literal literal, int spec) {
  this.sysid = sysid;
  this.qname = qname;
  this.col = col;
  this.line = line;
  if (literal == null) {
    delim = '\'';
    _value = null;
  }
  else {
    delim = literal.getDelimiter();
    _value = (literal.getValue() == null) ? "" : literal.getValue();
  }
  _value_type = 5;
  this.spec = spec;
  this.literal = literal;
}
  /**
   * Same as the literal constructor, but the caller chooses the type code; deepClone relies on
   * this to carry the original code over.
   */
  public Attribute (String sysid, int col, int line, QName qname, Literal literal, int spec, int value_type) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    if (literal == null) {
      delim = '\'';
      _value = null;
    }
    else {
      delim = literal.getDelimiter();
      _value = (literal.getValue() == null) ? "" : literal.getValue();
    }
    _value_type = value_type;
    this.spec = spec;
    this.literal = literal;
  }
  /**
   * Stores type code 20 and no literal. Java chooses an overload by the argument's static type, so
   * an SID passed through an Object variable lands here with code 20, not 0.
   */
  public Attribute (String sysid, int col, int line, QName qname, char delim, Object value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 20;
  }
  /**
   * The typed-value constructors differ only in the code they store. The codes are SID 0, SIDREF
   * 1, SIDREFS 2, SNMTOKEN 3, SNMTOKENS 4, SString 5, SDate 6, SByte 7, SBoolean 8, SFloat 9,
   * SDouble 10, SLong 11 and SInt 12.
   */
  public Attribute (String sysid, int col, int line, QName qname, char delim, SID value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 0;
  }
  public Attribute (String sysid, int col, int line, QName qname, char delim, SIDREF value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 1;
  }
  public Attribute (String sysid, int col, int line, QName qname, char delim, SIDREFS value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 2;
  }
  public Attribute (String sysid, int col, int line, QName qname, char delim, SNMTOKEN value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 3;
  }
  public Attribute (String sysid, int col, int line, QName qname, char delim, SNMTOKENS value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 4;
  }
  public Attribute (String sysid, int col, int line, QName qname, char delim, SString value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 5;
  }
  public Attribute (String sysid, int col, int line, QName qname, char delim, SDate value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 6;
  }
  public Attribute (String sysid, int col, int line, QName qname, char delim, SByte value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 7;
  }
  public Attribute (String sysid, int col, int line, QName qname, char delim, SBoolean value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 8;
  }
  public Attribute (String sysid, int col, int line, QName qname, char delim, SFloat value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 9;
  }
  public Attribute (String sysid, int col, int line, QName qname, char delim, SDouble value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 10;
  }
  public Attribute (String sysid, int col, int line, QName qname, char delim, SLong value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 11;
  }
  public Attribute (String sysid, int col, int line, QName qname, char delim, SInt value, int spec) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    this.spec = spec;
    this.literal = null;
    _value_type = 12;
  }
  /**
   * Fully explicit form for callers that already know the type code, such as deepClone and the
   * four-argument QName overload.
   */
  public Attribute (String sysid, int col, int line, QName qname, char delim, Object value, int spec, int value_type) {
    this.sysid = sysid;
    this.qname = qname;
    this.col = col;
    this.line = line;
    this.delim = delim;
    _value = value;
    _value_type = value_type;
    this.spec = spec;
    this.literal = null;
  }

  /**
   * Copies the name and literal through their own deepClone and keeps location, delimiter, spec
   * and type code.
   */
  protected Attribute deepClone () {
    String newSysid = (sysid == null) ? null : new String(sysid);
    int newCol = col;
    int newLine = line;
    QName newName = (qname == null) ? null : qname.deepClone();
    Literal newLiteral = (literal == null) ? null : literal.deepClone();
    Object newValue;
    // Only String values are copied into new instances; any other value object, such as a schema
    // datatype, is shared by reference between original and clone.
    if(_value instanceof String){
    	newValue= new String(_value.toString());
    }else{
    	newValue = _value;
    }
    int newSpec = spec;
	Attribute newAtt = null;

    // When a literal exists, the clone's _value is re-derived from the copied literal's text, not
    // from newValue, and a null literal value becomes "". Otherwise newValue is stored with the
    // same delimiter.
    if(newLiteral != null)
      newAtt = new Attribute(newSysid,newCol,newLine,newName,newLiteral,newSpec,_value_type);
    else
      newAtt =  new Attribute(newSysid, newCol, newLine, newName, delim, newValue, newSpec,_value_type);
    	
    return newAtt;
  }
  /**
   * Constructs an Attribute object. The only difference between this
   * constructor and the full Attribute constructor is that systemId, column, and
   * line parameters are set to their default values (i.e., systemId is
   * null, col and line are set to zero).
   * @param qname  qualified name, including prefix, localname, and namespace.
   * @param value  the literal value of the attribute.
   * @param spec   the specification of the attribute.
   */
  public Attribute (QName qname, Literal value, int spec) {
    this(null, 0, 0, qname, value, spec);
  }
  public Attribute (QName qname, Literal value, int spec,int value_type) {
    this(null, 0, 0, qname, value, spec,value_type);
  }
  /**
   * value has static type Object here, so this always reaches the type-code-20 constructor, even
   * for schema datatype values.
   */
  public Attribute (QName qname, char delim, Object value, int spec) {
    this(null, 0, 0, qname, delim, value, spec);
  }
  public Attribute (QName qname, char delim, Object value, int spec,int value_type) {
    this(null, 0, 0, qname, delim, value, spec,value_type);
  }
 
   /**
    * Ignores names and calls equals on the other attribute's data object, passing this _value. Two
    * null values count as equal, and a null paired with a non-null does not.
    */
   public boolean valueEquals(Object obj){
  	if (obj instanceof Attribute) {
  		Attribute otherAtt = (Attribute)obj;
  		Object otherValue = otherAtt.getDataObject();
  		if(_value != null){
  			if(otherValue != null)
  				return otherValue.equals(_value);
		}
  		else{
	    	if(otherValue == null)
	    		return true;
    	}
  	}	
   	return false;
  }
  
  /**
   * Returns the specification of the Attribute. Valid values are
   * DEFAULTED and SPECIFIED to indicate whether the Attribute was
   * specified in the input source or whether the value came from the default
   * value of the Attribute (i.e., was defined in the DTD).
   */
  public int getSpecification () {
    // Returned as given to the constructor; nothing limits it to SPECIFIED, DEFAULTED or IMPLIED.
    return spec;
  }
  /**
   * Returns the column number of the first character in this event. The column
   * number is calculated as a parsing processes the event.
   * @see getLine
   */
  public int getColumn () {
    return col;
  }
}
