/*
 * Holds direct references to the SwipyRefreshLayout, RecyclerView and TextView of one inflated
 * layout, each found once by id and kept in a final field. The constructor sorts the view tree
 * into numbered slots, tags the root with this binding and marks it dirty. executeBindings then
 * only resets that mark, because the layout has no data to bind. The inflate overloads that take
 * no parent pass the new view through bind(), whose tag check guards the constructor.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.dorrarex.taoxi_library.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binds activity_system_message: the pull-to-refresh list of system messages and its empty text.
 */
public class ActivitySystemMessageBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the array that mapBindings returns. For example,
        // R.id.tv_noData goes to slot 3, which the constructor casts to TextView. If a slot
        // changes here, the cast and the array size must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.swipyrefreshlayout, 2);
        sViewsWithIds.put(R.id.tv_noData, 3);
    }

    private final FrameLayout mboundView0;
    public final RecyclerView recyclerView;
    public final SwipyRefreshLayout swipyrefreshlayout;
    public final TextView tvNoData;
    /**
     * Bit 0x1 set means a rebind is pending. The all-ones start value becomes 0x1 once the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySystemMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 plus the views listed in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // mboundView0 is the root itself, so this clears the layout tag that bind() checked.
        // Passing the same root to bind() again then throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.swipyrefreshlayout = (SwipyRefreshLayout) bindings[2];
        this.tvNoData = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings reports
            // true until the scheduled executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so every id is reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the flags are only cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static ActivitySystemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySystemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and adds it to root only when attachToRoot is true.
        return DataBindingUtil.<ActivitySystemMessageBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_system_message, root, attachToRoot, bindingComponent);
    }

    public static ActivitySystemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySystemMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's XML layout params are not applied before bind()
        // checks its tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_system_message, null, false), bindingComponent);
    }

    public static ActivitySystemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySystemMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_system_message carries this tag; any other view throws.
        if (!"layout/activity_system_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySystemMessageBinding(bindingComponent, view);
    }
}
