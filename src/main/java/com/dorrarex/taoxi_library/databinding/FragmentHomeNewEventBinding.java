/*
 * Binds fragment_home_new_event and wires two click handlers to a NewEventHomeFragment variable:
 * the area text and the second text view forward taps to the fragment's area and search methods.
 * Setting the variable raises bit 0x1 of mDirtyFlags and schedules a pass, and invalidateAll
 * raises 0x2. On the pass, executeBindings sets both listeners whenever either bit is up, reusing
 * one listener object per handler and pointing it at the current fragment. A null fragment removes
 * both listeners. Instances come from inflate or bind, which accepts only a view tagged for this
 * layout.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

/**
 * Event home: the area name picks the address, the right text opens the search.
 */
public class FragmentHomeNewEventBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the refresh container and the list are found by id, in slots 3 and 4. The root and the
     * views in slots 1 and 2 are found by their binding tags, which the constructor clears, making
     * 5 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipyrefreshlayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyrefreshlayout;
    public final android.widget.TextView tvAreaName;
    private com.dorrarex.taoxi_library.home.NewEventHomeFragment mNewEventHomeFragment;
    /**
     * Listener objects are created on first need and kept, so later passes only change the
     * fragment they call.
     */
    private OnClickListenerImpl0 mNewEventHomeFragmentAreaListener;
    private OnClickListenerImpl1 mNewEventHomeFragmentSearchListener;

    public FragmentHomeNewEventBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.swipyrefreshlayout = (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[3];
        this.tvAreaName = (android.widget.TextView) bindings[1];
        this.tvAreaName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the rebind-all flag, one bit above the variable's 0x1.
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
        switch (variableId) {
            // Any id other than newEventHomeFragment returns false, and a value of another type
            // throws ClassCastException on the cast.
            case com.dorrarex.taoxi_library.BR.newEventHomeFragment :
                setNewEventHomeFragment((com.dorrarex.taoxi_library.home.NewEventHomeFragment) variable);
                return true;
        }
        return false;
    }

    public void setNewEventHomeFragment(com.dorrarex.taoxi_library.home.NewEventHomeFragment NewEventHomeFragment) {
        this.mNewEventHomeFragment = NewEventHomeFragment;
        synchronized(this) {
            // OR-ing keeps a pending rebind-all; for example, flags 0x2 become 0x3, and the pass
            // still sets both listeners once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.newEventHomeFragment);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.home.NewEventHomeFragment getNewEventHomeFragment() {
        return mNewEventHomeFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrarex.taoxi_library.home.NewEventHomeFragment newEventHomeFragment = mNewEventHomeFragment;
        // 0x3L covers both flags, so either a new fragment (0x1) or a full rebind (0x2) reassigns
        // the listeners. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with fragment f, the cached listener gets setValue(f) and returns itself,
            // so tvAreaName calls f.area on click. With a null fragment, the view's listener is
            // set to null and the cached object keeps its old target.
            this.tvAreaName.setOnClickListener(newEventHomeFragment == null ? null : (mNewEventHomeFragmentAreaListener == null ? (mNewEventHomeFragmentAreaListener = new OnClickListenerImpl0()) : mNewEventHomeFragmentAreaListener).setValue(newEventHomeFragment));
            this.mboundView2.setOnClickListener(newEventHomeFragment == null ? null : (mNewEventHomeFragmentSearchListener == null ? (mNewEventHomeFragmentSearchListener = new OnClickListenerImpl1()) : mNewEventHomeFragmentSearchListener).setValue(newEventHomeFragment));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newEventHomeFragment
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener {
        private com.dorrarex.taoxi_library.home.NewEventHomeFragment value;
        public OnClickListenerImpl0 setValue(com.dorrarex.taoxi_library.home.NewEventHomeFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listener in one
            // expression, while the field still takes the null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after setValue with a non-null fragment,
            // so value is set whenever a click arrives.
            this.value.area(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dorrarex.taoxi_library.home.NewEventHomeFragment value;
        public OnClickListenerImpl1 setValue(com.dorrarex.taoxi_library.home.NewEventHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Works like the area handler but forwards to search.
            this.value.search(arg0);
        }
    }

    public static FragmentHomeNewEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeNewEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeNewEventBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_home_new_event, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeNewEventBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeNewEventBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_home_new_event, null, false), bindingComponent);
    }
    public static FragmentHomeNewEventBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeNewEventBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_home_new_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeNewEventBinding(bindingComponent, view);
    }
}
