// Stand-in for cn.qqtheme.framework.picker.OptionPicker: a dialog with one wheel of texts; the
// caller reads the chosen one from its own header's buttons.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionPicker extends WheelDialog {

    private final String[] items;
    private int selectedIndex;
    private NumberPicker wheel;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items;
    }

    public OptionPicker(Activity activity, List<String> items) {
        this(activity, items.toArray(new String[0]));
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        if (wheel != null) {
            wheel.setValue(index);
        }
    }

    /** The wheel's value as it shows (a value set by code fires no change listener). */
    public int getSelectedIndex() {
        return wheel != null ? wheel.getValue() : selectedIndex;
    }

    public String getSelectedItem() {
        return items[getSelectedIndex()];
    }

    @Override
    void addWheels(LinearLayout row) {
        wheel = newWheel(row, (picker, oldValue, newValue) -> selectedIndex = newValue);
        setValues(wheel, 0, items, selectedIndex);
    }
}
