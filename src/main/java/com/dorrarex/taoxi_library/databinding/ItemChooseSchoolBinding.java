/*
 * Wraps a list row layout holding one TextView, so callers get that TextView as the field
 * tvSchoolName whether they inflate the layout or bind a view that already exists. Every inflate
 * and bind helper ends in the constructor, which maps the view, clears its tag and marks the
 * binding dirty. The only shared state is the dirty flag, read and cleared under the object's
 * lock. No variables can be set, so a binding pass only resets that flag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.View;

public class ItemChooseSchoolBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null: the layout has no included layouts and no views looked up by resource id, so
     * every view is found through its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView tvSchoolName;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    public ItemChooseSchoolBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for one binding slot, and slot 0 is the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvSchoolName = (android.widget.TextView) bindings[0];
        this.tvSchoolName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // This layout has no variables, so every id is refused with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock lets a concurrent invalidateAll set a fresh bit
            // instead of being lost; no view value is written here, so tvSchoolName shows only
            // what is set on it directly.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemChooseSchoolBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChooseSchoolBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemChooseSchoolBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_choose_school, root, attachToRoot, bindingComponent);
    }
    public static ItemChooseSchoolBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChooseSchoolBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_choose_school, null, false), bindingComponent);
    }
    public static ItemChooseSchoolBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChooseSchoolBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag also fails, because equals returns false for null, and the message then
        // prints null.
        if (!"layout/item_choose_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseSchoolBinding(bindingComponent, view);
    }
}
