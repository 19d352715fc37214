package com.selvivo.util.date;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The format and parsing of RFC822 formatted dates.
 * <p>
 * The RFC822 subset implemented by this class is of the format<br>
 * <code>[EEE, ]dd MMM yyyy HH:mm[:ss] z</code>
 * <p> This requires that the default system timezone be set appropriately:
 * Internet timezones: PST, MST, CST, EST, UT, PRT, ...
 */

public class RFC822DateFormat extends SimpleDateFormat {

    /**
     * The full form with seconds. Inputs without seconds are padded to it by
     * createDateWithFullTime before parsing.
     */
    private static final String RFC_822_PATTERN = "dd MMM yyyy HH:mm:ss z";
    private static final String[] MONTHS = { "Jan", "Feb", "Mar",
                                                    "Apr", "May", "Jun",
                                                    "Jul", "Aug", "Sep",
                                                    "Oct", "Nov", "Dec",
            };

    //Some constants for day parsing.
    private static final String[] DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    private static final int COMMA = (int) ',';
    private static final int COMMA_LOCATION = 3;

    private static final int COLON = (int) ':';
    /**
     * In "dd MMM yyyy HH:mm:ss" the hour starts at index 12 and the colon before the seconds is at
     * index 17.
     */
    private static final int COLON_LOCATION = 17;
    private static final String TIME_ADDED = ":00";

    public Date parse(String text) throws ParseException {
        Date res = super.parse(text);
        // Turns a null parse result into a ParseException with error offset -1 instead of
        // returning null.
        if (res == null) {
            throw new ParseException(text, -1);
        }
        return res;
    }

    public Date parse(String text, ParsePosition pos) {
        int commaIndex = text.indexOf(COMMA);
        int dayOfWeekI = -1;
        if (commaIndex > -1) {
            // A comma anywhere but index 3 is rejected, so only a three-letter day name may come
            // before it.
            if (commaIndex != COMMA_LOCATION) {
                return null;
            }
            // A string ending at the comma has no date part, so it is rejected.
            if (text.length() <= (COMMA_LOCATION + 1)) {
                return null;
            }

            String dayOfWeek = text.substring(0, commaIndex);

            boolean foundDayOfWeek = false;
            for (int i = 0; i < DAYS.length; i++) {
                // The day name must match one of DAYS exactly, including case.
                if (dayOfWeek.equals(DAYS[i])) {
                    foundDayOfWeek = true;
                    dayOfWeekI = i;
                }
            }
            if (!foundDayOfWeek) {
                return null;
            } else {
                // The day name, comma and the space after it are cut off. The stored index is later
                // compared with the weekday the parsed date implies.
                text = text.substring(COMMA_LOCATION + 1).trim();
            }
        }

        text = createDateWithFullTime(text);
        int start = pos.getIndex();
        Date result = super.parse(text, pos);
        // The weekday is computed from the stated day, month and year, independent of any zone.
        // A day name that disagrees with the date makes the whole parse return null.
        if (result != null && dayOfWeekI > -1) {
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMM yyyy", getDateFormatSymbols());
            dayFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Calendar dateToCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            dateToCal.setTime(dayFormat.parse(text, new ParsePosition(start)));
            int dayOfWeekImplied = calendarDayOfWeekToArray(dateToCal.get(Calendar.DAY_OF_WEEK));
            if (dayOfWeekImplied != dayOfWeekI) {
                return null;
            }
        }
        return result;
    }


    public static DateFormat createRFC822Format() {
        SimpleDateFormat format = new RFC822DateFormat();
        DateFormatSymbols symbols = format.getDateFormatSymbols();
        symbols.setShortMonths(MONTHS);
        format.setDateFormatSymbols(symbols);
        return format;
    }

    private RFC822DateFormat() {
        super(RFC_822_PATTERN);
    }

    // Inserts the seconds when the time is given without them
    private static String createDateWithFullTime(String text) {
        // Shorter strings are passed on unchanged and left for the parser to accept or reject.
        if (text.length() >= COLON_LOCATION + 1) {
            if (text.charAt(COLON_LOCATION) != COLON) {
                String before = text.substring(0, COLON_LOCATION);
                String after = text.substring(COLON_LOCATION);
                // For "... 10:20 PST" index 17 holds a space, so ":00" is inserted there, giving
                // "... 10:20:00 PST".
                text = before + TIME_ADDED + after;
            }
        }
        return text;
    }

    /**
     * Maps Calendar.SUNDAY..SATURDAY to the indices 0..6 of DAYS. Any other value gives -1, which
     * matches no parsed day.
     */
    public static int calendarDayOfWeekToArray(int calendarDay) {
        int arrayDay;
        switch (calendarDay) {
            case Calendar.SUNDAY: arrayDay = 0;
                break;
            case Calendar.MONDAY: arrayDay = 1;
                break;
            case Calendar.TUESDAY: arrayDay = 2;
                break;
            case Calendar.WEDNESDAY: arrayDay = 3;
                break;
            case Calendar.THURSDAY: arrayDay = 4;
                break;
            case Calendar.FRIDAY: arrayDay = 5;
                break;
            case Calendar.SATURDAY: arrayDay = 6;
                break;
            default: arrayDay = -1;
        }
        return arrayDay;
    }

}
