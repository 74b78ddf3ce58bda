/*
 * Binds the fragment_course_list_layout layout and exposes its empty-list text, no-network text,
 * refresh layout and RecyclerView as public fields. It has no variables and no listeners, so the
 * page code sets content and visibility itself. The constructor maps the views and schedules one
 * pass, and executeBindings only clears the dirty bits.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class FragmentCourseListLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to a slot in the bindings array; slot 0 is left for the root, which is
        // found by its binding tag.
        sViewsWithIds.put(R.id.course_list_empty, 1);
        sViewsWithIds.put(R.id.course_close_network, 2);
        sViewsWithIds.put(R.id.course_list_swipyrefreshlayout, 3);
        sViewsWithIds.put(R.id.course_list_recycleview, 4);
    }
    public final android.widget.TextView courseCloseNetwork;
    public final android.widget.TextView courseListEmpty;
    public final android.support.v7.widget.RecyclerView courseListRecycleview;
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout courseListSwipyrefreshlayout;
    private final android.widget.LinearLayout mboundView0;

    public FragmentCourseListLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four views from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.courseCloseNetwork = (android.widget.TextView) bindings[2];
        this.courseListEmpty = (android.widget.TextView) bindings[1];
        this.courseListRecycleview = (android.support.v7.widget.RecyclerView) bindings[4];
        this.courseListSwipyrefreshlayout = (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared; the four views found by id
        // are left as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and asks for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this layout has, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock keeps a flag raised meanwhile for the
            // next pass; clearing them is the only effect, since nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static FragmentCourseListLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCourseListLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<FragmentCourseListLayoutBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_course_list_layout, root, attachToRoot, bindingComponent);
    }
    public static FragmentCourseListLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCourseListLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag is still checked.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_course_list_layout, null, false), bindingComponent);
    }
    public static FragmentCourseListLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCourseListLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a view with no tag, makes this throw
        // RuntimeException.
        if (!"layout/fragment_course_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCourseListLayoutBinding(bindingComponent, view);
    }
}
