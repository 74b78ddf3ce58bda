/*
 * Fills nine typed fields from one walk of the view tree at construction, then schedules a rebind
 * that only clears the dirty flag, because no variables are declared. Entry is through inflate or
 * bind, and every path ends in the constructor; bind accepts only a root tagged for this layout.
 * The fields are final, so they keep pointing at the views found when the binding was built.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

/**
 * The frame of BaseActivity: a toolbar (back, close, title, right texts, red tip) above the
 * container that each screen's own layout is added to.
 */
public class ActivityBaseBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 1, its children 2 to 7, and the container comes last at 8; slot 0
        // is the root LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_back, 2);
        sViewsWithIds.put(R.id.iv_toolbar_close, 3);
        sViewsWithIds.put(R.id.tv_toolBar_title, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.tv_right_function, 6);
        sViewsWithIds.put(R.id.tv_red_tip, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    public final android.widget.RelativeLayout container;
    public final android.widget.ImageView ivToolbarClose;
    public final android.widget.LinearLayout layoutBack;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout toolbar;
    public final android.widget.TextView tvRedTip;
    public final android.widget.TextView tvRight;
    public final android.widget.TextView tvRightFunction;
    public final android.widget.TextView tvToolBarTitle;

    public ActivityBaseBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 9 is the root plus eight ids; adding a view to the frame means a new slot here and a
        // larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[8];
        this.ivToolbarClose = (android.widget.ImageView) bindings[3];
        this.layoutBack = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        this.toolbar = (android.widget.RelativeLayout) bindings[1];
        this.tvRedTip = (android.widget.TextView) bindings[7];
        this.tvRight = (android.widget.TextView) bindings[5];
        this.tvRightFunction = (android.widget.TextView) bindings[6];
        this.tvToolBarTitle = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Leaves the flags at 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single whole-layout flag, set outright.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock; no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ActivityBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_base under root and returns the binding for it.
        return android.databinding.DataBindingUtil.<ActivityBaseBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_base, root, attachToRoot, bindingComponent);
    }
    public static ActivityBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then sends the view through the tag check in bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_base, null, false), bindingComponent);
    }
    public static ActivityBaseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root throws, with the tag it found in the message.
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
}
