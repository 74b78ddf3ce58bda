/*
 * Builds a binding around the navigation layout. The constructor maps the root frame and the
 * AMapNaviView into two slots, attaches this binding to the root, and schedules one rebind. With
 * no variables declared, rebinding only zeroes the dirty flag. Inflate and bind are the entry
 * points, and each ends in the constructor after bind checks the root tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.amap.api.navi.AMapNaviView;
import com.dorrarex.taoxi_library.R;

/**
 * Binds activity_basic_navi, whose only child is the navigation view.
 */
public class ActivityBasicNaviBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // naviView gets slot 1 because the root holds slot 0.
        sViewsWithIds.put(R.id.navi_view, 1);
    }

    private final FrameLayout mboundView0;
    public final AMapNaviView naviView;
    /**
     * -1L has all 64 bits set, so the binding counts as pending from the start; invalidateAll in
     * the constructor then narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBasicNaviBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root at 0 plus the views listed in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping has found it.
        this.mboundView0.setTag(null);
        this.naviView = (AMapNaviView) bindings[1];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single whole-layout flag and schedules a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, that is, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so every id is reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the flags are only cleared.
        synchronized (this) {
            // Uses the same lock as invalidateAll, so a flag set by another thread is not
            // half-seen.
            mDirtyFlags = 0L;
        }
    }

    public static ActivityBasicNaviBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBasicNaviBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_basic_navi, attaches it to root only if asked, and
        // returns this binding.
        return DataBindingUtil.<ActivityBasicNaviBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_basic_navi, root, attachToRoot, bindingComponent);
    }

    public static ActivityBasicNaviBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBasicNaviBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_basic_navi, null, false), bindingComponent);
    }

    public static ActivityBasicNaviBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBasicNaviBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_basic_navi carries this tag; any other view throws.
        if (!"layout/activity_basic_navi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBasicNaviBinding(bindingComponent, view);
    }
}
