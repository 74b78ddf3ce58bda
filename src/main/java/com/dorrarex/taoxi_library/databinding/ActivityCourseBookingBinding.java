/*
 * Binds a CourseTicketInfoVo to the course booking form and exposes its buttons, counters and name
 * and phone fields for the caller to wire up. setTicketInfo stores the object, sets dirty bit 0x1
 * and requests a rebind. executeBindings then builds one string, a resource prefix followed by the
 * added-student price, and writes it to ticketinfoTvStudentPrice, the only view it touches. The
 * setters and executeBindings share the dirty word under the object's lock. The constructor's
 * invalidateAll makes the first pass run with or without ticket data.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.bean.CourseTicketInfoVo;

public class ActivityCourseBookingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 to 9 go to views found by id; slot 0 is the root and slot 1 the price TextView,
        // both found by tag.
        sViewsWithIds.put(R.id.btn_select_date, 2);
        sViewsWithIds.put(R.id.ticketinfo_tv_reduce_student, 3);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.ticketinfo_tv_student_num, 4);
        sViewsWithIds.put(R.id.ticketinfo_tv_add_student, 5);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.fillorder_ed_name, 6);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.fillorder_ed_phonenum, 7);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.ticketinfo_btn_total_price, 8);
        sViewsWithIds.put(R.id.ticketinfo_btn_submit, 9);
    }

    // views
    public final android.widget.LinearLayout activityTravelPackage;
    /**
     * This and the other id-mapped views are never set by executeBindings, so their text, input
     * and listeners are left to the caller.
     */
    public final android.widget.Button btnSelectDate;
    public final android.widget.EditText fillorderEdName;
    public final android.widget.EditText fillorderEdPhonenum;
    public final android.widget.Button ticketinfoBtnSubmit;
    public final android.widget.Button ticketinfoBtnTotalPrice;
    public final android.widget.TextView ticketinfoTvAddStudent;
    public final android.widget.TextView ticketinfoTvReduceStudent;
    public final android.widget.TextView ticketinfoTvStudentNum;
    public final android.widget.TextView ticketinfoTvStudentPrice;
    // variables
    private CourseTicketInfoVo mTicketInfo;

    public ActivityCourseBookingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root, the price view and the eight id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activityTravelPackage = (android.widget.LinearLayout) bindings[0];
        this.activityTravelPackage.setTag(null);
        this.btnSelectDate = (android.widget.Button) bindings[2];
        this.fillorderEdName = (android.widget.EditText) bindings[6];
        this.fillorderEdPhonenum = (android.widget.EditText) bindings[7];
        this.ticketinfoBtnSubmit = (android.widget.Button) bindings[9];
        this.ticketinfoBtnTotalPrice = (android.widget.Button) bindings[8];
        this.ticketinfoTvAddStudent = (android.widget.TextView) bindings[5];
        this.ticketinfoTvReduceStudent = (android.widget.TextView) bindings[3];
        this.ticketinfoTvStudentNum = (android.widget.TextView) bindings[4];
        this.ticketinfoTvStudentPrice = (android.widget.TextView) bindings[1];
        // Only the root and the price view get their tags cleared; the id-mapped views keep
        // theirs.
        this.ticketinfoTvStudentPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced by 0x2, which passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // 51 is the only accepted id; other ids return false, and a value that isn't a
            // CourseTicketInfoVo fails the cast.
            case 51 :
                setTicketInfo((CourseTicketInfoVo) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setTicketInfo(CourseTicketInfoVo TicketInfo) {
        this.mTicketInfo = TicketInfo;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public CourseTicketInfoVo getTicketInfo() {
        return mTicketInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked step, so a setTicketInfo during this pass sets a
            // fresh bit and makes its own rebind request.
            mDirtyFlags = 0;
        }
        // Stays 0 when ticketInfo is null, so the string then built from it starts as "0.0".
        double ticketInfoAddStudentPrice = 0;
        // This local is reused: it first holds the subZeroAndDot result and is then overwritten
        // with the prefix joined in front of it, so that join must stay after the call.
        java.lang.String ticketinfoTvStudentPriceJavaLangStringTicketinfoTvStudentPriceResourcesGetStringRMB_rsymbol = null;
        com.dorrarex.taoxi_library.bean.CourseTicketInfoVo ticketInfo = mTicketInfo;
        java.lang.String ticketinfoTvStudentPriceResourcesGetStringRMB_rsymbol = null;
        java.lang.String ticketInfoAddStudentPriceJavaLangStringDouble = null;
        // The prefix is read from the price view's own Resources on each pass, so it follows that
        // view's current configuration.
        android.content.res.Resources ticketinfoTvStudentPriceResources = null;

        // The price text is built in this order: the double becomes a string, subZeroAndDot is
        // applied, and the RMB_rsymbol resource string is put in front. Example: addStudentPrice
        // 12.5 reaches subZeroAndDot as "12.5", and 30 as "30.0".
        if ((dirtyFlags & 0x3L) != 0) {



                // A null ticketInfo skips only this read, so the price view still gets the prefix
                // followed by the processed zero price.
                if (ticketInfo != null) {
                    // read ticketInfo.addStudentPrice
                    ticketInfoAddStudentPrice = ticketInfo.getAddStudentPrice();
                }


                // read String.valueOf(ticketInfo.addStudentPrice)
                ticketInfoAddStudentPriceJavaLangStringDouble = java.lang.String.valueOf(ticketInfoAddStudentPrice);


                // read StringHelper.subZeroAndDot(String.valueOf(ticketInfo.addStudentPrice))
                ticketinfoTvStudentPriceJavaLangStringTicketinfoTvStudentPriceResourcesGetStringRMB_rsymbol = com.dorrarex.taoxi_library.util.StringHelper.subZeroAndDot(ticketInfoAddStudentPriceJavaLangStringDouble);


                // read ticketinfoTvStudentPrice.getResources()
                ticketinfoTvStudentPriceResources = ticketinfoTvStudentPrice.getResources();

                // read ticketinfoTvStudentPrice.getResources().getString(R.string.RMB_rsymbol)
                ticketinfoTvStudentPriceResourcesGetStringRMB_rsymbol = ticketinfoTvStudentPriceResources.getString(R.string.RMB_rsymbol);


                // read ticketinfoTvStudentPrice.getResources().getString(R.string.RMB_rsymbol) + StringHelper.subZeroAndDot(String.valueOf(ticketInfo.addStudentPrice))
                ticketinfoTvStudentPriceJavaLangStringTicketinfoTvStudentPriceResourcesGetStringRMB_rsymbol = ticketinfoTvStudentPriceResourcesGetStringRMB_rsymbol + ticketinfoTvStudentPriceJavaLangStringTicketinfoTvStudentPriceResourcesGetStringRMB_rsymbol;
        }
        // Only ticketinfoTvStudentPrice is written; the same 0x3 test means either a new
        // ticketInfo or a full invalidate refreshes it.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ticketinfoTvStudentPrice, ticketinfoTvStudentPriceJavaLangStringTicketinfoTvStudentPriceResourcesGetStringRMB_rsymbol);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketInfo
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityCourseBookingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseBookingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityCourseBookingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_booking, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityCourseBookingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseBookingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_course_booking, null, false), bindingComponent);
    }

    public static ActivityCourseBookingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseBookingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the tag, null included, isn't this layout's marker, so no
        // binding is built around the wrong view.
        if (!"layout/activity_course_booking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseBookingBinding(bindingComponent, view);
    }
}
