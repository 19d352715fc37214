/*
 * Holds an XML Schema time of day as hour, minute and second fields, plus an optional zone offset.
 * The offset is kept as unsigned hour and minute values with a separate '+' or '-' flag. Text
 * enters through parse, the String constructor or fromString, which check the fixed layout
 * hh:mm:ss or hh:mm:ss±hh:mm before the range-checking setters store the parts. Every constructor
 * and fromString go through setHours, setMinutes, setSeconds and setOffset, so stored fields stay
 * within 0–23 and 0–59. toString writes the same layout back, and equals and hashCode count the
 * offset only when offsetSet is true.
 */
package com.selvivo.xdk.maplibs.jbschema.jbdatatypes;

import com.selvivo.xdk.excp.soxt.EventConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.DatatypeImpl;

/**
 * Base Datatype Class for XML Schema Datatype Time.
 */
public class STime extends DatatypeImpl {
    private int hour;
    private int minute;
    private int second;
    /**
     * The offset hour and minute are unsigned; the sign lives in offsetFlag, which getOffset
     * applies and toString prints.
     */
    private int hrOffset = 0;
    private int minOffset = 0;
    private char offsetFlag;
    /**
     * Becomes true only when a three-argument setOffset call passes all its checks; fromString
     * clears it when the new text has no offset.
     */
    private boolean offsetSet = false;

    /**
     * setOffset reuses these hour and minute bounds for the offset hours and minutes.
     */
    private static final int MINHOUR = 0;
    private static final int MAXHOUR = 23;
    private static final int MINMINUTE = 0;
    private static final int MAXMINUTE = 59;
    private static final int MINSECOND = 0;
    private static final int MAXSECOND = 59;

    /**
     * Only lengths 8 (hh:mm:ss) and 14 (hh:mm:ss±hh:mm) pass, so a trailing 'Z' (length 9) or
     * fractional seconds are rejected here. This method checks the layout and the constructors
     * check the ranges, so "24:00:00" passes the loop but fails in setHours.
     */
    public static STime parse(String s) throws ConstraintViolationException {
        if (s == null || s.length() != 8 && s.length() != 14)
            throw EventConstraintViolationException.createInvalidValueException(s + " is not valid content for time", "STime", "STime", "s", "");

        // expected layout: hh:mm:ss or hh:mm:ss[+|-]hh:mm
        char[] elements = s.toCharArray();
        // Each position must hold its expected kind of character: digits at 0, 1, 3, 4, 6, 7, 9,
        // 10, 12 and 13, colons at 2, 5 and 11, and the sign at 8. Any other character throws,
        // naming that character.
        for (int i = 0; i < elements.length; i++) {
            if ((i == 0 || i == 1 || i == 3 || i == 4 || i == 6 || i == 7 || i == 9 || i == 10 || i == 12 || i == 13) && Character.isDigit(elements[i])) continue;
            if ((i == 2 || i == 5 || i == 11) && elements[i] == ':') continue;
            if (i == 8 && (elements[i] == '+' || elements[i] == '-')) continue;
            throw EventConstraintViolationException.createInvalidValueException(elements[i] + " is not valid element of time", "STime", "parse", "s", "");
        }

        // Example: "13:45:30-05:30" gives hr 13, min 45, sec 30, offset hours 5 and minutes 30
        // with flag '-'.
        int hr = Integer.valueOf(s.substring(0, 2)).intValue();
        int min = Integer.valueOf(s.substring(3, 5)).intValue();
        int sec = Integer.valueOf(s.substring(6, 8)).intValue();
        if (s.length() > 8) {
            int hroffset = Integer.valueOf(s.substring(9, 11)).intValue();
            int minoffset = Integer.valueOf(s.substring(12, 14)).intValue();
            char flag = s.charAt(8);
            return new STime(hr, min, sec, hroffset, minoffset, flag);
        } else {
            return new STime(hr, min, sec);
        }
    }

    public int getSeconds () {
        return second;
    }

    /**
     * Accepts 0 to 59 only, so a leap second of 60 is rejected.
     */
    public void setSeconds (int sec) throws ConstraintViolationException {
        if (sec < MINSECOND || sec > MAXSECOND) {
            throw EventConstraintViolationException.createInvalidValueException(sec + " is not a valid value for data type Second", "STime", "setSecond", "Second", String.valueOf(sec));
        }
        second = sec;
    }

    public char getOffsetflag() {
        return offsetFlag;
    }

    /**
     * Midnight, 00:00:00, without an offset; the setters cannot fail for 0, so the ignored catch
     * never matters.
     */
    public STime() {
        try {
			this.setHours(0);
			this.setMinutes(0);
			this.setSeconds(0);
		} catch (ConstraintViolationException e) {}
    }

    /**
     * Applies the same layout check as parse but fills this object. The offset fields are assigned
     * before setOffset validates them; if that validation fails, construction ends with the
     * exception.
     */
    public STime (String s) throws ConstraintViolationException {
        if (s == null || s.length() != 8 && s.length() != 14)
            throw EventConstraintViolationException.createInvalidValueException(s + " is not valid content for time", "STime", "STime", "s", "");

        char[] elements = s.toCharArray();
        for (int i = 0; i < elements.length; i++) {
            if ((i == 0 || i == 1 || i == 3 || i == 4 || i == 6 || i == 7 || i == 9 || i == 10 || i == 12 || i == 13) && Character.isDigit(elements[i])) continue;
            if ((i == 2 || i == 5 || i == 11) && elements[i] == ':') continue;
            if (i == 8 && (elements[i] == '+' || elements[i] == '-')) continue;
            throw EventConstraintViolationException.createInvalidValueException(elements[i] + " is not valid element of time", "STime", "STime", "s", "");
        }

        int hr = Integer.valueOf(s.substring(0, 2)).intValue();
        int min = Integer.valueOf(s.substring(3, 5)).intValue();
        int sec = Integer.valueOf(s.substring(6, 8)).intValue();
        this.setHours(hr);
        this.setMinutes(min);
        this.setSeconds(sec);
        if (s.length() > 8) {
            hrOffset = Integer.valueOf(s.substring(9, 11)).intValue();
            minOffset = Integer.valueOf(s.substring(12, 14)).intValue();
            offsetFlag = s.charAt(8);
            this.setOffset(hrOffset, minOffset, offsetFlag);
        }
    }

    /**
     * Copies the time and, only when the source has one, its offset; the source's values already
     * passed these same range checks.
     */
    public STime(STime time){
		try {
			this.setHours(time.getHours());
			this.setMinutes(time.getMinutes());
			this.setSeconds(time.getSeconds());
			if (time.offsetSet()){
			this.setOffset(time.getHrOffset(), time.getMinOffset(), time.getOffsetflag());
			}
		} catch (ConstraintViolationException e) {}
    }

    public STime (int hour, int minute, int second) throws ConstraintViolationException {
        this.setHours(hour);
        this.setMinutes(minute);
        this.setSeconds(second);
    }

    public STime (int hour, int minute, int second, int hroffset,
                  int minoffset, char flag) throws ConstraintViolationException {
        this.setHours(hour);
        this.setMinutes(minute);
        this.setSeconds(second);
        this.setOffset(hroffset, minoffset, flag);
    }

    public boolean offsetSet() {
        return offsetSet;
    }

    /**
     * Folds the fields into one int: hour*1440 + minute*60 + second, plus hrOffset*1440 +
     * minOffset*60 when an offset is set. Example: 01:02:03+01:00 gives 1440 + 120 + 3 + 1440 =
     * 3003. The offset sign is not used here.
     */
    public int hashCode () {
        return this.getHours()*24*60 + this.getMinutes()*60 + this.getSeconds()
               + (offsetSet ? this.getHrOffset()*60*24 + this.getMinOffset()*60 : 0);
    }

    /**
     * Pads each part to two digits, so 9:5:7 becomes "09:05:07". The flag and the "hh:mm" offset
     * are appended only when offsetSet is true, giving the layout parse reads.
     */
    public String toString () {
        String shours = Integer.toString(this.getHours());
        if (shours.length() == 1) shours = "0" + shours;

        String sminutes = Integer.toString(this.getMinutes());
        if (sminutes.length() == 1) sminutes = "0" + sminutes;

        String sseconds = Integer.toString(this.getSeconds());
        if (sseconds.length() == 1) sseconds = "0" + sseconds;

        if (!offsetSet) return shours+":"+sminutes+":"+sseconds;

        String shrOffset = Integer.toString(this.getHrOffset());
        if (shrOffset.length() == 1) shrOffset = "0" + shrOffset;

        String sminOffset = Integer.toString(this.getMinOffset());
        if (sminOffset.length() == 1) sminOffset = "0" + sminOffset;

        return shours+":"+sminutes+":"+sseconds+String.valueOf(offsetFlag)+shrOffset+":"+sminOffset;
    }

    public int getHrOffset () {
        return hrOffset;
    }

    /**
     * Two times are equal when hours, minutes, seconds and offset presence match and, if offsets
     * are present, the signed millisecond offsets match. So +00:00 and -00:00 are equal, both
     * being 0.
     */
    public boolean equals (Object obj) {
        if (obj instanceof STime) {
            STime tempTime = (STime)obj;
            if (this.getHours() == tempTime.getHours() &&
                this.getMinutes() == tempTime.getMinutes() &&
                this.getSeconds() == tempTime.getSeconds() &&
                this.offsetSet() == tempTime.offsetSet()) {
                if (!this.offsetSet())
                    return true;
                else if(this.getOffset() == tempTime.getOffset())
                    return true;
            }
        }
        return false;
    }

    public int getMinutes () {
        return minute;
    }

    public void setMinutes (int min) throws ConstraintViolationException {
        if ( min < MINMINUTE || min > MAXMINUTE ) {
            throw EventConstraintViolationException.createInvalidValueException(min + " is not a valid value for data type Minute", "STime", "setMinute", "Minute", String.valueOf(min));
        }
        minute = min;
    }

    /** Returns the signed offset in milliseconds. */
    public int getOffset() {
        // Example: -05:30 gives (5*3600 + 30*60)*1000 = 19800000, returned as -19800000. The sign
        // is applied only while offsetSet is true.
        int retVal = (hrOffset*60*60 + minOffset*60)*1000;
        if (offsetSet && offsetFlag == '-') {
            return retVal*-1;
        }
        return retVal;
    }

    /** Sets the offset from a signed value in milliseconds. */
    public void setOffset(int offset) throws ConstraintViolationException {
        // Converts milliseconds to whole minutes, dropping any remainder, then splits them into
        // hours and minutes. Example: -19800000 gives 330 minutes, so 5 hours, 30 minutes and flag
        // '-'. Offsets of 24 hours or more fail the hour check in the three-argument setOffset.
        char flag = '+';
        if (offset < 0) {
            flag = '-';
            offset = offset/60000 * -1;
        } else {
            offset = offset/60000;
        }
        setOffset(offset/60,(offset-(offset/60)*60),flag);
    }

    public int getMinOffset () {
        return minOffset;
    }

    /**
     * Checks hours (0–23), then minutes (0–59), then the '+' or '-' flag, storing each number as
     * soon as it passes. A bad minute or flag therefore throws after hrOffset (and minOffset) have
     * changed, while offsetSet keeps its earlier value.
     */
    public void setOffset (int hroffset, int minoffset, char flag) throws ConstraintViolationException {
        if (hroffset < MINHOUR || hroffset > MAXHOUR)
            throw EventConstraintViolationException.createInvalidValueException(hroffset + " is not a valid value for datatype HourOffset", "STime", "setOffset", "HourOffset", String.valueOf(hroffset));
        else this.hrOffset = hroffset;
        if (minoffset < MINMINUTE || minoffset > MAXMINUTE)
            throw EventConstraintViolationException.createInvalidValueException(minoffset + " is not a valid value for data type MinOffset", "STime", "setOffset", "MinOffset", String.valueOf(minoffset));
        this.minOffset = minoffset;
        if (flag != '+' && flag != '-') {
            throw EventConstraintViolationException.createInvalidValueException(flag + " is not a valid flag for data type offsetFlag", "STime", "setOffset", "offsetFlag", String.valueOf(flag));
        } else {
            offsetFlag = flag;
            offsetSet = true;
        }
    }

    public int getHours () {
        return hour;
    }

    /**
     * Accepts 0 to 23, so 24:00:00 is rejected.
     */
    public void setHours (int hr)throws ConstraintViolationException {
        if (hr < MINHOUR || hr > MAXHOUR) {
            throw EventConstraintViolationException.createInvalidValueException(hr + " is not a valid value for data type Hour", "STime", "setHour", "Hour", String.valueOf(hr));
        }
        hour = hr;
    }

    /**
     * Parses into a temporary object first, so invalid text throws before any field here changes.
     * When the text has no offset, only offsetSet is cleared; the old offset numbers stay stored
     * but are left out of toString, equals and hashCode.
     */
    public void fromString (String d)throws ConstraintViolationException {
        STime tmpTime = STime.parse(d);
        this.setHours(tmpTime.getHours());
        this.setMinutes(tmpTime.getMinutes());
        this.setSeconds(tmpTime.getSeconds());
        if (tmpTime.offsetSet()) {
            this.setOffset(tmpTime.getHrOffset(),tmpTime.getMinOffset(),tmpTime.getOffsetflag());
        }
        else {
            this.offsetSet = false;
        }
    }
}
