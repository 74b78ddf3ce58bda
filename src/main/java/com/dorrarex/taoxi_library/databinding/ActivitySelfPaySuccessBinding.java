/*
 * Exposes the activity_self_pay_success layout as typed fields: two text views, for a price and
 * for tips, and two buttons. Inflate and bind both go through the constructor. The constructor
 * maps the view tree once, assigns the fields from the slot array and schedules a first bind pass.
 * Since the layout has no expressions, the binding logic only tracks and clears one dirty flag.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class ActivitySelfPaySuccessBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay_price, 1);
        sViewsWithIds.put(R.id.tv_pay_tips, 2);
        sViewsWithIds.put(R.id.pay_succ_btn_back, 3);
        // The four ids take slots 1 to 4 in this order. With the root at slot 0, the constructor
        // asks for 5 slots.
        sViewsWithIds.put(R.id.pay_succ_btn_my, 4);
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button paySuccBtnBack;
    public final android.widget.Button paySuccBtnMy;
    public final android.widget.TextView tvPayPrice;
    public final android.widget.TextView tvPayTips;

    public ActivitySelfPaySuccessBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.pay_succ_btn_my maps to slot 4, so paySuccBtnMy reads bindings[4], while
        // paySuccBtnBack reads slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after it has served to identify the layout.
        this.mboundView0.setTag(null);
        this.paySuccBtnBack = (android.widget.Button) bindings[3];
        this.paySuccBtnMy = (android.widget.Button) bindings[4];
        this.tvPayPrice = (android.widget.TextView) bindings[1];
        this.tvPayTips = (android.widget.TextView) bindings[2];
        // Saves this binding on the root so the library can return it for that view later.
        setRootTag(root);
        // Runs after every field is assigned. It sets the dirty flag and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Field initialization set the flags to all ones, and this narrows them to 0x1, the
            // one flag defined for this layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed; the flag is zero only after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, because the count passed to super is 0, so no change is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them under the lock is the whole pass; no view is
            // written because nothing in the layout is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ActivitySelfPaySuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelfPaySuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and attaches it only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ActivitySelfPaySuccessBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_self_pay_success, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelfPaySuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelfPaySuccessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then lets bind check the root tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_self_pay_success, null, false), bindingComponent);
    }
    public static ActivitySelfPaySuccessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelfPaySuccessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views whose tag does not match this layout's root tag, with a RuntimeException
        // naming the tag it found.
        if (!"layout/activity_self_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelfPaySuccessBinding(bindingComponent, view);
    }
}
