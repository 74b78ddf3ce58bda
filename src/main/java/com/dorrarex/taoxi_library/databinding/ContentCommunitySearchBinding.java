/*
 * Wraps the community search content layout in a binding with public fields for its eight
 * identified views, including an EditTextDelView search box and a refreshable RecyclerView. The
 * static table and the constructor share slot numbers 1 to 8, the constructor clears the root's
 * layout tag and registers itself on the root, and the inflate and bind factories are the ways in.
 * Pending-rebind state is one flag word read and written only under the binding's lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.views.EditTextDelView;

public class ContentCommunitySearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditTextDelView etSearch;
    public final ImageView ivBack;
    public final ImageView ivSearch;
    public final LinearLayout layoutShaixuan;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final SwipyRefreshLayout swipyrefreshlayout;
    public final TextView tvFilter;
    public final TextView tvNoData;
    /**
     * -1 leaves hasPendingBindings true until executeBindings first runs and sets the word to 0.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot assignments: iv_back is 1 and recyclerView is 8, matching the indices cast in the
        // constructor.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.layout_shaixuan, 4);
        sViewsWithIds.put(R.id.tv_filter, 5);
        sViewsWithIds.put(R.id.tv_noData, 6);
        sViewsWithIds.put(R.id.swipyrefreshlayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public ContentCommunitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: index 0 for the root and one per table entry; a view missing from the tree
        // leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The cast requires the view at slot 2 to be an EditTextDelView, or a ClassCastException
        // is thrown.
        this.etSearch = (EditTextDelView) bindings[2];
        this.ivBack = (ImageView) bindings[1];
        this.ivSearch = (ImageView) bindings[3];
        this.layoutShaixuan = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.swipyrefreshlayout = (SwipyRefreshLayout) bindings[7];
        this.tvFilter = (TextView) bindings[5];
        this.tvNoData = (TextView) bindings[6];
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still owed, whether from the initial -1 or from
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Consumes the pending flag; no view content depends on data here.
            this.mDirtyFlags = 0;
        }
    }

    public static ContentCommunitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCommunitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContentCommunitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.content_community_search, root, attachToRoot, bindingComponent);
    }

    public static ContentCommunitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCommunitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then requires the resulting root to carry this layout's tag
        // in bind().
        return bind(inflater.inflate(R.layout.content_community_search, null, false), bindingComponent);
    }

    public static ContentCommunitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCommunitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A matching tag constructs the binding; otherwise the exception message includes whatever
        // tag the view had.
        if ("layout/content_community_search_0".equals(view.getTag())) {
            return new ContentCommunitySearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
