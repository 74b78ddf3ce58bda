/*
 * Small date helpers for the calendar: the length of a month and the Chinese name of a weekday.
 */
package com.dorrarex.taoxi_library.order_pay;

import java.util.Calendar;

public class CalendarUtils {

    /**
     * Takes m as a Calendar month constant, 0 for January to 11 for December. Any other value
     * throws IllegalArgumentException, so callers must normalize months first.
     */
    public static int getDaysInMonth(int m, int y) {
        switch (m) {
            case Calendar.JANUARY:
            case Calendar.MARCH:
            case Calendar.MAY:
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.OCTOBER:
            case Calendar.DECEMBER:
                return 31;
            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                return 30;
            case Calendar.FEBRUARY:
                // Gregorian leap rule: a year is a leap year if it is divisible by 4 but not by
                // 100, or divisible by 400. y = 300 is divisible by 100 and not by 400, so
                // February gets 28 days.
                return (y % 4 == 0 && y % 100 != 0) || (y % 400 == 0) ? 29 : 28;
            default:
                throw new IllegalArgumentException("Invalid Month");
        }
    }

    /**
     * Returns the Chinese name of the weekday on which the millisecond instant falls in the
     * default time zone, such as 星期日 for Sunday. The result does not depend on the week of the
     * month.
     */
    public static String getWeekInMonth(long timeInMillis) {
        StringBuilder sb;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case Calendar.MONDAY:
                sb = new StringBuilder("星期一");
                break;
            case Calendar.TUESDAY:
                sb = new StringBuilder("星期二");
                break;
            case Calendar.WEDNESDAY:
                sb = new StringBuilder("星期三");
                break;
            case Calendar.THURSDAY:
                sb = new StringBuilder("星期四");
                break;
            case Calendar.FRIDAY:
                sb = new StringBuilder("星期五");
                break;
            case Calendar.SATURDAY:
                sb = new StringBuilder("星期六");
                break;
            case Calendar.SUNDAY:
                sb = new StringBuilder("星期日");
                break;
            default:
                sb = new StringBuilder("未知");
                break;
        }

        return sb.toString();
    }
}
