/*
 * Binds one list row built from a root LinearLayout, a FrameLayout and an ImageView, with a single
 * String variable, path. setPath, called directly or through setVariable with BR.path, stores the
 * value, raises flag 0x1 and asks for a rebind, while invalidateAll raises flag 0x2.
 * executeBindings takes the flags under the lock and, if either was set, hands the ImageView and
 * the current path to ImgLoadUtil.showImg. The frame is only exposed as a field and is never
 * changed here.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

/**
 * One picked image in the preview strip; the frame shows the selection border.
 */
public class MisListImageRecyclerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the frame is found by ID, at slot 2; the root at slot 0 and the image at slot 1 are
        // not in the table.
        sViewsWithIds.put(R.id.item_frame, 2);
    }
    public final android.widget.ImageView image;
    public final android.widget.FrameLayout itemFrame;
    private final android.widget.LinearLayout mboundView0;
    private String mPath;

    public MisListImageRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.itemFrame = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass calls showImg even when no path was set, passing
        // null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.path is accepted; a non-null value that is not a String makes the cast throw
        // ClassCastException, and any other ID returns false.
        switch (variableId) {
            case com.dorrarex.taoxi_library.BR.path :
                setPath((String) variable);
                return true;
        }
        return false;
    }

    /**
     * The path is stored before the flag is raised under the lock, so the pass that sees flag 0x1
     * also sees the new path; setting the same path again still reloads the image.
     */
    public void setPath(String Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.path);
        super.requestRebind();
    }
    public String getPath() {
        return mPath;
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
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setPath landing in between is shown now and
        // loaded again on the next pass.
        String path = mPath;
        // Example: after construction the flags are 0x2; setPath("a.jpg") makes them 0x3; 0x3 &
        // 0x3 is non-zero, so showImg receives the image view and "a.jpg". A later pass with flags
        // 0 loads nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrarex.taoxi_library.util.ImgLoadUtil.showImg(this.image, path);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): path
        flag 1 (0x2L): null
    flag mapping end*/

    public static MisListImageRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MisListImageRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MisListImageRecyclerBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.mis_list_image_recycler, root, attachToRoot, bindingComponent);
    }
    public static MisListImageRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MisListImageRecyclerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.mis_list_image_recycler, null, false), bindingComponent);
    }
    public static MisListImageRecyclerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MisListImageRecyclerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's marker, null included, with a
        // RuntimeException.
        if (!"layout/mis_list_image_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MisListImageRecyclerBinding(bindingComponent, view);
    }
}
