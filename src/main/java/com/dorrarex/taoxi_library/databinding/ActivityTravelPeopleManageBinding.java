/*
 * Binds the people-management layout to typed view fields: a static table assigns six view ids to
 * slots, the constructor reads those slots out of the inflated tree, and the inflate and bind
 * factories route a view into that constructor. One dirty-flag word, guarded by locking on the
 * binding, records whether a rebind is pending; with no variables bound, executeBindings only
 * clears it.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.dorrarex.taoxi_library.R;

public class ActivityTravelPeopleManageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 belongs to the root, so
     * ids start at 1, e.g. R.id.btn_commit lands in bindings[6].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnCommit;
    public final ImageView ivEmpty;
    public final LinearLayout llEmpty;
    private final RelativeLayout mboundView0;
    public final RecyclerView recyclerView;
    public final SwipyRefreshLayout swipyrefreshlayout;
    public final TextView tvParentsStudentsCount;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings resets the word to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_parents_students_count, 1);
        sViewsWithIds.put(R.id.ll_empty, 2);
        sViewsWithIds.put(R.id.iv_empty, 3);
        sViewsWithIds.put(R.id.swipyrefreshlayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btn_commit, 6);
    }

    public ActivityTravelPeopleManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 7 is the root plus the six mapped ids, and each cast below reads the slot
        // number the static table assigned.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[6];
        this.ivEmpty = (ImageView) bindings[3];
        this.llEmpty = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checked, so a second bind() on this same root fails
        // the tag check and throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.swipyrefreshlayout = (SwipyRefreshLayout) bindings[4];
        this.tvParentsStudentsCount = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from racing with executeBindings, which reads and clears
            // the same field.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected and false tells the caller it was not
        // handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityTravelPeopleManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTravelPeopleManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTravelPeopleManageBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_travel_people_manage, root, attachToRoot, bindingComponent);
    }

    public static ActivityTravelPeopleManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTravelPeopleManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false the inflater returns the layout's own root,
        // which bind() then validates by its tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_travel_people_manage, null, false), bindingComponent);
    }

    public static ActivityTravelPeopleManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTravelPeopleManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and suffix _0 is accepted; any other view
        // throws.
        if ("layout/activity_travel_people_manage_0".equals(view.getTag())) {
            return new ActivityTravelPeopleManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
