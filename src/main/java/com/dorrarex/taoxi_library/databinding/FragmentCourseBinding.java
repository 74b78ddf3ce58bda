/*
 * Binds the fragment_course layout and wires one click listener to the CourseHomeFragment that is
 * its only variable. setCourseHomeFragment stores the fragment, raises flag 0x1 and asks for a
 * rebind. executeBindings then makes the text view at slot 1 call search on the fragment, or
 * removes its listener when the fragment is null. The RecyclerView and the refresh layout are
 * public fields for the page code to drive.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

/**
 * Course home: the search text opens the course search.
 */
public class FragmentCourseBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 and 3; slot 1, the search text view, is found by its binding tag
        // instead.
        sViewsWithIds.put(R.id.swipyrefreshlayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyrefreshlayout;
    private com.dorrarex.taoxi_library.home.CourseHomeFragment mCourseHomeFragment;
    private OnClickListenerImpl0 mCourseHomeFragmentSearchListener;

    public FragmentCourseBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the tagged search text, the refresh layout and the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Only the views found by tag have their tags cleared.
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.swipyrefreshlayout = (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[2];
        setRootTag(root);
        // Sets the full-rebind flag so the first pass runs even if no fragment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind flag, kept apart from 0x1, which marks a new fragment.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either flag is set, or while the flags still hold their all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.courseHomeFragment is the one id accepted; any other id returns false, and a value of
        // another type throws ClassCastException at the cast.
        switch (variableId) {
            case com.dorrarex.taoxi_library.BR.courseHomeFragment :
                setCourseHomeFragment((com.dorrarex.taoxi_library.home.CourseHomeFragment) variable);
                return true;
        }
        return false;
    }

    public void setCourseHomeFragment(com.dorrarex.taoxi_library.home.CourseHomeFragment CourseHomeFragment) {
        // The fragment is stored before 0x1 is raised, so the pass that sees the flag also sees
        // the new value.
        this.mCourseHomeFragment = CourseHomeFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.courseHomeFragment);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.home.CourseHomeFragment getCourseHomeFragment() {
        return mCourseHomeFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The fragment is not observed, so a new fragment takes effect only through
        // setCourseHomeFragment.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a flag raised during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrarex.taoxi_library.home.CourseHomeFragment courseHomeFragment = mCourseHomeFragment;
        // Mask 0x3 covers both flags: 0x1 from setCourseHomeFragment gives 0x1 & 0x3 = 1, and 0x2
        // from invalidateAll gives 2, so either one updates the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null fragment clears the click handler; otherwise one cached OnClickListenerImpl0
            // is made on first use and re-pointed at the current fragment.
            this.mboundView1.setOnClickListener(courseHomeFragment == null ? null : (mCourseHomeFragmentSearchListener == null ? (mCourseHomeFragmentSearchListener = new OnClickListenerImpl0()) : mCourseHomeFragmentSearchListener).setValue(courseHomeFragment));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseHomeFragment
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener {
        /**
         * The fragment a click is sent to, replaced by setValue on each binding pass.
         */
        private com.dorrarex.taoxi_library.home.CourseHomeFragment value;
        public OnClickListenerImpl0 setValue(com.dorrarex.taoxi_library.home.CourseHomeFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the result go straight to setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to search on the fragment held from the last pass.
            this.value.search(arg0);
        }
    }

    public static FragmentCourseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCourseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_course, attaching it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<FragmentCourseBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_course, root, attachToRoot, bindingComponent);
    }
    public static FragmentCourseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCourseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag is still checked.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_course, null, false), bindingComponent);
    }
    public static FragmentCourseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCourseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a view with no tag, makes this throw
        // RuntimeException.
        if (!"layout/fragment_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCourseBinding(bindingComponent, view);
    }
}
