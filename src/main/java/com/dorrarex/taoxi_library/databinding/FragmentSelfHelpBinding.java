/*
 * Wraps the fragment_self_help layout in a binding object that exposes its header, title, order
 * area, refresh container, list and empty-state text as typed fields. The factories inflate the
 * layout or accept an existing view, and bind verifies the root's layout tag before construction.
 * In the constructor, mapBindings fills a nine-slot array from one walk over the tree, and each
 * field is cast out of its slot. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under synchronized(this). A pass resets the flags without writing any view.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.dorrarex.taoxi_library.R;

public class FragmentSelfHelpBinding extends ViewDataBinding {

    /**
     * Slot 0, the root RelativeLayout, is found by its binding tag rather than by id, which is why
     * it is not in the id table below.
     */
    private final RelativeLayout mboundView0;
    public final LinearLayout headerLayout;
    public final ImageView ivMyActivity;
    public final LinearLayout layoutOrder;
    public final RecyclerView recyclerView;
    public final SwipyRefreshLayout swipyrefreshlayout;
    public final TextView tvAppointment;
    public final TextView tvNoData;
    public final TextView tvTitle;
    /**
     * Starts at -1L, which has all bits set, so a pending rebind is reported until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 follow the order of this table; for example, R.id.recyclerView is 7, and
        // that slot is cast to RecyclerView.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_order, 3);
        sViewsWithIds.put(R.id.tv_appointment, 4);
        sViewsWithIds.put(R.id.tv_noData, 5);
        sViewsWithIds.put(R.id.swipyrefreshlayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.iv_my_activity, 8);
    }
    
    public FragmentSelfHelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 means slots 0 to 8. A slot whose id is not found in the inflated tree stays null, and
        // its field is left null.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headerLayout = (LinearLayout) bindings[1];
        this.ivMyActivity = (ImageView) bindings[8];
        this.layoutOrder = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag below then records the
        // binding itself on that view.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.swipyrefreshlayout = (SwipyRefreshLayout) bindings[6];
        this.tvAppointment = (TextView) bindings[4];
        this.tvNoData = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit used by this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag counts as pending; the lock keeps this read consistent with the write
        // in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        // No variable ids are handled, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no change ever marks the binding dirty through
        // this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked block means a concurrent invalidateAll
            // either lands before this, and is consumed, or after it, and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSelfHelpBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelfHelpBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and produces the binding; with attachToRoot
        // true, the view is also added to root.
        return DataBindingUtil.<FragmentSelfHelpBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_self_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSelfHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelfHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root element's layout params are not generated from a parent;
        // bind then checks the layout tag on the result.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_self_help, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSelfHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelfHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including one with a null tag, throws a
        // RuntimeException whose message carries the tag found.
        if (!"layout/fragment_self_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelfHelpBinding(bindingComponent, view);
    }
}
