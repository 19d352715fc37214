/*
 * Error log for the mail classes whose file name is fixed at construction from the current date,
 * in the form EmailErrorLog_yyyy-MM-dd.log, so logs created on different days get different names.
 */
package com.jalnozo.mail;

import com.jalnozo.util.ErrorLog;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class EmailErrorLog extends ErrorLog
{

  EmailErrorLog()
  {
    GregorianCalendar calendar = new GregorianCalendar();
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    String date_string = formatter.format(calendar.getTime());
    String filename = new StringBuffer()
        .append("EmailErrorLog_")
        .append(date_string)
        .append(".log")
        .toString();
    setFilename(filename);
  }
  
}
