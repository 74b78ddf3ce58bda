/*
 * Binds a CollectionPlaceVo to a single TextView in a LinearLayout row, showing the bean's
 * placeName. setBean ORs bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings then snapshots and clears the bits and writes the text when either was set. The
 * static inflate and bind methods build the object from item_activity_detail_place, and bind
 * rejects views whose tag does not match.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorrarex.taoxi_library.bean.CollectionPlaceVo;

public class ItemActivityDetailPlaceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView tvPlaceName;
    // variables
    private CollectionPlaceVo mBean;

    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x2, so afterwards
     * only 0x1 and 0x2 are stored.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityDetailPlaceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root layout and index 1 the place name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout)bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPlaceName = (android.widget.TextView)bindings[1];
        this.tvPlaceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x2 alone triggers the same text write as a
                // bean change.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4, the one setBean passes to notifyPropertyChanged, is accepted. Other ids
        // return false, and a value that is not a CollectionPlaceVo throws ClassCastException.
        if (4 == variableId) {
            setBean((CollectionPlaceVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null bean is accepted and binds a null place name on the next pass.
     */
    public void setBean(CollectionPlaceVo bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public CollectionPlaceVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered, so edits inside the bean reach the view only after another
        // setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a concurrent setBean sets a fresh bit for the
        // following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPlaceName = null;
        com.dorrarex.taoxi_library.bean.CollectionPlaceVo bean = mBean;
        if (((dirtyFlags & 0x3L) != 0)) {
                // With a null bean beanPlaceName stays null and that null is still written to the
                // text view.
                if (bean != null) {
                    // read bean.placeName
                    beanPlaceName = bean.getPlaceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceName, beanPlaceName);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default. Those given a parent inflate
     * through DataBindingUtil; the parentless ones inflate detached and go through bind.
     */
    public static ItemActivityDetailPlaceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityDetailPlaceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemActivityDetailPlaceBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_activity_detail_place, root, attachToRoot, bindingComponent);
    }
    public static ItemActivityDetailPlaceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityDetailPlaceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_activity_detail_place, null, false), bindingComponent);
    }
    public static ItemActivityDetailPlaceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityDetailPlaceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker throws a RuntimeException naming the tag
        // found.
        if (!"layout/item_activity_detail_place_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityDetailPlaceBinding(bindingComponent, view);
    }
}
