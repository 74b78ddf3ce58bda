/*
 * Resolves the button and the two text views of activity_map once from a root view, which the
 * static inflate and bind methods pass to the constructor. The constructor maps the views,
 * registers the binding on the root and requests a first rebind. mDirtyFlags is the only mutable
 * state. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each
 * while holding a lock on this object.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorrarex.taoxi_library.R;

/**
 * Binds activity_map: the place name, its coordinates and the walking navigation button.
 */
public class ActivityMapBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the constructor's array, and slot 0 is the root. For
        // example, btn_navi maps to 1, so bindings[1] is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_navi, 1);
        sViewsWithIds.put(R.id.tv_latlng, 2);
        sViewsWithIds.put(R.id.tv_place, 3);
    }

    private final LinearLayout mboundView0;
    public final Button btnNavi;
    public final TextView tvLatlng;
    public final TextView tvPlace;
    /**
     * Starts with every bit set and is assigned after super returns, so hasPendingBindings is true
     * before the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 plus the views listed in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 holds the root. Clearing its plain tag means that passing this same view to bind
        // again throws.
        this.mboundView0.setTag(null);
        this.btnNavi = (Button) bindings[1];
        this.tvLatlng = (TextView) bindings[2];
        this.tvPlace = (TextView) bindings[3];
        // Stores this binding on the root so it can be found from the view later, and does so only
        // after all view fields are set.
        setRootTag(root);
        // Ensures the first pass calls executeBindings, which in this class only resets the flags.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the one flag this layout uses. The lock is held only for the write, and
     * requestRebind is called after it is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero from construction until executeBindings runs, so any caller before the first
        // pass sees true.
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

    /**
     * No observable fields are bound, so every change notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the flags are only cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent and binds in one DataBindingUtil call.
        return DataBindingUtil.<ActivityMapBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_map, root, attachToRoot, bindingComponent);
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds so the root tag check still
        // runs.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_map, null, false), bindingComponent);
    }

    public static ActivityMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_map carries this tag; any other view throws.
        if (!"layout/activity_map_0".equals(view.getTag())) {
            // A null tag also reaches this throw, since equals is called on the literal.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMapBinding(bindingComponent, view);
    }
}
