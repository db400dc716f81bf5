/*
 * Formats dates as text and parses them back using two shared patterns, "yyyy-MM-dd" and
 * "yyyy-MM-dd HH:mm:ss", both in the device's default locale. It also maps a weekday digit string
 * to a localized name from the app's string resources. The Date-to-String methods all route
 * through date2String, so the two static formatters are the one place these patterns are defined.
 */
package zj.health.patient.uitls;

import com.lanrelor.hn.renming.patient.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zj.health.patient.AppContext;

public final class DateUtils {
    private DateUtils() {
    }

    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static final SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat ymdhms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static String yearMonthDay(Date date) {
        return date2String(date, ymd);
    }
    public static String yearMonthDayHMS(Date date) {
        return date2String(date, ymdhms);
    }

    /**
     * Parses only the "yyyy-MM-dd" form. If parsing fails, the stack trace is printed and null is
     * returned, so callers must check for null.
     */
    public static Date yearMonthDay(String date) {
        Date d = null;
        try {
            d = ymd.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Input that is not an integer keeps the default of 1, so it yields week_1. Integers outside 1
     * to 7 match no case and return null. For example, "3" gives week_3, "x" gives week_1 and "9"
     * gives null. Strings are read through AppContext.appContext(), so that context must already
     * exist.
     */
    public static String week(String digit) {
        int i = 1;
        try {
            i = Integer.parseInt(digit);
        } catch (Exception e) {
        }
        String week = null;
        switch (i) {
            case 1:
                week = AppContext.appContext().getString(R.string.week_1);
                break;
            case 2:
                week = AppContext.appContext().getString(R.string.week_2);
                break;
            case 3:
                week = AppContext.appContext().getString(R.string.week_3);
                break;
            case 4:
                week = AppContext.appContext().getString(R.string.week_4);
                break;
            case 5:
                week = AppContext.appContext().getString(R.string.week_5);
                break;
            case 6:
                week = AppContext.appContext().getString(R.string.week_6);
                break;
            case 7:
                week = AppContext.appContext().getString(R.string.week_7);
                break;
        }
        return week;
    }
}
