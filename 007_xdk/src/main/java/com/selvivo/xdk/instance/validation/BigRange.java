/*
 * Models a numeric interval with BigDecimal bounds in which either end can be left open
 * (indeterminate) and each bounded end can be inclusive or exclusive. A new instance is open at
 * both ends and inclusive. setHigh and setLow fix an end, and setHighIndeterminate and
 * setLowIndeterminate reopen it but leave the old bound stored. inRange tests a value against
 * whatever ends are bounded, and getHigh and getLow throw IndeterminateRange for an open end.
 * equals compares only the parts that the open or closed state of each end makes meaningful.
 */
package com.selvivo.xdk.instance.validation;

import java.math.BigDecimal;

public class BigRange
{
   /**
    * Both ends start open, so the no-argument constructor gives a range that inRange rejects with
    * an exception until a bound is set.
    */
   private boolean highIndeterminate = true;
    private boolean lowIndeterminate = true;

   private BigDecimal iHigh;
   private BigDecimal iLow;
   private boolean  _minexclusive = false;
   private boolean _maxexclusive = false;
   public void setMaxExclusive(boolean value)
   {
     _maxexclusive = value;
   }

    /**
     * An exclusive low end prints "[" and an inclusive one "(", an exclusive high end prints "]"
     * and an inclusive one ")", and an open end prints "*". For example, low 1 exclusive with high
     * 5 inclusive prints "[1,5)", and a range open at both ends with default flags prints "(*,*)".
     */
    public String toString() {
        StringBuffer retBuffer = new StringBuffer();
        if (_minexclusive)
        {
            retBuffer.append("[");
        }
        else
        {
            retBuffer.append("(");
        }
        if (lowIndeterminate)
        {
            retBuffer.append("*");
        }
        else
        {
            retBuffer.append(iLow);
        }
        retBuffer.append(",");

        if (highIndeterminate)
        {
            retBuffer.append("*");
        }
        else
        {
            retBuffer.append(iHigh);
        }
        if (_maxexclusive)
        {
            retBuffer.append("]");
        }
        else
        {
            retBuffer.append(")");
        }

        return retBuffer.toString();
    }

    public BigRange() {}

   /**
    * Both ends are bounded here. Nothing checks that low is not above high; inRange reports that
    * case.
    */
   public BigRange(BigDecimal low,BigDecimal high,boolean minexclusive,boolean maxexclusive)
   {
      iHigh = high;
      iLow = low;
      highIndeterminate = false;
       lowIndeterminate = false;
       _minexclusive = minexclusive;
       _maxexclusive = maxexclusive;
   }


   /**
    * Only the low end is fixed; iHigh stays null, and the high end is open when indeterminateHigh
    * is true.
    */
   public BigRange(BigDecimal low,boolean indeterminateHigh, boolean minexclusive, boolean maxexclusive)
   {
      iLow = low;
      highIndeterminate = indeterminateHigh;
       lowIndeterminate = false;
       _minexclusive = minexclusive;
       _maxexclusive = maxexclusive;
   }

   /**
    * Only the high end is fixed; iLow stays null, and the low end is open when indeterminateLow is
    * true.
    */
   public BigRange(boolean indeterminateLow,BigDecimal high,boolean minexclusive, boolean maxexclusive)
   {
      iHigh = high;
      highIndeterminate = false;
      lowIndeterminate = indeterminateLow;
       _minexclusive = minexclusive;
       _maxexclusive = maxexclusive;
   }

   public BigRange(boolean indeterminateLow, boolean indeterminateHigh, boolean minexclusive, boolean maxexclusive)
   {
       highIndeterminate = indeterminateHigh;
       lowIndeterminate = indeterminateLow;
       _minexclusive = minexclusive;
       _maxexclusive = maxexclusive;
   }

   public void setHighIndeterminate()
   {
      highIndeterminate = true;
   }

   /**
    * When one end is open, only the other end is compared. For example, low 10 inclusive with an
    * open high end accepts 10 and rejects 9, and with low exclusive it rejects 10 as well. When
    * both ends are bounded, the exclusivity flags choose strict or non-strict comparisons at each
    * end.
    */
   boolean inRange(BigDecimal value) throws com.selvivo.xdk.excp.instance.IndeterminateRange
   {
        if(highIndeterminate && lowIndeterminate)
        {

           // A range open at both ends has nothing to test against, so membership is an error
           // rather than true.
           throw new com.selvivo.xdk.excp.instance.IndeterminateRange("IndeterminateRange","Both high and low values of range are indeterminate");
        }
        else if(highIndeterminate && !_minexclusive && value.compareTo(iLow) >= 0)
        {
            return true;
        }
        else if(highIndeterminate && _minexclusive && value.compareTo(iLow) > 0)
        {
            return true;
        }
        else if(lowIndeterminate && !_maxexclusive && value.compareTo(iHigh) <= 0)
        {
            return true;
        }
        else if(lowIndeterminate && _maxexclusive && value.compareTo(iHigh) < 0)
        {
            return true;
        }
        // one bound is open and the value lies beyond the other one
        else if(highIndeterminate || lowIndeterminate)
        {
            return false;
        }

        // compareTo ignores scale, so 2.0 and 2.00 count as the same value when checked against a
        // bound.
        if (_minexclusive && _maxexclusive)
        {
            if ((value.compareTo(iHigh) < 0) && (value.compareTo(iLow) > 0))
                return true;
        }
        else if (_minexclusive)
        {
            if ((value.compareTo(iHigh) <= 0) && (value.compareTo(iLow) > 0))
                return true;
        }
        else if (_maxexclusive)
        {
            if ((value.compareTo(iHigh) < 0) && (value.compareTo(iLow) >= 0))
                return true;
        }
        else if ((value.compareTo(iHigh) <= 0) && (value.compareTo(iLow) >= 0))
        {
            return true;
        }

         // This runs only after no comparison matched. A low above the high matches no value, so
         // every call on such a range ends here: for example, low 5 and high 3 throws for 4. A
         // range with equal bounds that are both exclusive just returns false.
         if (!highIndeterminate && !lowIndeterminate && iLow.compareTo(iHigh) > 0)
         {
            throw new com.selvivo.xdk.excp.instance.IndeterminateRange("IndeterminateRange","Low value is greater than the high value");
         }
         return false;

    }

   public void setHigh(BigDecimal high)
   {
      iHigh = high;
      highIndeterminate = false;
   }
   /**
    * Callers should check isHighIndeterminate first, since an open high end throws instead of
    * returning null.
    */
   public BigDecimal getHigh() 	throws com.selvivo.xdk.excp.instance.IndeterminateRange
   {
      if(highIndeterminate)
        throw new com.selvivo.xdk.excp.instance.IndeterminateRange("IndeterminateRangeValue","High value of range is indeterminate");
      return iHigh;
   }

   /**
    * True only when both ends are open; a range with one open end counts as determinate.
    */
   public boolean isIndeterminate()
   {
      if(highIndeterminate && lowIndeterminate)
         return true;
      return false;
   }

   public boolean isHighIndeterminate()
   {
      if(highIndeterminate)
         return true;
      return false;
   }

   public void setLowIndeterminate()
   {
      lowIndeterminate = true;
   }

   /**
    * Two ranges that are open on both sides are equal whatever their exclusivity flags. Otherwise
    * bounds are compared by value with compareTo, so 1.0 and 1.00 count as equal, together
    * with the flags on the bounded sides.
    */
   public boolean equals(Object aRange)
   {
      BigRange range = null;
      if(aRange != null && aRange instanceof BigRange)
      {
         range = (BigRange)aRange ;
         if(range.isIndeterminate() && this.isIndeterminate())
            return true;
         if(highIndeterminate &&
            ((highIndeterminate == range.highIndeterminate) &&
             sameBound(iLow, range.iLow) && (lowIndeterminate == range.lowIndeterminate) && (_minexclusive == range._minexclusive)))
            return true;
         if(lowIndeterminate &&
            ((lowIndeterminate == range.lowIndeterminate) &&
             sameBound(iHigh, range.iHigh) && (highIndeterminate == range.highIndeterminate) && (_maxexclusive == range._maxexclusive)))
            return true;
         else if(sameBound(iHigh, range.iHigh) &&
            sameBound(iLow, range.iLow)&&
            (highIndeterminate==range.highIndeterminate)&&(lowIndeterminate==range.lowIndeterminate) &&
             (_minexclusive == range._minexclusive) && (_maxexclusive == range._maxexclusive))
            return true;
         return false;
      }
      return false;
   }
   /**
    * Two null bounds count as equal, a null and a non-null bound do not, and two non-null bounds
    * are equal by compareTo.
    */
   private static boolean sameBound(BigDecimal a, BigDecimal b)
   {
      if(a == null)
         return b == null;
      return b != null && a.compareTo(b) == 0;
   }

    public void setMinExclusive(boolean value)
    {
        _minexclusive = value;

    }


   public void setLow(BigDecimal low)
   {
      iLow = low;
      lowIndeterminate = false;
   }

   /**
    * Callers should check isLowIndeterminate first, since an open low end throws instead of
    * returning iLow.
    */
   public BigDecimal getLow() 	throws com.selvivo.xdk.excp.instance.IndeterminateRange
   {
      if(lowIndeterminate)
        throw new com.selvivo.xdk.excp.instance.IndeterminateRange("IndeterminateRangeValue",
        "Low value of range is indeterminate");

      return iLow;
   }
   public boolean isLowIndeterminate()
   {
      if(lowIndeterminate)
         return true;
      return false;
   }

   public boolean isMinExclusive()
   {
      if(_minexclusive)
         return true;
      return false;
   }


    public boolean isMaxExclusive()
    {
        if (_maxexclusive)
            return true;
        return false;
    }
}
