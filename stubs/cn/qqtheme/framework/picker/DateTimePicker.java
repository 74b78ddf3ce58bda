// Stand-in for cn.qqtheme.framework.picker.DateTimePicker: the date wheels plus 24-hour hour and
// minute wheels, with OK / cancel; OK hands the chosen values to the listener as text.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class DateTimePicker extends DatePicker {

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private int hour, minute;
    private OnYearMonthDayTimePickListener listener;

    /** The code passes mode 3 and reads year, month, day, hour and minute: the wheels shown here. */
    public DateTimePicker(Activity activity, int mode) {
        super(activity);
    }

    public void setRange(int startYear, int endYear) {
        setRangeStart(startYear, 1, 1);
        setRangeEnd(endYear, 12, 31);
    }

    /** Month is 1-12, hour 0-23. */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        setSelectedItem(year, month, day);
        this.hour = hour;
        this.minute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    void addWheels(LinearLayout row) {
        super.addWheels(row);
        NumberPicker hourWheel = newWheel(row, (picker, oldValue, newValue) -> hour = newValue);
        NumberPicker minuteWheel = newWheel(row, (picker, oldValue, newValue) -> minute = newValue);
        hour = setValues(hourWheel, 0, 23, hour, "");
        minute = setValues(minuteWheel, 0, 59, minute, "");
    }

    @Override
    void onSubmit() {
        if (listener != null) {
            listener.onDateTimePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay(),
                    String.format("%02d", hour), String.format("%02d", minute));
        }
    }
}
