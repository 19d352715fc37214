package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/*
Java Representation of the Date time in java.  This class takes in a date time in format
YYYYMMDDTHH:mm:ss
It also takes in an optional time offset in format -/+HH:mm.
The day of the week is a read only value.  You can query it but not set it.
*/

public class SDateTime extends DatatypeImpl
{
  private STime timeOffset = null;
  private Calendar myCalendar = null;
  private boolean offsetSet = false;

  /**
   * OLE day number of the Java epoch, so epoch millisecond 0 maps to 25569.0.
   */
  private static final long DAYS_FROM_TURN_OF_CENTURY_TO_EPOCH = 25569;
  private static final long MILLISECONDS_IN_ADAY_L = (24 * 60 * 60 * 1000);
  private static final double MILLISECONDS_IN_ADAY_F = (24 * 60 * 60 * 1000);
  /**
   * Measured in days: 0.001 day is 86.4 seconds, so after, before and equals treat times closer
   * than that as the same.
   */
  private static final double TOLERANCE = .001;   // accuracy to 3 decimals

  /**
  This method returns the year
  @return int year
  */

  public int getYear()
  {
    return myCalendar.get(GregorianCalendar.YEAR);
  }


  /**
  Throws IllegalArgumentException, which each setter reports as a ConstraintViolationException,
  when value is outside the calendar's range for field
  */

  private void checkRange(int field, int value)
  {
    if (value < myCalendar.getMinimum(field) || value > myCalendar.getMaximum(field))
      throw new IllegalArgumentException();
  }


  /**
  This method sets the year
  @param year The year
  @exception ConstraintViolationException Thrown if it's invalid content
  */

  public void setYear(int year) throws ConstraintViolationException
  {
    // A non-lenient Calendar does not check the value in set(), so the range is checked here;
    // a date the other fields make impossible still surfaces as IllegalArgumentException from a
    // later getter or from getOleDate.
    try
    {
      checkRange(GregorianCalendar.YEAR, year);
      myCalendar.set(GregorianCalendar.YEAR, year);
    }
    catch (IllegalArgumentException iae)
    {
      String errp = Integer.toString(year);
      throw EventConstraintViolationException.createInvalidValueException(
	errp + " is not valid content for year", "SDateTime",
	"setYear", "year", "");

    }

  }

  /**
  This function return true if the date comes after
  between this date and the pass date.

  This comparison is between the ole dates.
  */

  public boolean after(SDateTime when)
  {
    // True only when this date is more than TOLERANCE days later. Within the tolerance, both after
    // and before return false.
    if ((getOleDate() - when.getOleDate() )> TOLERANCE)
      return true;
    else
      return false;
  }

  /**
   * Validates and parses like the String constructor but returns only the whole-day part of the
   * OLE date. The cast drops the time of day, e.g. 25569.75 becomes 25569.
   */
  public static long parse(String s) throws ConstraintViolationException 
  {

    // Only two lengths are accepted: 17 for the form without an offset, and 23 for the form with a
    // +HH:mm or -HH:mm offset. Null is rejected here.
    if ( (s == null) || (s.length() != 17 && s.length() != 23) )
      throw EventConstraintViolationException.createInvalidValueException(
	s+ " is not valid content for SDateTime",
		"SDateTime", "SDateTime", "s", "");

    char[] charArray = s.toCharArray();

	// if any char other than a digit is encountered in a digit position... throws exceptions
    SDateTime tempDate = null;
    // Position layout: 0-7 YYYYMMDD, 8 'T', 9-10 hour, 11 ':', 12-13 minute, 14 ':', 15-16 second,
    // 17 sign, 18-19 hour offset, 20 ':', 21-22 minute offset. Any other character at a position
    // throws.
    for (int idx = 0; idx < charArray.length ; idx++)
    {
    	if (((idx>=0 && idx<=7) || idx == 9 || idx == 10 || idx == 12 || idx == 13 ||
    		  idx == 15 || idx == 16 || idx == 18 || idx == 19 ||
    		  idx == 21 || idx == 22) && Character.isDigit(charArray[idx]))
  		continue;
  	if (idx == 8 && charArray[idx] == 'T')
 		continue;
  	if ((idx == 11 || idx == 14 || idx == 20) && charArray[idx] == ':')
  		continue;
  	if (idx == 17 && (charArray[idx] == '+' || charArray[idx] == '-'))
  		continue;
    	else
    	{
      	   throw EventConstraintViolationException.createInvalidValueException(charArray[idx]+  " is not valid element of SDateTime",
			"SDateTime", "SDateTime", "s", "");
  	    }
    } 
    // Every digit position was checked by the loop above, so Integer.valueOf does not fail on
    // these substrings.
    int year = Integer.valueOf(s.substring(0, 4)).intValue();
    int month = Integer.valueOf(s.substring(4, 6)).intValue();
    int day = Integer.valueOf(s.substring(6, 8)).intValue();
    int hour = Integer.valueOf(s.substring(9, 11)).intValue();
    int minute = Integer.valueOf(s.substring(12, 14)).intValue();
    int second = Integer.valueOf(s.substring(15, 17)).intValue();
    // Range checks happen in the constructor called below, which throws
    // ConstraintViolationException for an impossible date or time.
    if (s.length() == 23)
    {
      int hroffset = Integer.valueOf(s.substring(18, 20)).intValue();
      int minoffset = Integer.valueOf(s.substring(21, 23)).intValue();
      char flag = s.charAt(17);
      tempDate = new SDateTime(year, month, day, hour, minute,
       second, hroffset, minoffset, flag);
    }
    else
    {
      tempDate = new SDateTime(year, month, day, hour, minute,
      second);
    }
	return ((long)tempDate.getOleDate());
  }
  /**
  This method returns the day of the week from 1-7
  @return day
  */

  public int getDay()
  {
    // Calendar numbering: 1 is Sunday through 7 for Saturday.
    return myCalendar.get(GregorianCalendar.DAY_OF_WEEK);
  }


  /**
  This method returns the second
  @return int second
  */

  public int getSeconds()
  {
    return myCalendar.get(GregorianCalendar.SECOND);
  }



  /**
  This method sets the seconds for the date time
  @param sec The second
  @exceptions ConstraintViolationException thrown if the content is invalid

  */

  public void setSeconds(int sec) throws ConstraintViolationException
  {
    try
    {
      checkRange(GregorianCalendar.SECOND, sec);
      myCalendar.set(GregorianCalendar.SECOND, sec);
    }
    catch (IllegalArgumentException iae)
    {
      String errp = Integer.toString(sec);
      throw EventConstraintViolationException.createInvalidValueException(
	errp + " is not valid content for seconds", "SDateTime",
	"setSeconds", "sec", "");
    }
  }




  /**
  This method will return the OLE date  This is a double that is composed of the
  The number of days number since December 30, 1899 + fraction of a day for the time.

  @returns the OLE date as a double
  */

  public double getOleDate()
  {
      // The calendar's wall-clock time is read as if it were UTC, and the stored offset is
      // subtracted when set. The result is 25569 + milli / 86,400,000, e.g. milli 43,200,000 gives
      // 25569.5.
      int timeZoneOffset = 0;


      if (offsetSet)
        timeZoneOffset = timeOffset.getOffset();

      Date dt = myCalendar.getTime();

      long milli = dt.getTime();
      milli += myCalendar.get(Calendar.ZONE_OFFSET) + myCalendar.get(Calendar.DST_OFFSET);

      milli = milli - timeZoneOffset;  //Adjust for Time Zone

      // Integer division truncates toward zero, and the fraction added below restores the
      // remainder. The sum is therefore the exact quotient, even for instants before the epoch.
      long days = milli/(MILLISECONDS_IN_ADAY_L);

      double d = ((double)
       (DAYS_FROM_TURN_OF_CENTURY_TO_EPOCH +
               days + ((milli - days * MILLISECONDS_IN_ADAY_F)/MILLISECONDS_IN_ADAY_F)));
      return d;
  }



  /**
  Display an SDateTime in a String

  @return String to display
  */

  public String toString()
  {
    // The year is padded to four digits and the other fields to two, giving the 17- or
    // 23-character form that the String constructor accepts back.
    String syear = Integer.toString(this.getYear());

    if (syear.length() == 1)
      syear = "000" + syear;
    else if (syear.length() == 2)
      syear = "00" + syear;
    else if (syear.length() == 3)
      syear = "0" + syear;

    String smonth = Integer.toString(this.getMonth());

    if (smonth.length() == 1)
      smonth = "0" + smonth;

    String sdate = Integer.toString(this.getDate());
    if (sdate.length() == 1)
      sdate = "0" + sdate;

    String shour = Integer.toString(this.getHours());
    if (shour.length() == 1)
      shour = "0" + shour;

    String sminute = Integer.toString(this.getMinutes());
    if (sminute.length() == 1)
      sminute = "0" + sminute;

    String ssecond = Integer.toString(this.getSeconds());
    if (ssecond.length() == 1)
      ssecond = "0" + ssecond;


    // Output without an offset has no sign part, so reparsing it leaves offsetSet false.
    if (!offsetSet)
      return (syear + smonth + sdate + "T" + shour + ":" +
              sminute + ":" + ssecond);
    else
    {
      char flag = timeOffset.getOffsetflag();

      String shroffset = Integer.toString(timeOffset.getHrOffset());
      if (shroffset.length() == 1)
        shroffset = "0" + shroffset;

      String sminoffset = Integer.toString(timeOffset.getMinOffset());
      if (sminoffset.length() == 1)
        sminoffset = "0" + sminoffset;


      return (syear + smonth + sdate + "T" + shour + ":" +
        sminute + ":" + ssecond + String.valueOf(flag) +
        shroffset + ":" + sminoffset);
    }
  }


  /**
  Constructs an SDateTime for the current time
  with the offset set from the local time zone
  */


  public SDateTime()
  {
    try
   
    {
          // Current date and time, including the current millisecond, in the JVM default zone.
          myCalendar = GregorianCalendar.getInstance();
          // Non-lenient so that out-of-range fields throw instead of rolling over into the next
          // unit.
          myCalendar.setLenient(false);

          // set up time zone

          TimeZone tz = myCalendar.getTimeZone();

          offsetSet = true;
          // The raw offset is in milliseconds and excludes daylight saving time.
          setOffset(tz.getRawOffset());
      	 // get straight local time (no DST adjustment)
  	  }catch(ConstraintViolationException e){}

  }

  /**
  Constructs an SDateTime
  from a string with format YYYYMMDDTHH:mm:ss, optionally followed by +HH:mm or -HH:mm

  @param s string with a date in iso 8601 format
  */

  public SDateTime(String s) throws ConstraintViolationException
  {

    // Same format checks as parse; keep the two in step when the accepted format changes.
    if ( (s == null) || (s.length() != 17 && s.length() != 23) )
      throw EventConstraintViolationException.createInvalidValueException(
	s+ " is not valid content for SDateTime",
		"SDateTime", "SDateTime", "s", "");


    char[] charArray = s.toCharArray();

	// if any char other than a digit is encountered in a digit position... throws exceptions
    for (int idx = 0; idx < charArray.length ; idx++)
    {
    	if (((idx>=0 && idx<=7) || idx == 9 || idx == 10 || idx == 12 || idx == 13 ||
    		  idx == 15 || idx == 16 || idx == 18 || idx == 19 ||
    		  idx == 21 || idx == 22) && Character.isDigit(charArray[idx]))
  		continue;
  	if (idx == 8 && charArray[idx] == 'T')
 		continue;
  	if ((idx == 11 || idx == 14 || idx == 20) && charArray[idx] == ':')
  		continue;
  	if (idx == 17 && (charArray[idx] == '+' || charArray[idx] == '-'))
  		continue;
    	else
    	{
      	   throw EventConstraintViolationException.createInvalidValueException(charArray[idx]+  " is not valid element of SDateTime",
			"SDateTime", "SDateTime", "s", "");
  	    }
    } 
    int year = Integer.valueOf(s.substring(0, 4)).intValue();
    int month = Integer.valueOf(s.substring(4, 6)).intValue();
    int day = Integer.valueOf(s.substring(6, 8)).intValue();
    int hour = Integer.valueOf(s.substring(9, 11)).intValue();
    int minute = Integer.valueOf(s.substring(12, 14)).intValue();
    int second = Integer.valueOf(s.substring(15, 17)).intValue();

//Calendar.getInstance() returns: AD date with current time using default timezone and locale

    myCalendar = GregorianCalendar.getInstance(); // with the default local time zone
    // Clear all fields so that no part of the current time (such as milliseconds) remains
    myCalendar.clear();

    // Set before the fields so the read-back below validates them.
    myCalendar.setLenient(false);

  // In myCalendar month 0 is January


    myCalendar.set(year, month-1, day, hour, minute, second);   //

    // Read the fields back so that the non-lenient calendar throws
    // an exception if the date/time is out of range.

     try
     {
	   myCalendar.get(GregorianCalendar.YEAR);
	   myCalendar.get(GregorianCalendar.MONTH);
	   myCalendar.get(GregorianCalendar.DATE);
	   myCalendar.get(GregorianCalendar.HOUR_OF_DAY);
	   myCalendar.get(GregorianCalendar.MINUTE);
	   myCalendar.get(GregorianCalendar.SECOND);
   	}
    catch (IllegalArgumentException iae)
    {
         throw EventConstraintViolationException.createInvalidValueException(
	   s+ " is not valid content for SDateTime",
		"SDateTime", "SDateTime", "s", "");

    }

    // A 17-character string leaves offsetSet false and timeOffset null.
    if (s.length() == 23)
    {
      int hroffset = Integer.valueOf(s.substring(18, 20)).intValue();
      int minoffset = Integer.valueOf(s.substring(21, 23)).intValue();
      char flag = s.charAt(17);
      // Hour and minute offsets are not range-checked here; STime receives them as given.
      timeOffset = new STime(0,0, 0, hroffset, minoffset, flag);
      offsetSet = true;
    }

  }

  /**
  This constructor builds an SDateTime from an SDateTime.
  @param SDateTime to copy
  */

  public SDateTime(SDateTime sd)
  {
    // this() fills in the current time and local offset first. fromString then overwrites year
    // through second and the offset state, while the millisecond field keeps the value this() set.
    this();

    try
    {
       fromString(sd.toString());
    }
    catch (ConstraintViolationException cve)
    {}
  }


  /**
  This constructor builds an SDateTime with the time zone offset

  @param year year  4 digit
  @param month month  1-12
  @param date date
  @param hour hour
  @param minute minute
  @param second second
  @param hour offset for time zone
  @param minutes offset for time zone
  @params flag, flag is a char + for positive offset or - for negative offset

  @exception ConstraintViolationException thrown if data out of range
  */
  public SDateTime(int year, int month,
          int date, int hour, int minute, int second,
          int hroffset, int minoffset, char flag) throws ConstraintViolationException
  {
    // The calendar is not cleared, so the millisecond field keeps the current time's value, unlike
    // the String and date-only constructors.
    myCalendar = GregorianCalendar.getInstance();
    myCalendar.setLenient(false);
    myCalendar.set(year, month-1, date, hour, minute, second);

    // Read the fields back so that the non-lenient calendar throws
    // an exception if the date/time is out of range.

     try
     {
	   myCalendar.get(GregorianCalendar.YEAR);
	   myCalendar.get(GregorianCalendar.MONTH);
	   myCalendar.get(GregorianCalendar.DATE);
	   myCalendar.get(GregorianCalendar.HOUR_OF_DAY);
	   myCalendar.get(GregorianCalendar.MINUTE);
	   myCalendar.get(GregorianCalendar.SECOND);
   	}
    catch (IllegalArgumentException iae)
    {
	  String errp = Integer.toString(year) + Integer.toString(month) + Integer.toString(date) + Integer.toString(hour)
                 	  + Integer.toString(minute) + Integer.toString(second);
          throw EventConstraintViolationException.createInvalidValueException(
		errp + " is not valid content for SDateTime",
		"SDateTime", "SDateTime", "s", "");

    }


 //OK Now set the time zone


    timeOffset = new STime(0,0, 0, hroffset, minoffset, flag);
    offsetSet = true;
  }


  /**
  This constructor builds an SDateTime without the time zone offset

  @param year year 4 digit
  @param month month  1-12
  @param date date
  @param hour hour
  @param minute minute
  @param second second
  @exception ConstraintViolationException thrown if data out of range
  */
  public SDateTime(int year, int month, int date,
          int hour, int minute, int second) throws ConstraintViolationException
  {
    // No offset is set: offsetSet stays false and getOffset returns 0.
    myCalendar = GregorianCalendar.getInstance();
    myCalendar.setLenient(false);
    myCalendar.set(year, month-1, date, hour, minute, second);

     // Read the fields back so that the non-lenient calendar throws
     // an exception if the date/time is out of range.

     try
     {
	   myCalendar.get(GregorianCalendar.YEAR);
	   myCalendar.get(GregorianCalendar.MONTH);
	   myCalendar.get(GregorianCalendar.DATE);
	   myCalendar.get(GregorianCalendar.HOUR_OF_DAY);
	   myCalendar.get(GregorianCalendar.MINUTE);
	   myCalendar.get(GregorianCalendar.SECOND);
   	}
    catch (IllegalArgumentException iae)
    {
	  String errp = Integer.toString(year) + Integer.toString(month) + Integer.toString(date) + Integer.toString(hour)
                 	  + Integer.toString(minute) + Integer.toString(second);
          throw EventConstraintViolationException.createInvalidValueException(
		errp + " is not valid content for SDateTime",
		"SDateTime", "SDateTime", "s", "");

    }


  }


  /**
  This constructor builds an SDateTime

  @param year year  4 digit
  @param month month  1-12
  @param date date
  @exception ConstraintViolationException thrown if data out of range
  */


  public SDateTime(int year, int month, int date) throws ConstraintViolationException
  {
    // Cleared first, so the time is exactly 00:00:00.000. No offset is set.
    myCalendar = GregorianCalendar.getInstance();
    myCalendar.clear();
    myCalendar.setLenient(false);
    myCalendar.set(year, month-1, date, 0, 0, 0);

    // Read the fields back so that the non-lenient calendar throws
    // an exception if the date is out of range.

    try
    {

       myCalendar.get(GregorianCalendar.YEAR);
       myCalendar.get(GregorianCalendar.MONTH);
       myCalendar.get(GregorianCalendar.DATE);

     }
     catch (IllegalArgumentException iae)
     {
	 String errp = Integer.toString(year) + Integer.toString(month) + Integer.toString(date);
           throw EventConstraintViolationException.createInvalidValueException(
		errp + " is not valid content for SDateTime",
		"SDateTime", "SDateTime", "s", "");

     }
  }


  /**
  This method returns the day of the month
  @return int date
  */

  public int getDate()
  {
    return myCalendar.get(GregorianCalendar.DATE);
  }


  /**
  This method sets the date for the date time
  @param date The day
  @exceptions ConstraintViolationException thrown if the content is invalid

  */

  public void setDate(int date) throws ConstraintViolationException
  {

    try
    {
      // As in setYear, a day beyond the month's length is only found when the calendar next
      // computes its fields.
      checkRange(GregorianCalendar.DATE, date);
      myCalendar.set(GregorianCalendar.DATE, date);
    }
    catch (IllegalArgumentException iae)
    {
      String errp = Integer.toString(date);
      throw EventConstraintViolationException.createInvalidValueException(
	errp + " is not valid content for date", "SDateTime",
	"setDate", "date", "");

    }

  }
  /**
  This function return true if the date comes before
  between this date and the pass date.

  This comparison is between the ole dates.
  */



  public boolean before(SDateTime when)
  {
    if ((when.getOleDate() - getOleDate() )> TOLERANCE)
      return true;
    else
      return false;
  }


  /**
  This function must be overriden so that the equality works when placing SDateTime objects in
  hashtables
  */

  public int hashCode()
  {
     // equals allows a tolerance that can span a day boundary, so every SDateTime shares
     // one hash code.
     return 0;
  }


  /**
  This functino returns true if the offset has been set.  Therefore the function
  getOffset should return a valid value.
  @return true if the time zone offset has been set.
  */

  public boolean isOffsetSet()
  {
    return offsetSet;
  }


  /**
  This method returns the month
  @return int month  1-12
  */

  public int getMonth()
  {
    return (myCalendar.get(GregorianCalendar.MONTH)+ 1);
  }


  /**
  This method sets the month
  @param month month  1-12
  @exception ConstraintViolationException thrown if the month is invalid
  */

  public void setMonth(int month) throws ConstraintViolationException
  {
    try
    {
      // Converts the 1-12 month to the calendar's 0-based month.
      checkRange(GregorianCalendar.MONTH, month - 1);
      myCalendar.set(GregorianCalendar.MONTH, month - 1);
    }
    catch (IllegalArgumentException iae)
    {
      String errp = Integer.toString(month);
      throw EventConstraintViolationException.createInvalidValueException(
	errp + " is not valid content for month", "SDateTime",
	"setMonth", "month", "");

    }
  }

  /**
   * Equal when the OLE dates differ by less than TOLERANCE in either direction, i.e. under 86.4
   * seconds. Anything that is not an SDateTime, including null, is unequal.
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof SDateTime)
    {
      SDateTime tempDateTime = (SDateTime) obj;
      double tempole = getOleDate();
      double tempmsole = tempDateTime.getOleDate();
      if ((tempole - tempmsole) < 0)
      {
	tempole = tempole - tempmsole;
	if (-tempole < TOLERANCE)
	  return true;
      }
      else
      {
	tempole = tempole - tempmsole;
	if (tempole < TOLERANCE)
	return true;
      }
    }
    return false;
  }

  /**
  This method returns the minute
  @return int minute
  */

  public int getMinutes()
  {
    return myCalendar.get(GregorianCalendar.MINUTE);
  }



  /**
  This method sets the minutes for the date time
  @param min The minute
  @exceptions ConstraintViolationException thrown if the content is invalid

  */

  public void setMinutes(int min) throws ConstraintViolationException
  {

    try
    {
      checkRange(GregorianCalendar.MINUTE, min);
      myCalendar.set(GregorianCalendar.MINUTE, min);
    }
    catch (IllegalArgumentException iae)
    {
      String errp = Integer.toString(min);
      throw EventConstraintViolationException.createInvalidValueException(
	errp + " is not valid content for minutes", "SDateTime",
	"setMinutes", "min", "");

    }

  }



  /**
  This function returns the offset in milliseconds.  It therefore
  returns the difference between local time and GMT time.

  If the offset has not been set, this function will return 0, which
  may not be the same as the actual local time.

  @return offset in milliseconds
  */

  public int getOffset()
  {
    if (offsetSet)
      return timeOffset.getOffset();
    else
      return 0;
  }



  /**
  This function sets the offset in terms of milliseconds.
  Offset is the millisecond difference between local time and GMT.
  @param offset in milliseconds

  @exceptions constraint violation exception
  */

  public void setOffset(int offset) throws ConstraintViolationException
  {
    // An existing STime is reused; in either case offsetSet is set here.
    if (timeOffset != null)
    {
      timeOffset.setOffset(offset);
      offsetSet = true;
    }
    else
    {
      timeOffset = new STime(0,0,0);
      timeOffset.setOffset(offset);
      offsetSet = true;
    }
  }


  /**
  This method returns the hours
  @return int hour
  */

  public int getHours()
  {
    return myCalendar.get(GregorianCalendar.HOUR_OF_DAY);
  }



  /**
  This method sets the hours for the date time
  @param hr The hour for the date time
  @exceptions ConstraintViolationException thrown if data out of range

  */

  public void setHours(int hr) throws ConstraintViolationException
  {

    try
    {
      checkRange(GregorianCalendar.HOUR_OF_DAY, hr);
      myCalendar.set(GregorianCalendar.HOUR_OF_DAY, hr);
    }
    catch (IllegalArgumentException iae)
    {
      String errp = Integer.toString(hr);
      throw EventConstraintViolationException.createInvalidValueException(
	errp + " is not valid content for hour", "SDateTime",
	"setHours", "hr", "");

    }

  }



  /**
  This method takes in a date time in format
  YYYYMMDDTHH:mm:ss, optionally followed by +HH:mm or -HH:mm

  @param d string date time
  @exception ConstraintViolationException Thrown if the date/time is invalid
  */

  public void fromString(String d) throws ConstraintViolationException
  {
    // Parsing into a temporary object first means a malformed string throws before any field of
    // this object changes.
    SDateTime dt = new SDateTime(d);
    setYear(dt.getYear());
    setMonth(dt.getMonth());
    setDate(dt.getDate());
    setHours(dt.getHours());
    setMinutes(dt.getMinutes());
    setSeconds(dt.getSeconds());

    // With no offset in the string, the flag is cleared. The old timeOffset remains, but getOffset
    // and getOleDate ignore it.
    if (dt.isOffsetSet())
    {
     setOffset(dt.getOffset());
    }
    else
      offsetSet = false;
  }

}
