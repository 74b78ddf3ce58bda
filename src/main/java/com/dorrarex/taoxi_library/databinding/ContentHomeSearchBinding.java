/*
 * Binds the content_home_search layout's views to typed public fields: back button, search box,
 * filter controls, refresh layout, list and empty-state text. No variables or observable fields
 * are declared, so the binding only locates views and keeps a single invalidate-all dirty bit. The
 * inflate and bind factories all funnel into the constructor, which maps the tree once and then
 * schedules one executeBindings pass that just resets that bit.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.dorrarex.taoxi_library.views.EditTextDelView;

public class ContentHomeSearchBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Assigns slots 1 to 8 in the bindings array to the listed ids, and the constructor's casts
     * depend on these exact indices. Slot 0 is left for the tagged root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.iv_back, 1);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.et_search, 2);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.layout_shaixuan, 3);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.iv_filter, 4);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_filter, 5);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.swipyrefreshlayout, 6);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.recyclerView, 7);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_noData, 8);
    }
    /**
     * Every bit is set from the start, so a freshly built binding reports pending work until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    public final EditTextDelView etSearch;
    public final ImageView ivBack;
    public final ImageView ivFilter;
    public final LinearLayout layoutShaixuan;
    /**
     * The root is held privately; outside code reaches it through getRoot().
     */
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final SwipyRefreshLayout swipyrefreshlayout;
    public final TextView tvFilter;
    public final TextView tvNoData;

    public ContentHomeSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Zero tracked observable fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Fills a 9-slot array: eight views found by id plus the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etSearch = (EditTextDelView) bindings[2];
        this.ivBack = (ImageView) bindings[1];
        this.ivFilter = (ImageView) bindings[4];
        this.layoutShaixuan = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag once the root has been mapped.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.swipyrefreshlayout = (SwipyRefreshLayout) bindings[6];
        this.tvFilter = (TextView) bindings[5];
        this.tvNoData = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = false;
            // No variable ids exist for this layout, so the result is false for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock so that a concurrent invalidateAll is not
            // erased. There is no binding work after the swap.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ContentHomeSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHomeSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params for the inflated view. When
        // it is true, the view is also added to root.
        return (ContentHomeSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorrarex.taoxi_library.R.layout.content_home_search, root, attachToRoot, bindingComponent);
    }
    public static ContentHomeSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHomeSearchBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_library.R.layout.content_home_search, null, false), bindingComponent);
    }
    public static ContentHomeSearchBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHomeSearchBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/content_home_search_0, including an untagged
        // view, by throwing with the tag it found.
        if (!"layout/content_home_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentHomeSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
