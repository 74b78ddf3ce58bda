/*
 * Binds one photo cover item view: it wraps an inflated layout, holds a photo cover URL, and loads
 * an image for that URL into the square image view. Callers get an instance through the static
 * inflate or bind methods, which lead to the constructor, where the views are mapped and
 * invalidateAll schedules the first pass. Setting the URL, directly or through setVariable, marks
 * a dirty bit and requests a rebind. executeBindings later reads and clears those bits and calls
 * ImgLoadUtil.showImg with the URL plus a fixed suffix. The dirty flags are the state shared
 * between setters and the binding pass, and they are guarded by the instance lock.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

public class ItemPhotoShareCoverBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have no bound expression to slots 2 and 3 in the array mapBindings
     * returns; slots 0 and 1 are located without this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final com.dorrarex.taoxi_library.multi_image_selector.view.SquaredImageView image;
    public final android.widget.FrameLayout itemLayoutPhotoCoverCount;
    public final android.widget.TextView itemPhotoCoverCount;
    private final com.dorrarex.taoxi_library.multi_image_selector.view.SquareFrameLayout mboundView0;
    private String mPhotoCoverUrl;
    /**
     * Bit 0x1 means the URL changed and bit 0x2 means a full invalidation; starting at -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.item_layout_photo_cover_count, 2);
        sViewsWithIds.put(R.id.item_photo_cover_count, 3);
    }

    public ItemPhotoShareCoverBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the image, and 2 and 3 the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (com.dorrarex.taoxi_library.multi_image_selector.view.SquaredImageView) bindings[1];
        this.image.setTag(null);
        this.itemLayoutPhotoCoverCount = (android.widget.FrameLayout) bindings[2];
        this.itemPhotoCoverCount = (android.widget.TextView) bindings[3];
        this.mboundView0 = (com.dorrarex.taoxi_library.multi_image_selector.view.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced; the 0x3 mask in
            // executeBindings still matches 0x2, so the image reloads.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 or 0x2, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 45 is the only id handled; any other id returns false and leaves the URL
            // unchanged.
            case 45:
                setPhotoCoverUrl((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPhotoCoverUrl(String photoCoverUrl) {
        // There is no equality check, so setting the same URL again still marks it dirty and
        // reloads the image.
        this.mPhotoCoverUrl = photoCoverUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public String getPhotoCoverUrl() {
        return mPhotoCoverUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets a new bit and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoCoverUrl = mPhotoCoverUrl;
        java.lang.String imgCutSuffix = ImgLoadUtil.IMG_CUT_W330_H220;

        java.lang.String imagePhotoCoverUrlImgCutWH = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setPhotoCoverUrl the flags are 0x1, 0x1 & 0x3 is nonzero, and the URL
            // gets the suffix appended. A null URL is concatenated as the text "null" followed by
            // the suffix.
            imagePhotoCoverUrlImgCutWH = photoCoverUrl + imgCutSuffix;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImgLoadUtil.showImg(this.image, imagePhotoCoverUrlImgCutWH);
        }
    }

    public static ItemPhotoShareCoverBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPhotoShareCoverBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPhotoShareCoverBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_photo_share_cover, root, attachToRoot, bindingComponent);
    }

    public static ItemPhotoShareCoverBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPhotoShareCoverBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_photo_share_cover, null, false), bindingComponent);
    }

    public static ItemPhotoShareCoverBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPhotoShareCoverBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, throwing with the actual tag in
        // the message.
        if (!"layout/item_photo_share_cover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPhotoShareCoverBinding(bindingComponent, view);
    }
}
