/*
 * Binds a TicketInfoVo to the travel package order layout. When a ticket is set, it writes the
 * party-size line, the base price, the per-parent and per-student prices, and the insurance
 * checkbox visibility. setTicketInfo, called directly or through setVariable with id 51, stores
 * the ticket, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags. If either bit was set, it recomputes all five
 * values from the stored ticket and pushes them to their views. Other views, such as the add and
 * reduce text views, the name and phone fields and the submit button, are only exposed as fields
 * for the activity to wire up.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.bean.TicketInfoVo;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ActivityTravelPackageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout activityTravelPackage;
    public final Button btnSelectDate;
    public final EditText fillorderEdName;
    public final EditText fillorderEdPhonenum;
    /**
     * Bit 0x1 means the ticket changed and bit 0x2 means a full invalidate. The field starts at
     * -1, so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * May be null. executeBindings then falls back to zero for every number it reads.
     */
    private TicketInfoVo mTicketInfo;
    public final Button ticketinfoBtnSubmit;
    public final Button ticketinfoBtnTotalPrice;
    public final CheckBox ticketinfoCheckbox;
    public final TextView ticketinfoTvAddParent;
    public final TextView ticketinfoTvAddStudent;
    public final TextView ticketinfoTvParentNum;
    public final TextView ticketinfoTvParentPrice;
    public final TextView ticketinfoTvReduceParent;
    public final TextView ticketinfoTvReduceStudent;
    public final TextView ticketinfoTvStudentNum;
    public final TextView ticketinfoTvStudentPrice;

    /**
     * Id 51 is the ticketInfo variable. Any other id returns false and leaves the binding
     * untouched. A non-null value that is not a TicketInfoVo fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // ticketInfo variable id
            case 51 :
                setTicketInfo((com.dorrarex.taoxi_library.bean.TicketInfoVo) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * The ticket is stored before the flag is set, so the rebind this schedules reads the new
     * value. notifyPropertyChanged(51) informs listeners on this binding. Views are not updated
     * here; that waits for executeBindings. Null is accepted and stored.
     */
    public void setTicketInfo(com.dorrarex.taoxi_library.bean.TicketInfoVo TicketInfo) {
        this.mTicketInfo = TicketInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Returns the stored reference as set, which may be null.
     */
    public com.dorrarex.taoxi_library.bean.TicketInfoVo getTicketInfo() {
        return this.mTicketInfo;
    }

    public ActivityTravelPackageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 slots cover indexes 0 to 16; the submit button is the highest, at 16.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);

        // The root LinearLayout sits at slot 0 and, like the other views this class writes to, is
        // found by its tag, which is then cleared.
        this.activityTravelPackage = (LinearLayout) bindings[0];
        this.activityTravelPackage.setTag(null);

        this.btnSelectDate = (Button) bindings[6];
        this.fillorderEdName = (EditText) bindings[13];
        this.fillorderEdPhonenum = (EditText) bindings[14];
        // Slots 1 to 5 are the views executeBindings fills (the count line, the base price, the
        // checkbox and the two price texts). They are reached through tags, not ids, so their tags
        // are cleared here.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ticketinfoBtnSubmit = (Button) bindings[16];
        this.ticketinfoBtnTotalPrice = (Button) bindings[15];
        this.ticketinfoCheckbox = (CheckBox) bindings[5];
        this.ticketinfoCheckbox.setTag(null);
        this.ticketinfoTvAddParent = (TextView) bindings[9];
        this.ticketinfoTvAddStudent = (TextView) bindings[12];
        this.ticketinfoTvParentNum = (TextView) bindings[8];
        this.ticketinfoTvParentPrice = (TextView) bindings[3];
        this.ticketinfoTvParentPrice.setTag(null);
        this.ticketinfoTvReduceParent = (TextView) bindings[7];
        this.ticketinfoTvReduceStudent = (TextView) bindings[10];
        this.ticketinfoTvStudentNum = (TextView) bindings[11];
        this.ticketinfoTvStudentPrice = (TextView) bindings[4];
        this.ticketinfoTvStudentPrice.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil returns this object for that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Lists only slots 6 to 16, the views with ids that nothing here writes to. Each index
        // must match the cast in the constructor, or construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.btn_select_date, 6);
        sViewsWithIds.put(R.id.ticketinfo_tv_reduce_parent, 7);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.ticketinfo_tv_parent_num, 8);
        sViewsWithIds.put(R.id.ticketinfo_tv_add_parent, 9);
        sViewsWithIds.put(R.id.ticketinfo_tv_reduce_student, 10);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.ticketinfo_tv_student_num, 11);
        sViewsWithIds.put(R.id.ticketinfo_tv_add_student, 12);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.fillorder_ed_name, 13);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.fillorder_ed_phonenum, 14);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.ticketinfo_btn_total_price, 15);
        sViewsWithIds.put(R.id.ticketinfo_btn_submit, 16);
    }

    /**
     * Uses bit 0x2, separate from the ticket's 0x1. Both fall inside the 0x3 mask that
     * executeBindings tests, so either one forces a full recompute.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Checked under the same lock the writers use. Any nonzero bit, including the initial -1,
     * counts as pending.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind on its own.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking the flags and zeroing them in one synchronized block keeps a setTicketInfo that
     * arrives during this pass for the next rebind.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null ticket produces: prices of 0.0, counts of 0 and
        // canBuyInsurance 0.
        double ticketInfoAddPatriarchPrice = 0;
        java.lang.String ticketInfoAddPatriarchPriceJavaLangString = null;
        double ticketInfoAddStudentPrice = 0;
        java.lang.String ticketInfoAddStudentPriceJavaLangString = null;
        int ticketInfoPatriarchCount = 0;
        java.lang.String ticketInfoPatriarchCountMboundView1ResourcesGetStringComDorrarexTaoxiLibraryRParents_number = null;
        java.lang.String ticketInfoPatriarchCountParentsNumberStudentCount = null;
        java.lang.String mboundView1Text = null;
        int ticketInfoCanBuyInsurance = 0;
        java.lang.String ticketInfoAddStudentPriceJavaLangStringTicketinfoTvStudentPriceResourcesGetStringComDorrarexTaoxiLibraryRRMBrsymbol = null;
        java.lang.String ticketInfoAddPatriarchPriceJavaLangStringTicketinfoTvParentPriceResourcesGetStringComDorrarexTaoxiLibraryRRMBrsymbol = null;
        com.dorrarex.taoxi_library.bean.TicketInfoVo ticketInfo = mTicketInfo;
        int ticketInfoStudentCount = 0;
        boolean ticketInfoCanBuyInsuranceInt0 = false;
        int ticketinfoCheckboxVisibility = 0;
        double ticketInfoBasePrice = 0;
        java.lang.String ticketInfoBasePriceJavaLangString = null;
        java.lang.String mboundView2Text = null;

        // Work happens only when the ticket changed (0x1) or everything was invalidated (0x2).
        // Example: patriarchCount 2 and studentCount 3 give "2", the parents_number string, "3",
        // then the student_number string. A basePrice of 199.0 becomes "199.0" through
        // String.valueOf, is passed through StringHelper.subZeroAndDot, and is prefixed with the
        // RMB_rsymbol string.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null ticket the numbers stay at zero. canBuyInsurance is then 0, which
                // hides the checkbox, and every price starts from the string "0.0".
                if (ticketInfo != null) {
                    // read ticketInfo.addPatriarchPrice
                    ticketInfoAddPatriarchPrice = ticketInfo.getAddPatriarchPrice();
                    // read ticketInfo.addStudentPrice
                    ticketInfoAddStudentPrice = ticketInfo.getAddStudentPrice();
                    // read ticketInfo.patriarchCount
                    ticketInfoPatriarchCount = ticketInfo.getPatriarchCount();
                    // read ticketInfo.canBuyInsurance
                    ticketInfoCanBuyInsurance = ticketInfo.getCanBuyInsurance();
                    // read ticketInfo.studentCount
                    ticketInfoStudentCount = ticketInfo.getStudentCount();
                    // read ticketInfo.basePrice
                    ticketInfoBasePrice = ticketInfo.getBasePrice();
                }

                // read String.valueOf(ticketInfo.addPatriarchPrice)
                ticketInfoAddPatriarchPriceJavaLangString = java.lang.String.valueOf(ticketInfoAddPatriarchPrice);
                // read String.valueOf(ticketInfo.addStudentPrice)
                ticketInfoAddStudentPriceJavaLangString = java.lang.String.valueOf(ticketInfoAddStudentPrice);
                // read (ticketInfo.patriarchCount) + (mboundView1.getResources().getString(R.string.parents_number))
                ticketInfoPatriarchCountMboundView1ResourcesGetStringComDorrarexTaoxiLibraryRParents_number = (ticketInfoPatriarchCount) + (mboundView1.getResources().getString(com.dorrarex.taoxi_library.R.string.parents_number));

                // read ticketInfo.canBuyInsurance == 0
                ticketInfoCanBuyInsuranceInt0 = ticketInfoCanBuyInsurance == 0;
                // read String.valueOf(ticketInfo.basePrice)
                ticketInfoBasePriceJavaLangString = java.lang.String.valueOf(ticketInfoBasePrice);
            // Records which visibility branch was chosen: 0x8 when insurance cannot be bought, 0x4
            // otherwise. Only the local copy changes; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketInfoCanBuyInsuranceInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read StringHelper.subZeroAndDot(String.valueOf(ticketInfo.addPatriarchPrice))
                ticketInfoAddPatriarchPriceJavaLangString = StringHelper.subZeroAndDot(ticketInfoAddPatriarchPriceJavaLangString);
                // read StringHelper.subZeroAndDot(String.valueOf(ticketInfo.addStudentPrice))
                ticketInfoAddStudentPriceJavaLangString = StringHelper.subZeroAndDot(ticketInfoAddStudentPriceJavaLangString);
                // read ((ticketInfo.patriarchCount) + (mboundView1.getResources().getString(R.string.parents_number)))+(ticketInfo.studentCount)
                ticketInfoPatriarchCountParentsNumberStudentCount = (ticketInfoPatriarchCountMboundView1ResourcesGetStringComDorrarexTaoxiLibraryRParents_number) + (ticketInfoStudentCount);
                // insurance checkbox is hidden when the ticket cannot carry insurance
                ticketinfoCheckboxVisibility = ticketInfoCanBuyInsuranceInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
                // read StringHelper.subZeroAndDot(String.valueOf(ticketInfo.basePrice))
                ticketInfoBasePriceJavaLangString = StringHelper.subZeroAndDot(ticketInfoBasePriceJavaLangString);

                // read (ticketinfoTvParentPrice.getResources().getString(R.string.RMB_rsymbol)) + (StringHelper.subZeroAndDot(String.valueOf(ticketInfo.addPatriarchPrice)))
                ticketInfoAddPatriarchPriceJavaLangStringTicketinfoTvParentPriceResourcesGetStringComDorrarexTaoxiLibraryRRMBrsymbol = (ticketinfoTvParentPrice.getResources().getString(R.string.RMB_rsymbol)) + (ticketInfoAddPatriarchPriceJavaLangString);
                // read (ticketinfoTvStudentPrice.getResources().getString(R.string.RMB_rsymbol)) + (StringHelper.subZeroAndDot(String.valueOf(ticketInfo.addStudentPrice)))
                ticketInfoAddStudentPriceJavaLangStringTicketinfoTvStudentPriceResourcesGetStringComDorrarexTaoxiLibraryRRMBrsymbol = (ticketinfoTvStudentPrice.getResources().getString(R.string.RMB_rsymbol)) + (ticketInfoAddStudentPriceJavaLangString);

                // read (ticketInfoPatriarchCountParentsNumberStudentCount) + (mboundView1.getResources().getString(R.string.student_number))
                mboundView1Text = (ticketInfoPatriarchCountParentsNumberStudentCount) + (mboundView1.getResources().getString(com.dorrarex.taoxi_library.R.string.student_number));
                // read (mboundView2.getResources().getString(R.string.RMB_rsymbol)) + (StringHelper.subZeroAndDot(String.valueOf(ticketInfo.basePrice)))
                mboundView2Text = (mboundView2.getResources().getString(R.string.RMB_rsymbol)) + (ticketInfoBasePriceJavaLangString);
        }
        // Uses the same mask as the computation above, so views are written only when fresh values
        // were just computed. TextViewBindingAdapter.setText skips the update when the new text
        // equals the current one.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            // GONE only when canBuyInsurance is exactly 0. Any other value, negative ones
            // included, leaves the checkbox VISIBLE.
            this.ticketinfoCheckbox.setVisibility(ticketinfoCheckboxVisibility);
            TextViewBindingAdapter.setText(this.ticketinfoTvParentPrice, ticketInfoAddPatriarchPriceJavaLangStringTicketinfoTvParentPriceResourcesGetStringComDorrarexTaoxiLibraryRRMBrsymbol);
            TextViewBindingAdapter.setText(this.ticketinfoTvStudentPrice, ticketInfoAddStudentPriceJavaLangStringTicketinfoTvStudentPriceResourcesGetStringComDorrarexTaoxiLibraryRRMBrsymbol);
        }
    }
    /**
     * Uses the default binding component. The overload below lets DataBindingUtil inflate the
     * layout and attach it to root when attachToRoot is true.
     */
    public static ActivityTravelPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTravelPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTravelPackageBinding>inflate(inflater, R.layout.activity_travel_package, root, attachToRoot, bindingComponent);
    }
    public static ActivityTravelPackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind, so the root tag check
     * still runs.
     */
    public static ActivityTravelPackageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_travel_package, null, false), bindingComponent);
    }
    public static ActivityTravelPackageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTravelPackageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root view carries this tag. Any other view, or one with no tag,
        // raises a RuntimeException before the constructor can cast slots into the wrong types.
        if (!"layout/activity_travel_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTravelPackageBinding(bindingComponent, view);
    }
}
