/*
 * Static helpers that escape text, parse and format dates, and place a decimal point into digit
 * strings. The float and double helpers share one scheme: a digit string is read as a count of the
 * smallest unit, and a point is inserted iDecimals places from the right. Dates are built with a
 * lenient GregorianCalendar in the default time zone, and only the three-argument getDateForString
 * rejects fields that roll over.
 */
package com.jalnozo.util;

import com.jalnozo.text.StringManipulator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/*
 * Provides a collection of useful static methods.
 * 
 */
public class BaseUtils {

	// method to convert special chars into proper charchter codes
	// 
	public static String specialCharReplace(String pStr) {

		// '&' goes first so the ampersands added by the later entities are not escaped again. CR
		// LF is collapsed before lone LF so the pair becomes one space, not a CR plus a space.
		// Single quotes are doubled.
		String sRetVal = pStr;

		// convert any '&' char to its html code '&amp;'
		sRetVal = StringManipulator.replace(sRetVal, "&", "&amp;");

		// convert any '<' char to its html code '&lt;'
		sRetVal = StringManipulator.replace(sRetVal, "<", "&lt;");

		// convert any '>' char to its html code '&gt;'
		sRetVal = StringManipulator.replace(sRetVal, ">", "&gt;");

		// convert CR LF chars into space
		sRetVal = StringManipulator.replace(sRetVal, "\r\n", " ");

		// convert LF chars into space
		sRetVal = StringManipulator.replace(sRetVal, "\n", " ");

		// convert ' chars into ''
		sRetVal = StringManipulator.replace(sRetVal, "'", "''");

		return sRetVal;
	}

	/**
	 * Reads chars 0-3 as the year, 4-5 as the month and 6-7 as the day, and ignores any later
	 * chars. Shorter input throws StringIndexOutOfBoundsException, and a month of 13 rolls into
	 * the next year.
	 */
	public static Date getDateForString(String s) throws NumberFormatException {
		int iyear = Integer.parseInt(s.substring(0, 4));
		int imonth = Integer.parseInt(s.substring(4, 6)) - 1;
		int idate = Integer.parseInt(s.substring(6, 8));

		GregorianCalendar gCal = new GregorianCalendar(iyear, imonth, idate);
		return gCal.getTime();
	}

	/**
	 * Y, M and D in sFormat mark where each field sits in sDate, so "DDMMYYYY" reads the day from
	 * 0-1, the month from 2-3 and the year from 4-7. A missing letter keeps today's value, and an
	 * empty sDate returns null. The span from a letter's first to its last occurrence is read, so
	 * each run must be contiguous.
	 */
	public static Date getDateForStringFormat(String sDate, String sFormat)
			throws NumberFormatException {

		Date dtRetVal = null;

		if (sDate.length() > 0) {
			Calendar calLocal = new GregorianCalendar();
			int iYear = calLocal.get(Calendar.YEAR);
			int iMonth = calLocal.get(Calendar.MONTH);
			int iDay = calLocal.get(Calendar.DATE);

			int iStartIndex = -1;
			int iEndIndex = -1;
			iStartIndex = sFormat.indexOf('Y');
			iEndIndex = sFormat.lastIndexOf('Y');
			if (iStartIndex > -1 && iEndIndex > -1) {
				iYear = Integer.parseInt(sDate.substring(iStartIndex, iEndIndex + 1));
			}

			iStartIndex = sFormat.indexOf('M');
			iEndIndex = sFormat.lastIndexOf('M');
			if (iStartIndex > -1 && iEndIndex > -1) {
				// Calendar months are zero-based
				iMonth = Integer.parseInt(sDate.substring(iStartIndex, iEndIndex + 1)) - 1;
			}

			iStartIndex = sFormat.indexOf('D');
			iEndIndex = sFormat.lastIndexOf('D');
			if (iStartIndex > -1 && iEndIndex > -1) {
				iDay = Integer.parseInt(sDate.substring(iStartIndex, iEndIndex + 1));
			}

			GregorianCalendar gCal = new GregorianCalendar(iYear, iMonth, iDay);
			dtRetVal = gCal.getTime();
		}

		return dtRetVal;
	}

	/**
	 * Rounds to iDecimal places: 3.14159 with 2 gives round(314.159)=314, and getFloatForString
	 * turns "314" into 3.14. The scaled value must fit in an int.
	 */
	public static float getFloatWithGivenPrecision(float pNum, int iDecimal)
			throws NumberFormatException {
		int iNum = (int) Math.round(pNum * Math.pow(10, iDecimal));
		return getFloatForString(String.valueOf(iNum), iDecimal);
	}

	/**
	 * A leading sign stays in front and is not counted as a digit. "12345" with 2 gives 123.45,
	 * while "-5" with 3 is zero-padded after the sign to "-005" and then becomes "-.005", i.e.
	 * -0.005. Empty input throws from charAt.
	 */
	public static float getFloatForString(String s, int iDecimals)
			throws NumberFormatException {
		StringBuffer sbFloat = new StringBuffer(s);
		int iLen = sbFloat.length();
		int iDecimalInsertionPoint = 0;

		if (sbFloat.charAt(0) == '+' || sbFloat.charAt(0) == '-') {
			iLen--;
			iDecimalInsertionPoint = 1;
		}

		if (iLen < iDecimals) {
			for (int i = 0; i < iDecimals - iLen; i++) {
				sbFloat.insert(iDecimalInsertionPoint, '0');
			}

			sbFloat.insert(iDecimalInsertionPoint, '.');
		} else {
			iDecimalInsertionPoint += (iLen - iDecimals);
			sbFloat.insert(iDecimalInsertionPoint, '.');
		}

		return Float.valueOf(sbFloat.toString()).floatValue();
	}

	public static double getDoubleForLong(long l, int iDecimals)
			throws NumberFormatException {
		String sLong = String.valueOf(l);
		return getDoubleForString(sLong, iDecimals);
	}

	/**
	 * Same point insertion as getFloatForString, parsed as a double. getDoubleForLong passes a
	 * long's decimal text here.
	 */
	public static double getDoubleForString(String s, int iDecimals)
			throws NumberFormatException {
		StringBuffer sbDouble = new StringBuffer(s);
		int iLen = sbDouble.length();
		int iDecimalInsertionPoint = 0;

		if (sbDouble.charAt(0) == '+' || sbDouble.charAt(0) == '-') {
			iLen--;
			iDecimalInsertionPoint = 1;
		}

		if (iLen < iDecimals) {
			for (int i = 0; i < iDecimals - iLen; i++) {
				sbDouble.insert(iDecimalInsertionPoint, '0');
			}

			sbDouble.insert(iDecimalInsertionPoint, '.');
		} else {
			iDecimalInsertionPoint += (iLen - iDecimals);
			sbDouble.insert(iDecimalInsertionPoint, '.');
		}

		return Double.valueOf(sbDouble.toString()).doubleValue();
	}

	/**
	 * Truncates instead of rounding, so 2.789 with 1 cuts "2.789" to "2.7". Values with no more
	 * than iDecimal places come back unchanged.
	 */
	public static double getDoubleWithGivenPrecision(double pNum, int iDecimal)
			throws NumberFormatException {
		double nRetVal = pNum;
		String sNum = String.valueOf(pNum);
		// String.valueOf gives exponent form such as 1.0E-5 for very small or large magnitudes.
		// Cutting the text after '.' would drop the exponent, so BigDecimal truncates with
		// RoundingMode.DOWN instead.
		if (sNum.indexOf('E') > -1) {
			return new BigDecimal(sNum).setScale(iDecimal, RoundingMode.DOWN).doubleValue();
		}
		int numOfDigitsAfterDec = sNum.length() - (sNum.indexOf('.') + 1);
		if (numOfDigitsAfterDec > iDecimal) {
			sNum = sNum.substring(0, sNum.indexOf('.') + iDecimal + 1);
			nRetVal = Double.valueOf(sNum).doubleValue();
		}

		return nRetVal;
	}

	// return the string representation of the current date in a
	// format supplied through sFormat argument
    public static String getCurrentDateStringForSpecifiedFormat(String sFormat) {
        SimpleDateFormat sdfFormatter = new SimpleDateFormat(sFormat);
        return sdfFormatter.format(new Date());
    }

	// return the string representation of the specific date in a
	// format supplied through sFormat argument
    public static String getDateStringForSpecifiedFormat(Date dtDate, String sFormat) {
        SimpleDateFormat sdfFormatter = new SimpleDateFormat(sFormat);
        return sdfFormatter.format(dtDate);
    }

	/**
	 * Builds HHmmss from one calendar created at the start and pads each field to two digits, so
	 * 9:05:07 gives "090507".
	 */
	public static String getLocalTimeString() {
		Calendar calLocal = new GregorianCalendar();
		String sHour = null;
		if (calLocal.get(Calendar.HOUR_OF_DAY) < 10) {
			sHour = new StringBuffer().append("0").append(String.valueOf(calLocal.get(Calendar.HOUR_OF_DAY))).toString();
		} else {
			sHour = String.valueOf(calLocal.get(Calendar.HOUR_OF_DAY));
		}
		String sMinute = null;
		if (calLocal.get(Calendar.MINUTE) < 10) {
			sMinute = new StringBuffer().append("0").append(String.valueOf(calLocal.get(Calendar.MINUTE))).toString();
		} else {
			sMinute = String.valueOf(calLocal.get(Calendar.MINUTE));
		}
		String sSecond = null;
		if (calLocal.get(Calendar.SECOND) < 10) {
			sSecond = new StringBuffer().append("0").append(String.valueOf(calLocal.get(Calendar.SECOND))).toString();
		} else {
			sSecond = String.valueOf(calLocal.get(Calendar.SECOND));
		}

		return new StringBuffer().append(sHour).append(sMinute).append(sSecond).toString();
	}

	/**
	 * Remainder with the sign of iVal, as with Java's %: modulus(-7, 3) = -7 - (-2*3) = -1. An
	 * iDiv of 0 throws ArithmeticException.
	 */
	public static int modulus(int iVal, int iDiv) {
		return iVal - (iVal / iDiv) * iDiv;
	}

	public static Date getDateForString(String strDay, String strMonth, String strYear) {
		if ((strDay != null) && (strMonth != null) && (strYear != null) && !strDay.trim().equals("") && !strMonth.trim().equals("") && !strYear.trim().equals("")) {
			try {
				int iyear = Integer.parseInt(strYear);
				int imonth = Integer.parseInt(strMonth) - 1;
				int idate = Integer.parseInt(strDay);
				GregorianCalendar gCal = new GregorianCalendar(iyear, imonth, idate);
				// Reading the fields back catches roll-over: day 31 in a 30-day month lands in the
				// next month, so the comparison fails and null is returned. Null, blank or
				// non-numeric parts also give null.
				if (gCal.get(Calendar.DATE) == idate && gCal.get(Calendar.MONTH) == imonth && gCal.get(Calendar.YEAR) == iyear) {
					return gCal.getTime();
				}
			} catch (NumberFormatException ex) {
				return null;
			}

		}

		return null;

	}

	public static String getFieldFromDateWithFormat(int field, Date date, String format) {
		String returnValue;
        if (date == null) {
            returnValue = null;
        } else {
            GregorianCalendar tempCalendar = new GregorianCalendar();
            tempCalendar.setTime(date);
            long val = tempCalendar.get(field);
            // MONTH is zero-based, so 1 is added. With the pattern "00", a month field of 2 yields
            // "03". A null date gives null.
            if (field == Calendar.MONTH) {
                val += 1L;
            }
            DecimalFormat decFormatter = new DecimalFormat(format);
            String string = decFormatter.format(val);
            returnValue = string;
        }
        return returnValue;
	}
}
