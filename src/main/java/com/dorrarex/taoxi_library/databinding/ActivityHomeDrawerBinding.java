/*
 * Gives typed access to the views of the activity_home_drawer layout and keeps the data binding
 * bookkeeping for a layout with no variables. Callers get an instance from an inflate overload or
 * from bind on an existing view, and the bind overloads check the root's tag before building one.
 * The constructor maps the views into an array, fills the fields and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.dorrarex.taoxi_library.R;

/**
 * Binds activity_home_drawer, the right-side filter drawer: its list and the reset and confirm buttons.
 */
public class ActivityHomeDrawerBinding extends ViewDataBinding {
    /**
     * No layout is pulled in with include tags, so mapBindings has no child binding to wire.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.btn_reset, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * The root view, held in slot 0.
     */
    private final LinearLayout mboundView0;
    public final Button btnOk;
    public final Button btnReset;
    public final RecyclerView recyclerView;
    /**
     * -1 sets every bit, so the binding counts as pending even before invalidateAll runs;
     * afterwards only bit 0 is used.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeDrawerBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 plus the views listed in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapped, the root's layout tag is no longer needed and is cleared.
        this.mboundView0.setTag(null);
        this.btnOk = (Button) bindings[1];
        this.btnReset = (Button) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 stands for the whole layout, so assigning it is enough.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not run since the last invalidation.
        synchronized (this) {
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
        // No observable values are bound, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the flags are only cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument overload does the work.
     */
    public static ActivityHomeDrawerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeDrawerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for the inflated root.
        return DataBindingUtil.<ActivityHomeDrawerBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_home_drawer, root, attachToRoot, bindingComponent);
    }

    public static ActivityHomeDrawerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeDrawerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the root to bind for the tag check.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_home_drawer, null, false), bindingComponent);
    }

    public static ActivityHomeDrawerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeDrawerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_home_drawer carries this tag; any other view throws.
        if (!"layout/activity_home_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeDrawerBinding(bindingComponent, view);
    }
}
