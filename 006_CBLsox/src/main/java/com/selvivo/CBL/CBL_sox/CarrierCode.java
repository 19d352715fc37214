/*
 * Holds one carrier token chosen from a fixed list of eight names and mirrors it into the
 * inherited SNMTOKEN value. The int constants index the values array, so a carrier can be set by
 * position, by exact name or from another token. Every successful setter stores the matched name
 * in _attrMember and calls fromString with it. getIndex maps the stored name back to its position,
 * and getToString returns the name itself.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public class CarrierCode extends SNMTOKEN {

    ///  Values of Enumeration

   public static final int _Other = 0;
   public static final int _None = 1;
   public static final int _LessTruckLoadCarrier = 2;
   public static final int _CommonCarrier = 3;
   public static final int _UPS = 4;
   public static final int _Fedex = 5;
   public static final int _DHL = 6;
   public static final int _Airborne = 7;

   /**
    * Positions must line up with the constants: _UPS is 4, so values[4] must be "UPS" for set(4)
    * and getIndex to agree.
    */
   private static final String[] values = {
                                            "Other",
                                            "None",
                                            "LessTruckLoadCarrier",
                                            "CommonCarrier",
                                            "UPS",
                                            "Fedex",
                                            "DHL",
                                            "Airborne"
                                          };

   /**
    * Null until the first successful set; while it is null, getIndex returns -1 and getToString
    * throws.
    */
   private String _attrMember = null;

  /**
   * Scans the names in order, so a stored "Fedex" gives 5; the loop does not run when nothing is
   * set, and the method returns -1.
   */
  public synchronized int getIndex() {
      final int nOv = values.length;
      String _t_ = _attrMember;
      for(int i= 0; _t_ != null  &&  i < nOv; i++)   {
          if(values[i].compareTo(_t_) == 0)   return i;
      }
      return -1;
  }


  public synchronized String getToString() throws NotDefinedException {
     if(_attrMember ==  null)   {
       throw new EventNotDefinedException("Enumeration choice not set", "CarrierCode", "get");
     }
     return _attrMember;
  }


  public boolean valid(int index) throws ConstraintViolationException {
      // Valid indexes run from 0 to 7, which are the first and last slots of the eight-entry
      // values array.
      if(index < 0 || index > 7 )   return false;
      return true;
  }


  /**
   * compareTo makes the check exact, so "FedEx" or "ups" does not match any entry.
   */
  public boolean valid(String s) throws ConstraintViolationException {
     // Check all possible strings.
     final String _t_ = s;
     final int nOv = values.length;
     for(int i = 0; i < nOv; i++)   {
       if(_t_.compareTo(values[i]) == 0)   return true;
     }
     return false;
  }


  /**
   * Checks the token by its toString text against the same list.
   */
  public boolean valid(SNMTOKEN that) throws ConstraintViolationException {
     final String _t_ = that.toString();
     // Check all possible strings.
     final int nOv = values.length;
     for(int i = 0; i < nOv; i++)   {
       if(_t_.compareTo(values[i]) == 0)   return true;
     }
     return false;
  }


  /**
   * Writes the name at the given position into both _attrMember and the base token; an index
   * outside 0 to 7 throws EventIllegalValueException and leaves the value unchanged.
   */
  public synchronized void set(int index) throws ConstraintViolationException {
     // Set using index
     if (valid(index))   {
        _attrMember = values[index];
        String _t_ = values[index];
        this.fromString(_t_);
        return;
     }
     throw new EventIllegalValueException("Invalid argument to set.", "CarrierCode", "set");
  }


  /**
   * Once valid accepts the name, the loop locates the same entry again before storing it.
   */
  public synchronized void set(String value) throws ConstraintViolationException {
     // Check all possible strings.
     if (valid(value))   {
        final String _t_ = value;
        final int nOv = values.length;
        for(int i = 0; i < nOv; i++)   {
          if(_t_.compareTo(values[i]) == 0)   {
                _attrMember = _t_;
                this.fromString(_t_);
                return;
          }
        }
     }
     throw new EventIllegalValueException("Invalid argument to set.", "CarrierCode", "set");
  }


  public synchronized void set(SNMTOKEN that) throws ConstraintViolationException {
     // Check all possible strings.
     if (valid(that))   {
        final String _t_ = that.toString();
        final int nOv = values.length;
        for(int i = 0; i < nOv; i++)   {
          if(_t_.compareTo(values[i]) == 0)   {
                _attrMember = _t_;
                this.fromString(_t_);
                return;
          }
        }
     }
     throw new EventIllegalValueException("Invalid argument to set.", "CarrierCode", "set");
  }


  /**
   * Uses the same matching as set(SNMTOKEN) but does not throw; an unmatched token leaves the
   * earlier value as it was.
   */
  public synchronized void setNonValidating(SNMTOKEN that) throws ConstraintViolationException {
     final String _t_ = that.toString();
     // Check all possible strings.
     final int nOv = values.length;
     for(int i = 0; i < nOv; i++)   {
         if(_t_.compareTo(values[i]) == 0)   {
              _attrMember = _t_;
              this.fromString(_t_);
              return;
         }
     }
  }
 

  // Constructors

  public CarrierCode() throws ConstraintViolationException    {
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
  }

  /**
   * Each constructor assigns the URN before it sets any value, and the validating ones fail
   * construction on an unknown index or name.
   */
  public CarrierCode(int codeIndex) throws ConstraintViolationException   {
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       this.set(codeIndex);
  }

  public CarrierCode(String value) throws ConstraintViolationException   {
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       this.set(value);
  }

  public CarrierCode(SNMTOKEN that) throws ConstraintViolationException   {
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       this.set(that);
  }

  /**
   * The int argument is not read; it only picks the non-validating path, so an unknown token still
   * yields an object.
   */
  public CarrierCode(SNMTOKEN that, int unused) throws ConstraintViolationException   {
       this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       this.setNonValidating(that);
  }

}
