/*
 * Binds the fill-order layout to typed view fields and to one ticket info variable. The
 * constructor maps the layout's twelve view slots into the public fields, and the static inflate
 * and bind helpers are the ways callers get an instance. The ticket info can be stored and read
 * back through setVariable or its typed setter, but executeBindings writes nothing into the views;
 * it only takes and clears the dirty flags. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags, and each of them touches it inside synchronized(this).
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.TicketInfoVo;

public class ActivityFillOrderBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the slot that mapBindings fills for it; slot 0 is the root, so
        // these ids take slots 1 through 11 of the 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fillorder_tv_ins_tips, 1);
        sViewsWithIds.put(R.id.fillorder_layout_select, 2);
        sViewsWithIds.put(R.id.fillorder_tv_select_traveller, 3);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.fillorder_tv_select, 4);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.fillorder_layout_infos, 5);
        sViewsWithIds.put(R.id.fillorder_tv_parent_name, 6);
        sViewsWithIds.put(R.id.fillorder_tv_student_name, 7);
        sViewsWithIds.put(R.id.fillorder_ed_name, 8);
        sViewsWithIds.put(R.id.fillorder_ed_phonenum, 9);
        sViewsWithIds.put(R.id.fillorder_btn_total_price, 10);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.fillorder_btn_submit, 11);
    }
    // views
    public final LinearLayout activityTravelPackage;
    public final Button fillorderBtnSubmit;
    public final Button fillorderBtnTotalPrice;
    public final EditText fillorderEdName;
    public final EditText fillorderEdPhonenum;
    public final LinearLayout fillorderLayoutInfos;
    public final LinearLayout fillorderLayoutSelect;
    public final TextView fillorderTvInsTips;
    public final TextView fillorderTvParentName;
    public final TextView fillorderTvSelect;
    public final TextView fillorderTvSelectTraveller;
    public final TextView fillorderTvStudentName;
    // variables
    private TicketInfoVo mTicketInfo;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityFillOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is 0 because this layout observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Returns a 12-entry array indexed as in sViewsWithIds, e.g. bindings[8] is the name
        // EditText; each cast below must match the view type in the layout or it throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.activityTravelPackage = (LinearLayout) bindings[0];
        // Clears the tag on the root after mapping; setRootTag then records this binding on the
        // root view.
        this.activityTravelPackage.setTag(null);
        this.fillorderBtnSubmit = (Button) bindings[11];
        this.fillorderBtnTotalPrice = (Button) bindings[10];
        this.fillorderEdName = (EditText) bindings[8];
        this.fillorderEdPhonenum = (EditText) bindings[9];
        this.fillorderLayoutInfos = (LinearLayout) bindings[5];
        this.fillorderLayoutSelect = (LinearLayout) bindings[2];
        this.fillorderTvInsTips = (TextView) bindings[1];
        this.fillorderTvParentName = (TextView) bindings[6];
        this.fillorderTvSelect = (TextView) bindings[4];
        this.fillorderTvSelectTraveller = (TextView) bindings[3];
        this.fillorderTvStudentName = (TextView) bindings[7];
        setRootTag(root);
        // Sets the dirty flags and schedules the first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes the single bit 0x2;
                // any nonzero value makes hasPendingBindings report true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 51 is the one variable id this binding accepts; any other id leaves state unchanged
            // and returns false so the caller knows nothing was set.
            case 51 :
                setTicketInfo((TicketInfoVo) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Only stores the reference, null included; getTicketInfo returns the same object.
     */
    public void setTicketInfo(@Nullable TicketInfoVo TicketInfo) {
        this.mTicketInfo = TicketInfo;
    }
    @Nullable
    public TicketInfoVo getTicketInfo() {
        return mTicketInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so flags set while a bind runs are
            // kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFillOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_fill_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFillOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root's tag before
        // building the binding.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_fill_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFillOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFillOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a view from another layout, or one with
        // a null tag, throws RuntimeException.
        if (!"layout/activity_fill_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFillOrderBinding(bindingComponent, view);
    }
}
