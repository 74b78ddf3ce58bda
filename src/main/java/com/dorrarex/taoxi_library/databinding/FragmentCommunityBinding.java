/*
 * Binds the fragment_community layout and wires two click listeners to the CommunityEventFragment
 * that is its only variable. setCommunityEventFragment stores the fragment, raises flag 0x1 and
 * asks for a rebind. executeBindings then sets tvAreaName to call area and the second text view to
 * call myCourse, or clears both listeners when the fragment is null. Each listener object is made
 * once and re-pointed at the current fragment on later passes. The two RecyclerViews, the refresh
 * layout and the no-data layout are public fields for the page code to drive.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

/**
 * Community page: the area name picks the community, the right text opens my courses.
 */
public class FragmentCommunityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are pulled in.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots in the bindings array; slots 1 and 2 are absent
        // because those views are found by their binding tags.
        sViewsWithIds.put(R.id.recycler_view_tab, 3);
        sViewsWithIds.put(R.id.layout_no_data, 4);
        sViewsWithIds.put(R.id.swipyrefreshlayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    public final android.widget.LinearLayout layoutNoData;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.RecyclerView recyclerViewTab;
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyrefreshlayout;
    public final android.widget.TextView tvAreaName;
    private com.dorrarex.taoxi_library.home.CommunityEventFragment mCommunityEventFragment;
    private OnClickListenerImpl0 mCommunityEventFragmentAreaListener;
    private OnClickListenerImpl1 mCommunityEventFragmentMyCourseListener;

    public FragmentCommunityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 and 2 are the tagged text views that get listeners, and 3
        // to 6 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutNoData = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the views found by tag have their tags cleared; the views found by id are left as
        // they are.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.recyclerViewTab = (android.support.v7.widget.RecyclerView) bindings[3];
        this.swipyrefreshlayout = (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[5];
        this.tvAreaName = (android.widget.TextView) bindings[1];
        this.tvAreaName.setTag(null);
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
        // BR.communityEventFragment is the one id accepted; any other id returns false and changes
        // nothing, and a value of another type throws ClassCastException at the cast.
        switch (variableId) {
            case com.dorrarex.taoxi_library.BR.communityEventFragment :
                setCommunityEventFragment((com.dorrarex.taoxi_library.home.CommunityEventFragment) variable);
                return true;
        }
        return false;
    }

    public void setCommunityEventFragment(com.dorrarex.taoxi_library.home.CommunityEventFragment CommunityEventFragment) {
        // The fragment is stored before 0x1 is raised, so the pass that sees the flag also sees
        // the new value.
        this.mCommunityEventFragment = CommunityEventFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.communityEventFragment);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.home.CommunityEventFragment getCommunityEventFragment() {
        return mCommunityEventFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The fragment is not observed, so a new fragment takes effect only through
        // setCommunityEventFragment.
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
        // Read once, so both listeners in this pass get the same fragment.
        com.dorrarex.taoxi_library.home.CommunityEventFragment communityEventFragment = mCommunityEventFragment;
        // Mask 0x3 covers both flags. After setCommunityEventFragment the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the listeners update; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2,
        // so they update too.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null fragment sets a null listener, which removes the click handler; otherwise
            // OnClickListenerImpl0 is created on first use, cached, and pointed at the fragment.
            this.tvAreaName.setOnClickListener(communityEventFragment == null ? null : (mCommunityEventFragmentAreaListener == null ? (mCommunityEventFragmentAreaListener = new OnClickListenerImpl0()) : mCommunityEventFragmentAreaListener).setValue(communityEventFragment));
            // The same pattern for the second text view, with its own cached listener that calls
            // myCourse.
            this.mboundView2.setOnClickListener(communityEventFragment == null ? null : (mCommunityEventFragmentMyCourseListener == null ? (mCommunityEventFragmentMyCourseListener = new OnClickListenerImpl1()) : mCommunityEventFragmentMyCourseListener).setValue(communityEventFragment));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityEventFragment
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener {
        /**
         * The fragment a click is sent to, replaced by setValue on each binding pass.
         */
        private com.dorrarex.taoxi_library.home.CommunityEventFragment value;
        public OnClickListenerImpl0 setValue(com.dorrarex.taoxi_library.home.CommunityEventFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the result go straight to setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to area on the fragment held from the last pass.
            this.value.area(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dorrarex.taoxi_library.home.CommunityEventFragment value;
        public OnClickListenerImpl1 setValue(com.dorrarex.taoxi_library.home.CommunityEventFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to myCourse on the fragment held from the last pass.
            this.value.myCourse(arg0);
        }
    }

    public static FragmentCommunityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_community, attaching it to root only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<FragmentCommunityBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_community, root, attachToRoot, bindingComponent);
    }
    public static FragmentCommunityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag is still checked.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_community, null, false), bindingComponent);
    }
    public static FragmentCommunityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a view with no tag, makes this throw
        // RuntimeException.
        if (!"layout/fragment_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunityBinding(bindingComponent, view);
    }
}
