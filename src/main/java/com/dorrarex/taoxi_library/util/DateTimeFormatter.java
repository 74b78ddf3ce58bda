package com.dorrarex.taoxi_library.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts shown by the lists and detail screens, in the device's time zone. Times are epoch
 * milliseconds unless a method says otherwise (the beans turn the server's seconds into
 * milliseconds in their getters).
 */
public class DateTimeFormatter {

    /**
     * A chosen ticket day as formatTime writes it, e.g. "2018-06-01". Parsing stops after the
     * day, so "2018-06-01 09:30" also parses.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * The day, "yyyy-MM-dd", e.g. "2018-06-01": a ticket's date, which the calendar matches by day.
     */
    public static String formatTime(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /**
     * An upload time with its minute, "yyyy-MM-dd HH:mm".
     */
    public static String formatAsSqlTime2(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * The date alone, "yyyy-MM-dd", from Unix seconds (the raw value some beans keep).
     */
    public static String formatTimeString(long seconds) {
        return formatTime(seconds * 1000L);
    }

    /**
     * Day of the month, two digits, e.g. "05" (the number on the calendar icon).
     */
    public static String formatTimeForDay(long millis) {
        return format("dd", millis);
    }

    /**
     * Year and month beside the calendar icon, e.g. "2018年06月".
     */
    public static String formatTimeForYear(long millis) {
        return format("yyyy年MM月", millis);
    }

    /**
     * True when the time falls on today's calendar date.
     */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The date of a tab in the date strip, "MM-dd", e.g. "06-01".
     */
    public static String formatCommunityDay(long millis) {
        return format("MM-dd", millis);
    }

    /**
     * The weekday of a tab in the date strip, "周一" to "周日", or "今天" for today.
     */
    public static String formatCommunityDate(long millis) {
        if (isToday(millis)) {
            return "今天";
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        return WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Time left until the deadline: "N天N小时" from a day on, "N小时N分钟" from an hour on,
     * else "N分钟"; a passed deadline gives "0分钟".
     */
    public static String getTimeDiff(long deadlineMillis) {
        long left = deadlineMillis - System.currentTimeMillis();
        if (left <= 0) {
            return "0分钟";
        }
        long days = left / DAY;
        long hours = left % DAY / HOUR;
        long minutes = left % HOUR / MINUTE;
        if (days > 0) {
            return days + "天" + hours + "小时";
        } else if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return minutes + "分钟";
    }

    /**
     * The start time against now: "N分钟后", "N小时后", "N天后" ahead, "N分钟前", "N小时前",
     * "N天前" past, "刚刚" within a minute, and the date "MM-dd HH:mm" beyond a week either way.
     */
    public static String getTimespan(long millis) {
        long diff = millis - System.currentTimeMillis();
        long span = Math.abs(diff);
        String suffix = diff > 0 ? "后" : "前";
        if (span < MINUTE) {
            return "刚刚";
        } else if (span < HOUR) {
            return span / MINUTE + "分钟" + suffix;
        } else if (span < DAY) {
            return span / HOUR + "小时" + suffix;
        } else if (span < 7 * DAY) {
            return span / DAY + "天" + suffix;
        }
        return format("MM-dd HH:mm", millis);
    }
}
