package com.ralteto.videoapp.tools.picker.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings of the pickers: "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" when withTime is true. Callers
 * split the result on "-" to get the year and the month.
 */
public class DatePickerUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * In the device's time zone: 2020-05-01 10:30 gives "2020-05-01", or "2020-05-01 10:30" with
     * withTime.
     */
    public static String formatDate(long timeMillis, boolean withTime) {
        return new SimpleDateFormat(withTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA)
                .format(new Date(timeMillis));
    }

    /**
     * Reads a date written as formatDate writes it, in the device's time zone. "." and "/" are
     * taken for "-" ("2020.05.01" reads as 2020-05-01), and text after the pattern is ignored, so
     * "2020-05-01 10:30:00" reads as that day at 00:00 when withTime is false. Returns -1 when the
     * text is empty or is no valid date (no 2020-02-30).
     */
    public static long parseDate(String date, boolean withTime) {
        if (date == null) {
            return -1;
        }
        String text = date.trim().replace('.', '-').replace('/', '-');
        if (text.length() == 0) {
            return -1;
        }
        SimpleDateFormat format = new SimpleDateFormat(withTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * Same as formatDate.
     */
    public static String toDateString(long timeMillis, boolean withTime) {
        return formatDate(timeMillis, withTime);
    }

    /**
     * Same as parseDate.
     */
    public static long toMillis(String date, boolean withTime) {
        return parseDate(date, withTime);
    }
}
