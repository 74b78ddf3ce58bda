/*
 * Binds a LinearLayout root and a TextView that shows the label name of an ActivityLabelModel.
 * setBean, called directly or through setVariable with BR.bean, stores the model, raises flag 0x1
 * and requests a rebind; invalidateAll raises flag 0x2. executeBindings takes the flags under the
 * lock and, when either was set, writes the bean's label name into the TextView, or null when no
 * bean is set.
 */
package com.dorrarex.taoxi_library.databinding;

/**
 * One filter label in the drawer.
 */
public class SubItemDrawerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No table: neither view is mapped by ID; the root takes slot 0 and the TextView slot 1.
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout layout;
    public final android.widget.TextView tvTitle;
    private com.dorrarex.taoxi_library.bean.ActivityLabelModel mBean;

    public SubItemDrawerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Two slots, as only the root and the title are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first pass sets the title even before any bean arrives, to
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
        switch (variableId) {
            case com.dorrarex.taoxi_library.BR.bean :
                // A value that is neither null nor an ActivityLabelModel makes this cast throw
                // ClassCastException.
                setBean((com.dorrarex.taoxi_library.bean.ActivityLabelModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Later changes inside the same bean are not observed, since onFieldChange returns false;
     * calling setBean again, even with the same object, raises flag 0x1 and refreshes the text.
     */
    public void setBean(com.dorrarex.taoxi_library.bean.ActivityLabelModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.bean);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.ActivityLabelModel getBean() {
        return mBean;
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
        // Taken after the flags are cleared, so a setBean arriving in between is applied now and
        // again on the next pass.
        com.dorrarex.taoxi_library.bean.ActivityLabelModel bean = mBean;
        // Example: a new binding given a bean has flags 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
        // non-zero, so the title gets the bean's label name; with no bean it gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bean == null ? null : bean.getLabelName());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    public static SubItemDrawerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SubItemDrawerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds, attaching to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<SubItemDrawerBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.sub_item_drawer, root, attachToRoot, bindingComponent);
    }
    public static SubItemDrawerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SubItemDrawerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.sub_item_drawer, null, false), bindingComponent);
    }
    public static SubItemDrawerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SubItemDrawerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view not tagged as this layout's root, a null tag included, with a
        // RuntimeException.
        if (!"layout/sub_item_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubItemDrawerBinding(bindingComponent, view);
    }
}
