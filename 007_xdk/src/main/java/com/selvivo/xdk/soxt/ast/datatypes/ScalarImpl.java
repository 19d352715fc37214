/*
 * Describes a numeric scalar datatype by its digit count, decimal count, optional bounds and mask.
 * Parsing and validating text are handed to a ScalarValidator built with this scalar.
 * initializeType checks the scalar against its parent scalar, which is resolved through baseParent
 * when the parent is base data. Unset limits are filled in from the parent, and any limit that
 * goes beyond the parent's is rejected with an ASTException.
 */
package com.selvivo.xdk.soxt.ast.datatypes;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.validator.ScalarValidator;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.Schema;
import com.selvivo.xdk.swi.soxt.ast.datatypes.BaseData;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Scalar;

import java.math.BigDecimal;
import java.util.Hashtable;

public class ScalarImpl extends DerivedData implements Scalar {
  private String mName=null;

  /**
   * A value of -1 means unspecified; initializeType replaces it with the parent's value.
   */
  private int mDigits;
  private int mDecimals;

  /**
   * A null bound means unbounded on that side; initializeType replaces it with the parent's bound,
   * which may itself be null.
   */
  private BigDecimal mMaxValue;
  private BigDecimal mMinValue;
  private String mMask=null;
  private boolean mMinExclusive=false;
  private boolean mMaxExclusive=false;

  /**
   * The validator receives this instance, so getViaString, setViaString and isValidString all go
   * through it.
   */
  private ScalarValidator m_Validator = new ScalarValidator(this);

  private static Hashtable numberTypes=null;

  public void setMinValue(BigDecimal minvalue) {
    mMinValue = minvalue;
  }
  public BigDecimal getMinValue() {
    return mMinValue;
  }
  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    sb.append("Scalar "+mName+" ");

    if(getParent() != null)
      sb.append("/datatype "+getParent().getQType().toString());

    // The -1 sentinel is reported as unspecified, so uninitialized and inherited-unspecified
    // limits read the same.
    if(mDecimals == -1)
      sb.append("/decimals unspecified");
    else
      sb.append("/decimals "+mDecimals);

    if(mDigits == -1)
      sb.append("/digits unspecified");
    else
      sb.append("/digits "+mDigits);

    if(mMaxValue != null)
      sb.append("/maxvalue "+mMaxValue);
    else
      sb.append("/maxvalue not specified");

    if(mMinValue != null)
      sb.append("/minvalue "+mMinValue);
    else
      sb.append("/minvalue not specified");

    if(mMask != null)
      sb.append("/mask "+mMask);

    sb.append("/minExclusive "+mMinExclusive);
    sb.append("/maxExclusive "+mMaxExclusive);

    return sb.toString();
  }


  /**
   * The four constructors differ only in whether a name is given and whether the datatype is a
   * String or a QName. Limits are stored as given and are not checked until initializeType.
   */
  public ScalarImpl(String datatype,
                    int digits,
                    int decimals,
                    BigDecimal maxvalue,
                    BigDecimal minvalue,
                    String mask,
                    Schema environment) throws ASTException

  {
    super(datatype, environment);

    setDigits(digits);

    setDecimals(decimals);

    setMaxValue(maxvalue);

    setMinValue(minvalue);

    setMask(mask);

  }

  public ScalarImpl(String name,
                    String datatype,
                    int digits,
                    int decimals,
                    BigDecimal maxvalue,
                    BigDecimal minvalue,
                    String mask,
                    Schema environment) throws ASTException

  {
    super(name, datatype, environment);

    // Only the named constructors set mName; in the others it stays null, and toString then shows
    // "Scalar null".
    setName(name);

    setDigits(digits);

    setDecimals(decimals);

    setMaxValue(maxvalue);

    setMinValue(minvalue);

    setMask(mask);

  }

  public ScalarImpl(QName datatype,
                    int digits,
                    int decimals,
                    BigDecimal maxvalue,
                    BigDecimal minvalue,
                    String mask,
                    Schema environment) throws ASTException

  {
    super(datatype, environment);

    setDigits(digits);

    setDecimals(decimals);

    setMaxValue(maxvalue);

    setMinValue(minvalue);

    setMask(mask);

  }

  public ScalarImpl(String name,
                    QName datatype,
                    int digits,
                    int decimals,
                    BigDecimal maxvalue,
                    BigDecimal minvalue,
                    String mask,
                    Schema environment) throws ASTException

  {
    super(name, datatype, environment);

    setName(name);

    setDigits(digits);

    setDecimals(decimals);

    setMaxValue(maxvalue);

    setMinValue(minvalue);

    setMask(mask);

  }



  public Object getViaString(String candidate) throws IllegalArgumentException {
    return m_Validator.getViaString(candidate);
  }

  public void setViaString(Object obj, String candidate) throws IllegalArgumentException {
    m_Validator.setViaString(obj, candidate);
  }


  public void setDigits(int digits)
  {
    mDigits = digits;
  }

  public int getDigits()
  {
    return mDigits;
  }


  /**
   * The isInitialized guard makes repeated calls return at once, so the parent checks and the
   * inheritance of limits run only once for each instance.
   */
  public void initializeType() throws ASTException {

    // already done?
    if(isInitialized())
      return;

    // verify parent is datatype
    super.initializeType();
    // Initializing the parent first means a scalar parent has already inherited its own limits, so
    // the comparisons below use its resolved values.
    DefinitionType p = parent.getType();
    p.initializeType();
    // A non-datatype parent is rejected before any cast. When this scalar has no qualified name,
    // the exception gets null for its location and name.
    if(!(p instanceof DataType))
      {
      if (getQType()!=null)
        throw ASTException.createInvalidParentTypeException("Parent of scalar is not a datatype: " + p.getQType(),
                                                           environment.getLocationStorage().getLocation(this),
                                                           "Scalar", getQType().getLocalName(), parent.getType().getQType().getLocalName());
      else
        throw ASTException.createInvalidParentTypeException("Parent of scalar is not a datatype: " + p.getQType(),
                                                           null,
                                                           "Scalar", null, parent.getType().getQType().getLocalName());
      }

    // if base data, resolve parent type
    if(p instanceof BaseData)
      p = baseParent((BaseData)p);
    // verify parent is scalar
    if(!(p instanceof ScalarImpl)) {
      // At this point p has been resolved from base data to its underlying type, and only a
      // ScalarImpl is accepted because the limits are read through the Scalar interface.
      if (getQType()!=null)
        throw ASTException.createInvalidParentTypeException("Scalar " + getQType() + " has non-scalar parent " + p.getQType(),
                                                           environment.getLocationStorage().getLocation(this),
                                                           "Scalar", getQType().getLocalName(), parent.getType().getQType().getLocalName());
      else
        throw ASTException.createInvalidParentTypeException("Scalar " + getQType() + " has non-scalar parent " + p.getQType(),
                                                           null,
                                                           "Scalar", null, parent.getType().getQType().getLocalName());
    }

    // these values may be changed to parent's value (-1 means use parent's)
    Scalar par = (Scalar)p;

    // if this datatype's digits are bigger then parent's!
    if(par.getDigits() > -1 && getDigits() > par.getDigits())
    {
      // Thrown only when the parent specifies digits and this scalar asks for more, e.g. parent 10
      // and child 12. A child with -1 instead takes the parent's 10, and if the parent also has -1
      // the value stays -1.
      if (getQType()!=null)
        throw ASTException.createScalarHasTooManyDigitsException("Scalar " + getQType() + "has too many digits",
                                                           environment.getLocationStorage().getLocation(this),
                                                           getQType().getLocalName(), String.valueOf(getDigits()),
                                                           String.valueOf(par.getDigits()));
      else
       throw ASTException.createScalarHasTooManyDigitsException("Scalar " + getQType() + "has too many digits",
                                                           null,
                                                           null, String.valueOf(getDigits()),
                                                           String.valueOf(par.getDigits()));
     }
     // else, if parent has a value for digits and this datatype doesn't, take parent's value
     else if(getDigits() == -1)
       setDigits(par.getDigits());
    // if this datatype's decimals are bigger then parent's!
    if(par.getDecimals() > -1 && getDecimals() > par.getDecimals())
    {
      // Same rule as for digits: parent 2 with child 4 throws, and child -1 inherits 2.
      if (getQType() !=null)
        throw ASTException.createScalarHasTooManyDecimalsException("Scalar " + getQType() + "has too many decimals",
                                                             environment.getLocationStorage().getLocation(this),
                                                             getQType().getLocalName(), String.valueOf(getDecimals()),
                                                             String.valueOf(par.getDecimals()));
      else
       throw ASTException.createScalarHasTooManyDecimalsException("Scalar " + getQType() + "has too many decimals",
                                                             null,
                                                             null, String.valueOf(getDecimals()),
                                                             String.valueOf(par.getDecimals()));
    }
    // else, if parent has a value for decimals and this datatype doesn't, take parent's value
    else if(getDecimals() == -1)
      setDecimals(par.getDecimals());

    // if parent is not unbounded above, but this scalar is
    if(getMaxValue() == null)
      setMaxValue(par.getMaxValue());
    else if(par.getMaxValue()!=null && getMaxValue().compareTo(par.getMaxValue()) > 0)
    {
     // A null maximum inherits the parent's. If both are set, the child may not exceed the parent:
     // parent 100 with child 150 throws, and child 50 is kept. Comparison uses
     // BigDecimal.compareTo, so 100 and 100.00 count as equal.
     if  (getQType() !=null)
       throw ASTException.createDatatypeBreaksParentRestrictionException("Scalar " + getQType() + "maxvalue greater than parent's",
                                               environment.getLocationStorage().getLocation(this),
                                               "maxvalue", String.valueOf(getMaxValue()),
                                               getQType().getLocalName(), String.valueOf(par.getMaxValue()));
     else
       throw ASTException.createDatatypeBreaksParentRestrictionException("Scalar " + getQType() + "maxvalue greater than parent's",
                                               null,
                                               "maxvalue", String.valueOf(getMaxValue()),
                                               null, String.valueOf(par.getMaxValue()));
    }

    //else if parent is not unbounded below, but this scalar is
    if(getMinValue() == null)
      setMinValue(par.getMinValue());
    else if(par.getMinValue()!=null && getMinValue().compareTo(par.getMinValue()) < 0)
    {
     // The mirror rule for minimums: parent 0 with child -5 throws, and a null child minimum takes
     // the parent's.
     if  (getQType() !=null)
       throw ASTException.createDatatypeBreaksParentRestrictionException("Scalar " + getQType() + "minvalue less than parent's",
                                               environment.getLocationStorage().getLocation(this),
                                               "minvalue", String.valueOf(getMinValue()),
                                               getQType().getLocalName(), String.valueOf(par.getMinValue()));
     else
       throw ASTException.createDatatypeBreaksParentRestrictionException("Scalar " + getQType() + "minvalue less than parent's",
                                               null,
                                               "minvalue", String.valueOf(getMinValue()),
                                               null, String.valueOf(par.getMinValue()));
    }


  }

  public void setMaxValue(BigDecimal maxvalue)
  {
    mMaxValue = maxvalue;
  }

  public BigDecimal getMaxValue()
  {
    return mMaxValue;
  }

  /**
   * A NumberFormatException from the validator is reported as invalid, so the result is false
   * rather than an exception. Other IllegalArgumentExceptions are not caught here.
   */
  public boolean isValidString(String candidate) {

    try {
      return m_Validator.isValidString(candidate);
    } catch (NumberFormatException exc) {
    };
    return false;

  }

  public void setMinExclusive(boolean exclusive)
  {
    mMinExclusive = exclusive;
  }
  public boolean getMinExclusive()
  {
    return mMinExclusive;
  }

  public void setName(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }


  public void setMask(String mask)
  {
    mMask=mask;
  }

  public String getMask()
  {
    return mMask;
  }


  public void setDecimals(int decimals)
  {
    mDecimals = decimals;
  }
  public int getDecimals()
  {
    return mDecimals;
  }

  public void setMaxExclusive(boolean exclusive)
  {
    mMaxExclusive = exclusive;
  }

  public boolean getMaxExclusive()
  {
    return mMaxExclusive;
  }



}
