package com.ralteto.videoapp.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a comment's createTime into how long ago it was: 刚刚, N分钟前, N小时前, N天前,
 * and the date (yyyy-MM-dd) once it is 30 days old or more.
 */
public class TimeUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A timestamp in seconds or in milliseconds. Values above 10^11 are taken as milliseconds
     * (10^11 seconds lie beyond the year 5000), smaller ones as seconds.
     */
    public static String formatTime(long time) {
        long millis = time > 100000000000L ? time : time * 1000L;
        long passed = System.currentTimeMillis() - millis;
        // A time ahead of the clock counts as just now.
        if (passed < MINUTE) {
            return "刚刚";
        }
        if (passed < HOUR) {
            return passed / MINUTE + "分钟前";
        }
        if (passed < DAY) {
            return passed / HOUR + "小时前";
        }
        if (passed < 30 * DAY) {
            return passed / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The same from a numeric string, e.g. a millisecond createTime cut to seconds by the caller.
     * Text that is not a number throws NumberFormatException.
     */
    public static String formatTime(String time) {
        return formatTime(Long.parseLong(time.trim()));
    }
}
