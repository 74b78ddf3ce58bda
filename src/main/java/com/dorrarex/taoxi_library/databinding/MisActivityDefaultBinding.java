/*
 * Binds a layout whose only indexed view is its root FrameLayout and exposes it as imageGrid. No
 * variables or expressions exist, so a binding pass only clears the dirty mask. Instances come
 * from the static inflate and bind methods, and bind throws unless the view carries this layout's
 * tag.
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

import com.dorrarex.taoxi_family.R;

public class MisActivityDefaultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id-only views exist, so no id table is needed.
        sViewsWithIds = null;
    }

    public final FrameLayout imageGrid;

    public MisActivityDefaultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // One slot: the root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1
                , sIncludes, sViewsWithIds);

        this.imageGrid = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once it is mapped.
        this.imageGrid.setTag(null);
        setRootTag(root);
        // Schedules a pass that only resets the mask, after which hasPendingBindings returns
        // false.
        invalidateAll();
    }

    public static MisActivityDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MisActivityDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MisActivityDefaultBinding>inflate(inflater,
                        R.layout.mis_activity_default, root, attachToRoot, bindingComponent);
    }

    public static MisActivityDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MisActivityDefaultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mis_activity_default, null, false), bindingComponent);
    }

    public static MisActivityDefaultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MisActivityDefaultBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, throws instead of being wrapped.
        if (!"layout/mis_activity_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MisActivityDefaultBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every id is refused because the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The copied flags are never read, since no view depends on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
