package com.selvivo.util.date;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The format and parsing of ISO8601 formatted dates.
 * <p>
 * The ISO8601 subset implemented by this class is of the format<br>
 * <code>CCYY-MM-DDTHH:MM:SSZ</code>
 * <p> This requires that the default system timezone be set appropriately:
 * Internet timezones: PST, MST, CST, EST, Universal Time, ...
 */

public class ISO8601Format extends SimpleDateFormat {

    /**
     * The trailing Z is a quoted literal, so the zone is never read from or written to the text.
     * The offset arithmetic below does the conversion instead.
     */
    private static final String ISO_8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String[] MONTHS = { "01", "02", "03",
                                                     "04", "05", "06",
                                                     "07", "08", "09",
                                                     "10", "11", "12" };

    /**
     * This method does the ISO8601 parse.
     */
    public Date parse(String text, ParsePosition pos) {
        Date date = super.parse(text, pos);
        if (date == null) {
            return null;
        }
        long time = date.getTime();
        // The text is read as local time in the default zone. Adding the zone offset turns the
        // result into the instant meant as UTC.
        time += timeOffsetMillis(time);
        return new Date(time);
    }

    public StringBuffer format(Date date, StringBuffer buffer, FieldPosition pos) {
        long time = date.getTime();
        // For a default zone at -08:00 the offset is -28800000 ms. Subtracting it adds eight
        // hours, so a local 10:00:00 prints as 18:00:00Z.
        time -= timeOffsetMillis(time - timeOffsetMillis(time));
        Date offseted = new Date(time);

        return super.format(offseted, buffer, pos);
    }

    private ISO8601Format(String pattern, DateFormatSymbols symbols) {
        super(pattern, symbols);
    }

    /**
     * Determines offset from GMT for the default timezone at the given instant, including
     * daylight saving.
     */
    private static int timeOffsetMillis(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
    }


    public static DateFormat createISO8601Format() {
        // This temporary format exists only to obtain symbols for the default locale. The months
        // are replaced with the numbers 01 to 12.
        SimpleDateFormat format = new SimpleDateFormat(ISO_8601_PATTERN);
        DateFormatSymbols symbols = format.getDateFormatSymbols();
        symbols.setMonths(MONTHS);
        return new ISO8601Format(ISO_8601_PATTERN, symbols);
    }

}
