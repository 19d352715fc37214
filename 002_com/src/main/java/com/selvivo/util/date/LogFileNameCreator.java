package com.selvivo.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Creates a file name with the date (in the format: YY_MM_DD_HH_MM) appended to the
 * base file name.
 */
public class LogFileNameCreator {
    /**
     * Two-digit year, 24-hour clock, minute resolution, so two names created in the same minute
     * for the same base name are identical.
     */
    private static final String DATE_FORMAT_MASK = "yy_MM'_'dd'_'HH'_'mm";
    private static final String DELIMETER = "_";

    /**
     * Format date based on the date format mask and create new log file name.
     * @param baseName The standard log name.
     * @param dateOfLog The date to use as a suffix for the log name.
     * @return A new log file name of the form baseName_YY_MM_DD_HH_MM.
     */
    public String createName(String baseName, Date dateOfLog) {
        // A new formatter is built on each call, so no SimpleDateFormat is shared between threads.
        // It uses the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_MASK);
        String dateFormatted = formatter.format(dateOfLog);
        String result = new StringBuffer().append(baseName).append(DELIMETER).append(dateFormatted).toString();
        return result ;
    }
}
