/*
 * Gives typed access to the views of the head_item_activity_my_integral layout: header container,
 * background image, name, integral total, unit and withdrawal label. Callers obtain an instance
 * through inflate or bind, and bind checks that the root carries this layout's tag before the
 * constructor runs. The constructor lets mapBindings fill a nine-slot array in one tree walk, then
 * casts each slot into its field. Pending-rebind state is a long of flags read and written only
 * under synchronized(this). executeBindings consumes those flags and sets nothing on the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class HeadItemActivityMyIntegralBinding extends ViewDataBinding {

    public final ImageView ivBg;
    public final LinearLayout llIntegral;
    public final LinearLayout llTvMoneyPrompting;
    /**
     * The root LinearLayout sits at slot 0 and is located by its binding tag, not through the id
     * table.
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout rlHeader;
    public final TextView tvAllIntegral;
    public final TextView tvCashWithdrawal;
    public final TextView tvName;
    public final TextView tvUnit;
    /**
     * -1L means all flags are set, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id goes to a fixed slot, for example R.id.tv_cash_withdrawal to 8. The tv_name and
        // tv_all_integral ids are taken from the com.dorrarex.taoxi_family R class, while the
        // others come from the library R class.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_integral, 4);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.tv_all_integral, 5);
        sViewsWithIds.put(R.id.tv_unit, 6);
        sViewsWithIds.put(R.id.ll_tv_money_prompting, 7);
        sViewsWithIds.put(R.id.tv_cash_withdrawal, 8);
    }
    
    public HeadItemActivityMyIntegralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots are 0 to 8; a slot whose id is missing from the tree stays null, so its field
        // is null too.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivBg = (ImageView) bindings[2];
        this.llIntegral = (LinearLayout) bindings[4];
        this.llTvMoneyPrompting = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag used for discovery; setRootTag then stores the binding on the
        // same root view.
        this.mboundView0.setTag(null);
        this.rlHeader = (RelativeLayout) bindings[1];
        this.tvAllIntegral = (TextView) bindings[5];
        this.tvCashWithdrawal = (TextView) bindings[8];
        this.tvName = (TextView) bindings[3];
        this.tvUnit = (TextView) bindings[6];
        setRootTag(root);
        // Sets the flag and schedules the first pass, so hasPendingBindings stays true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x1 instead of OR-ing them in, since this is the only
                // bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        // With no cases, any variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset share one locked block, so an invalidateAll that runs after it is
            // not erased and triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HeadItemActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadItemActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout and attaches
        // the view to root when attachToRoot is true.
        return DataBindingUtil.<HeadItemActivityMyIntegralBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.head_item_activity_my_integral, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadItemActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadItemActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout params are not generated from any parent; the
        // result still passes through the tag check in bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.head_item_activity_my_integral, null, false), bindingComponent);
    }
    @NonNull
    public static HeadItemActivityMyIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadItemActivityMyIntegralBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Tag equality is the only guard; a mismatched or null tag throws before any slot is cast.
        if (!"layout/head_item_activity_my_integral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadItemActivityMyIntegralBinding(bindingComponent, view);
    }
}
