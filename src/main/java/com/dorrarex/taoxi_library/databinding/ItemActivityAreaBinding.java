/*
 * Binds the item_activity_area layout to an ActivityAreaVo, copying its area URL into the image
 * view and its area name and member text into two text views. setItemVo stores the item, sets
 * dirty bit 0x1 and requests a rebind. setVariable routes the BR.itemVo id to the same setter.
 * invalidateAll sets bit 0x2 instead. executeBindings refreshes all three views whenever either
 * bit is set. The views are found through layout tags rather than ids, so sViewsWithIds is null
 * and the array order decides which view each field gets.
 */
package com.dorrarex.taoxi_library.databinding;

/**
 * One activity area: its picture, name and member text.
 */
public class ItemActivityAreaBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is located by its layout tag, not by an id map.
        sViewsWithIds = null;
    }
    public final android.widget.ImageView itemAreaImage;
    public final android.widget.TextView itemAreaMember;
    public final android.widget.TextView itemAreaName;
    private final android.widget.LinearLayout mboundView0;
    private com.dorrarex.taoxi_library.bean.ActivityAreaVo mItemVo;

    public ItemActivityAreaBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 the root, 1 the image, 2 the name and 3 the member text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemAreaImage = (android.widget.ImageView) bindings[1];
        // Clears each bound view's tag once it has been collected, so the tag is not left on the
        // view.
        this.itemAreaImage.setTag(null);
        this.itemAreaMember = (android.widget.TextView) bindings[3];
        this.itemAreaMember.setTag(null);
        this.itemAreaName = (android.widget.TextView) bindings[2];
        this.itemAreaName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first fill of the views, which runs even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means the whole binding is stale. It is kept apart from 0x1, which means
            // only the item changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the itemVo id is accepted, and the value is cast without a check, so an object
            // of the wrong type throws ClassCastException.
            case com.dorrarex.taoxi_library.BR.itemVo :
                // Any other id falls through and returns false.
                setItemVo((com.dorrarex.taoxi_library.bean.ActivityAreaVo) variable);
                return true;
        }
        return false;
    }

    public void setItemVo(com.dorrarex.taoxi_library.bean.ActivityAreaVo ItemVo) {
        // The field is written before the flag is raised, so the scheduled rebind reads the new
        // item.
        this.mItemVo = ItemVo;
        synchronized(this) {
            // OR keeps any 0x2 that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that itemVo changed.
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.itemVo);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.ActivityAreaVo getItemVo() {
        return mItemVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed for changes, so later edits inside it show only after another
        // setItemVo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock. A setItemVo that runs after this point
            // leaves its bit pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrarex.taoxi_library.bean.ActivityAreaVo itemVo = mItemVo;
        // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // views refresh. After setItemVo the flags are 0x1, and 0x1 & 0x3 = 0x1. With the flags at
        // zero the block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null for the URL and for both texts, so the views are cleared
            // rather than left stale.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.imageRound(this.itemAreaImage, itemVo == null ? null : itemVo.getAreaUrl());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemAreaName, itemVo == null ? null : itemVo.getAreaName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemAreaMember, itemVo == null ? null : itemVo.getMemberText());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVo
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemActivityAreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityAreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemActivityAreaBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_activity_area, root, attachToRoot, bindingComponent);
    }
    public static ItemActivityAreaBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityAreaBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind for the tag check.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_activity_area, null, false), bindingComponent);
    }
    public static ItemActivityAreaBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityAreaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root's tag is missing or names another layout.
        if (!"layout/item_activity_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityAreaBinding(bindingComponent, view);
    }
}
