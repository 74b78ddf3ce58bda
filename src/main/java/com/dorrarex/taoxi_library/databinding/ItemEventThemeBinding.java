/*
 * Shows one event theme by loading an EventThemeModel's image into ivImage and its name into
 * tvName. setBean or setVariable stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings then copies the values into both views whenever the bean bit or the full-refresh
 * bit is set. Both setters and executeBindings share mDirtyFlags under the binding's lock. The
 * inflate and bind factories all end in the constructor.
 */
package com.dorrarex.taoxi_library.databinding;

/**
 * One event theme: picture and name.
 */
public class ItemEventThemeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every captured view has a bound expression, so no id table is needed and slots 0 to 2
        // come from the layout's binding tags.
        sViewsWithIds = null;
    }
    public final android.widget.ImageView ivImage;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvName;
    private com.dorrarex.taoxi_library.bean.EventThemeModel mBean;

    public ItemEventThemeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: root, image and name; the 0 passed to super means no fields are
        // observed.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[1];
        // Bound views have their lookup tags cleared once captured.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // The full-refresh bit set here makes the first pass bind even if setBean is never called,
        // with a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is full refresh; it is assigned outright because it supersedes the bean bit.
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
        // Only BR.bean maps to a setter; an object of another type throws ClassCastException, and
        // unknown ids return false.
        switch (variableId) {
            case com.dorrarex.taoxi_library.BR.bean :
                setBean((com.dorrarex.taoxi_library.bean.EventThemeModel) variable);
                return true;
        }
        return false;
    }

    public void setBean(com.dorrarex.taoxi_library.bean.EventThemeModel Bean) {
        // No comparison with the old value is made, so setting the same model still triggers a
        // full rebind of both views.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.bean);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.EventThemeModel getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so field changes never cause
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a concurrent setBean sets a new bit and causes
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dorrarex.taoxi_library.bean.EventThemeModel bean = mBean;
        // For example, after invalidateAll only, dirtyFlags is 0x2 and 0x2 & 0x3 = 2, so both
        // views update. With a null bean, null goes to both showImg and setText.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrarex.taoxi_library.util.ImgLoadUtil.showImg(this.ivImage, bean == null ? null : bean.getImageUrl());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean == null ? null : bean.getEventName());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemEventThemeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEventThemeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemEventThemeBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_event_theme, root, attachToRoot, bindingComponent);
    }
    public static ItemEventThemeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEventThemeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent; bind then checks the tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_event_theme, null, false), bindingComponent);
    }
    public static ItemEventThemeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEventThemeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise the call throws with the tag it found.
        if (!"layout/item_event_theme_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEventThemeBinding(bindingComponent, view);
    }
}
