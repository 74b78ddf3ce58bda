/*
 * Wraps the course-search layout and exposes its header, back button, search field, refresh
 * layout, list and no-data text as typed fields for the caller to wire up. No view content comes
 * from data: setVariable takes no variables, and executeBindings only clears the pending flag. The
 * static inflate and bind methods create instances and check the root's layout tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.views.EditTextDelView;

public class ActivityCourseSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view here is located by resource id and mapped to slots 1 to 6. Slot 0 is the
     * root RelativeLayout, which has no entry in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.et_search, 3);
        sViewsWithIds.put(R.id.swipyrefreshlayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tv_noData, 6);
    }
    // views
    public final EditTextDelView etSearch;
    public final ImageView ivBack;
    private final RelativeLayout mboundView0;
    public final RecyclerView recyclerView;
    public final LinearLayout layoutHeader;
    public final SwipyRefreshLayout swipyrefreshlayout;
    public final TextView tvNoData;

    /**
     * Holds -1L only until the constructor's invalidateAll sets it to 0x1, the single flag this
     * class uses.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots, indices 0 to 6. Each cast assumes the layout has the matching view type at that
        // index, otherwise a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etSearch = (EditTextDelView) bindings[3];
        this.ivBack = (ImageView) bindings[2];
        this.layoutHeader = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is the only view whose tag is cleared; the id-mapped children keep theirs.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.swipyrefreshlayout = (SwipyRefreshLayout) bindings[4];
        this.tvNoData = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Marks one pending pass. That pass writes nothing, but hasPendingBindings reports
                // true until it has run.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this binding holds no variables; a call never
        // changes any state.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is all this pass does, and it is what makes
        // hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityCourseSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCourseSearchBinding)DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_course_search, root, attachToRoot, bindingComponent);
    }
    public static ActivityCourseSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then passes the view through bind so
        // its tag is verified.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_course_search, null, false), bindingComponent);
    }
    public static ActivityCourseSearchBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseSearchBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_course_search_0" is accepted; any other tag,
        // including null, throws a RuntimeException naming the tag that was found.
        if (!"layout/activity_course_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
