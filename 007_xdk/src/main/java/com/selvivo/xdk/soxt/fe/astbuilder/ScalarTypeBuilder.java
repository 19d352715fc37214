package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.xdk.base.builder.IBuilderFactory;
import com.selvivo.xdk.instance.validation.BigRange;
import com.selvivo.xdk.swi.base.EventController;

import java.math.BigDecimal;

/**
 * This builder class is responsible for building the AST out of scalar type statements
 *  (type).
 */
public class ScalarTypeBuilder extends DefinitionTypeBuilder {

   /**
    * -1 means unset for both digits and decimals. The setters do not reject other negative values.
    */
   private int _digits = -1;
   private int _decimals = -1;
   /**
    * Null until a setRange overload is called. Each call replaces the whole range, so a later call
    * discards earlier bounds and flags.
    */
   private BigRange _range;

   /** 
    * gets range for this Scalar type.  This
    * will be NULL if not set.
    */
   public BigRange getRange() {
      return _range;
    }
    
   /**
    * setRange sets the allowed value range for this 
    * scalar definition to start from the given minvalue and end
    * on maxvalue.  minexclusive indicates whether the minvalue
    * will be included in the range (false or 0) or excluded from 
    * the range (true or 1).  maxexclusive indicates whether the maxvalue
    * will be included in the range (false) or excluded
    * from the range (true).
    */
   public void setRange(BigDecimal minvalue,
                        BigDecimal maxvalue,
                        boolean minexclusive,
                        boolean maxexclusive) {
      // Both bounds are finite here. The exclusive flags decide whether each endpoint itself is
      // allowed.
      _range = new BigRange(minvalue, maxvalue, minexclusive, maxexclusive);
    }
    /**
      * setRange sets the allowed value range for this 
      * scalar definition to be indefinite below the 
      * starting value and finite with a maxvalue as an 
      * upper bound.  minexclusive indicates whether the minvalue
      * will be included in the range (false or 0) or excluded from 
      * the range (true or 1).  maxexclusive indicates whether the maxvalue
      * will be included in the range (false) or excluded
      * from the range (true).
      */
   public void setRange(boolean indeterminateLow,
                        BigDecimal maxvalue,
                        boolean minexclusive,
                        boolean maxexclusive) {
      // A boolean stands in place of the lower bound and is passed to BigRange unchanged. The
      // minexclusive flag is still forwarded.
      _range = new BigRange(indeterminateLow, maxvalue, minexclusive, maxexclusive);
    }
    /**
      * setRange sets the allowed value range for this 
      * scalar definition to be indefinite above the 
      * ending value and finite with a minvalue as a 
      * lower bound.  minexclusive indicates whether the minvalue
      * will be included in the range (false or 0) or excluded from 
      * the range (true or 1).  maxexclusive indicates whether the maxvalue
      * will be included in the range (false) or excluded
      * from the range (true).
   */
   public void setRange(BigDecimal minvalue,
                        boolean indeterminateHigh,
                        boolean minexclusive,
                        boolean maxexclusive) {
      // A boolean stands in place of the upper bound and is passed to BigRange unchanged.
      _range = new BigRange(minvalue, indeterminateHigh, minexclusive, maxexclusive);
    }
    /**
      * setRange sets the allowed value range for this 
      * scalar definition to be indefinite in both directions.  
      * minexclusive indicates whether the minvalue
      * will be included in the range (false or 0) or excluded from 
      * the range (true or 1).  maxexclusive indicates whether the maxvalue
      * will be included in the range (false) or excluded
      * from the range (true).
      */ 
   public void setRange(boolean indeterminateLow,
                        boolean indeterminateHigh,
                        boolean minexclusive,
                        boolean maxexclusive) {
      // Both bounds are booleans. Only the four flags reach BigRange.
      _range = new BigRange(indeterminateLow, indeterminateHigh, minexclusive, maxexclusive);
    }

    /** Constructor ScalarTypeBuilder constructs a scalar based type.      */
    public ScalarTypeBuilder(ASTBuilderManager manager,
                             IBuilderFactory factory,
                             int line,
                             int column,
                             EventController console,
                             String systemId) {
        super(manager, factory, line, column, console, systemId);
    }

    /**
     * setDigits represents the significant digits primitive attribute of a scalar type statement. 
     * 
     * <em>Parameters</em> <br>
     * digits -&nbsp;The new value for the significant digits attribute.
     *         If digits has a value of -1 is has not been set.  This indicates a 
     *         discrepancy between what the user specified digits to represent and
     *         what a valid value is.  In this case, the XDK will use an internal
     *         default to represent the value or raise an appropriate exception.
     *         
     */
    public void setDigits(int digits) {
        // Stored as given, with no range check. Passing -1 returns the field to its unset state.
        _digits = digits;
    }
    /** 
     * 
     * getDigits returns the significant digits primitive attribute value for the scalar.
     * 
     */
    public int getDigits() {
        return _digits;
    }
    /**
     *  setDecimals sets the value for the decimal places primitive attribute of the scalar
     * 
     * <em>Parameters </em>
     * decimals -&nbsp;The new value for the decimal places attribute.
     *         If decimals has a value of -1 is has not been set.  This indicates a 
     *         discrepancy between what the user specified decimals to represent and
     *         what a valid value is.  In this case, the XDK will use an internal
     *         default to represent the value or raise an appropriate exception.
     *         
     */
    public void setDecimals(int decimals) {
        // Stored as given. -1 is the unset marker that getDecimals reports.
        _decimals = decimals;
    }

    /**
     * getDecimals returns the value of the decimal places primitive attribute for the scalar
     */
    public int getDecimals() {
        return _decimals;
    }


    /**
     * remove is called by the XML frontend to indicate
     * that the element that triggered the 
     * creation of this builder element is done.
     */
    protected void remove() {
        // Attaches only while the console is alive, so a type built after an error never reaches
        // its parent.
        ASTBuilder parent = (ASTBuilder) getParent();
        if (parent != null && _console.isAlive()) {
            parent.attachMe(this);
        }
        super.remove();
    }

}
