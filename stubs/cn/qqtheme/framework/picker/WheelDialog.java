// Stand-in for the cn.qqtheme.framework pickers' common part: a bottom dialog with a header (the
// caller's, or cancel / OK buttons) over a row of NumberPicker wheels.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

abstract class WheelDialog {

    protected final Activity activity;
    private Dialog dialog;
    private View headerView;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean canceledOnTouchOutside = true;
    private int textColor = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private float dividerRatio;
    private int topLineColor = Color.LTGRAY;
    private boolean cycleDisable;
    private int topPadding;
    private boolean useWeight = true;

    WheelDialog(Activity activity) {
        this.activity = activity;
    }

    /** Adds the wheels (made by newWheel) to the row. */
    abstract void addWheels(LinearLayout row);

    /** The default header's OK button. */
    void onSubmit() {
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
    }

    /** NumberPicker draws every row in one colour, so the selected one is used. */
    public void setTextColor(int selectedColor, int normalColor) {
        this.textColor = selectedColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    /** The share of the width left blank around the lines that frame the selected row. */
    public void setDividerRatio(float dividerRatio) {
        this.dividerRatio = dividerRatio;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void show() {
        if (dialog == null) {
            dialog = build();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    NumberPicker newWheel(LinearLayout row, NumberPicker.OnValueChangeListener listener) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29, where NumberPicker lacks these setters, this stub ignores setTextColor, so
        // the wheels keep NumberPicker's default text colour and its own divider. The library's
        // pickers draw their own wheels and use the chosen text colour on any Android version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColor);
            wheel.setSelectionDividerHeight(0);
        }
        wheel.setOnValueChangedListener(listener);
        row.addView(wheel, new LinearLayout.LayoutParams(useWeight ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, useWeight ? 1 : 0));
        return wheel;
    }

    /** Shows min..max on the wheel as two-digit numbers followed by the label; returns value kept in range. */
    int setValues(NumberPicker wheel, int min, int max, int value, String label) {
        String[] shown = new String[max - min + 1];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = String.format("%02d", min + i) + label;
        }
        value = Math.max(min, Math.min(max, value));
        setValues(wheel, min, shown, value);
        return value;
    }

    /** Shows the items on the wheel as the values min, min + 1, ... with the given one selected. */
    void setValues(NumberPicker wheel, int min, String[] items, int value) {
        wheel.setDisplayedValues(null);
        int max = min + items.length - 1;
        // Each step keeps min <= max.
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setDisplayedValues(items);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    private Dialog build() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(headerView != null ? headerView : defaultHeader());
        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        final Paint paint = new Paint();
        LinearLayout row = new LinearLayout(activity) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (getChildCount() == 0) {
                    return;
                }
                // NumberPicker shows three rows; the middle one is the selection.
                View wheel = getChildAt(0);
                float rowHeight = wheel.getHeight() / 3f;
                float inset = getWidth() * dividerRatio / 2;
                paint.setColor(dividerColor);
                for (float y : new float[]{wheel.getTop() + rowHeight, wheel.getTop() + 2 * rowHeight}) {
                    canvas.drawLine(inset, y, getWidth() - inset, y, paint);
                }
            }
        };
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, topPadding, 0, 0);
        addWheels(row);
        boolean fixed = height > 0;
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fixed ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, fixed ? 1 : 0));

        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        d.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = d.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        return d;
    }

    private View defaultHeader() {
        LinearLayout header = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        header.addView(cancel);
        header.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        header.addView(ok);
        return header;
    }
}
