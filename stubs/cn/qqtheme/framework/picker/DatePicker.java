// Stand-in for cn.qqtheme.framework.picker.DatePicker: a dialog with year, month and day wheels
// kept within the range set; the caller reads the chosen date from its own header's buttons.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * addWheels fills the year wheel from the range, then months() limits months to the range within
 * the chosen year, and days() limits days to that month's length and the range, each keeping what
 * setValues returns; turning a wheel reruns the steps below it.
 */
public class DatePicker extends WheelDialog {

    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int year, month, day;
    private String yearLabel = "", monthLabel = "", dayLabel = "";
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        setSelectedItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** Month is 1-12. */
    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return String.format("%02d", month);
    }

    public String getSelectedDay() {
        return String.format("%02d", day);
    }

    @Override
    void addWheels(LinearLayout row) {
        yearWheel = newWheel(row, (picker, oldValue, newValue) -> {
            year = newValue;
            months();
        });
        monthWheel = newWheel(row, (picker, oldValue, newValue) -> {
            month = newValue;
            days();
        });
        dayWheel = newWheel(row, (picker, oldValue, newValue) -> day = newValue);
        year = setValues(yearWheel, startYear, endYear, year, yearLabel);
        months();
    }

    private void months() {
        month = setValues(monthWheel, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12, month, monthLabel);
        days();
    }

    private void days() {
        int daysInMonth = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = year == startYear && month == startMonth ? startDay : 1;
        int max = year == endYear && month == endMonth ? Math.min(endDay, daysInMonth) : daysInMonth;
        day = setValues(dayWheel, min, max, day, dayLabel);
    }
}
