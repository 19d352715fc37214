/*
 * Wraps a non-lenient java.util.Calendar that holds one calendar day at midnight, read and written
 * through 1-based year, month and day-of-month accessors. Text in the 8-digit CCYYMMDD form is
 * checked and split by parse, the String constructor and fromString, and toString writes the same
 * form back. The int constructors and setters set a field first, then force the calendar to
 * compute so that a field out of range raises IllegalArgumentException, which is rethrown as a
 * constraint violation. Equality, ordering and hashing look only at year, month and day, never at
 * the time or zone.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

import java.util.Calendar;
import java.util.Date;

/**
 * Date: built-in atomic type
 *
 */
public class SDate extends DatatypeImpl
{
    /**
     * Get the year
     */
    public int getYear() {
        return myCalendar.get(Calendar.YEAR);
    }


    public void setYear(int year)
        throws ConstraintViolationException {
        try {
            myCalendar.set(Calendar.YEAR, year);
        } catch (IllegalArgumentException iae) {
            String errp = Integer.toString(year);
            throw EventConstraintViolationException.createInvalidValueException(
                          errp+" is not valid content for year", "SDate", "setYear", "year", "");
        }

    }

    /**
     * Compares field by field, year first, then month, then day, so the time of day never matters;
     * equal dates give false, as they do in before.
     */
    public boolean after(SDate when) {

        if (getYear() > when.getYear()) {
            return true;
        }

        if ((getYear() == when.getYear()) &&
                (getMonth() > when.getMonth())) {
            return true;
        }

        if ((getYear() == when.getYear()) &&
                (getMonth() == when.getMonth())) {
            if (getDate() > when.getDate()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Accepts exactly eight digits and returns the epoch milliseconds of that day's midnight in
     * the default time zone, e.g. "20240131" is built as 2024-01-31 00:00:00 local time. The day
     * itself is checked by the int constructor.
     */
    public static long parse(String s)
        throws ConstraintViolationException {

        if ((s == null) || (!(s.length() == 8))) {
            throw EventConstraintViolationException.createInvalidValueException(
                        s+" is not valid content for date", "SDate", "parse", "date", "");
        } else {
            char tempChars[] = s.toCharArray();

            for (int idx = 0; idx < tempChars.length; idx++) {
                if (!Character.isDigit(tempChars[idx]))  {
                    throw EventConstraintViolationException.createInvalidValueException(
                                        tempChars[idx]+" is not valid element of date", "SDate", "parse", "date", "");
                } // check each character is digit
            }

            // The fixed widths split CCYYMMDD, e.g. "20240131" becomes year 2024, month 1, day 31.
            int year = Integer.valueOf(s.substring(0, 4)).intValue();
            int month = Integer.valueOf(s.substring(4, 6)).intValue();
            int day = Integer.valueOf(s.substring(6, 8)).intValue();
            SDate tempDate = new SDate(year, month, day);
            return tempDate.getTime();
        }

    }

    /**
     * Returns the Calendar weekday constant (SUNDAY is 1, SATURDAY is 7), not the day of the
     * month; getDate gives that.
     */
    public int getDay() {
        return myCalendar.get(Calendar.DAY_OF_WEEK);
    }

     /**
     * Generate string based on a shorthand CCYYMMDD notation
     */

    public String toString() {
        // Pads the year to four digits and month and day to two, e.g. year 5, month 3, day 7 gives
        // "00050307".
        String syear = Integer.toString(getYear());
        if (syear.length() == 1)
            syear = "000" + syear;
        else
            if (syear.length() == 2)
                syear = "00" + syear;
            else
                if (syear.length() == 3)
                    syear = "0" + syear;
        String smonth = Integer.toString(getMonth());
        if (smonth.length() == 1)
            smonth = "0" + smonth;
        String sdate = Integer.toString(getDate());
        if (sdate.length() == 1)
            sdate = "0" + sdate;
        return syear + smonth + sdate;
    }


    /**
     * Construct an instance with a cleared, non-lenient calendar
     */
    public SDate() {
        // clear() zeroes the hour, minute and second fields that Calendar.getInstance() filled
        // from the current time, so only the date fields set later carry meaning.
        myCalendar = Calendar.getInstance();
        myCalendar.clear();
        // Non-lenient mode makes a value such as month 13 or 31 February throw when the fields are
        // next computed, instead of rolling over into the next month or year.
        myCalendar.setLenient(false);
    }

     /**
     * Construct an instance with a specified string
     */

    public SDate(String s) throws ConstraintViolationException {

        if ((s == null) || (!(s.length() == 8))) {
            throw EventConstraintViolationException.createInvalidValueException(s+" is not valid content for date", "SDate", "SDate", "", "");
        } else {
            char tempChars[] = s.toCharArray();
            for (int idx = 0; idx < tempChars.length; idx++) {
                if (!Character.isDigit(tempChars[idx]))  {
                    throw EventConstraintViolationException.createInvalidValueException(tempChars[idx]+" is not valid element of date", "SDate", "SDate", "", "");
                } // check each character is digit
            }

            int year = Integer.valueOf(s.substring(0, 4)).intValue();
            int month = Integer.valueOf(s.substring(4, 6)).intValue();
            int day = Integer.valueOf(s.substring(6, 8)).intValue();
            myCalendar = Calendar.getInstance();
            myCalendar.clear();
            myCalendar.setLenient(false);
            // Calendar months are 0-based, so month 2 from the text is stored as index 1.
            myCalendar.set(year, month - 1, day, 0, 0, 0);

            // reading the fields makes the non-lenient calendar validate them
            try {
                // set() alone never validates; each get forces the non-lenient calendar to
                // compute, so "20230229" fails here while "20240229" passes.
                myCalendar.get(Calendar.YEAR);
                myCalendar.get(Calendar.MONTH);
                myCalendar.get(Calendar.DATE);
                myCalendar.get(Calendar.HOUR_OF_DAY);
                myCalendar.get(Calendar.MINUTE);
                myCalendar.get(Calendar.SECOND);
            } catch (IllegalArgumentException iae) {
                throw EventConstraintViolationException.createInvalidValueException(
                                s+" is not valid content for SDateTime", "SDateTime", "SDateTime", "s", "");
            }
        }
    }

    /**
     * Construct an instance from the SDate passed in
     */

    public SDate(SDate date) {
        // Starts from the cleared non-lenient calendar built by the no-argument constructor.
        this();
        try
        {
            // Year goes first and day last: setMonth validates with the day still unset, which
            // counts as 1, and setDate then checks the day against the copied year and month, so
            // 29 February is accepted only in a leap year.
            setYear(date.getYear());
            setMonth(date.getMonth());
            setDate(date.getDate());
        }
        catch(ConstraintViolationException cve) {}
    }

    /**
     * Construct an instance with custom date
     */

    public SDate(int year, int month, int date)
        throws ConstraintViolationException
    {
        myCalendar = Calendar.getInstance();
        myCalendar.clear();
        myCalendar.setLenient(false);
        // Time fields are forced to zero, so getTime returns local midnight and two equal dates
        // give the same milliseconds.
        myCalendar.set(year, month - 1, date, 0, 0, 0);

        // reading the fields makes the non-lenient calendar validate them
        try {
            myCalendar.get(Calendar.YEAR);
            myCalendar.get(Calendar.MONTH);
            myCalendar.get(Calendar.DATE);
            myCalendar.get(Calendar.HOUR_OF_DAY);
            myCalendar.get(Calendar.MINUTE);
            myCalendar.get(Calendar.SECOND);
        } catch (IllegalArgumentException iae) {
            // The message joins the numbers without padding, e.g. 2023, 2, 30 reads "2023230".
            String errp = Integer.toString(year)+
                            Integer.toString(month)+Integer.toString(date);
            throw EventConstraintViolationException.createInvalidValueException(
                            errp+" is not valid content for SDateTime", "SDateTime", "SDateTime", "s", "");
        }
    }

    public int getDate() {
        return myCalendar.get(Calendar.DATE);
    }

    public void setDate(int date)
        throws ConstraintViolationException {
        // The old day is kept so that a rejected value can be put back, leaving the calendar on
        // its previous valid date.
        int oldDate = myCalendar.get(Calendar.DATE);
        try {
            myCalendar.set(Calendar.DATE, date);
            // reading the time makes the non-lenient calendar validate the fields
            myCalendar.getTimeInMillis();
        } catch (IllegalArgumentException iae) {
            // Restoring the old day removes the bad field, so later reads of this instance do not
            // throw again.
            myCalendar.set(Calendar.DATE, oldDate);
            String errp = Integer.toString(date);
            throw EventConstraintViolationException.createInvalidValueException(
                          errp+" is not valid content for date", "SDate", "setDate", "date", "");
        }

    }

    /**
     * Milliseconds since the epoch for the stored day and time in the calendar's zone; the result
     * of parse comes from here.
     */
    public long getTime() {
        return myCalendar.getTime().getTime();
    }

    /**
     * Replaces every calendar field from an instant; fromString uses it to load the midnight
     * computed by parse.
     */
    private void setTime(long time) {
        Date tempDate = new Date(time);
        myCalendar.setTime(tempDate);
    }

    public boolean before(SDate when) {
        if (getYear() < when.getYear()) {
            return true;
        }

        if ((getYear() == when.getYear()) &&
                (getMonth() < when.getMonth())) {
            return true;
        }

        if ((getYear() == when.getYear()) &&
                (getMonth() == when.getMonth())) {
            if (getDate() < when.getDate()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Equal dates have equal fields, so this sum agrees with equals, e.g. 2024-01-31 hashes to
     * 2024 + 1 + 31 = 2056; different dates can still share a hash.
     */
    public int hashCode() {
        return getYear() + getMonth() + getDate();
    }


    /**
     * Adds 1 to turn Calendar's 0-based month into 1 to 12.
     */
    public int getMonth() {
        return myCalendar.get(Calendar.MONTH) + 1;
    }

    public void setMonth(int month)
        throws ConstraintViolationException
    {
        // The old 0-based month is saved, e.g. on 2024-01-31 setMonth(2) asks for 31 February,
        // fails in getTimeInMillis, and the month stays January.
        int oldMonth = myCalendar.get(Calendar.MONTH);
        try {
            myCalendar.set(Calendar.MONTH, month - 1);
            // reading the time makes the non-lenient calendar validate the fields
            myCalendar.getTimeInMillis();
        }  catch (IllegalArgumentException iae) {
            myCalendar.set(Calendar.MONTH, oldMonth);
            String errp = Integer.toString(month);
            throw EventConstraintViolationException.createInvalidValueException(
                                            errp+" is not valid content for month", "SDate", "setMonth", "month", "");
        }
    }

    /**
     * Override the Object.equals() method.
     */
    public boolean equals(Object obj) {

        // Any non-SDate argument, null included, fails the instanceof test and gives false.
        if (obj instanceof SDate) {
            SDate tempDate = (SDate) obj;
            if ((getYear() == tempDate.getYear()) &&
                    (getMonth() == tempDate.getMonth()) &&
                    (getDate() == tempDate.getDate())) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }

    }

    /**
     * Same as toString(): the CCYYMMDD notation.
     */
    public String toGMTString() {
        return toString();
    }

    /**
     * Runs the same 8-digit checks as parse, then moves this instance to that day's midnight
     * without creating a new calendar.
     */
    public void fromString(String d)  throws ConstraintViolationException {
        setTime(parse(d));
    }

    private Calendar myCalendar;

}
