/*
 * Wraps one group of face search results. setItem or setVariable stores a FaceMain, sets bit 0x1
 * and schedules executeBindings, which copies the item's title into tvTitle. The nested
 * RecyclerView is only looked up, so its contents depend on outside code. mDirtyFlags carries
 * pending work between the setters and executeBindings under the binding's lock, and the inflate
 * and bind factories all end in the constructor.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

/**
 * One group of face search results: its title above a grid of faces.
 */
public class ItemFaceSearchBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler has an id but no bound expression, so it takes slot 2 after the root and
        // title in slots 0 and 1.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recycler;
    public final android.widget.TextView tvTitle;
    private com.dorrarex.taoxi_library.bean.FaceMain mItem;

    public ItemFaceSearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots cover root, title and recycler; the 0 passed to super means no fields are
        // observed.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the reference is kept; its adapter and layout manager are never set inside this
        // binding.
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes tvTitle even before any item is set,
        // with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because a full refresh covers the item bit too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only BR.item is accepted here; a non-FaceMain value throws ClassCastException, and
            // other ids return false.
            case com.dorrarex.taoxi_library.BR.item :
                setItem((com.dorrarex.taoxi_library.bean.FaceMain) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.dorrarex.taoxi_library.bean.FaceMain Item) {
        // Stored without comparing to the previous item, so setting the same one again still
        // rebinds.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the change before the rebind is scheduled.
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.item);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.FaceMain getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a later setItem sets a fresh bit and schedules
            // its own pass.
            mDirtyFlags = 0;
        }
        com.dorrarex.taoxi_library.bean.FaceMain item = mItem;
        // The mask joins the item bit and the full-refresh bit; after setItem alone, 0x1 & 0x3 =
        // 1, so the title is rewritten. A null item writes null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item == null ? null : item.getTitle());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemFaceSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFaceSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFaceSearchBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_face_search, root, attachToRoot, bindingComponent);
    }
    public static ItemFaceSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFaceSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_face_search, null, false), bindingComponent);
    }
    public static ItemFaceSearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFaceSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's tag before the constructor casts its children.
        if (!"layout/item_face_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFaceSearchBinding(bindingComponent, view);
    }
}
