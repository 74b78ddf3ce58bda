/*
 * Binds fragment_home_community, mapping a tab list, a no-data layout, a pull-to-refresh container
 * and the main list into public fields, and holds one variable, the CommunityHomeFragment. Setting
 * that variable raises bit 0x1 of mDirtyFlags, notifies property listeners and asks for a rebind,
 * while invalidateAll sets bit 0x2, meaning rebind everything. executeBindings clears the flags
 * and reads the fragment, but no view is written from it. Instances come from inflate or bind, and
 * bind accepts only a view tagged for this layout.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

/**
 * Community home: tabs above the community list. The fragment variable is kept for the layout.
 */
public class FragmentHomeCommunityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 4 hold the mapped views and slot 0 the root, which is why mapBindings is asked
     * for 5 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_tab, 1);
        sViewsWithIds.put(R.id.layout_no_data, 2);
        sViewsWithIds.put(R.id.swipyrefreshlayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    public final android.widget.LinearLayout layoutNoData;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.RecyclerView recyclerViewTab;
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyrefreshlayout;
    private com.dorrarex.taoxi_library.home.CommunityHomeFragment mCommunityHomeFragment;

    public FragmentHomeCommunityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutNoData = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag after mapping leaves only the binding that setRootTag
        // attaches below.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerViewTab = (android.support.v7.widget.RecyclerView) bindings[1];
        this.swipyrefreshlayout = (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the highest flag and means every binding is stale. Assigning rather than
            // OR-ing also drops the all-ones start value.
            mDirtyFlags = 0x2L;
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
        // Only the communityHomeFragment id is accepted. Any other id returns false so the caller
        // knows the variable is not in this layout, and a value of the wrong type fails with
        // ClassCastException.
        switch (variableId) {
            case com.dorrarex.taoxi_library.BR.communityHomeFragment :
                setCommunityHomeFragment((com.dorrarex.taoxi_library.home.CommunityHomeFragment) variable);
                return true;
        }
        return false;
    }

    public void setCommunityHomeFragment(com.dorrarex.taoxi_library.home.CommunityHomeFragment CommunityHomeFragment) {
        this.mCommunityHomeFragment = CommunityHomeFragment;
        synchronized(this) {
            // Bit 0x1 marks only this variable as changed; for example, flags 0x0 become 0x1, and
            // hasPendingBindings then reports true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.communityHomeFragment);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.home.CommunityHomeFragment getCommunityHomeFragment() {
        return mCommunityHomeFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset use the same lock as the setter, so a setter racing a pass
            // either lands in this snapshot or sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrarex.taoxi_library.home.CommunityHomeFragment communityHomeFragment = mCommunityHomeFragment;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityHomeFragment
        flag 1 (0x2L): null
    flag mapping end*/

    public static FragmentHomeCommunityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeCommunityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeCommunityBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_home_community, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeCommunityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeCommunityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_home_community, null, false), bindingComponent);
    }
    public static FragmentHomeCommunityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeCommunityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_home_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeCommunityBinding(bindingComponent, view);
    }
}
