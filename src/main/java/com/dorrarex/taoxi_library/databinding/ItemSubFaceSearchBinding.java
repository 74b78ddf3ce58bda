/*
 * Binds the item_sub_face_search layout to a FaceItem. The constructor maps five views: the name
 * container, name text and attention image are found by id, while the header image in slot 1 is
 * found by its binding tag. setItem, or setVariable with BR.item, stores the item, sets bit 0x1
 * and schedules a rebind; invalidateAll sets bit 0x2. executeBindings clears the bits under the
 * lock and, when either was set, loads the item's avatar URL into the header as a circle image; no
 * other view is written here.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

/**
 * One recognised face: avatar, name and the attention button.
 */
public class ItemSubFaceSearchBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are found by id; slot 1, the header, is absent here and is found by its
        // binding tag.
        sViewsWithIds.put(R.id.layout_name, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_attention, 4);
    }
    public final android.widget.ImageView ivAttention;
    public final android.widget.ImageView ivHeader;
    public final android.widget.LinearLayout layoutName;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvName;
    /**
     * Stays null until setItem; the header is then given a null URL.
     */
    private com.dorrarex.taoxi_library.bean.FaceItem mItem;

    public ItemSubFaceSearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivAttention = (android.widget.ImageView) bindings[4];
        this.ivHeader = (android.widget.ImageView) bindings[1];
        // Only the header carries an expression, so only its binding tag needs clearing besides
        // the root's.
        this.ivHeader.setTag(null);
        this.layoutName = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the root tag gone, a second bind on this view throws.
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind and is kept apart from the item bit 0x1; it also
            // replaces the all-ones starting value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setItem or invalidateAll, means views are not yet up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // A value that is not a FaceItem throws ClassCastException in the cast; other ids
            // return false.
            case com.dorrarex.taoxi_library.BR.item :
                setItem((com.dorrarex.taoxi_library.bean.FaceItem) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.dorrarex.taoxi_library.bean.FaceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR rather than assignment, so a pending full rebind is not lost: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first; the header image changes only when the
        // scheduled rebind runs.
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.item);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.FaceItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes made inside a FaceItem after setItem do not reach the
        // views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are reset, so the item shown is the latest one set before this
        // line.
        com.dorrarex.taoxi_library.bean.FaceItem item = mItem;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the header is loaded with
        // a null URL even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // tvName, layoutName and ivAttention are never written by this method; only the header
            // follows the item.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.showCircleImage(this.ivHeader, item == null ? null : item.getUserAvatarUrl());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemSubFaceSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubFaceSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_sub_face_search into root and returns the typed binding.
        return android.databinding.DataBindingUtil.<ItemSubFaceSearchBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_sub_face_search, root, attachToRoot, bindingComponent);
    }
    public static ItemSubFaceSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubFaceSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not applied until it is added
        // to one.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_sub_face_search, null, false), bindingComponent);
    }
    public static ItemSubFaceSearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubFaceSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only an unbound item_sub_face_search root passes; anything else throws RuntimeException.
        if (!"layout/item_sub_face_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubFaceSearchBinding(bindingComponent, view);
    }
}
