/*
 * Fills the booking success screen from a BookingInfoVo. setInfoVo stores the object and marks it
 * dirty, and the binding pass in executeBindings reads the title, start date, ticket title, people
 * count and price and writes four TextViews. A lock-guarded dirty bit mask links the setter and
 * invalidateAll to that pass. The two buttons are only looked up by id and receive no data; the
 * static inflate and bind methods build an instance after checking the root's layout tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.BookingInfoVo;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ActivityCourseBookingSuccBinding extends ViewDataBinding {

    /**
     * Only the two buttons are found by id, at slots 5 and 6; slots 0 to 4 hold the views tagged
     * for binding.
     */
    private static final SparseIntArray sViewsWithIds;
    private static final IncludedLayouts sIncludes = null;

    private BookingInfoVo mInfoVo;

    public final RelativeLayout activityPaySuccess;
    public final Button bookingSuccBtnConstactShoper;
    public final Button bookingSuccBtnLookbook;
    private final TextView titleView;
    private final TextView dateTitleView;
    private final TextView peopleNumView;
    public final TextView tvPayPrice;

    /**
     * 0x1 records a new info object and 0x2 a full rebind; -1 keeps everything pending until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.booking_succ_btn_lookbook, 5);
        sViewsWithIds.put(R.id.booking_succ_btn_constact_shoper, 6);
    }

    public ActivityCourseBookingSuccBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Seven slots: five tagged views plus the two buttons.
        final Object[] binds = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.activityPaySuccess = (RelativeLayout) binds[0];
        this.activityPaySuccess.setTag(null);
        this.bookingSuccBtnConstactShoper = (Button) binds[6];
        this.bookingSuccBtnLookbook = (Button) binds[5];
        this.titleView = (TextView) binds[2];
        this.titleView.setTag(null);
        this.dateTitleView = (TextView) binds[3];
        this.dateTitleView.setTag(null);
        this.peopleNumView = (TextView) binds[4];
        this.peopleNumView.setTag(null);
        this.tvPayPrice = (TextView) binds[1];
        this.tvPayPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 is enough to make executeBindings rewrite all four texts, even when no
            // info object was set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any id other than the info variable is reported as unused by returning false.
            case 27:
                setInfoVo((BookingInfoVo) variable);
                return true;
        }
        return false;
    }

    public void setInfoVo(BookingInfoVo infoVo) {
        // Only the dirty bit is set under the lock; requestRebind schedules executeBindings
        // instead of running it now.
        this.mInfoVo = infoVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public BookingInfoVo getInfoVo() {
        return mInfoVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together means that a setInfoVo call arriving mid-pass raises
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String peopleNum = null;
        String date = null;
        String title = null;
        BookingInfoVo infoVo = mInfoVo;
        long startDate = 0;
        double price = 0.0;
        String ticketTitle = null;
        String dateTitle2DateTitleGetResourcesGetStringTvTotalMoney = null;


        // Without an info object the price is 0.0, the start date is 0 and the strings are null,
        // so the date line is built from a start time of 0 ms, three spaces and "null".
        if ((dirtyFlags & 0x3L) != 0) {

            if (infoVo != null) {
                peopleNum = infoVo.getPeopleNum();
                title = infoVo.getTitle();
                startDate = infoVo.getStartDate();
                price = infoVo.getPrice();
                ticketTitle = infoVo.getTicketTitle();
            }

            // start date is in seconds
            long startDateTime = startDate * 1000;
            // startDateTime is the seconds value times 1000, so 120 becomes 120000 ms for
            // formatTime.
            String priceString = String.valueOf(price);
            String startDate2StartDate = DateTimeFormatter.formatTime(startDateTime);
            String trimmedPrice = StringHelper.subZeroAndDot(priceString);
            // Three spaces separate the formatted time from the ticket title appended below.
            String startDateWithSpaces = startDate2StartDate + "   ";
            // The text is the total money label, then the currency symbol, then the trimmed price;
            // a price of 25 enters the trim as "25.0".
            dateTitle2DateTitleGetResourcesGetStringTvTotalMoney = tvPayPrice.getResources().getString(R.string.tv_total_money) + tvPayPrice.getResources().getString(com.dorrarex.taoxi_family.R.string.RMB_rsymbol) + trimmedPrice;
            date = startDateWithSpaces + ticketTitle;
        }
        // This uses the same 0x3 test as above, so the views are written only when their values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.dateTitleView, date);
            // The people count is shown as it comes, with no unit text added.
            TextViewBindingAdapter.setText(this.peopleNumView, peopleNum);
            TextViewBindingAdapter.setText(this.tvPayPrice, dateTitle2DateTitleGetResourcesGetStringTvTotalMoney);
        }
    }

    public static ActivityCourseBookingSuccBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseBookingSuccBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCourseBookingSuccBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_course_booking_succ, root, attachToRoot, bindingComponent);
    }

    public static ActivityCourseBookingSuccBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseBookingSuccBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and routes through bind for the tag check.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_course_booking_succ, null, false), bindingComponent);
    }

    public static ActivityCourseBookingSuccBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseBookingSuccBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, such as one inflated from a different layout, throws
        // before the binding is built.
        if (!"layout/activity_course_booking_succ_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseBookingSuccBinding(bindingComponent, view);
    }
}
