/*
 * Binds one DrawerBean to the item_drawer layout, where only the title text comes from the bean.
 * The factories check the root tag and build the binding. setBean marks flag bit 1 and requests a
 * rebind, invalidateAll sets bit 2, and executeBindings takes and clears the flags under the lock,
 * then writes the bean's title into tvTitle. The RecyclerView is only exposed as a field and is
 * never filled here.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.DrawerBean;

public class ItemDrawerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    private final LinearLayout mboundView0;
    private DrawerBean mBean;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and lands in slot 2, so it has no binding tag and no
        // setTag(null) call.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ItemDrawerBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Sets every flag bit before the view fields are filled; invalidateAll then narrows the
        // value to 2.
        this.mDirtyFlags = -1;
        // The array holds 3 slots: the root LinearLayout at 0, tvTitle at 1 and the RecyclerView
        // at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, ItemDrawerBinding.sIncludes, ItemDrawerBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemDrawerBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDrawerBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_drawer_0"; a view from any other layout, or one
        // with a null tag, throws and reports the tag it found.
        if (!"layout/item_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDrawerBinding(bindingComponent, view);
    }

    public static ItemDrawerBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDrawerBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_drawer, null, false), bindingComponent);
    }

    public static ItemDrawerBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDrawerBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding for the layout; unlike the other factories,
        // this overload does not go through the tag check in bind.
        return DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_drawer, root, attachToRoot, bindingComponent);
    }

    public DrawerBean getBean() {
        return this.mBean;
    }

    public void setBean(final DrawerBean bean) {
        this.mBean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        // Property id 4 is the same id that setVariable maps to the bean.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags inside the lock means a setBean made during the bind starts a new
            // pass instead of being dropped.
            this.mDirtyFlags = 0L;
        }
        String title = null;
        final DrawerBean bean = this.mBean;
        // With a null bean the title stays null, so tvTitle is cleared rather than left showing
        // old text.
        if ((dirtyFlags & 3L) != 0x0L && bean != null) {
            title = bean.getTitle();
        }
        if ((dirtyFlags & 3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Id 4 takes the bean and returns true; a wrong object type fails the cast, and any other
        // id returns false.
        switch (variableId) {
            case 4: {
                this.setBean((DrawerBean) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
