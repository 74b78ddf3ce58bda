/*
 * Shows a full-screen popup with three WheelView columns side by side, each a third of the screen
 * wide. Callers fill each column with setLeftData, setMidData and setRightData, which also reset
 * it to its first entry. Tapping Done sends each column's selected index and item, in left, mid,
 * right order, to the OnWheelSelected callback and then dismisses the popup. Tapping Cancel only
 * dismisses it.
 */
package com.dorrarex.taoxi_library.my.MyView;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class WheelPop extends PopupWindow implements View.OnClickListener {


    // interface
    public interface OnWheelSelected {
        /**
         * Both arrays always have three entries, ordered left, middle, right, and are read from
         * the wheels when Done is tapped.
         */
        void onSelected(int[] selectedIndex, String[] selectedItem);
    }

    WheelView wheelViewLeft;
    WheelView wheelViewMid;
    WheelView wheelViewRight;

    TextView tv_cancel;
    TextView tv_done;


    //callback
    private OnWheelSelected onWheelSelected;

    /**
     * May stay null; Done then just closes the popup without reporting anything.
     */
    public void setOnWheelSelected(OnWheelSelected onWheelSelected) {
        this.onWheelSelected = onWheelSelected;
    }


    public WheelPop(Activity context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.view_popup_wheel, null, false);
        wheelViewLeft = (WheelView) view.findViewById(R.id.wheelview_popup_left);
        wheelViewMid = (WheelView) view.findViewById(R.id.wheelview_popup_mid);
        wheelViewRight = (WheelView) view.findViewById(R.id.wheelview_popup_right);

        tv_cancel = (TextView) view.findViewById(R.id.textview_popup_cancel);
        tv_done = (TextView) view.findViewById(R.id.textview_popup_done);

        tv_cancel.setOnClickListener(this);
        tv_done.setOnClickListener(this);


        setContentView(view);

        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets the popup close on a touch outside it, together with the
        // focusable and outside-touchable flags set above.
        setBackgroundDrawable(new ColorDrawable());

        int width = ScreenUtil.getScreenWidth(context);
        int height = ScreenUtil.getScreenHeight(context);
        // The popup covers the whole screen, so its layout decides where the wheels and buttons
        // sit inside that area.
        setWidth(width);
        setHeight(height);

        // Integer division drops the remainder, so a 1080 px screen gives 360 px per wheel, and a
        // 1081 px screen also gives 360 px, leaving 1 px unused.
        int itemWidth = width / 3;
        // The same LayoutParams variable is reused, but each wheel gets its own params object back
        // from getLayoutParams.
        ViewGroup.LayoutParams layoutParams = wheelViewLeft.getLayoutParams();
        layoutParams.width = itemWidth;
        wheelViewLeft.setLayoutParams(layoutParams);
        layoutParams = wheelViewMid.getLayoutParams();
        layoutParams.width = itemWidth;
        wheelViewMid.setLayoutParams(layoutParams);
        layoutParams = wheelViewRight.getLayoutParams();
        layoutParams.width = itemWidth;
        wheelViewRight.setLayoutParams(layoutParams);

    }

    private List<String> getOffsetData(List<String> dataList) {
        // The input is copied, so the caller's list never gets the two blank padding entries.
        List<String> data = new ArrayList<>();
        data.addAll(dataList);
        data.add("");
        data.add("");
        //在后面加两个空项，偏移两行
        return data;

    }


    /**
     * setItems must run before setSeletion(0), so the wheel starts on the first real entry of the
     * new list. The listener replaces any earlier one.
     */
    public void setLeftData(ArrayList<String> dataList, WheelView.OnWheelViewListener onSelectListener) {
        wheelViewLeft.setItems(getOffsetData(dataList));
        wheelViewLeft.setSeletion(0);
        wheelViewLeft.setOnWheelViewListener(onSelectListener);
    }

    public void setMidData(ArrayList<String> dataList, WheelView.OnWheelViewListener onSelectListener) {
        wheelViewMid.setItems(getOffsetData(dataList));
        wheelViewMid.setSeletion(0);
        wheelViewMid.setOnWheelViewListener(onSelectListener);
    }

    public void setRightData(ArrayList<String> dataList, WheelView.OnWheelViewListener onSelectListener) {
        wheelViewRight.setItems(getOffsetData(dataList));
        wheelViewRight.setSeletion(0);
        wheelViewRight.setOnWheelViewListener(onSelectListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.textview_popup_cancel) {
            this.dismiss();
        } else if (id == R.id.textview_popup_done) {
            if (onWheelSelected != null) {
                // The index and the item come from the same wheel at the same moment, so each
                // index matches its string.
                int[] indexs = {wheelViewLeft.getSeletedIndex(), wheelViewMid.getSeletedIndex(), wheelViewRight.getSeletedIndex()};
                String[] items = {wheelViewLeft.getSeletedItem(), wheelViewMid.getSeletedItem(), wheelViewRight.getSeletedItem()};
                onWheelSelected.onSelected(indexs, items);
            }
            // The popup closes whether or not a callback is set.
            this.dismiss();
        }
    }
}
