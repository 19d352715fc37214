/*
 * Holds one typed value as an Object plus an int code from 0 to 20 that says which S-class it is,
 * and each getter returns the value only when the stored code matches its own. Every setter
 * replaces both fields together, so the last setter called decides the type, and each single-value
 * constructor simply calls the matching setter. The (String, int) constructor parses text into the
 * type a code names and turns parse failures into ConstraintViolationException. equals, hashCode
 * and toString all switch on the same code, and getDtdTypeAsString and getSoxTypeAsString map it
 * to names held in arrays on NormalizedData.
 */
package com.selvivo.xdk.base.event;

import com.selvivo.util.net.MalformedURIException;
import com.selvivo.xdk.excp.base.InvalidDataTypeException;
import com.selvivo.xdk.excp.base.InvalidValueTypeConstraintException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SBoolean;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SByte;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDouble;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SENTITIES;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SENTITY;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SFloat;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SID;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREF;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SIDREFS;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SLong;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKENS;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNOTATION;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.STime;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SURI;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.swi.base.NormalizedData;

/**
 * Codes as the setters assign them: 0 SID, 1 SIDREF, 2 SIDREFS, 3 SNMTOKEN, 4 SNMTOKENS, 5
 * SString, 6 SDate, 7 SByte, 8 SBoolean, 9 SFloat, 10 SDouble, 11 SLong, 12 SInt, 13 SENTITY, 14
 * SENTITIES, 15 SNOTATION, 16 SDateTime, 17 STime, 18 SURI, 19 SNumber; code 20 has no setter or
 * getter.
 */
public class NormalizedDataImpl implements NormalizedData
{
  /**
   * The ID-family setters (codes 0–4 and 13–15) and setString keep the argument reference itself,
   * while setDate, setTime, setDateTime, setNumber and setURI store a new object constructed from
   * the argument.
   */
  public void setIdRef (SIDREF _value)
  {
    this._value = _value;
    this._value_type = 1;
  }
  
  /**
   * Returns null both when nothing of this type is stored and when a setter for another type ran
   * last, so null alone does not tell the caller which case applies; a null passed to setIdRef
   * also reads back as null.
   */
  public SIDREF getIdRef ()
  {
    if (_value_type == 1)
      return (SIDREF) _value;
    else
      return (null);
  }
  
  public void setIdRefs (SIDREFS _value)
  {
    this._value = _value;
    this._value_type = 2;
  }
  
  public SIDREFS getIdRefs ()
  {
    if (_value_type == 2)
      return (SIDREFS) _value;
    else
      return (null);
  }

  public void setEntity (SENTITY _value)
  {
    this._value = _value;
    this._value_type = 13;
  }
  
  public SENTITY getEntity ()
  {
    if (_value_type == 13)
      return (SENTITY) _value;
    else
      return (null);
  }
  
  public void setEntities (SENTITIES _value)
  {
    this._value = _value;
    this._value_type = 14;
  }
  
  public SENTITIES getEntities ()
  {
    if (_value_type == 14)
      return (SENTITIES) _value;
    else
      return (null);
  }

  public void setNotation (SNOTATION _value)
  {
    this._value = _value;
    this._value_type = 15;
  }
  
  public SNOTATION getNotation ()
  {
    if (_value_type == 15)
      return (SNOTATION) _value;
    else
      return (null);
  }
  
  /**
   * Uses code 0, which is also the value the int field holds on a fresh instance, so getId on a
   * never-set instance returns null rather than failing the cast.
   */
  public void setId (SID _value)
  {
    this._value = _value;
    this._value_type = 0;
  }
  
  public SID getId ()
  {
    if (_value_type == 0)
      return (SID) _value;
    else
      return (null);
  }
  
  public void setNmToken (SNMTOKEN _value)
  {
    this._value = _value;
    this._value_type = 3;
  }
  
  public SNMTOKEN getNmToken ()
  {
    if (_value_type == 3)
      return (SNMTOKEN) _value;
    else
      return (null);
  }
  
  public void setNmTokens (SNMTOKENS _value)
  {
    this._value = _value;
    this._value_type = 4;
  }
  
  public SNMTOKENS getNmTokens ()
  {
    if (_value_type == 4)
      return (SNMTOKENS) _value;
    else
      return (null);
  }

  public void setString (SString _value)
  {
    this._value = _value;
    this._value_type = 5;
  }
  
  public SString getString ()
  {
    if (_value_type == 5)
      return ((SString) _value);
    else
      return (null);
  }
  
  public void setDate (SDate _value)
  {
    // Stores a newly built SDate made from the argument instead of the caller's reference, so this
    // instance does not hold the caller's object.
    this._value = new SDate(_value);
    this._value_type = 6;
  }
  
  public SDate getDate ()
  {
    if (_value_type == 6)
      return ((SDate) _value);
    else
      return (null);
  }
  
  public void setByte (byte _value)
  {
    // Primitive setters box the value into a fresh wrapper, so the matching getter returns the
    // wrapper (here SByte), not the primitive.
    this._value = new SByte(_value);
    this._value_type = 7;
  }
  
  public SByte getByte ()
  {
    if (_value_type == 7)
      return ((SByte) _value);
    else
      return (null);
  }
  
  public void setBoolean (boolean _value)
  {
    this._value = new SBoolean(_value);
    this._value_type = 8;
  }
  
  public SBoolean getBoolean ()
  {
    if (_value_type == 8)
      return ((SBoolean) _value);
    else
      return (null);
  }
  
  public void setFloat (float _value)
  {
    this._value = new SFloat(_value);
    this._value_type = 9;
  }
  
  public SFloat getFloat ()
  {
    if (_value_type == 9)
      return ((SFloat) _value);
    else
      return (null);
  }
  
  public void setDouble (double _value)
  {
    this._value = new SDouble(_value);
    this._value_type = 10;
  }
  
  public SDouble getDouble ()
  {
    if (_value_type == 10)
      return ((SDouble) _value);
    else
      return (null);
  }
  
  public void setLong (long _value)
  {
    this._value = new SLong(_value);
    this._value_type = 11;
  }
  
  public SLong getLong ()
  {
    if (_value_type == 11)
      return ((SLong) _value);
    else
      return (null);
  }
  
  public void setInt (int _value)
  {
    this._value = new SInt(_value);
    this._value_type = 12;
  }
  
  public SInt getInt ()
  {
    if (_value_type == 12)
      return ((SInt) _value);
    else
      return (null);
  }
  
  public void setTime (STime _value)
  {
    this._value = new STime(_value);
    this._value_type = 17;
  }
  
  public STime getTime ()
  {
    if (_value_type == 17)
      return ((STime) _value);
    else
      return (null);
  }
  
  public void setDateTime (SDateTime _value)
  {
    this._value = new SDateTime(_value);
    this._value_type = 16;
  }
  
  public SDateTime getDateTime ()
  {
    if (_value_type == 16)
      return ((SDateTime) _value);
    else
      return (null);
  }

  public void setNumber (SNumber _value)
  {
    this._value = new SNumber(_value);
    this._value_type = 19;
  }
  
  public SNumber getNumber ()
  {
    if (_value_type == 19)
      return ((SNumber) _value);
    else
      return (null);
  }
  
  public void setURI (SURI _value)
  {
    this._value = new SURI(_value);
    this._value_type = 18;
  }
  
  public SURI getURI ()
  {
    if (_value_type == 18)
      return ((SURI) _value);
    else
      return (null);
  }

  /**
   * Returns the raw code; on an instance made with the no-arg constructor and never set, this is
   * 0, Java's default for int, while getDataObject returns null.
   */
  public int getDataType ()
  {
      return (_value_type);
  }

  /**
   * Uses the current code, so it throws InvalidDataTypeException only if the code lies outside
   * 0–20, which no setter or constructor here produces.
   */
  public String getDtdTypeAsString () throws InvalidDataTypeException
  {
      return (getDtdTypeAsString (_value_type));
  }

  public String getSoxTypeAsString () throws InvalidDataTypeException
  {
     return (getSoxTypeAsString (_value_type));
  }

  /**
   * Valid codes are 0 through 20; anything else throws before the array is indexed. For example
   * type 21 throws, while type 5 returns dtdTypes[5].
   */
  public static String getDtdTypeAsString (int type)
       throws InvalidDataTypeException
  {
      if (type < 0 || type >= 21)
          throw new InvalidDataTypeException (type);

      return (NormalizedData.dtdTypes[type]);
  }
  
  public static String getSoxTypeAsString (int type)
       throws InvalidDataTypeException
  {
      if (type < 0 || type >= 21)
          throw new InvalidDataTypeException (type);

      return (NormalizedData.soxTypes[type]);
  }
  
  /**
   * Returns the stored reference itself, not a copy; setData relies on this to make two instances
   * share one value object.
   */
  public Object getDataObject ()
  {
      return (_value);
  }

  /**
   * Two instances are equal only when both carry the same code and their values match under the
   * per-type rule in the switch; any other class, including other NormalizedData implementations,
   * gives false.
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof NormalizedDataImpl) 
    {
      NormalizedDataImpl otherData = (NormalizedDataImpl) obj;
      // Checking the codes first means both casts in the chosen case target the same class, as
      // long as each value was stored with the code that names its class.
      if (this.getDataType() != otherData.getDataType())
        return false;
      else
      {
        switch (this.getDataType())
        {
          // Date, dateTime, time, number and URI use their own equals; the string-backed ID,
          // token, entity, notation and string types compare the String their accessor returns;
          // the numeric, boolean and byte wrappers compare primitives with ==.
          case  6: // SDate
            SDate thisSDate = (SDate)this.getDataObject();
            SDate otherSDate = (SDate)otherData.getDataObject();
            if (thisSDate.equals(otherSDate))
              return true;
            break;
          case  16: // SDateTime
            SDateTime thisDateTime = (SDateTime)this.getDataObject();
            SDateTime otherDateTime = (SDateTime)otherData.getDataObject();
            if (thisDateTime.equals(otherDateTime))
              return true;
            break;
          // == on doubles means two instances holding NaN compare unequal, while 0.0 and -0.0
          // compare equal; the float case behaves the same way.
          case  10: // SDouble
            SDouble thisDouble = (SDouble)this.getDataObject();
            SDouble otherDouble = (SDouble)otherData.getDataObject();
            if (thisDouble.getValue() == otherDouble.getValue())
              return true;
            break;
          case  14: // SENTITIES
            SENTITIES thisEntities = (SENTITIES)this.getDataObject();
            SENTITIES otherEntities = (SENTITIES)otherData.getDataObject();
            if (thisEntities.getSENTITIES().equals(otherEntities.getSENTITIES()))
              return true;
            break;
          case  13: // SENTITY
            SENTITY thisEntity = (SENTITY)this.getDataObject();
            SENTITY otherEntity = (SENTITY)otherData.getDataObject();
            if (thisEntity.getSENTITY().equals(otherEntity.getSENTITY()))
              return true;
            break;
          case  9: // SFloat
            SFloat thisFloat = (SFloat)this.getDataObject();
            SFloat otherFloat = (SFloat)otherData.getDataObject();
            if (thisFloat.getValue() == otherFloat.getValue())
              return true;
            break;
          case  0: // SID
            SID thisId = (SID)this.getDataObject();
            SID otherId = (SID)otherData.getDataObject();
            if (thisId.getSID().equals(otherId.getSID()))
              return true;
            break;
          case  1: // SIDREF
            SIDREF thisIdRef = (SIDREF)this.getDataObject();
            SIDREF otherIdRef = (SIDREF)otherData.getDataObject();
            if (thisIdRef.getSIDREF().equals(otherIdRef.getSIDREF()))
              return true;
            break;
          case  2: // SIDREFS
            SIDREFS thisIdRefs = (SIDREFS)this.getDataObject();
            SIDREFS otherIdRefs = (SIDREFS)otherData.getDataObject();
            if (thisIdRefs.getSIDREFS().equals(otherIdRefs.getSIDREFS()))
              return true;
            break;
          case  12: // SInt
            SInt thisInt = (SInt)this.getDataObject();
            SInt otherInt = (SInt)otherData.getDataObject();
            if (thisInt.getValue() == otherInt.getValue())
              return true;
            break;
          case  11: // SLong
            SLong thisLong = (SLong)this.getDataObject();
            SLong otherLong = (SLong)otherData.getDataObject();
            if (thisLong.getValue() == otherLong.getValue())
              return true;
            break;
          case  3: // SNMTOKEN
            SNMTOKEN thisNmToken = (SNMTOKEN)this.getDataObject();
            SNMTOKEN otherNmToken = (SNMTOKEN)otherData.getDataObject();
            if (thisNmToken.getSNMTOKEN().equals(otherNmToken.getSNMTOKEN()))
              return true;
            break;
          case  4: // SNMTOKENS
            SNMTOKENS thisNmTokens = (SNMTOKENS)this.getDataObject();
            SNMTOKENS otherNmTokens = (SNMTOKENS)otherData.getDataObject();
            if (thisNmTokens.getSNMTOKENS().equals(otherNmTokens.getSNMTOKENS()))
              return true;
            break;
          case  15: // SNOTATION
            SNOTATION thisNotation = (SNOTATION)this.getDataObject();
            SNOTATION otherNotation = (SNOTATION)otherData.getDataObject();
            if (thisNotation.getSNOTATION().equals(otherNotation.getSNOTATION()))
              return true;
            break;
          case  19: // SNumber
            SNumber thisNumber = (SNumber)this.getDataObject();
            SNumber otherNumber = (SNumber)otherData.getDataObject();
            if (thisNumber.equals(otherNumber))
              return true;
            break;
          case  5: // SString
            SString thisSString = (SString)this.getDataObject();
            SString otherSString = (SString)otherData.getDataObject();
            if (thisSString.getString().equals(otherSString.getString()))
              return true;
            break;
          case  17: // STime
            STime thisTime = (STime)this.getDataObject();
            STime otherTime = (STime)otherData.getDataObject();
            if (thisTime.equals(otherTime))
              return true;
            break;
          // Code 20 has no comparison rule, so an instance with that code never equals anything,
          // not even itself.
          case  20:
            return false;
          case  18: // URI
            SURI thisSURI = (SURI)this.getDataObject();
            SURI otherSURI = (SURI)otherData.getDataObject();
            if (thisSURI.equals(otherSURI))
              return true;
            break;
          case  8: // SBoolean
            SBoolean thisBoolean = (SBoolean)this.getDataObject();
            SBoolean otherBoolean = (SBoolean)otherData.getDataObject();
            if (thisBoolean.getValue() == otherBoolean.getValue())
              return true;
            break;
          case  7: // SByte
            SByte thisByte = (SByte)this.getDataObject();
            SByte otherByte = (SByte)otherData.getDataObject();
            if (thisByte.getValue() == otherByte.getValue())
              return true;
            break;
          // Codes outside 0–20 match no case and fall through to false.
          default:
            break;
        }
      }
    }
    // Also reached through break when the two values share a type but differ.
    return false;
  }

  /**
   * Hashes the text from toString, so for code 20 or an unmatched code the hash comes from
   * Object.toString, which includes the identity hash and so differs per instance.
   */
  public int hashCode()
  {
    int hash_code;
    hash_code = toString().hashCode();
    return hash_code;
  }

  public String toString ()
  {
      // Each known code casts the stored object back to the class that code names and delegates to
      // its toString; code 20 and unknown codes fall back to Object.toString, giving the class
      // name and identity hash.
      switch (getDataType())
      {
      case 7:
        return (((SByte)getDataObject()).toString());
      case 8:
        return (((SBoolean)getDataObject()).toString());
      case 9:
        return (((SFloat)getDataObject()).toString());
      case 10:
        return (((SDouble)getDataObject()).toString());
      case 11:
        return (((SLong)getDataObject()).toString());
      case 12:
        return (((SInt)getDataObject()).toString());
      case 17:
        return (((STime)getDataObject()).toString());
      case 16:
        return (((SDateTime)getDataObject()).toString());
      case 18:
        return (((SURI)getDataObject()).toString());
      case 19:
        return (((SNumber)getDataObject()).toString());
      case 6:
        return (((SDate)getDataObject()).toString());
      case 0:
        return (((SID)getDataObject()).toString());
      case 1:
        return (((SIDREF)getDataObject()).toString());
      case 2:
        return (((SIDREFS)getDataObject()).toString());
      case 3:
        return (((SNMTOKEN)getDataObject()).toString());
      case 4:
        return (((SNMTOKENS)getDataObject()).toString());
      case 13:
        return (((SENTITY)getDataObject()).toString());
      case 14:
        return (((SENTITIES)getDataObject()).toString());
      case 15:
        return (((SNOTATION)getDataObject()).toString());
      case 5:
        return (((SString)getDataObject()).toString());
      case 20:
        return (super.toString());
      default:
        return (super.toString());
      }
  }

  /**
   * Leaves _value null and _value_type 0 until a setter, setData or a subclass assigns them.
   */
  public NormalizedDataImpl ()
  {}
  
  /**
   * Checks only that the code lies in 0–20, not that value is an instance of the class the code
   * names; getters, equals and toString cast by the code, so the caller must pass a matching pair.
   */
  public NormalizedDataImpl (Object value, int value_type)
       throws InvalidValueTypeConstraintException 
  {
      if (value_type < 0 || value_type >= 21)
          throw new InvalidValueTypeConstraintException (value_type);

      this._value = value;
      this._value_type = value_type;
  }

  // this constructor converts an xml string value into a Normalized
  // Datatype, i.e. a Java Object - SBoolean, SInt, SLong, SFloat, etc.
  public NormalizedDataImpl (String value, int value_type)
       throws ConstraintViolationException
  {
      // Each case builds the matching S-object and stores it through its setter, so the stored
      // code always agrees with the object. Example: ("42", 12) creates an SInt, lets fromString
      // read the text, then stores it through setInt with code 12.
      switch (value_type)
      {
          case 0:
              setId (new SID (value));
              break;

          case 1:
              setIdRef (new SIDREF (value));
              break;

          case 2:
              setIdRefs (new SIDREFS (value));
              break;

          case 3:
              setNmToken (new SNMTOKEN (value));
              break;
      
          case 4:
              setNmTokens (new SNMTOKENS (value));
              break;
      
          case 13:
              setEntity (new SENTITY (value));
              break;
      
          case 14:
              setEntities (new SENTITIES (value));
              break;

          case 15:
              setNotation (new SNOTATION (value));
              break;
      
          case 5:
              setString (new SString (value));
              break;

          case 6:
              setDate (new SDate (value));
              break;

          // For byte, boolean, float, double, long and int the text is read into a temporary
          // wrapper whose primitive is then passed to the setter, which wraps it again; a
          // NumberFormatException from fromString becomes a ConstraintViolationException naming
          // the input.
          case 7:
              try 
              {
                  SByte sbyte = new SByte ();
                  sbyte.fromString (value);
                  setByte (sbyte.getValue ());
              } 
              catch (NumberFormatException ne)
              {
                throw new ConstraintViolationException (
                  "NormalizedDataImpl::NormalizedDataImpl(string, int): invalid byte: "+value);
              }
              
              break;

          case 8:
              try 
              {
                  SBoolean sboolean = new SBoolean ();
                  sboolean.fromString (value);
                  setBoolean (sboolean.getValue ());
              } 
              catch (NumberFormatException ne)
              {
                throw new ConstraintViolationException (
                  "NormalizedDataImpl::NormalizedDataImpl(string, int): invalid boolean: "+value);
              }
              
              break;

          case 9:
              try 
              {
                  SFloat sfloat = new SFloat ();
                  sfloat.fromString (value);
                  setFloat (sfloat.getValue ());
              } 
              catch (NumberFormatException ne)
              {
                  throw new ConstraintViolationException (
                    "NormalizedDataImpl::NormalizedDataImpl(string, int): invalid float: "+value);
              }
              break;

          case 10:
              try 
              {
                  SDouble sdouble = new SDouble ();
                  sdouble.fromString (value);
                  setDouble (sdouble.getValue ());
              } 
              catch (NumberFormatException ne)
              {
                  throw new ConstraintViolationException (
                    "NormalizedDataImpl::NormalizedDataImpl(string, int): invalid double: "+value);
              }
              break;

          case 11:
              try 
              {
                  SLong slong = new SLong ();
                  slong.fromString (value);
                  setLong (slong.getValue ());
              } 
              catch (NumberFormatException ne)
              {
                throw new ConstraintViolationException (
                  "NormalizedDataImpl::NormalizedDataImpl(string, int): invalid long: "+value);
              }
              break;

          case 12:
              try 
              {
                  SInt sint = new SInt ();
                  sint.fromString (value);
                  setInt (sint.getValue ());
              } 
              catch (NumberFormatException ne)
              {
                throw new ConstraintViolationException (
                  "NormalizedDataImpl::NormalizedDataImpl(string, int): invalid int: "+value);
              }
              
              break;

          case 17:
              setTime (new STime (value));
              break;

          case 16:
              setDateTime (new SDateTime (value));
              break;

          case 19:
              setNumber (new SNumber (value));
              break;

          // A MalformedURIException from SURI is rethrown as ConstraintViolationException with the
          // input and the original message appended.
          case 18:
              try
              {
                  setURI(new SURI(value));
              }
              catch (MalformedURIException e)
              {
                  throw new ConstraintViolationException (
                    "NormalizedDataImpl::NormalizedDataImpl(string, int): invalid uri: "+value+": "+e.getMessage());
              }
              
              break;

          // Code 20 and any code outside 0–19 are rejected here, unlike the (Object, int)
          // constructor, which accepts 20.
          default:
              throw new ConstraintViolationException (
                "NormalizedDataImpl::NormalizedDataImpl(object, int): "+ 
                 "value_type "+value_type+ " out of range");
      }
  }

  /**
   * Wraps the text as code 5 without parsing it, unlike the (String, int) constructor, which reads
   * text according to a code.
   */
  public NormalizedDataImpl (String string)
  {
      setString (new SString (string));
  }

  public NormalizedDataImpl (SID _value)
  {
      setId (_value);
  }

  public NormalizedDataImpl(SIDREF _value)
  {
      setIdRef (_value);
  }

  public NormalizedDataImpl(SIDREFS _value)
  {
      setIdRefs (_value);
  }

  public NormalizedDataImpl(SNMTOKEN  _value)
  {
      setNmToken (_value);
  }

  public NormalizedDataImpl(SENTITY  _value)
  {
      setEntity (_value);
  }

  public NormalizedDataImpl(SENTITIES  _value)
  {
      setEntities (_value);
  }

  public NormalizedDataImpl(SNOTATION  _value)
  {
      setNotation (_value);
  }

  public NormalizedDataImpl(SNMTOKENS  _value)
  {
      setNmTokens (_value);
  }

  public NormalizedDataImpl(SString _value)
  {
      setString (_value);
  }

  public NormalizedDataImpl(SDate _value)
  {
      setDate (_value);
  }

  public NormalizedDataImpl(byte _value)
  {
      setByte (_value);
  }

  public NormalizedDataImpl(boolean _value)
  {
      setBoolean (_value);
  }

  public NormalizedDataImpl(float _value)
  {
      setFloat (_value);
  }

  public NormalizedDataImpl(double _value)
  {
      setDouble (_value);
  }

  public NormalizedDataImpl(long _value)
  {
      setLong(_value);
  }

  public NormalizedDataImpl(int _value)
  {
      setInt(_value);
  }

  public NormalizedDataImpl(SURI _value)
  {
      setURI(_value);
  }

  public NormalizedDataImpl(STime _value)
  {
      setTime (_value);
  }

  public NormalizedDataImpl(SDateTime _value)
  {
      setDateTime (_value);
  }

  public NormalizedDataImpl(SNumber _value)
  {
      setNumber (_value);
  }

  /**
   * Copies both fields from the other instance, so the two then share one value object; a later
   * setter call on either replaces only that instance's reference. A null argument throws
   * NullPointerException.
   */
  public void setData (NormalizedDataImpl _value)
  {
      this._value = _value.getDataObject();
      this._value_type = _value.getDataType();
  }
  
  /**
   * Whatever the last setter stored; being protected, subclasses can assign it without updating
   * _value_type.
   */
  protected Object _value;
  /**
   * Read by every getter, equals, toString and the name lookups; it must name the class of _value
   * for their casts to succeed.
   */
  protected int _value_type;
}
