/*
 * Holds the root LinearLayout of fragment_home_message and nothing else, so its logic is limited
 * to the dirty flag. The constructor maps the single slot, clears the root's layout tag, records
 * itself on the root and calls invalidateAll, which sets 0x1 and asks for a rebind.
 * executeBindings then resets the flag, after which hasPendingBindings answers false. The inflate
 * overloads either hand the parent to DataBindingUtil or inflate without one and pass the view to
 * bind.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.dorrarex.taoxi_library.R;

/**
 * Binds fragment_home_message, a plain root with no bound views and no variables.
 */
public class FragmentHomeMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null because nothing beyond the root is mapped and no layout is included.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    /**
     * -1L sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 1 slots: the root at 0 only.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 rather than OR-ing drops the start value; a call after a pass raises
            // the flag from 0 back to 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the flags are only cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static FragmentHomeMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeMessageBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_home_message, root, attachToRoot, bindingComponent);
    }

    public static FragmentHomeMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent, so no container is involved, and the result still
     * passes through the tag check in bind.
     */
    public static FragmentHomeMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_home_message, null, false), bindingComponent);
    }

    public static FragmentHomeMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of fragment_home_message carries this tag; any other view throws.
        if (!"layout/fragment_home_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeMessageBinding(bindingComponent, view);
    }
}
