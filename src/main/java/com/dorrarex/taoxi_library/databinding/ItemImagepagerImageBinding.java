/*
 * Keeps typed references to the views of the item_imagepager_image layout, a frame root holding
 * one image view, and offers the inflate and bind entry points for it. The inflate overloads
 * either pass the layout to DataBindingUtil or inflate it themselves and call bind, which checks
 * the root tag and runs the constructor. The constructor maps the view tree once through
 * mapBindings, clears the root tag, stores the binding on the root and marks it dirty. No variable
 * feeds any view, so mDirtyFlags only records whether a rebind is still pending until
 * executeBindings resets it.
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
import android.widget.ImageView;
import com.dorrarex.taoxi_library.R;

/**
 * Binds item_imagepager_image, one full-screen page of an image pager.
 */
public class ItemImagepagerImageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts iv_image in slot 1 so mapBindings finds it by id; slot 0 is always the root.
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    private final FrameLayout mboundView0;
    public final ImageView ivImage;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x1 before
     * anything can read it.
     */
    private long mDirtyFlags = -1L;

    public ItemImagepagerImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root at 0 plus the views listed in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's layout tag means a second bind on this same view fails the tag check
        // and throws.
        this.mboundView0.setTag(null);
        this.ivImage = (ImageView) bindings[1];
        // Records this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written here and in executeBindings and read in hasPendingBindings,
        // always under this same lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; this only schedules executeBindings and does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this holds from construction until the first
            // executeBindings.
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
        // super was given 0 local fields, so no observed field exists and no change can ask for a
        // rebind.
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
     * Uses the app-wide default DataBindingComponent; the four-argument overload takes one
     * explicitly.
     */
    public static ItemImagepagerImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImagepagerImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the typed binding.
        return DataBindingUtil.<ItemImagepagerImageBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_imagepager_image, root, attachToRoot, bindingComponent);
    }

    public static ItemImagepagerImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImagepagerImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied until it
        // is added to a parent; bind then checks the tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_imagepager_image, null, false), bindingComponent);
    }

    public static ItemImagepagerImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImagepagerImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_imagepager_image carries this tag; any other view throws.
        if (!"layout/item_imagepager_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImagepagerImageBinding(bindingComponent, view);
    }
}
