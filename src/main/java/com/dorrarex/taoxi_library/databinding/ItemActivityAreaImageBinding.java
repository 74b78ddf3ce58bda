/*
 * Binds the item_activity_area_image layout, a frame layout holding a main image, a default image
 * and a delete icon, to a holder that exposes the three image views as public fields. The static
 * inflate overloads and bind lead to the constructor, which takes each image view from the slot
 * sViewsWithIds assigns to its id. No variables are declared, so no image is set here. The
 * dirty-flag methods only mark a rebind as pending and clear it again.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class ItemActivityAreaImageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order for the casts below: 1 the main image, 2 the default image, 3 the delete
        // icon. Slot 0 is the frame root.
        sViewsWithIds.put(R.id.item_area_image, 1);
        sViewsWithIds.put(R.id.item_area_default_image, 2);
        sViewsWithIds.put(R.id.item_area_del, 3);
    }
    public final android.widget.ImageView itemAreaDefaultImage;
    public final android.widget.ImageView itemAreaDel;
    public final android.widget.ImageView itemAreaImage;
    private final android.widget.FrameLayout mboundView0;

    public ItemActivityAreaImageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Collects four views: the root plus the three mapped image views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemAreaDefaultImage = (android.widget.ImageView) bindings[2];
        this.itemAreaDel = (android.widget.ImageView) bindings[3];
        this.itemAreaImage = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears only the root's tag. The image views are found by id, not by tag.
        this.mboundView0.setTag(null);
        // Attaches the binding to the root view.
        setRootTag(root);
        // Triggered after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only flag, 0x1, marking everything stale.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. No image is touched, so hasPendingBindings simply
        // returns false afterwards.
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

    public static ItemActivityAreaImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityAreaImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemActivityAreaImageBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_activity_area_image, root, attachToRoot, bindingComponent);
    }
    public static ItemActivityAreaImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityAreaImageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then applies the tag check through bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_activity_area_image, null, false), bindingComponent);
    }
    public static ItemActivityAreaImageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityAreaImageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view that was not inflated from this layout, showing the tag it found.
        if (!"layout/item_activity_area_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityAreaImageBinding(bindingComponent, view);
    }
}
