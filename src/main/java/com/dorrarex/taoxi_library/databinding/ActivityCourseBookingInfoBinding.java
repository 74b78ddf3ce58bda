/*
 * Binds one BookingInfoVo to the course booking detail screen. The constructor collects the
 * layout's views into fields, and setCourseInfo or setVariable stores the object and marks it
 * dirty. The data binding framework later calls executeBindings, which reads the object once and
 * pushes text, an image and status visibility into the views. A long bit mask guarded by the
 * object's own lock is the shared state between the setters and that binding pass. The static
 * inflate and bind methods build an instance from the matching layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.BookingInfoVo;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ActivityCourseBookingInfoBinding extends ViewDataBinding {

    /**
     * Maps ids of views that carry no binding tag to their slot in the array built by mapBindings;
     * slots 16 to 19 are filled this way, while slots 0 to 15 come from views the layout tags for
     * binding.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Only written by setCourseInfo and may be null, in which case executeBindings falls back to
     * default values for every field.
     */
    private BookingInfoVo mCourseInfo; //课程预定 信息

    public final LinearLayout courseBooking;
    public final ScrollView courseInfoScrollview;
    public final ImageView itemCourseImageview;
    public final LinearLayout layoutCallTel;
    public final LinearLayout layoutPlace;
    private final TextView priceView;
    private final TextView contactView;
    private final TextView createTimeView;
    private final TextView reservationNumberView;
    private final TextView status0View;
    private final TextView status2View;
    private final TextView titleView;
    private final TextView organizationView;
    private final TextView placeView;
    private final TextView telView;
    private final TextView startTimeView;
    private final TextView peopleNumView;
    private final TextView ticketTitleView;
    public final TextView textView2;
    public final TextView tvCourseInfoEvaluate;

    /**
     * Bit 0x1 means the booking object changed and bit 0x2 means a full rebind was requested;
     * starting at -1 keeps everything pending until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_booking, 16);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.layout_place, 17);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.layout_call_tel, 18);
        sViewsWithIds.put(R.id.textView2, 19);
    }

    public ActivityCourseBookingInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 20 is the total slot count: the tagged views at indexes 0 to 15 plus the four looked up
        // through sViewsWithIds.
        final Object[] binds = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);

        this.courseBooking = (LinearLayout) binds[16];
        this.courseInfoScrollview = (ScrollView) binds[0];
        // Clears the tag the layout used to mark this view for binding; the views found only by
        // id, such as courseBooking and the two layouts, skip this step.
        this.courseInfoScrollview.setTag(null);
        this.itemCourseImageview = (ImageView) binds[2];
        this.itemCourseImageview.setTag(null);
        this.layoutCallTel = (LinearLayout) binds[18];
        this.layoutPlace = (LinearLayout) binds[17];
        this.priceView = (TextView) binds[1];
        this.priceView.setTag(null);
        this.contactView = (TextView) binds[10];
        this.contactView.setTag(null);
        this.createTimeView = (TextView) binds[11];
        this.createTimeView.setTag(null);
        this.reservationNumberView = (TextView) binds[12];
        this.reservationNumberView.setTag(null);
        this.status0View = (TextView) binds[13];
        this.status0View.setTag(null);
        this.status2View = (TextView) binds[15];
        this.status2View.setTag(null);
        this.titleView = (TextView) binds[3];
        this.titleView.setTag(null);
        this.organizationView = (TextView) binds[4];
        this.organizationView.setTag(null);
        this.placeView = (TextView) binds[5];
        this.placeView.setTag(null);
        this.telView = (TextView) binds[6];
        this.telView.setTag(null);
        this.startTimeView = (TextView) binds[7];
        this.startTimeView.setTag(null);
        this.peopleNumView = (TextView) binds[8];
        this.peopleNumView.setTag(null);
        this.ticketTitleView = (TextView) binds[9];
        this.ticketTitleView.setTag(null);
        this.textView2 = (TextView) binds[19];
        this.tvCourseInfoEvaluate = (TextView) binds[14];
        this.tvCourseInfoEvaluate.setTag(null);
        // Tags the root with this binding, then schedules the first full bind of whatever data is
        // set by then.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 0x2 alone still passes the 0x3 test in
            // executeBindings, so every view is rewritten even if no booking object was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the course info variable id is handled; any other id returns false so the caller
        // knows this layout doesn't use it.
        switch (variableId) {
            case 19:
                setCourseInfo((BookingInfoVo) variable);
                return true;
        }
        return false;
    }

    public void setCourseInfo(BookingInfoVo courseInfo) {
        // The object is stored outside the lock and only the dirty bit is set under it;
        // requestRebind then schedules executeBindings instead of running it here.
        this.mCourseInfo = courseInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public BookingInfoVo getCourseInfo() {
        return mCourseInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given zero observable fields, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setter call that lands during
            // this pass sets fresh bits and triggers another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contactText = null;
        String peopleNumText = null;
        String ticketTitle = null;
        String startTimeText = null;
        double price = 0.0;
        String createTime = null;
        String personContact = null;
        String placeName = null;
        int evaluateVisibility = 0;
        String organizationName = null;
        String imageUrl = null;
        String priceText = null;
        String createTimeText = null;
        int curriculumStatus = 0;
        long startDate = 0;
        BookingInfoVo courseInfo = mCourseInfo;
        String tel = null;
        int status2Visibility = 0;
        String reservationNumber = null;
        int status0Visibility = 0;
        String title = null;
        String peopleNum = null;

        // Bits 0x1 and 0x2 lead to the same full recompute; with a null courseInfo every value
        // keeps its default, so the price is built from 0.0 and the status is treated as 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (courseInfo != null) {
                ticketTitle = courseInfo.getTicketTitle();
                price = courseInfo.getPrice();
                createTime = courseInfo.getCreateTime();
                personContact = courseInfo.getPersonContact();
                placeName = courseInfo.getPlaceName();
                organizationName = courseInfo.getOrganizationName();
                imageUrl = courseInfo.getImageUrl();
                curriculumStatus = courseInfo.getCurriculumStatus();
                startDate = courseInfo.getStartDate();
                tel = courseInfo.getTel();
                reservationNumber = courseInfo.getReservationNumber();
                title = courseInfo.getTitle();
                peopleNum = courseInfo.getPeopleNum();
            }
            String priceString = String.valueOf(price);
            // Concatenating with an empty string turns a null create time or contact into the text
            // "null" instead of throwing.
            createTimeText = createTime + "";
            contactText = personContact + "";

            // Status 0 shows status0View, 1 shows the evaluate view and 2 shows status2View; any
            // other value, for example 3, hides all three.
            boolean isStatus0 = curriculumStatus == 0;
            boolean isStatus1 = curriculumStatus == 1;
            boolean isStatus2 = curriculumStatus == 2;

            // start date is in seconds
            long startDateMillis = startDate * 1000;
            // The count is followed by the student_number string, so a null count shows as "null"
            // followed by that text.
            peopleNumText = peopleNum + peopleNumView.getResources().getString(R.string.student_number);

            dirtyFlags |= (dirtyFlags & 0x3L) != 0 ? (isStatus0 ? 0x80L : 0x40L) : 0L;
            dirtyFlags |= (dirtyFlags & 0x3L) != 0 ? (isStatus1 ? 0x8L : 0x4L) : 0L;
            dirtyFlags |= (dirtyFlags & 0x3L) != 0 ? (isStatus2 ? 0x20L : 0x10L) : 0L;

            // The input is String.valueOf(price), so a price of 25 arrives here as "25.0".
            String trimmedPrice = StringHelper.subZeroAndDot(priceString);
            status0Visibility = isStatus0 ? View.VISIBLE : View.GONE;
            evaluateVisibility = isStatus1 ? View.VISIBLE : View.GONE;
            status2Visibility = isStatus2 ? View.VISIBLE : View.GONE;
            // startDateMillis is the seconds value times 1000, so a start date of 90 becomes 90000
            // ms before formatting.
            startTimeText = DateTimeFormatter.formatTime(startDateMillis);
            // The currency symbol comes from the family module's resources and is placed before
            // the trimmed price.
            priceText = priceView.getResources().getString(com.dorrarex.taoxi_family.R.string.RMB_rsymbol) + trimmedPrice;
        }

        //setImage
        if ((dirtyFlags & 0x3L) != 0) {
            // imageUrl is passed even when it is null, which happens whenever no booking object is
            // set.
            ImgLoadUtil.showImg(this.itemCourseImageview, imageUrl);
        }
        // Text and visibility are written only when the booking or a full rebind is dirty;
        // otherwise the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceText);  //课程费用
            TextViewBindingAdapter.setText(this.contactView, contactText);  //联系方式
            TextViewBindingAdapter.setText(this.createTimeView, createTimeText); //购买时间
            TextViewBindingAdapter.setText(this.reservationNumberView, reservationNumber);  //预约号
            this.status0View.setVisibility(status0Visibility);
            this.status2View.setVisibility(status2Visibility);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.organizationView, organizationName);  //机构名称
            TextViewBindingAdapter.setText(this.placeView, placeName); //地址
            TextViewBindingAdapter.setText(this.telView, tel); //电话
            TextViewBindingAdapter.setText(this.startTimeView, startTimeText);
            TextViewBindingAdapter.setText(this.peopleNumView, peopleNumText); //购买人数
            TextViewBindingAdapter.setText(this.ticketTitleView, ticketTitle);
            this.tvCourseInfoEvaluate.setVisibility(evaluateVisibility);
        }
    }

    /**
     * This variant inflates through DataBindingUtil with the default component, so the root can be
     * inflated into a parent.
     */
    public static ActivityCourseBookingInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseBookingInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCourseBookingInfoBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_course_booking_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityCourseBookingInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseBookingInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind for the tag check.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_course_booking_info, null, false), bindingComponent);
    }

    public static ActivityCourseBookingInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseBookingInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; any other view, including one from
        // a different layout, fails with a RuntimeException before a binding is built.
        if (!"layout/activity_course_booking_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseBookingInfoBinding(bindingComponent, view);
    }
}
