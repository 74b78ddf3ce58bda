/*
 * Gives typed access to the views of one inflated layout: a ViewPager, a RelativeLayout, a
 * LinearLayout, a CheckBox, three TextViews and a RecyclerView, plus a RelativeLayout in slot 0.
 * The static table maps each view ID to a slot of the array that mapBindings fills from the root,
 * and the constructor casts each slot into its public field. The layout has no variables or
 * expressions, so setVariable refuses every ID and executeBindings only clears the dirty flags.
 * Every factory ends either in DataBindingUtil.inflate or in bind's tag check.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class MisFragmentImagePagerBinding extends android.databinding.ViewDataBinding {

    /**
     * Null, so mapBindings expands no included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are array slots 1 to 8; slot 0 is not in the table and
        // holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pre_image_viewpager, 1);
        sViewsWithIds.put(R.id.pre_image_layout_title, 2);
        sViewsWithIds.put(R.id.pre_image_close, 3);
        sViewsWithIds.put(R.id.pre_image_title, 4);
        sViewsWithIds.put(R.id.pre_image_checkbox, 5);
        sViewsWithIds.put(R.id.pre_image_layout_bottom, 6);
        sViewsWithIds.put(R.id.pre_image_recyclerview, 7);
        sViewsWithIds.put(R.id.pre_image_tv_upload, 8);
    }
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.CheckBox preImageCheckbox;
    public final android.widget.TextView preImageClose;
    public final android.widget.LinearLayout preImageLayoutBottom;
    public final android.widget.RelativeLayout preImageLayoutTitle;
    public final android.support.v7.widget.RecyclerView preImageRecyclerview;
    public final android.widget.TextView preImageTitle;
    public final android.widget.TextView preImageTvUpload;
    public final android.support.v4.view.ViewPager preImageViewpager;

    public MisFragmentImagePagerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The array size 9 is the highest slot in the table plus one for slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preImageCheckbox = (android.widget.CheckBox) bindings[5];
        this.preImageClose = (android.widget.TextView) bindings[3];
        this.preImageLayoutBottom = (android.widget.LinearLayout) bindings[6];
        this.preImageLayoutTitle = (android.widget.RelativeLayout) bindings[2];
        this.preImageRecyclerview = (android.support.v7.widget.RecyclerView) bindings[7];
        this.preImageTitle = (android.widget.TextView) bindings[4];
        this.preImageTvUpload = (android.widget.TextView) bindings[8];
        // A view whose class differs from its field's type makes its cast throw
        // ClassCastException.
        this.preImageViewpager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // invalidateAll narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is this layout's only flag; any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every ID returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step is what makes hasPendingBindings
            // false; no view is touched afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static MisFragmentImagePagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MisFragmentImagePagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding for its root.
        return android.databinding.DataBindingUtil.<MisFragmentImagePagerBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.mis_fragment_image_pager, root, attachToRoot, bindingComponent);
    }
    public static MisFragmentImagePagerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MisFragmentImagePagerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the root through bind's tag check.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.mis_fragment_image_pager, null, false), bindingComponent);
    }
    public static MisFragmentImagePagerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MisFragmentImagePagerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; a null or different tag throws a
        // RuntimeException that quotes the tag found.
        if (!"layout/mis_fragment_image_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MisFragmentImagePagerBinding(bindingComponent, view);
    }
}
